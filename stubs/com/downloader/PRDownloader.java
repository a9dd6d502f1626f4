// Stand-in for com.downloader.PRDownloader (PRDownloader, not served here): the entry point.
package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {
    /** A new request for url into dirPath/fileName; build it, set its listeners, then start it. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
