package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the com.downloader.OnCancelListener callback; declares no methods itself.
 */
public class PlayVideoCancelListener implements com.downloader.OnCancelListener {
    public final ActivityPlayVideo video;

    public PlayVideoCancelListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // com.downloader.OnCancelListener
    public void onCancel() {
        // Arrives after CancelDownloadClickListener has reset the screen and started over, so it
        // must not touch the new download's state.
    }
}
