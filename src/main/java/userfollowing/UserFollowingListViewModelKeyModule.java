package userfollowing;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds UserFollowingListViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class UserFollowingListViewModelKeyModule {
    private UserFollowingListViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.profile.userFollowings.UserFollowingListViewModel";
    }
}
