package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executors that ExecutorHolder hands out.
 */
public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorOptions executorOptions);
}
