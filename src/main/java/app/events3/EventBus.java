package app.events3;

import java.util.concurrent.Executor;

/**
 * Listeners are keyed by event class. Subscriber<? super T> also accepts supertype subscribers.
 */
public interface EventBus {
    <T> void registerListener(Class<T> eventClass, Executor executor, Subscriber<? super T> listener);

    <T> void addListener(Class<T> eventClass, Subscriber<? super T> listener);

    <T> void removeListener(Class<T> eventClass, Subscriber<? super T> listener);
}
