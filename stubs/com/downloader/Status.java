// Stand-in for com.downloader.Status (PRDownloader, not served here): a request's state.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
