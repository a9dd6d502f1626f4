package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

import app.format.PercentFormatProvider;

/**
 * Keeps the player activity for the com.downloader.OnProgressListener callback; adds no methods.
 */
public class PlayVideoProgressListener implements com.downloader.OnProgressListener {
    public final ActivityPlayVideo video;

    public PlayVideoProgressListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // com.downloader.OnProgressListener
    public void onProgress(com.downloader.Progress progress) {
        // With no total from the server (-1) the bar stays where it is.
        if (progress.totalBytes > 0) {
            int value = (int) (progress.currentBytes * video.progressMax / progress.totalBytes);
            video.progressView.showProgress(value, video.progressMax);
            video.downloadStatusText.setText("Downloading " + PercentFormatProvider.INSTANCE.invoke().format(progress.currentBytes / (double) progress.totalBytes));
        }
    }
}
