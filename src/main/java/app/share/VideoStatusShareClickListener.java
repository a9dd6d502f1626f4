package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

/**
 * A generic share button on the status screen. It downloads the current shuffled video with mode 1
 * and an empty package and label.
 */
public class VideoStatusShareClickListener implements View.OnClickListener {

    public final ActivityVideoStatus status;

    public VideoStatusShareClickListener(ActivityVideoStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // currentIndex must point at an existing entry in Constant.shuffledVideos.
        this.status.downloadVideo(Constant.shuffledVideos.get(this.status.currentIndex).videourl, 1, "", "");
    }
}
