/*
 * Registers OptionsViewModel in Hilt's ViewModel map under its fully qualified class name and
 * binds the entry to the injectable OptionsViewModel itself. The key must match the string
 * supplied by the name module.
 */
package bookreviews;

import androidx.lifecycle.ViewModel;

import com.galdemex.bookreviews.options.OptionsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class OptionsViewModelModule {

    private OptionsViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.bookreviews.options.OptionsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(OptionsViewModel viewModel);
}
