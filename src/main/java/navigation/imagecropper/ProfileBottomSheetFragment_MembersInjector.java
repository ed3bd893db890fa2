package navigation.imagecropper;

import app.permission.PermissionPreferences;

import com.galdemex.profile.picker.ProfileBottomSheetFragment;

import dagger.MembersInjector;

public final class ProfileBottomSheetFragment_MembersInjector implements MembersInjector<ProfileBottomSheetFragment> {

    public static void injectDependency(ProfileBottomSheetFragment instance, PermissionPreferences dependency) {
        // Direct field write across packages, so profileDependency must stay public and
        // assignable.
        instance.profileDependency = dependency;
    }
}
