package pt;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds StorePickerViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class StorePickerViewModelKeyModule {
    private StorePickerViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.stores.ui.StorePickerViewModel";
    }
}
