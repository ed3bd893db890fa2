package bookmarks.ui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds CreateUserBookmarkViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class CreateUserBookmarkViewModelKeyModule {
    private CreateUserBookmarkViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.evroren.userbookmarks.CreateUserBookmarkViewModel";
    }
}
