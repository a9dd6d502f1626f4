package app.share;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

/**
 * When a feed load finishes, refreshes the status screen's video adapter whether or not the load
 * succeeded.
 */
public class VideoStatusConstantListener implements Constant.LoadListener {

    public final ActivityVideoStatus status;

    public VideoStatusConstantListener(ActivityVideoStatus status) {
        this.status = status;
    }

    @Override
    public void onLoadFinished(boolean loadSuccess) {
        this.status.videoAdapter.notifyDataSetChanged();
    }
}
