// Stand-in for com.downloader.core.DefaultExecutorSupplier (PRDownloader, not served here): the executors.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DefaultExecutorSupplier {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "downloader");
        thread.setDaemon(true);
        return thread;
    };

    /**
     * A fixed pool of three daemon threads; PRDownloader sizes its download pool from the
     * processor count and runs tasks by priority.
     */
    private final ExecutorService downloadTasks = Executors.newFixedThreadPool(3, DAEMON);
    private final Executor backgroundTasks = Executors.newSingleThreadExecutor(DAEMON);
    private final Executor mainThreadTasks = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    /** Runs the downloads. */
    public ExecutorService forDownloadTasks() {
        return downloadTasks;
    }

    /** Runs light background work (temp file removal). */
    public Executor forBackgroundTasks() {
        return backgroundTasks;
    }

    /** Runs on the main thread. */
    public Executor forMainThreadTasks() {
        return mainThreadTasks;
    }
}
