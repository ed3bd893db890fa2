package scaling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Grows a size with the user's font scale, so rows keep room for larger text; with [scaled] false,
 * or a font scale at or below 1, the size is returned as it is.
 */
@Composable
@ReadOnlyComposable
fun Dp.fontScaled(scaled: Boolean = true): Dp {
    val fontScale = LocalDensity.current.fontScale
    return if (scaled && fontScale > 1f) this * fontScale else this
}
