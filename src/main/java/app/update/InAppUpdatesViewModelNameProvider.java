/*
 * Wraps the key-set string in a Provider; every get() checks it for null through
 * checkNotNullFromProvides.
 */
package app.update;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InAppUpdatesViewModelNameProvider implements Provider<String> {

    public static String resolveName() {
        return Preconditions.checkNotNullFromProvides(InAppUpdatesViewModelName.provideViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
