/*
 * Draws a one-line tappable text chip: a Surface with the theme's chip shape in the given color
 * holds a clickable Row around padded text.
 */
package app.galtalin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun Chip(text: String, color: Color, textStyle: TextStyle, onClick: () -> Unit) {
    Surface(
        shape = GaldemexThemeTokens.radius.chipShape,
        color = color,
    ) {
        // The click handler sits on the Row inside the Surface, so taps register over the text and
        // its padding.
        Row(
            modifier = Modifier.clickable(onClick = onClick),
        ) {
            // Long text is cut to one line with an ellipsis, and the 16dp by 6dp padding sets the
            // chip's size around it.
            Text(
                text = text,
                style = textStyle,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
