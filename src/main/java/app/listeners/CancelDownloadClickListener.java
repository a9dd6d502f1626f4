package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayVideo;

import java.util.concurrent.Future;

public class CancelDownloadClickListener implements View.OnClickListener {
    public final ActivityPlayVideo video;

    public CancelDownloadClickListener(ActivityPlayVideo activityPlayVideo) {
        this.video = activityPlayVideo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Cleared before the restart so the activity no longer counts the old download as running.
        this.video.isDownloading = false;
        int downloadId = this.video.downloadId;
        d.e.n.b_2 queue = d.e.n.b_2.a();
        d.e.o.a_2 request = queue.a.get(downloadId);
        // With no request stored under downloadId, only the UI reset and restart below run.
        if (request != null) {
            // Cancel the running request, then clean up its temporary file in the background
            request.s = d.e.i.CANCELLED;
            Future future = request.f;
            if (future != null) {
                future.cancel(true);
            }
            ((d.e.j.b_2) d.e.j.a_2.a().a).c.execute(new d.e.o.d_2(request));
            String tempPath = b.x.t.S(request.c, request.d_4);
            int requestId = request.q;
            ((d.e.j.b_2) d.e.j.a_2.a().a).b.execute(new d.e.p.a_2(requestId, tempPath));
            // Dropped from the queue map so the cancelled id is not found again.
            queue.a.remove(Integer.valueOf(request.q));
        }
        // Text and progress go back to zero before startDownload begins a new download.
        this.video.downloadStatusText.setText("Downloading");
        this.video.progressView.showProgress(0, 0);
        this.video.progressView.showProgressInRange(0, this.video.progressMax, 0);
        this.video.progressView.setProgress(0);
        this.video.startDownload();
    }
}
