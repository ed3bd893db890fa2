package draretra.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrareTraViewModelClassNameProvider implements Provider<String> {
    /**
     * Re-reads and re-checks the name on every call; no result is cached.
     */
    public static String getClassName() {
        String name = DrareTraViewModelClassNameModule.provideDrareTraViewModelClassName();
        return Preconditions.checkNotNullFromProvides(name);
    }

    @Override
    public String get() {
        return getClassName();
    }
}
