package app.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;

/**
 * Toggles play and pause on the VideoView passed in at construction, rather than one read from the
 * status screen. Pausing fades the icon to full opacity, and resuming fades it out.
 */
public class VideoStatusPlayPauseListener implements View.OnClickListener {

    public final ActivityVideoStatus status;
    public final VideoView videoView;
    public final ImageView icon;

    public VideoStatusPlayPauseListener(ActivityVideoStatus status, VideoView videoView, ImageView imageView) {
        this.status = status;
        this.videoView = videoView;
        this.icon = imageView;
    }

    @Override
    public void onClick(View v) {
        if (this.videoView.isPlaying()) {
            this.icon.animate().alpha(1.0f).start();
            this.videoView.pause();
            // Returning here keeps a pause click from also reaching start.
            return;
        }
        this.icon.animate().alpha(0.0f).start();
        this.videoView.start();
    }
}
