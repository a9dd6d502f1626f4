// Stand-in for the Google ads MediaContent (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import android.os.RemoteException;

import d.f.b.b.a.q;

public class rq {
    public a_2 a;
    public final q b = new q();

    /** The remote media content. */
    public interface a_2 {
        /** Its video controller, or null. */
        Object g() throws RemoteException;
    }
}
