package logout;

import com.galdemex.profile.settings.ProfileSettingsFragment;

/**
 * Contract for filling the members of an existing ProfileSettingsFragment instance.
 */
public interface ProfileSettingsFragmentInjector {
    void injectProfileSettingsFragment(ProfileSettingsFragment instance);
}
