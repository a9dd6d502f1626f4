/*
 * Receives the media scanner's completion callback and ignores it. Neither the scanned path nor
 * the resulting URI is used.
 */
package app.media.scan;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper.ActivityWallpaperPreview;

public class WallpaperScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * The download task argument is accepted but not stored, so this listener keeps no reference
     * to it.
     */
    public WallpaperScanListener(ActivityWallpaperPreview.DownloadTask downloadTask) {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
