/*
 * Declares one method that takes a NavGraphBuilder plus callbacks for navigating up and navigating
 * away.
 */
package navigation3

import androidx.navigation.NavGraphBuilder

interface NavigationRequestHandler {
    fun navigateWithConfirmation(
        builder: NavGraphBuilder,
        onNavigateUp: () -> Unit,
        onNavigateAway: (Boolean) -> Unit
    )
}
