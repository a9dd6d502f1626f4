// Stand-in for the Google ads InterstitialAdLoadCallback (d.f.b.b.a.y.*, no ad ever fills).
package d.f.b.b.a.y;

import d.f.b.b.a.l;

public abstract class b_2 {
    /** The load failed. */
    public void a(l error) {
    }

    /** The ad loaded. */
    public void b(Object ad) {
    }
}
