// Stand-in for the Google ads NativeAd (d.f.b.b.e.a.*): never made, since no ad ever fills.
package d.f.b.b.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class r50 extends NativeAd {
    public a_2 a;
    public b_3 c;
    public rq d = new rq();

    @Override
    public rq getMediaContent() {
        return d;
    }

    @Override
    public Double getStarRating() {
        // Always null here, whereas NativeAd gives the ad's star rating when it has one.
        return null;
    }

    /** The remote native ad's texts. */
    public interface a_2 {
        String b() throws RemoteException;

        String e() throws RemoteException;

        String g() throws RemoteException;

        String j() throws RemoteException;

        String k() throws RemoteException;

        String l() throws RemoteException;
    }

    /** The icon. */
    public static class b_3 {
        public Drawable b_4;
    }
}
