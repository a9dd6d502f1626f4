package app.share;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

/**
 * Acts as the completion callback for a media scan started by a download task. onScanCompleted
 * takes no action on the path or URI.
 */
public class VideoPlayerScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public VideoPlayerScanListener(ActivityVideoPlayer.DownloadTask downloadTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
