/*
 * Makes StorePickerViewModel creatable by Hilt's ViewModel factory. It pairs with the identical
 * class-name string that StorePickerViewModelKeyModule puts in the key set.
 */
package playtime;

import androidx.lifecycle.ViewModel;
import com.galdemex.stores.ui.StorePickerViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds StorePickerViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class PlaytimeModule {
    private PlaytimeModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.stores.ui.StorePickerViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(StorePickerViewModel viewModel);
}
