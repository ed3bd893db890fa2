/*
 * Holds one process-wide executor factory whose default builds fixed-size thread pools fed by an
 * unbounded queue. The field is volatile, so a read on any thread sees the latest assigned value;
 * this class assigns only the default.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {

    private ExecutorHolder() {

    }

    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }


    private static class DefaultExecutorFactory implements ExecutorFactory {
        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorOptions executorOptions) {
            // With one thread and a FIFO queue, submitted tasks run one at a time in submission
            // order.
            return createExecutor(1, threadFactory, executorOptions);
        }

        public ExecutorService createExecutor(int coreThreads,
                                              ThreadFactory threadFactory,
                                              ExecutorOptions executorOptions) {


            // Core and maximum size are equal and the queue is unbounded, so the pool never grows
            // past coreThreads and extra tasks wait in the queue.
            ExecutorService executorService = new ThreadPoolExecutor(
                    coreThreads, coreThreads,
                    60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
            // Idle core threads are released after the keep-alive time.
            ((ThreadPoolExecutor) executorService).allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change
            // its size or timeout.
            return Executors.unconfigurableExecutorService(executorService);
        }
    }
}
