/*
 * Reacts to the end of the template download on the player screen. On success it marks the
 * download finished and fills the progress view to progressMax. It also re-enables the download
 * button on the UI thread and opens the making screen with the template as JSON and the downloaded
 * file's absolute path. On failure it clears the same flag, shows a retry message and re-enables
 * the button, leaving the progress where it stopped.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;

/**
 * Keeps the player activity for the com.downloader.OnDownloadListener callback; adds no methods.
 */
public class PlayVideoDownloadListener implements com.downloader.OnDownloadListener {
    public final ActivityPlayVideo video;

    public PlayVideoDownloadListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // com.downloader.OnDownloadListener
    public void onDownloadComplete() {
        video.isDownloading = false;
        video.downloadStatusText.setText("Downloaded");
        // Both arguments are progressMax, so the bar reads full, for example 100 of 100.
        video.progressView.showProgress(video.progressMax, video.progressMax);
        video.runOnUiThread(new EnableButtonRunnable(this));
        // The template and its downloaded slot file go on to the making screen.
        video.startActivity(new Intent(video, ActivityVideoMaking.class)
                .putExtra("video_object", new Gson().toJson(video.videoObject))
                .putExtra("templatePath", video.templateFile.getAbsolutePath()));
    }

    @Override // com.downloader.OnDownloadListener
    public void onError(com.downloader.Error error) {
        // Progress is not reset here, so the bar keeps the share reached before the error.
        video.isDownloading = false;
        video.downloadStatusText.setText("Download failed, try again");
        video.runOnUiThread(new EnableButtonTask(this));
    }
}
