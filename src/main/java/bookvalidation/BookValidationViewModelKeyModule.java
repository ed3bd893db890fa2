package bookvalidation;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds BookValidationViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class BookValidationViewModelKeyModule {
    private BookValidationViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.evroren.storytelui.player.bookValidation.BookValidationViewModel";
    }
}
