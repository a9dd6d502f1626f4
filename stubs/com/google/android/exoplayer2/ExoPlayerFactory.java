// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer, not served here at the
// API this code uses): makes the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {

    /** Makes a player. */
    public static d.f.b.a.g0 newSimpleInstance(Context context, d.f.b.a.i renderersFactory, d.f.b.a.r0.c_2 trackSelector) {
        return new d.f.b.a.g0();
    }
}
