// Stand-in for the file downloader's (d.e.*) executor supplier.
package d.e.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class b_2 {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "downloader");
        thread.setDaemon(true);
        return thread;
    };

    /** Runs the downloads. */
    public final ExecutorService a = Executors.newFixedThreadPool(3, DAEMON);
    /** Runs light background work (temp file removal). */
    public final Executor b = Executors.newSingleThreadExecutor(DAEMON);
    /** Runs on the main thread. */
    public final Executor c = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
