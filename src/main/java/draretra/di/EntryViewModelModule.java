/*
 * Registers the injected Entry view model in Hilt's view model map under the string key of its
 * fully qualified class name. The key is the string the class-name module contributes.
 */
package draretra.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.draretra.viewmodels.EntryViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class EntryViewModelModule {
    private EntryViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.draretra.viewmodels.EntryViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel provideEntryViewModel(EntryViewModel viewModel);
}
