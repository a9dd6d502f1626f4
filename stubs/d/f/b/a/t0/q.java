// Stand-in for ExoPlayer's DefaultDataSourceFactory (d.f.b.a.t0.*).
package d.f.b.a.t0;

import android.content.Context;

public class q {
    public final Context a;
    public final String b;

    public q(Context context, String userAgent) {
        this.a = context;
        this.b = userAgent;
    }
}
