// Stand-in for com.downloader.OnProgressListener (PRDownloader, not served here).
package com.downloader;

public interface OnProgressListener {
    /** Called on the main thread while bytes arrive. */
    default void onProgress(Progress progress) {
    }
}
