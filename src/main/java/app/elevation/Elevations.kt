package app.elevation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults rise from 0 to 24 dp; each level can be overridden.
 */
data class Elevations(
    val ground: Dp = 0.dp,
    val skim: Dp = 4.dp,
    val lifted: Dp = 8.dp,
    val floating: Dp = 24.dp,
) {
    /** The lowest raised level, for snackbars and other small floating parts. */
    val small: Dp get() = skim

    val low: Dp get() = skim
}
