package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the com.downloader.OnPauseListener callback; adds no methods.
 */
public class PlayVideoPauseListener implements com.downloader.OnPauseListener {
    public final ActivityPlayVideo video;

    public PlayVideoPauseListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // com.downloader.OnPauseListener
    public void onPause() {
        video.downloadStatusText.setText("Paused");
    }
}
