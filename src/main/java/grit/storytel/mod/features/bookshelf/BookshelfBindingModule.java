/*
 * Registers BookshelfFragmentViewModel in Hilt's view-model map under its class-name key, so
 * Hilt's view-model factory can construct it.
 */
package grit.storytel.mod.features.bookshelf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class BookshelfBindingModule {

    private BookshelfBindingModule() {
    }

    /**
     * This string key must equal the name published by BookshelfViewModelNameModule, because Hilt
     * matches map entries against that key set.
     */
    @IntoMap
    @StringKey("grit.storytel.mod.features.bookshelf.BookshelfFragmentViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(BookshelfFragmentViewModel viewModel);
}
