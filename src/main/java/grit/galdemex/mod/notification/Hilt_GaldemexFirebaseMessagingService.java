/*
 * Base class for the messaging service that wires up its dependencies when the service starts.
 * onCreate calls injectIfNeeded, which fetches the component from a lazily built
 * ServiceComponentManager and passes the concrete service to
 * GaldemexFirebaseMessagingServiceInjector.injectService. The manager is created once under a lock
 * and then reused for every generatedComponent call.
 */
package grit.galdemex.mod.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GaldemexFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully published manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if injectIfNeeded is reached again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_GaldemexFirebaseMessagingService() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before the base service's
        // own startup code runs.
        injectIfNeeded();
        super.onCreate();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check stops two threads racing past the first one from each creating a manager.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager, and it is called at most once
     * per instance.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call during injection
            // returns without injecting again.
            injected = true;
            ((GaldemexFirebaseMessagingServiceInjector) generatedComponent()).injectService(
                    (GaldemexFirebaseMessagingService) Casts.unsafeCast(this));
        }
    }
}
