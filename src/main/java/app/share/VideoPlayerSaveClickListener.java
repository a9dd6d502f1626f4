package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

/**
 * A save button. It downloads the current video with mode 0 and an empty package and label,
 * whereas the share buttons pass 1.
 */
public class VideoPlayerSaveClickListener implements View.OnClickListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerSaveClickListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // currentPosition must be a valid index into videoList.
        this.player.downloadVideo(this.player.videoList.get(this.player.currentPosition).videourl, 0, "", "");
    }
}
