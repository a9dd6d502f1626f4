// Stand-in for b.x.t, the one obfuscated helper several libraries share: a null check, ad log
// lines and the downloader's temp path.
package b.x;

import android.util.Log;

import java.io.File;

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

    /** The downloader's temp file for dirPath/fileName. */
    public static String S(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
