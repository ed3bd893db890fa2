package ln;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds BookStatusViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class BookStatusViewModelKeyModule {
    private BookStatusViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.bookreviews.emotions.common.BookStatusViewModel";
    }
}
