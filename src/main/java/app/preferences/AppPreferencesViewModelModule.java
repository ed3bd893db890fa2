/*
 * Binds AppPreferencesViewModel into Hilt's ViewModel map under its class name, so a lookup by
 * that string yields it as a plain ViewModel. The key must equal the string that
 * AppPreferencesViewModelKeyModule adds to the key set.
 */
package app.preferences;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.util.preferences.app.AppPreferencesViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class AppPreferencesViewModelModule {
    private AppPreferencesViewModelModule() {}

    @IntoMap
    @StringKey("com.galdemex.base.util.preferences.app.AppPreferencesViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bind(AppPreferencesViewModel appPreferencesViewModel);
}
