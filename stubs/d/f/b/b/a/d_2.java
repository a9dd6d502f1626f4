// Stand-in for the Google ads AdLoader (d.f.b.b.a.*): its remote loader delivers no ad.
package d.f.b.b.a;

import android.content.Context;

import d.f.b.b.e.a.uq;
import d.f.b.b.e.a.wm;

public class d_2 {
    public final wm a;
    public final Context b_4;
    public final uq c;

    public d_2(Context context, uq loader, wm requestMapper) {
        this.b_4 = context;
        this.c = loader;
        this.a = requestMapper;
    }
}
