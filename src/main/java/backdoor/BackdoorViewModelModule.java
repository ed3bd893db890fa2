/*
 * Dagger module for Hilt's ViewModel factory. The key string must be the exact fully qualified
 * class name that the factory looks up.
 */
package backdoor;

import androidx.lifecycle.ViewModel;
import com.galdemex.account.ui.landing.backdoor.BackdoorViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds BackdoorViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class BackdoorViewModelModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private BackdoorViewModelModule() {
    }

    /**
     * No body: Dagger hands over the injected BackdoorViewModel typed as ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.account.ui.landing.backdoor.BackdoorViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(BackdoorViewModel viewModel);
}
