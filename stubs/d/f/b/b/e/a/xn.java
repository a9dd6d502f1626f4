// Stand-in for the Google ads FullScreenContentCallback wrapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import d.f.b.b.a.k;

public class xn {
    public final k a;

    public xn(k callback) {
        this.a = callback;
    }
}
