package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

/**
 * Keeps the player activity for the com.downloader.OnStartOrResumeListener callback; adds no methods.
 */
public class PlayVideoStartListener implements com.downloader.OnStartOrResumeListener {
    public final ActivityPlayVideo video;

    public PlayVideoStartListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // com.downloader.OnStartOrResumeListener
    public void onStartOrResume() {
        // The button stays off while the file comes in.
        video.binding.downloadButton.setEnabled(false);
        video.downloadStatusText.setText("Downloading");
    }
}
