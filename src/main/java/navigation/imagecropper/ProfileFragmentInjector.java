/*
 * Declares one method that injects fields into a ProfileBottomSheetFragment.
 */
package navigation.imagecropper;

import com.galdemex.profile.picker.ProfileBottomSheetFragment;

public interface ProfileFragmentInjector {
    void injectMembers(ProfileBottomSheetFragment instance);
}
