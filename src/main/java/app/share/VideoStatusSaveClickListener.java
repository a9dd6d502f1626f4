package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

/**
 * A save button on the status screen. It downloads the current shuffled video with mode 0 and an
 * empty package and label.
 */
public class VideoStatusSaveClickListener implements View.OnClickListener {

    public final ActivityVideoStatus status;

    public VideoStatusSaveClickListener(ActivityVideoStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // currentIndex must be a valid index into Constant.shuffledVideos.
        this.status.downloadVideo(Constant.shuffledVideos.get(this.status.currentIndex).videourl, 0, "", "");
    }
}
