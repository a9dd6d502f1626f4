// Stand-in for the Google ads FullScreenContentCallback (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
