// Stand-in for the Google ads interstitial (d.f.b.b.e.a.*): never made, since no ad ever fills.
package d.f.b.b.e.a;

import android.app.Activity;

import d.f.b.b.a.y.a_2;

public class vz extends a_2 {
    public po c;

    @Override
    public void b(Activity activity) {
    }
}
