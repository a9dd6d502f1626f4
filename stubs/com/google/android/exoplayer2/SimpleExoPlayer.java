// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer, not served here at the API
// this code uses): keeps play-when-ready, repeat mode and playback state and tells its listeners of
// them; plays nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer implements Player {
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    private boolean playWhenReady;
    private int repeatMode;
    private int playbackState = STATE_IDLE;
    private ExtractorMediaSource mediaSource;

    /** Prepares the media source: buffering, then ready, told to the listeners once posted. */
    public void prepare(ExtractorMediaSource source) {
        mediaSource = source;
        // Buffering is set without telling the listeners, and ready follows on the next
        // main-looper turn with no media loaded, whereas ExoPlayer reports both changes and
        // reaches ready only once media is buffered.
        playbackState = STATE_BUFFERING;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mediaSource == source) {
                playbackState = STATE_READY;
                for (Player.EventListener listener : player.listeners) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }

    /** Sets play-when-ready. */
    public void setPlayWhenReady(boolean value) {
        if (playWhenReady != value) {
            playWhenReady = value;
            for (Player.EventListener listener : player.listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    /** Sets the repeat mode. */
    public void setRepeatMode(int mode) {
        if (repeatMode != mode) {
            repeatMode = mode;
            for (Player.EventListener listener : player.listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    /** Checks the calling thread. */
    public void verifyApplicationThread() {
    }

    /** The playback state. */
    public int getPlaybackState() {
        return playbackState;
    }

    /** Releases the player. */
    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
    }
}
