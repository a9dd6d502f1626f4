// Stand-in for the Google ads native loader broker (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import android.content.Context;

public class pn {
    public pn(sn client, Context context, String adUnitId, o20 adapter) {
    }

    /** The native ad loader builder. */
    public lo d(Context context, boolean remote) {
        return new lo();
    }
}
