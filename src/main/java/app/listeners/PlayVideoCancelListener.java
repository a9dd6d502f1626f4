package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the d.e.b_2 callback; declares no methods itself.
 */
public class PlayVideoCancelListener implements d.e.b_2 {
    public final ActivityPlayVideo video;

    public PlayVideoCancelListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // d.e.b_2
    public void a() {
        // Arrives after CancelDownloadClickListener has reset the screen and started over, so it
        // must not touch the new download's state.
    }
}
