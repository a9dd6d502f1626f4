/*
 * Serves as the media scanner's completion callback for the download task. The task argument is
 * not stored, and a finished scan leaves nothing to do with the path or URI.
 */
package app.share;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(ActivityVideoStatus.DownloadVideoTask task) {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String path, Uri uri) {
    }
}
