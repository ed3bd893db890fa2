package emailverification.di;

import dagger.Provides;

/**
 * Supplies ResultViewModel's fully qualified class name as its key.
 */
@dagger.Module
public final class ResultViewModelKeyModule {
    private ResultViewModelKeyModule() {
    }

    @Provides
    public static String provideResultViewModelKey() {
        return "com.galdemex.emailverification.viewmodels.ResultViewModel";
    }
}
