// Stand-in for ExoPlayer's ExtractorMediaSource (d.f.b.a.p0.*).
package d.f.b.a.p0;

import android.net.Uri;
import android.os.Handler;

import d.f.b.a.m0.e_2;
import d.f.b.a.t0.q;

public class o {
    public final Uri a;
    public final q b;

    public o(Uri uri, q dataSourceFactory, e_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.a = uri;
        this.b = dataSourceFactory;
    }
}
