package app.share;

import android.media.MediaPlayer;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

/**
 * Handles player info events. It stores the reporting MediaPlayer in slot 0 of an array it shares
 * with its creator, turns on looping, fades the thumbnail out over 200 ms and hides the progress
 * bar.
 */
public class VideoPlayerInfoListener implements MediaPlayer.OnInfoListener {

    public final ActivityVideoPlayer player;
    public final MediaPlayer[] players;

    public VideoPlayerInfoListener(ActivityVideoPlayer player, MediaPlayer[] players) {
        this.player = player;
        this.players = players;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Writing into the shared array is what lets the creator reach this MediaPlayer later.
        // This runs on every info event, not only the first.
        this.players[0] = mp;
        mp.setLooping(true);
        this.player.thumbImage.animate().alpha(0.0f).setDuration(200).start();
        try {
            this.player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false reports the event as not handled by this listener.
        return false;
    }
}
