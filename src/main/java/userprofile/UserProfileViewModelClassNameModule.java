/*
 * Adds the fully qualified class name of UserProfileViewModel to Hilt's view-model key set through
 * a static provider method. The string has to match the StringKey in UserProfileViewModelModule
 * exactly.
 */
package userprofile;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class UserProfileViewModelClassNameModule {

    private UserProfileViewModelClassNameModule() {

    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideUserProfileViewModelClassName() {
        return "com.galdemex.bookreviews.user.viewmodels.UserProfileViewModel";
    }
}
