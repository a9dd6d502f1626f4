// Stand-in for the Google ads FullScreenContentCallback (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

import com.google.android.gms.ads.AdError;

public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(AdError error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
