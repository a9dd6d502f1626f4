// Stand-in for com.downloader.OnDownloadListener (PRDownloader, not served here).
package com.downloader;

public interface OnDownloadListener {
    /** Called on the main thread when the file is complete in its folder. */
    default void onDownloadComplete() {
    }

    /** Called on the main thread when the download failed. */
    default void onError(Error error) {
    }
}
