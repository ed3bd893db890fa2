/*
 * Draws a single row: a check icon tinted with the accent foreground color, followed by a text
 * label in that same color. renderBottomInfo calls it once for each selling point.
 */
package subscriptions.selection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.icons2.Check
import app.spacing.plusXS
import com.galdemex.base.designsystem.theme.DesignTokens
import icons.AllIcons
import icons2.Regular

@Composable
fun renderCheckmark(text: String) {
    Row(
        modifier =
            Modifier.padding(
                horizontal = DesignTokens.spaces.itemPadding,
                vertical = DesignTokens.spaces.itemPadding,
            ),
    ) {
        // The fixed square box, sized from contentPadding.plusXS(), limits how large the icon can
        // be drawn.
        Box(
            modifier =
                Modifier.size(
                    DesignTokens.spaces.contentPadding.plusXS(),
                ),
        ) {
            // The tint replaces the vector's own colors, so the icon always matches the label
            // color.
            Image(
                imageVector = AllIcons.Regular.Check,
                contentDescription = "",
                colorFilter = ColorFilter.tint(DesignTokens.colors.core.accent.foreground),
            )
        }
        // Padding on both sides keeps the label away from the icon and the row's right edge.
        Text(
            modifier =
                Modifier.padding(
                    start = DesignTokens.spaces.contentPadding,
                    end = DesignTokens.spaces.contentPadding,
                ),
            text = text,
            color = DesignTokens.colors.core.accent.foreground,
            style = DesignTokens.typography.body,
        )
    }
}
