// Stand-in for ExoPlayer's Player (d.f.b.a.*) and its EventListener a_2.
package d.f.b.a;

import d.f.b.a.p0.y;
import d.f.b.a.r0.g_2;

public interface a0 {

    interface a_2 {
        /** Play-when-ready or the playback state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
        void e(boolean playWhenReady, int playbackState);

        /** Shuffle mode changed. */
        void C(boolean shuffleModeEnabled);

        /** Playback parameters changed. */
        void E(x parameters);

        /** A seek was processed. */
        void c();

        /** Loading started or stopped. */
        void i(boolean isLoading);

        /** The position jumped. */
        void k(int reason);

        /** The timeline changed. */
        void m(h0 timeline, Object manifest, int reason);

        /** Repeat mode changed. */
        void p(int repeatMode);

        /** Playback failed. */
        void q(j error);

        /** The tracks changed. */
        void z(y trackGroups, g_2 trackSelections);
    }
}
