// Stand-in for com.downloader.Progress (PRDownloader, not served here): bytes so far and in all.
package com.downloader;

public class Progress {
    /** Bytes written so far. */
    public final long currentBytes;
    /** Bytes in all, or -1 when the server did not say. */
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
