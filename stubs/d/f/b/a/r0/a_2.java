// Stand-in for ExoPlayer's AdaptiveTrackSelection (d.f.b.a.r0.*) and its Factory a_3.
package d.f.b.a.r0;

import d.f.b.a.t0.o;

public class a_2 {

    public static class a_3 {
        public final o a;

        public a_3(o bandwidthMeter) {
            this.a = bandwidthMeter;
        }
    }
}
