// Stand-in for com.downloader.OnPauseListener (PRDownloader, not served here).
package com.downloader;

public interface OnPauseListener {
    /** Called on the main thread when a download was paused. */
    default void onPause() {
    }
}
