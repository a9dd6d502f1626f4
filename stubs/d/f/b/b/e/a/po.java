// Stand-in for the Google ads remote interstitial (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import android.os.RemoteException;

public interface po {
    /** Sets the full screen content callback. */
    void S2(xn callback) throws RemoteException;
}
