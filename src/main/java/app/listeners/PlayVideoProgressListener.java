package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

import app.format.PercentFormatProvider;

/**
 * Keeps the player activity for the d.e.e_2 callback; adds no methods.
 */
public class PlayVideoProgressListener implements d.e.e_2 {
    public final ActivityPlayVideo video;

    public PlayVideoProgressListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // d.e.e_2
    public void a(d.e.k progress) {
        // With no total from the server (-1) the bar stays where it is.
        if (progress.b > 0) {
            int value = (int) (progress.a * video.progressMax / progress.b);
            video.progressView.showProgress(value, video.progressMax);
            video.downloadStatusText.setText("Downloading " + PercentFormatProvider.INSTANCE.invoke().format(progress.a / (double) progress.b));
        }
    }
}
