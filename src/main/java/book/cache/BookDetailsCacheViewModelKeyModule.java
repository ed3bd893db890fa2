package book.cache;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds BookDetailsCacheViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class BookDetailsCacheViewModelKeyModule {
    private BookDetailsCacheViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "grit.galdemex.mod.features.details.BookDetailsCacheViewModel";
    }
}
