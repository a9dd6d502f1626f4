// Stand-in for PRDownloader's cancel delivery in com.downloader.request (not served here): tells the cancel
// listener, drops the request.
package com.downloader.request;

import com.downloader.internal.DownloadRequestQueue;

public class CancelDeliveryRunnable implements Runnable {
    public final DownloadRequest request;

    public CancelDeliveryRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.onCancelListener != null) {
            request.onCancelListener.onCancel();
        }
        DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId, request);
    }
}
