/*
 * Bundles three executors: one for disk work, one for network work and one that posts to the main
 * thread. By default they are a single background thread, a fixed pool of three threads and a
 * main-looper handler. The second constructor accepts any three executors instead.
 */
package concurrent.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    /**
     * With the default single thread, disk tasks run one at a time in the order they were
     * submitted.
     */
    private final Executor diskIOExecutor;
    private final Executor networkExecutor;
    private final Executor mainThreadExecutor;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public AppExecutors(Executor diskIOExecutor, Executor networkExecutor, Executor mainThreadExecutor) {
        this.diskIOExecutor = diskIOExecutor;
        this.networkExecutor = networkExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public Executor getDiskIOExecutor() {
        return diskIOExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // Posting queues the runnable on the main looper, so it runs later on the main thread
            // even when execute is called from that thread.
            handler.post(runnable);
        }
    }

}
