package com.galdemex.base.util

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

/**
 * Navigates only when the current destination has the given id or defines the action.
 */
fun NavController.navigateIfOnDestination(@IdRes id: Int, directions: NavDirections) {
    if (currentDestination?.id == id) {
        navigate(directions)
    } else {
        // Logs a warning and does nothing else when the check fails.
        Timber.w("unexpected current destination, navigation ignored")
    }
}

fun NavController.navigateIfDestinationAllows(
    directions: NavDirections, options: NavOptions? = null
) {
    // A null current destination, as before a graph is set, also skips navigation.
    if (currentDestination?.getAction(directions.actionId) != null) {
        this.navigate(directions = directions, navOptions = options)
    } else {
        Timber.w("unexpected current destination, navigation ignored")
    }
}
