// Stand-in for the Google ads native loader builder (d.f.b.b.e.a.*): its loader delivers no ad.
package d.f.b.b.e.a;

import android.os.RemoteException;

public class lo {
    /** Sets the native ad listener. */
    public void G3(s50 listener) throws RemoteException {
    }

    /** Sets the ad listener. */
    public void C1(pm listener) throws RemoteException {
    }

    /** Builds the loader. */
    public uq b() throws RemoteException {
        return new uq(new vq());
    }
}
