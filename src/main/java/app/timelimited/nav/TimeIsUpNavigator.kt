/*
 * Adds a nested graph with route TimeIsUp to the builder. Its one FullScreen destination shows
 * TimeLimitedScreen and passes back presses and upgrade clicks to the caller's callbacks.
 */
package app.timelimited.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import javax.inject.Inject
import navigation3.NavigationRequestHandler
import timelimited.presentation.TimeLimitedScreen

class TimeIsUpNavigator @Inject constructor() : NavigationRequestHandler {
    override fun navigateWithConfirmation(
        builder: NavGraphBuilder,
        onBackClick: () -> Unit,
        onNavigateToStartPurchaseScreen: (Boolean) -> Unit
    ) {
        // Navigating to TimeIsUp opens FullScreen because it is the start destination; the Boolean
        // from onUpgradeClick is passed on unchanged.
        builder.navigation(startDestination = "FullScreen", route = "TimeIsUp") {
            composable("FullScreen") {
                TimeLimitedScreen(
                    onBackPressed = onBackClick,
                    onUpgradeClick = { onNavigateToStartPurchaseScreen(it) }
                )
            }
        }
    }
}
