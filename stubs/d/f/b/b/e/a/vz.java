// Stand-in for the Google ads interstitial (d.f.b.b.e.a.*): never made, since no ad ever fills.
package d.f.b.b.e.a;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class vz extends InterstitialAd {
    public po c;

    /**
     * Does nothing here, whereas InterstitialAd's show displays the ad full screen.
     */
    @Override
    public void show(Activity activity) {
    }
}
