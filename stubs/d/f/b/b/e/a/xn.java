// Stand-in for the Google ads FullScreenContentCallback wrapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class xn {
    public final FullScreenContentCallback a;

    public xn(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
