// Stand-in for b.x.t, an obfuscated helper of the Google Mobile Ads SDK (not served here), as the SDK's
// code that GoogleAd holds calls it: ad log lines.
package b.x;

import android.util.Log;

public class t {

    public static void K2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void D2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void N2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
