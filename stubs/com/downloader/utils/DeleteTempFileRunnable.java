// Stand-in for PRDownloader's temp file removal after a cancel in com.downloader.utils (not served here).
package com.downloader.utils;

import java.io.File;

public class DeleteTempFileRunnable implements Runnable {
    public final int downloadId;
    public final String tempPath;

    public DeleteTempFileRunnable(int downloadId, String tempPath) {
        this.downloadId = downloadId;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
