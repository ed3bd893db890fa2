/*
 * Lets Hilt's view-model factory build UserFollowingListViewModel, since that factory finds view
 * models by their qualified class name in this map. The private constructor keeps the abstract
 * module from being instantiated, and Dagger only reads its annotations.
 */
package following;

import androidx.lifecycle.ViewModel;
import com.galdemex.profile.userFollowings.UserFollowingListViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds UserFollowingListViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class UserFollowingViewModelModule {
    private UserFollowingViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.profile.userFollowings.UserFollowingListViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(UserFollowingListViewModel viewModel);
}
