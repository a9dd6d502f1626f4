/*
 * Ties ExoPlayer's playback state to the making screen's loading bar. The bar is visible in
 * STATE_BUFFERING and hidden in STATE_IDLE, STATE_READY and STATE_ENDED. playWhenReady is ignored,
 * so a paused player that is buffering still shows the bar. Every other callback is left empty, so
 * errors, seeks, track changes and timeline changes leave the screen as it is.
 */
package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class VideoMakingPlayerListener implements Player.EventListener {
    public final ActivityVideoMaking making;

    public VideoMakingPlayerListener(ActivityVideoMaking activityVideoMaking) {
        this.making = activityVideoMaking;
    }

    // Shows the loading indicator only while the player is buffering
    @Override // Player.EventListener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // INVISIBLE, so the bar keeps its layout space and nothing shifts when it hides.
        this.making.binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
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
     * Seeks and period transitions do not touch the bar; only the state callback does.
     */
    @Override // Player.EventListener
    public void onPositionDiscontinuity(int value) {
    }

    /**
     * Timeline updates are ignored; the bar depends on playback state alone.
     */
    @Override // Player.EventListener
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override // Player.EventListener
    public void onRepeatModeChanged(int value) {
    }

    /**
     * A playback error changes nothing here; the bar keeps the visibility set by the last state
     * change.
     */
    @Override // Player.EventListener
    public void onPlayerError(ExoPlaybackException error) {
    }

    /**
     * Track selection changes need no UI reaction on this screen.
     */
    @Override // Player.EventListener
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
