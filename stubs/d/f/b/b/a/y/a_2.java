// Stand-in for the Google ads InterstitialAd (d.f.b.b.a.y.*): a load never fills and reports failure.
package d.f.b.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {

    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    /** Shows the ad. */
    public abstract void b(Activity activity);
}
