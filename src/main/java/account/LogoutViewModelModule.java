/*
 * Dagger module that adds LogoutViewModel to Hilt's ViewModel map. @Binds needs no provider body;
 * it exposes the injected instance as ViewModel.
 */
package account;

import androidx.lifecycle.ViewModel;
import com.galdemex.profile.settings.LogoutViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds LogoutViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class LogoutViewModelModule {
    private LogoutViewModelModule() {
    }

    /**
     * The key string has to equal the class's fully qualified name, because Hilt looks entries up
     * by that name.
     */
    @IntoMap
    @StringKey("com.galdemex.profile.settings.LogoutViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(LogoutViewModel viewModel);
}
