package emailverification.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ResultViewModelKeyProvider implements Provider<String> {
    /**
     * Checks the key anew on each call; no caching.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(ResultViewModelKeyModule.provideResultViewModelKey());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
