package com.galdemex.base.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates with the options the graph gives the action, and no others.
 */
fun NavController.navigateWithDefaults(directions: NavDirections) {
    navigate(directions)
}
