package app.preferences;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.util.preferences.app.AppPreferencesViewModel;

import dagger.Binds;

/**
 * Exposes AppPreferencesViewModel under the ViewModel type for injection.
 */
@dagger.Module
public abstract class AppPreferencesViewModelModule {
    private AppPreferencesViewModelModule() {}

    @Binds
    public abstract ViewModel bind(AppPreferencesViewModel appPreferencesViewModel);
}
