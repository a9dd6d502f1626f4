package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

/**
 * A Facebook share button on the status screen. It downloads the current shuffled video with mode
 * 1 and Facebook's package and label, without checking first whether that app is installed.
 */
public class VideoStatusFacebookClickListener implements View.OnClickListener {

    public final ActivityVideoStatus status;

    public VideoStatusFacebookClickListener(ActivityVideoStatus status) {
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // currentIndex must be a valid index into Constant.shuffledVideos.
        this.status.downloadVideo(Constant.shuffledVideos.get(this.status.currentIndex).videourl, 1, "com.facebook.katana", "Facebook");
    }
}
