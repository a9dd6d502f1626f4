// Stand-in for the Google ads AdListener (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(l error) {
    }
}
