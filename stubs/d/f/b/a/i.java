// Stand-in for ExoPlayer's DefaultRenderersFactory (d.f.b.a.*).
package d.f.b.a;

import android.content.Context;

public class i {
    public final Context a;

    public i(Context context) {
        this.a = context;
    }
}
