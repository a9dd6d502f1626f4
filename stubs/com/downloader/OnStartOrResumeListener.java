// Stand-in for com.downloader.OnStartOrResumeListener (PRDownloader, not served here).
package com.downloader;

public interface OnStartOrResumeListener {
    /** Called on the main thread when the download starts. */
    default void onStartOrResume() {
    }
}
