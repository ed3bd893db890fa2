package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

/** Screens shorter than this get proportionally smaller spacing. */
private const val REFERENCE_SCREEN_HEIGHT_DP = 640f

/**
 * Scales [spacing] down on short screens, so the spaced content still fits; taller screens get
 * [spacing] unchanged.
 */
@Composable
@ReadOnlyComposable
fun adaptiveSpacing(spacing: Dp): Dp {
    val ratio = LocalConfiguration.current.screenHeightDp / REFERENCE_SCREEN_HEIGHT_DP
    return spacing * ratio.coerceIn(0f, 1f)
}
