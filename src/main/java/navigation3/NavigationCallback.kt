/*
 * Declares a single callback that performs navigation with a supplied NavController.
 */
package navigation3

import androidx.navigation.NavController

interface NavigationCallback {
    fun navigate(navController: NavController)
}
