// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer, not served here at the
// API this code uses): makes the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerFactory {

    /** Makes a player. */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector) {
        // Both factories are ignored here, while ExoPlayer builds the player from them.
        return new SimpleExoPlayer();
    }
}
