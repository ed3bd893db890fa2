package app.events3;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

/**
 * Listeners are keyed by event class. EventHandler<? super T> also accepts supertype handlers.
 */
public interface EventBus {
    <T> void registerListener(Class<T> eventClass, Executor executor, EventHandler<? super T> listener);

    <T> void addListener(Class<T> eventClass, EventHandler<? super T> listener);

    <T> void removeListener(Class<T> eventClass, EventHandler<? super T> listener);
}
