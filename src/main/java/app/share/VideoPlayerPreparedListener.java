package app.share;

import android.media.MediaPlayer;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

/**
 * Hides the player's progress bar once the media is prepared. Any exception from that view call is
 * printed and does not reach the media player.
 */
public class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerPreparedListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            this.player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
