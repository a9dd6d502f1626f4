package app.share;

import android.view.View;
import android.widget.ImageView;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

/**
 * Toggles playback of the player's videoView on each click. Pausing fades the given icon to full
 * opacity, and resuming fades it out.
 */
public class VideoPlayerPlayPauseListener implements View.OnClickListener {

    public final ActivityVideoPlayer player;
    public final ImageView icon;

    public VideoPlayerPlayPauseListener(ActivityVideoPlayer player, ImageView imageView) {
        this.player = player;
        this.icon = imageView;
    }

    @Override
    public void onClick(View v) {
        if (this.player.videoView.isPlaying()) {
            this.icon.animate().alpha(1.0f).start();
            this.player.videoView.pause();
            // The early return stops a paused video from running into the resume branch in the
            // same click.
            return;
        }
        this.icon.animate().alpha(0.0f).start();
        this.player.videoView.start();
    }
}
