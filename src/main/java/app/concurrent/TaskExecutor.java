package app.concurrent;

/**
 * Marker interface implemented by {@link SerialTaskExecutor}.
 */
public interface TaskExecutor {
}
