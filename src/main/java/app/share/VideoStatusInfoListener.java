package app.share;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;

/**
 * Handles info events on the status screen. It stores the reporting MediaPlayer in slot 0 of an
 * array shared with its creator, turns on looping, fades the given icon out over 200 ms and hides
 * the progress bar.
 */
public class VideoStatusInfoListener implements MediaPlayer.OnInfoListener {

    public final ActivityVideoStatus status;
    public final MediaPlayer[] players;
    public final ImageView icon;

    public VideoStatusInfoListener(ActivityVideoStatus status, MediaPlayer[] players, ImageView imageView) {
        this.status = status;
        this.players = players;
        this.icon = imageView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // The shared slot is rewritten on every info event, so it always holds the most recent
        // reporting player.
        this.players[0] = mp;
        mp.setLooping(true);
        this.icon.animate().alpha(0.0f).setDuration(200).start();
        try {
            this.status.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Returning false reports the event as not handled.
        return false;
    }

}
