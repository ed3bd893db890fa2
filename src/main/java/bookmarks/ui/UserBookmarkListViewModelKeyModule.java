package bookmarks.ui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds UserBookmarkListViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class UserBookmarkListViewModelKeyModule {
    private UserBookmarkListViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.evroren.userbookmarks.UserBookmarkListViewModel";
    }
}
