package userprofile;

import dagger.Provides;

/**
 * Supplies the fully qualified class name of UserProfileViewModel as a String binding.
 */
@dagger.Module
public final class UserProfileViewModelClassNameModule {

    /**
     * Private constructor, because the only provider method is static.
     */
    private UserProfileViewModelClassNameModule() {

    }

    @Provides
    public static String provideUserProfileViewModelClassName() {
        // This is a plain literal, so renaming or moving UserProfileViewModel does not update it.
        // Keep it equal to the class bound in UserProfileViewModelModule.
        return "com.galdemex.bookreviews.user.viewmodels.UserProfileViewModel";
    }
}
