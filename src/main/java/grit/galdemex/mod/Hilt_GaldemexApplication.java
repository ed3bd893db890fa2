/*
 * Holds an ApplicationComponentManager whose supplier builds the root ApplicationComponent only
 * when the manager asks for it; onCreate then runs injectApplication, which casts that component
 * to GaldemexApplicationInjector and injects the application's own members.
 */
package grit.galdemex.mod;

import dagger.android.support.DaggerApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import util.Casts;

/**
 * Base application class that owns the root component and injects GaldemexApplication.
 */
public abstract class Hilt_GaldemexApplication extends DaggerApplication implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager;
    private boolean injected;

    public Hilt_GaldemexApplication() {
        this.injected = false;
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            public Object get() {
                // ApplicationContextModule takes the application as a constructor argument, which
                // Dagger cannot supply itself, so it is passed in here.
                return DaggerApplicationComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_GaldemexApplication.this)).build();
            }
        });
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    /**
     * Runs at most once per instance; the cast needs the runtime class to be GaldemexApplication
     * or a subclass.
     */
    protected void injectApplication() {
        if (!this.injected) {
            // The flag is set before injecting, so a call that re-enters during injection returns
            // at once.
            this.injected = true;
            ((GaldemexApplicationInjector) generatedComponent()).injectGaldemexApplication((GaldemexApplication) Casts.unsafeCast(this));
        }
    }

    public void onCreate() {
        // Injection comes before super.onCreate so fields are filled before the superclass's
        // startup code runs.
        injectApplication();
        super.onCreate();
    }
}
