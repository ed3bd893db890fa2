/*
 * Navigates one step up the fragment's navigation stack when invoked as a callback.
 */
package com.galdemex.profile.main

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class NavigateUpHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        findNavController(fragment).navigateUp()
    }
}
