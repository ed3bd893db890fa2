/*
 * Connects GaldemexDownloadService to Hilt. componentManager holds the single
 * ServiceComponentManager, and generatedComponent asks it for the component. inject casts that
 * component to GaldemexDownloadServiceInjector to fill the service's fields. The constructor hands
 * the notification id, update interval, channel id, and channel name and description resources to
 * DownloadService unchanged.
 */
package com.galdemex.base.download.internal.audio.service;

import com.google.android.exoplayer2.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import util.Casts;

/**
 * Builds the service component lazily and injects GaldemexDownloadService once, before
 * DownloadService setup.
 */
public abstract class Hilt_GaldemexDownloadService
    extends DownloadService
    implements GeneratedComponentManager<Object> {
    /**
     * Creates the component manager for this service.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * Lock for the one-time creation in componentManager. The volatile field lets other threads
     * see the finished manager without locking.
     */
    private final Object componentLock = new Object();

    private volatile ServiceComponentManager componentManager;

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the component manager, guarded by a double-checked lock.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_GaldemexDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelName, int channelDescription) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelName, channelDescription);
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the fields are already set when DownloadService's own
        // onCreate runs.
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so inject never runs twice, even after a failure.
            injected = true;
            ((GaldemexDownloadServiceInjector) generatedComponent()).injectGaldemexDownloadService((GaldemexDownloadService) Casts.unsafeCast(this));
        }
    }
}
