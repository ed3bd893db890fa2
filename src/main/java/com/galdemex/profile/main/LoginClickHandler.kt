/*
 * Opens the login screen by navigating the fragment's nav controller to a deep-link URI carrying
 * the login action parameters.
 */
package com.galdemex.profile.main

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class LoginClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        val navController = findNavController(fragment)
        val uri = Uri.parse("galdemex://?action=showLogin&openLogin=true")
        navController.navigate(uri)
    }
}
