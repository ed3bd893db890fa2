/*
 * Fills the profileDependency field of a ProfileBottomSheetFragment with PermissionPreferences.
 * injectMembers takes a fresh value from the held provider on each call and passes it to the
 * static injectDependency. Callers that already hold a value can call injectDependency directly.
 */
package navigation.imagecropper;

import app.permission.PermissionPreferences;

import com.galdemex.profile.picker.ProfileBottomSheetFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileBottomSheetFragment_MembersInjector implements MembersInjector<ProfileBottomSheetFragment> {

    private final Provider<PermissionPreferences> dependencyProvider;

    public ProfileBottomSheetFragment_MembersInjector(Provider<PermissionPreferences> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<ProfileBottomSheetFragment> create(Provider<PermissionPreferences> dependencyProvider) {
        return new ProfileBottomSheetFragment_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(ProfileBottomSheetFragment instance) {
        injectDependency(instance, dependencyProvider.get());
    }

    /**
     * Writes profileDependency with no null check, so null is stored as is. The fragment is in
     * another package, so this field has to be public.
     */
    public static void injectDependency(ProfileBottomSheetFragment instance, PermissionPreferences dependency) {
        instance.profileDependency = dependency;
    }
}
