package com.galdemex.navigation.bottom

import android.net.Uri
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

/**
 * Maps bottom bar taps to navigation. The profile menu item (profileIdNav) resolves to the
 * profileId destination before any checks.
 */
class BottomNavigationHandler(
    private val navController: NavController,
    private var previewModeIds: List<Int>,
    private val homeId: Int,
    private val isPreviewMode: Boolean,
    private var profileIdNav: Int,
    private var profileId: Int
) {

    fun onItemSelected(
        menuItem: MenuItem,
        currentItemId: Int,
        shouldClearStack: Boolean,
        analyticsEvent: () -> Unit,
        sameTabClicked: () -> Unit,
        clearStack: () -> Unit
    ): Boolean {
        // Stays false when the destination is already shown or its tab is reselected, so only a
        // real tab switch reports selection.
        var isItemSelected = false

        // Given the item id, this method will resolve to a given destination
        var destinationId = menuItem.itemId
        // It could be the case that navigating to the profile will open a different screen,
        // thus the correction here
        if (destinationId == profileIdNav) {
            destinationId = profileId
        }

        // Avoid selected destination to be re selected
        if (navController.currentDestination?.id == destinationId) {
            sameTabClicked.invoke()
        } else {
            // Avoid unnecessary analytics events when tab is already selected
            if (currentItemId == menuItem.itemId) {
                // Same tab tapped from deeper in its stack: pop back to the tab's root, keeping
                // it, with no analytics.
                navController.popBackStack(
                    destinationId,
                    false
                )
            } else {
                // registers the navigation analytics event
                analyticsEvent.invoke()

                if (isPreviewMode && previewModeIds.contains(destinationId)) {
                    // Tabs in previewModeIds open the create-account deep link instead, yet still
                    // count as selected.
                    navController.navigate(Uri.parse("exampleapp://?action=showCreateAccount"))
                } else {
                    NavigationUI.onNavDestinationSelected(menuItem, navController)

                    // Only on returning home with shouldClearStack, after navigating; home itself
                    // stays on the stack.
                    if (shouldClearStack && homeId == destinationId) {
                        clearStack()

                        navController.popBackStack(
                            destinationId,
                            false
                        )
                    }

                }
                isItemSelected = true
            }
        }

        return isItemSelected
    }
}
