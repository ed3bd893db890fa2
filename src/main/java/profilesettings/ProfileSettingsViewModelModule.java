/*
 * Lets Hilt's ViewModel factory create ProfileSettingsViewModel through this map entry. The entry
 * is keyed by the ViewModel's fully qualified class name.
 */
package profilesettings;

import androidx.lifecycle.ViewModel;
import com.galdemex.profile.settings.ProfileSettingsViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds ProfileSettingsViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class ProfileSettingsViewModelModule {
    private ProfileSettingsViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.profile.settings.ProfileSettingsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ProfileSettingsViewModel viewModel);
}
