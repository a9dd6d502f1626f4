// Stand-in for com.downloader.Error (PRDownloader, not served here): why a download failed.
package com.downloader;

public class Error {
    /** True when the server answered with an error status. */
    public boolean isServerError;
    /** True when the connection or the file write failed. */
    public boolean isConnectionError;
    /** What went wrong, for logs. */
    public String message;
}
