/*
 * A Provider whose get returns the ActivityLifecycleListener from
 * NavigationModule.INSTANCE.provideNavigator. Each get calls the module again, and
 * checkNotNullFromProvides rejects a null result.
 */
package app.di.navigation;

import javax.inject.Provider;

import lifecycle.ActivityLifecycleListener;

import dagger.internal.Preconditions;

public final class ServiceProvider implements Provider<ActivityLifecycleListener> {
    public static ActivityLifecycleListener provide() {
        return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavigator());
    }

    @Override // javax.inject.Provider
    public ActivityLifecycleListener get() {
        return provide();
    }
}
