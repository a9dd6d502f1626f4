// Stand-in for the Google ads InterstitialAdLoadCallback (d.f.b.b.a.y.*, no ad ever fills).
package d.f.b.b.a.y;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** The load failed. */
    public void a(LoadAdError error) {
    }

    /** The ad loaded. */
    public void b(Object ad) {
    }
}
