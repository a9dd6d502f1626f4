// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer, not
// served here at the API this code uses).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public final AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory factory) {
        this.adaptiveTrackSelectionFactory = factory;
    }
}
