package app.bookshelf.ui;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Supplies the string key that goes with the ViewModel binding.
 */
@Module
public final class JalneZoViewModelKeyModule {

    /**
     * Holds only a static method, so instances are never created.
     */
    private JalneZoViewModelKeyModule() {

    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        // This must equal the fully qualified name of JalneZoViewModel. Update it whenever
        // that class is renamed or moved.
        return "com.galdemex.mylibrary.log.JalneZoViewModel";
    }
}
