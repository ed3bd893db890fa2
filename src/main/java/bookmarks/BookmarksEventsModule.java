/*
 * Dagger module for Hilt's ViewModel factory. The map key must equal the string that
 * UserBookmarkListViewModelKeyModule provides, or the factory cannot match the two.
 */
package bookmarks;

import androidx.lifecycle.ViewModel;
import com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds UserBookmarkListViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class BookmarksEventsModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private BookmarksEventsModule() {
    }

    /**
     * No body: Dagger hands over the injected instance typed as ViewModel.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(UserBookmarkListViewModel viewModel);
}
