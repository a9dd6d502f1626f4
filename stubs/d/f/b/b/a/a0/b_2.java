// Stand-in for the Google ads NativeAd (d.f.b.b.a.a0.*, no ad ever fills).
package d.f.b.b.a.a0;

import d.f.b.b.e.a.rq;

public abstract class b_2 {
    /** The media content. */
    public abstract rq a();

    /** The star rating, or null. */
    public abstract Double b();

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
