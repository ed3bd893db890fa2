/*
 * Dagger module for Hilt's ViewModel factory. The map key must equal the string that
 * CreateUserBookmarkViewModelKeyModule provides, or the factory cannot match the two.
 */
package bookmarks;

import androidx.lifecycle.ViewModel;
import com.galdemex.evroren.userbookmarks.CreateUserBookmarkViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds CreateUserBookmarkViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class BookmarksViewModelModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private BookmarksViewModelModule() {
    }

    /**
     * No body: Dagger hands over the injected CreateUserBookmarkViewModel typed as ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.userbookmarks.CreateUserBookmarkViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(CreateUserBookmarkViewModel viewModel);
}
