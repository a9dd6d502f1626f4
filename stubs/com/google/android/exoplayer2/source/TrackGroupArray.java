// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer, not served here at
// the API this code uses).
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
