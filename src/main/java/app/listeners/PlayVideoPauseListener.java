package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the d.e.d_2 callback; adds no methods.
 */
public class PlayVideoPauseListener implements d.e.d_2 {
    public final ActivityPlayVideo video;

    public PlayVideoPauseListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // d.e.d_2
    public void a() {
        video.downloadStatusText.setText("Paused");
    }
}
