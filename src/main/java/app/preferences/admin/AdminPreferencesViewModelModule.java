/*
 * Adds AdminPreferencesViewModel to the map of Hilt view models under its fully qualified class
 * name. The key must match, character for character, the string that the name module supplies.
 */
package app.preferences.admin;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.util.preferences.admin.AdminPreferencesViewModel;

@dagger.Module()
public abstract class AdminPreferencesViewModelModule {
    
    /**
     * The private constructor keeps this module from being instantiated; Dagger needs only its
     * abstract binding.
     */
    private AdminPreferencesViewModelModule() {
        super();
    }
    
    @dagger.multibindings.IntoMap()
    @dagger.multibindings.StringKey(value = "com.galdemex.base.util.preferences.admin.AdminPreferencesViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap()
    @dagger.Binds()
    public abstract ViewModel bindViewModel(AdminPreferencesViewModel viewModel);
}
