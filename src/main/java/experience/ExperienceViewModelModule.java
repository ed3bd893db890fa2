/*
 * Contributes ShareMenuViewModel to the Hilt ViewModel map, so Hilt's ViewModel factory can build
 * it.
 */
package experience;

import androidx.lifecycle.ViewModel;
import grit.storytel.mod.zalvarex.ShareMenuViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds ShareMenuViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class ExperienceViewModelModule {
    private ExperienceViewModelModule() {
    }

    /**
     * The string key must equal the ViewModel's fully qualified class name, since the factory
     * looks ViewModels up by that name.
     */
    @IntoMap
    @StringKey("grit.storytel.mod.zalvarex.ShareMenuViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ShareMenuViewModel viewModel);
}
