/*
 * Drives the preview screen's loading bar from ExoPlayer's state: visible while buffering and
 * invisible in any other state, whatever playWhenReady is. The other listener callbacks have empty
 * bodies, so seeks, errors, timeline changes and track changes leave the preview untouched.
 */
package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoPreview;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Holds the preview activity only to reach its progress bar through the binding.
 */
public class VideoPreviewPlayerListener implements Player.EventListener {
    public final ActivityVideoPreview preview;

    public VideoPreviewPlayerListener(ActivityVideoPreview activityVideoPreview) {
        this.preview = activityVideoPreview;
    }

    // Shows the loading indicator only while the player is buffering
    @Override // Player.EventListener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // INVISIBLE, so hiding the bar keeps its space and the layout stays put.
        this.preview.binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override // Player.EventListener
    public void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override // Player.EventListener
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override // Player.EventListener
    public void onSeekProcessed() {
    }

    @Override // Player.EventListener
    public void onLoadingChanged(boolean value) {
    }

    /**
     * Discontinuities from seeking or looping do not move the bar; only the state callback does.
     */
    @Override // Player.EventListener
    public void onPositionDiscontinuity(int value) {
    }

    /**
     * Timeline updates are ignored; visibility follows playback state alone.
     */
    @Override // Player.EventListener
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override // Player.EventListener
    public void onRepeatModeChanged(int value) {
    }

    /**
     * On a player error, the bar stays in whatever state the last state change left it.
     */
    @Override // Player.EventListener
    public void onPlayerError(ExoPlaybackException error) {
    }

    /**
     * Track changes need no reaction on the preview screen.
     */
    @Override // Player.EventListener
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
