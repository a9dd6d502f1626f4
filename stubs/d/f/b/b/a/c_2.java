// Stand-in for the Google ads AdListener (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(LoadAdError error) {
    }
}
