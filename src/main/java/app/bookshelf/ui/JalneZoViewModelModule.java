package app.bookshelf.ui;

import androidx.lifecycle.ViewModel;

import com.galdemex.mylibrary.log.JalneZoViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds JalneZoViewModel as a plain ViewModel. Its companion key is the class-name string
 * from JalneZoViewModelKeyModule.
 */
@Module
public abstract class JalneZoViewModelModule {

    /**
     * Only the abstract binding is used, so instances are never created.
     */
    private JalneZoViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindViewModel(JalneZoViewModel viewModel);
}
