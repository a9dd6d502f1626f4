// Stand-in for ExoPlayer's Util (d.f.b.a.u0.*).
package d.f.b.a.u0;

import android.content.Context;
import android.os.Build;

public class e0 {
    /** The user agent for an app name. */
    public static String E(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
