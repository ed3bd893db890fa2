/*
 * Exposes the PositionViewModel key string as a Provider. get() delegates to the static getter,
 * which throws NullPointerException if the key module returns null.
 */
package app.position;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PositionViewModelKeyProvider implements Provider<String> {

    public static String getPositionViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PositionViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getPositionViewModelKey();
    }
}
