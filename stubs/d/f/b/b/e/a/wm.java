// Stand-in for the Google ads internal request mapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import android.content.Context;

public class wm {
    public static final wm a = new wm();

    public iq a(Context context, iq request) {
        return request;
    }
}
