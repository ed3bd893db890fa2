package app.bookshelf.ui;

import androidx.lifecycle.ViewModel;

import com.galdemex.mylibrary.log.JalneZoViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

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

    @IntoMap
    @StringKey("com.galdemex.mylibrary.log.JalneZoViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(JalneZoViewModel viewModel);
}
