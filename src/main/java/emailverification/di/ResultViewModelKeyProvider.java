package emailverification.di;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class ResultViewModelKeyProvider implements Provider<String> {
    /**
     * Encodes the key anew on each call; no caching.
     */
    public static String resolveClassName() {
        return ClassNameEncoder.encode(ResultViewModelKeyModule.provideResultViewModelKey());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
