// Stand-in for com.downloader.internal.DownloadRequestQueue (PRDownloader, not served here): the running
// requests by id.
package com.downloader.internal;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRequestQueue {
    private static DownloadRequestQueue instance;

    public final Map<Integer, DownloadRequest> currentRequestMap = new ConcurrentHashMap<>();

    public static synchronized DownloadRequestQueue getInstance() {
        if (instance == null) {
            instance = new DownloadRequestQueue();
        }
        return instance;
    }
}
