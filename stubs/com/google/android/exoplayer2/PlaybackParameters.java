// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer, not served here at the
// API this code uses).
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
