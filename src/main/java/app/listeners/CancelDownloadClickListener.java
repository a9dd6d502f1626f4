/*
 * Restarts a template download from scratch when clicked. It finds the player activity's current
 * request in the download library's queue by the activity's downloadId, marks it cancelled and
 * stops its task. It then posts the cancel delivery to the main thread, deletes the partial file
 * in the background and drops the request from the queue. Last, it zeroes the progress view and
 * calls startDownload on the same activity; with no request under that id, only the reset and
 * restart happen.
 */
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
        // Cleared before the restart so the flag reflects the cancelled download until
        // startDownload runs.
        this.video.isDownloading = false;
        int downloadId = this.video.downloadId;
        com.downloader.internal.DownloadRequestQueue queue = com.downloader.internal.DownloadRequestQueue.getInstance();
        com.downloader.request.DownloadRequest request = queue.currentRequestMap.get(downloadId);
        if (request != null) {
            // Cancel the running request, then clean up its temporary file in the background
            request.status = com.downloader.Status.CANCELLED;
            Future future = request.future;
            if (future != null) {
                // Passing true lets a task that is already running be interrupted instead of left
                // to finish writing.
                future.cancel(true);
            }
            com.downloader.core.Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new com.downloader.request.CancelDeliveryRunnable(request));
            String tempPath = com.downloader.utils.Utils.getTempPath(request.dirPath, request.fileName);
            int requestId = request.downloadId;
            com.downloader.core.Core.getInstance().getExecutorSupplier().forBackgroundTasks().execute(new com.downloader.utils.DeleteTempFileRunnable(requestId, tempPath));
            // Removed after the cleanup is queued, so a later click cannot find the same request
            // again.
            queue.currentRequestMap.remove(Integer.valueOf(request.downloadId));
        }
        this.video.downloadStatusText.setText("Downloading");
        this.video.progressView.showProgress(0, 0);
        this.video.progressView.showProgressInRange(0, this.video.progressMax, 0);
        this.video.progressView.setProgress(0);
        this.video.startDownload();
    }
}
