/*
 * Navigates straight to settings with the generated directions, without the helper
 * SettingsNavigationAction uses.
 */
package com.galdemex.profile.main

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class SettingsClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        findNavController(fragment).navigate(ProfileNavDirections.openSettings())
    }
}
