package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the d.e.f_2 callback; adds no methods.
 */
public class PlayVideoStartListener implements d.e.f_2 {
    public final ActivityPlayVideo video;

    public PlayVideoStartListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }
}
