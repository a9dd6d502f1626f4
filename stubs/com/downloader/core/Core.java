// Stand-in for com.downloader.core.Core (PRDownloader, not served here): the one place that holds its executors.
package com.downloader.core;

public class Core {
    private static Core instance;

    private final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }

    public DefaultExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }
}
