package topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation.scaffold.NavigationBarHolder

/**
 * Top bar of the sign-in screens: a title with a back action. The divider under the bar is drawn
 * as its elevation, so [showDivider] false gives a flat bar.
 */
@Composable
fun AuthTopAppBar(
    title: String,
    navigateBack: () -> Unit,
    showDivider: Boolean = true,
): NavigationBarHolder = remember(title, showDivider, navigateBack) {
    NavigationBarHolder(
        title = title,
        onBackPressed = navigateBack,
        applyElevation = showDivider
    )
}
