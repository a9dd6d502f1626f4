// Stand-in for com.downloader.request.DownloadRequest (PRDownloader, not served here): downloads url over
// HTTP into dirPath/fileName through a temp file and tells its listeners on the main thread.
package com.downloader.request;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

public class DownloadRequest implements Runnable {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final int downloadId;
    public volatile Status status = Status.UNKNOWN;
    public volatile Future future;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public OnCancelListener onCancelListener;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.downloadId = (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    /** Sets the start listener. */
    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    /** Sets the pause listener. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    /** Sets the cancel listener. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    /** Sets the progress listener. */
    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /** Queues the download with its completion listener; returns the request id. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        status = Status.QUEUED;
        DownloadRequestQueue.getInstance().currentRequestMap.put(downloadId, this);
        future = Core.getInstance().getExecutorSupplier().forDownloadTasks().submit(this);
        return downloadId;
    }

    private void post(Runnable runnable) {
        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(runnable);
    }

    @Override
    public void run() {
        if (status == Status.CANCELLED) {
            return;
        }
        status = Status.RUNNING;
        post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        File temp = new File(Utils.getTempPath(dirPath, fileName));
        Error error = new Error();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    error.isServerError = true;
                    throw new IOException("HTTP " + code);
                }
                long total = connection.getContentLengthLong();
                new File(dirPath).mkdirs();
                // The temp file is always rewritten from byte zero and no Range header is sent, so
                // this stub never resumes a partial download and never calls the pause listener,
                // unlike PRDownloader, which can pause a download and later resume it from its
                // temp file.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long last = 0;
                    int n;
                    while (status != Status.CANCELLED && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (System.currentTimeMillis() - last >= 100) {
                            last = System.currentTimeMillis();
                            progress(done, total);
                        }
                    }
                    progress(done, total);
                }
            } finally {
                connection.disconnect();
            }
            if (status == Status.CANCELLED) {
                temp.delete();
                return;
            }
            File target = new File(dirPath, fileName);
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("Could not move " + temp + " to " + target);
            }
            status = Status.COMPLETED;
            post(() -> {
                DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId, this);
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            temp.delete();
            if (status == Status.CANCELLED) {
                return;
            }
            error.isConnectionError = !error.isServerError;
            error.message = e.toString();
            status = Status.FAILED;
            post(() -> {
                DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId, this);
                if (onDownloadListener != null) {
                    onDownloadListener.onError(error);
                }
            });
        }
    }

    private void progress(long done, long total) {
        Progress progress = new Progress(done, total);
        post(() -> {
            if (onProgressListener != null && status != Status.CANCELLED) {
                onProgressListener.onProgress(progress);
            }
        });
    }
}
