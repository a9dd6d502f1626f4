// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer, not
// served here at the API this code uses).
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
