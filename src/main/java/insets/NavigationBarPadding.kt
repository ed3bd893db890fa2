package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** [padding] plus the height of the navigation bar at the bottom of the screen. */
@Composable
fun withNavigationBarPadding(padding: Dp): Dp =
    padding + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
