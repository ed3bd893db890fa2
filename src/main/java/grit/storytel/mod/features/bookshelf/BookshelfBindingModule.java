package grit.storytel.mod.features.bookshelf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookshelfBindingModule {

    private BookshelfBindingModule() {
    }

    /**
     * Supplies BookshelfFragmentViewModel wherever this module's ViewModel binding is requested.
     */
    @Binds
    public abstract ViewModel bindViewModel(BookshelfFragmentViewModel viewModel);
}
