// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer, not served here at the API this
// code uses) and its EventListener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        /** Play-when-ready or the playback state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /** Shuffle mode changed. */
        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        /** Playback parameters changed. */
        void onPlaybackParametersChanged(PlaybackParameters parameters);

        /** A seek was processed. */
        void onSeekProcessed();

        /** Loading started or stopped. */
        void onLoadingChanged(boolean isLoading);

        /** The position jumped. */
        void onPositionDiscontinuity(int reason);

        /** The timeline changed. */
        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        /** Repeat mode changed. */
        void onRepeatModeChanged(int repeatMode);

        /** Playback failed. */
        void onPlayerError(ExoPlaybackException error);

        /** The tracks changed. */
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
    }
}
