/*
 * Navigates to the library screen through a deep-link URI chosen by a feature flag, using the
 * navigation library's default enter, exit, pop-enter and pop-exit animations.
 */
package com.galdemex.navigation.mylibrary

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.ui.R
import featureflags.Flags

fun NavController.navigateToMyLibrary(flags: Flags) {
    // When the flag is on, the action query parameter is showMyLibrary; when it is off, it is
    // showBookshelf.
    val uri = if (flags.isBookshelfDeltaSync()) {
        Uri.parse("galdemex://?action=showMyLibrary")
    } else {
        Uri.parse("galdemex://?action=showBookshelf")
    }

    navigate(uri, navOptions {
        anim {
            enter = R.anim.nav_default_enter_anim
            exit = R.anim.nav_default_exit_anim
            popEnter = R.anim.nav_default_pop_enter_anim
            popExit = R.anim.nav_default_pop_exit_anim
        }
    })
}
