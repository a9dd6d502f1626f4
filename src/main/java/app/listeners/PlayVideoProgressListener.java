package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the d.e.e_2 callback; adds no methods.
 */
public class PlayVideoProgressListener implements d.e.e_2 {
    public final ActivityPlayVideo video;

    public PlayVideoProgressListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }
}
