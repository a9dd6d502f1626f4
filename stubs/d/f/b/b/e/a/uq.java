// Stand-in for the Google ads native loader (d.f.b.b.e.a.*): a load delivers no ad.
package d.f.b.b.e.a;

import android.os.RemoteException;

public class uq {
    public uq(vq builder) {
    }

    /** Loads: no ad is ever delivered. */
    public void Y(iq request) throws RemoteException {
    }
}
