// Stand-in for ExoPlayer's SimpleExoPlayer (d.f.b.a.*): keeps play-when-ready, repeat mode and
// playback state and tells its listeners of them; plays nothing.
package d.f.b.a;

import com.google.android.exoplayer2.Player;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public class g0 implements Player {
    public final b_2 c = new b_2();
    private boolean playWhenReady;
    private int repeatMode;
    private int playbackState = 1;
    private d.f.b.a.p0.o mediaSource;

    /** The player inside: its listeners. */
    public static class b_2 {
        public final CopyOnWriteArraySet<Player.EventListener> h = new CopyOnWriteArraySet<>();
    }

    /** Prepares the media source: buffering, then ready, told to the listeners once posted. */
    public void D(d.f.b.a.p0.o source) {
        mediaSource = source;
        playbackState = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mediaSource == source) {
                playbackState = 3;
                for (Player.EventListener listener : c.h) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }

    /** Sets play-when-ready. */
    public void e(boolean value) {
        if (playWhenReady != value) {
            playWhenReady = value;
            for (Player.EventListener listener : c.h) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    /** Sets the repeat mode. */
    public void p(int mode) {
        if (repeatMode != mode) {
            repeatMode = mode;
            for (Player.EventListener listener : c.h) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    /** Checks the calling thread. */
    public void L() {
    }

    /** The playback state. */
    public int m() {
        return playbackState;
    }

    /** Releases the player. */
    public void E() {
        mediaSource = null;
        playbackState = 1;
    }
}
