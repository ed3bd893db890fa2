/*
 * Bundles background, border, text and icon colors; any one left out stays Color.Unspecified.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class SemanticColor(
    val background: Color = Color.Unspecified,
    val border: Color = Color.Unspecified,
    val text: Color = Color.Unspecified,
    val icon: Color = Color.Unspecified
)
