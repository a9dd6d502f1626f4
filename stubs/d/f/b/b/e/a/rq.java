// Stand-in for the Google ads MediaContent (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;

public class rq {
    public a_2 a;
    public final VideoController b = new VideoController();

    /** The remote media content. */
    public interface a_2 {
        /** Its video controller, or null. */
        Object g() throws RemoteException;
    }
}
