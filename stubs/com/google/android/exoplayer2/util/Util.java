// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer, not served here at the API this
// code uses).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    /** The user agent for an app name. */
    public static String getUserAgent(Context context, String applicationName) {
        // Omits the app and library versions ExoPlayer adds.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
