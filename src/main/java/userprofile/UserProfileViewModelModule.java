/*
 * Binds UserProfileViewModel into Hilt's view-model map, keyed by its fully qualified class name,
 * so a lookup by that name returns the injected view model as a ViewModel. Through @Binds, Dagger
 * uses the constructor-provided instance directly, with no method body. The key string matches the
 * one UserProfileViewModelClassNameModule adds to the key set.
 */
package userprofile;

import androidx.lifecycle.ViewModel;

import com.galdemex.bookreviews.user.viewmodels.UserProfileViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class UserProfileViewModelModule {

    private UserProfileViewModelModule() {

    }

    @IntoMap
    @StringKey("com.galdemex.bookreviews.user.viewmodels.UserProfileViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindUserProfileViewModel(UserProfileViewModel viewModel);
}
