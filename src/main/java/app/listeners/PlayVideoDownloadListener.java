package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;

/**
 * Keeps the player activity for the d.e.c_2 callback; adds no methods.
 */
public class PlayVideoDownloadListener implements d.e.c_2 {
    public final ActivityPlayVideo video;

    public PlayVideoDownloadListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // d.e.c_2
    public void a() {
        video.isDownloading = false;
        video.downloadStatusText.setText("Downloaded");
        video.progressView.showProgress(video.progressMax, video.progressMax);
        video.runOnUiThread(new EnableButtonRunnable(this));
        // The template and its downloaded slot file go on to the making screen.
        video.startActivity(new Intent(video, ActivityVideoMaking.class)
                .putExtra("video_object", new Gson().toJson(video.videoObject))
                .putExtra("templatePath", video.templateFile.getAbsolutePath()));
    }

    @Override // d.e.c_2
    public void b(d.e.a_2 error) {
        video.isDownloading = false;
        video.downloadStatusText.setText("Download failed, try again");
        video.runOnUiThread(new EnableButtonTask(this));
    }
}
