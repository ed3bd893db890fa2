/*
 * Picks the colour for content on a given background: the design-system tokens' answer, or the
 * ambient content colour when they give Unspecified.
 */
package app.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
@ReadOnlyComposable
fun contentColorFor(color: Color): Color {
    var result = GaldemexThemeTokens.colors.contentColorFor(color)
    if (result == Color.Unspecified) {
        result = LocalContentColor.current
    }
    return result
}
