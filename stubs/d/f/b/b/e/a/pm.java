// Stand-in for the Google ads AdListener wrapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class pm {
    public final AdListener a;

    public pm(AdListener listener) {
        this.a = listener;
    }
}
