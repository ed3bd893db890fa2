/*
 * Hilt's ViewModel factory looks this entry up by its string key, so the key must equal the fully
 * qualified class name that LoginRevalidationViewModelKeyModule adds to the key set.
 */
package jsbridge;

import androidx.lifecycle.ViewModel;
import com.galdemex.revalidation.viewmodels.LoginRevalidationViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds LoginRevalidationViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class JsBridgeModule {
    private JsBridgeModule() {
    }

    /**
     * Binds creates no factory of its own: the map value is the injected
     * LoginRevalidationViewModel, returned as a ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.revalidation.viewmodels.LoginRevalidationViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(LoginRevalidationViewModel viewModel);
}
