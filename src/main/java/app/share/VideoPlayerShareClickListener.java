package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

/**
 * A generic share button. It downloads the current video with mode 1 and an empty package and
 * label, so no particular app is targeted.
 */
public class VideoPlayerShareClickListener implements View.OnClickListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerShareClickListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // currentPosition must be a valid index into videoList.
        this.player.downloadVideo(this.player.videoList.get(this.player.currentPosition).videourl, 1, "", "");
    }

}
