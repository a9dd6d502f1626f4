// Stand-in for com.downloader.OnCancelListener (PRDownloader, not served here).
package com.downloader;

public interface OnCancelListener {
    /** Called on the main thread once a download was cancelled. */
    default void onCancel() {
    }
}
