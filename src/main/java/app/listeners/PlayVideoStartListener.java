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

    @Override // d.e.f_2
    public void a() {
        // The button stays off while the file comes in.
        video.binding.downloadButton.setEnabled(false);
        video.downloadStatusText.setText("Downloading");
    }
}
