// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer, not served here at the
// API this code uses): makes the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {

    /** Makes a player. */
    public static SimpleExoPlayer newSimpleInstance(Context context, d.f.b.a.i renderersFactory, d.f.b.a.r0.c_2 trackSelector) {
        return new SimpleExoPlayer();
    }
}
