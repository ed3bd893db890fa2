/*
 * Opens settings through the navigateIfDestinationAllows helper instead of a direct navigate call,
 * unlike SettingsClickHandler.
 */
package com.galdemex.profile.main

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.galdemex.base.util.navigateIfDestinationAllows

class SettingsNavigationAction(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        findNavController(fragment).navigateIfDestinationAllows(
            ProfileNavDirections.openSettings(),
        )
    }
}
