/*
 * Dagger module that puts ProfileItemViewModel into Hilt's ViewModel multibinding map, so Hilt's
 * ViewModel factory can build it when that key is requested.
 */
package account;

import androidx.lifecycle.ViewModel;
import com.galdemex.profile.main.item.ProfileItemViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds ProfileItemViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class LogoutEventsModule {
    /**
     * Never instantiated, because the module only declares an abstract binding.
     */
    private LogoutEventsModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.profile.main.item.ProfileItemViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ProfileItemViewModel viewModel);
}
