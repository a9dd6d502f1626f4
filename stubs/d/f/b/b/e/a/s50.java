// Stand-in for the Google ads native listener wrapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class s50 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public s50(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
