package app.share;

import android.media.MediaPlayer;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;

/**
 * Hides the status screen's progress bar once the media is prepared. An exception from that call
 * is printed and goes no further.
 */
public class VideoStatusPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ActivityVideoStatus status;

    public VideoStatusPreparedListener(ActivityVideoStatus status) {
        this.status = status;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            this.status.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
