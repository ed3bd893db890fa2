/*
 * Renders an outlined Material button with an icon at its start and a single centred label. Height
 * and corner radius come from the theme tokens, while the border, background and label colors are
 * fixed file-level constants. Elevation rises when the button is pressed, hovered or focused.
 */
package com.galdemex.base.uicomponents.buttons.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.ThemeTokens

/**
 * Only textColor is public, so other code can reuse the label color; the border and background
 * colors stay private to this file.
 */
private val borderColor = Color(0x40837D80)
private val backgroundColor = Color(0xFFFFFFFF)
val textColor = Color(0xFF21000E)

@Composable
fun AuthButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector,
    onClick: () -> Unit = {},
) {
    val border = BorderStroke(1.dp, borderColor)
    // The corner radius reuses the spacing token, the same value the label row is shifted by.
    val shape = RoundedCornerShape(ThemeTokens.dimensions.spacing)

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(ThemeTokens.dimensions.buttonHeight),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 1.dp,
            pressedElevation = 4.dp,
            hoveredElevation = 2.dp,
            focusedElevation = 2.dp,
        ),
        shape = shape,
        border = border,
    ) {
        // Color.Unspecified keeps the vector's own colors instead of tinting it with the content
        // color, and the null description leaves the label to speak for the button.
        Icon(icon, null, tint = Color.Unspecified)
        // The row takes all width left after the icon through weight, then is shifted left by one
        // spacing unit, pulling the centred label toward the icon side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .offset(x = -ThemeTokens.dimensions.spacing),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Long labels are cut to one line with an ellipsis instead of growing past the fixed
            // button height.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeTokens.typography.buttonLabel,
            )
        }
    }
}
