package app.executor;

/**
 * Options an ExecutorFactory may take into account when it creates an executor.
 */
public interface ExecutorOptions {
}
