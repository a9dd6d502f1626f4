// Stand-in for b.x.t, the one obfuscated helper several libraries share: a null check, ad log
// lines and the ExoPlayer factory.
package b.x;

import android.content.Context;
import android.util.Log;

public class t {

    /** Returns reference, or throws with message when it is null. */
    public static <T> T o(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void K2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void D2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void N2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    /** Makes a player. */
    public static d.f.b.a.g0 i0(Context context, d.f.b.a.i renderersFactory, d.f.b.a.r0.c_2 trackSelector) {
        return new d.f.b.a.g0();
    }
}
