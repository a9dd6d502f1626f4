package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the d.e.c_2 callback; adds no methods.
 */
public class PlayVideoDownloadListener implements d.e.c_2 {
    public final ActivityPlayVideo video;

    public PlayVideoDownloadListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }
}
