package com.galdemex.base.uicomponents.buttons.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.shape.c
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
import dimens.toButtonSize
import dimens.toCornerSize

/**
 * Alpha 0x40 makes the border about 25% opaque, so it stays faint against the white background.
 */
private val borderColor = Color(0x40837D80)
private val backgroundColor = Color(0xFFFFFFFF)
/**
 * Public, unlike the border and background colors.
 */
val textColor = Color(0xFF21000E)

@Composable
fun AuthButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector,
    onClick: () -> Unit = {},
) {
    val border = BorderStroke(1.dp, borderColor)
    val shape = c(ThemeTokens.dimensions.spacing.toCornerSize())

    // Elevation is 1dp at rest, 2dp when hovered or focused, and 4dp when pressed.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.q(ThemeTokens.dimensions.buttonHeight.toButtonSize()),
        colors = ButtonDefaults.h(backgroundColor),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 1.dp,
            pressedElevation = 4.dp,
            hoveredElevation = 2.dp,
            focusedElevation = 2.dp,
        ),
        shape = shape,
        border = border,
    ) {
        // Null content description: the label text already names the button, so the icon is
        // decorative.
        Icon(icon, null, tint = Color.g())
        Row(
            modifier = Modifier
                .n()
                .weight(1f)
                .c(-ThemeTokens.dimensions.spacing),
            horizontalArrangement = Arrangement.b(),
            verticalAlignment = Alignment.l(),
        ) {
            // Limited to one line so a long label cannot wrap.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.a(),
                overflow = TextOverflow.b(),
                maxLines = 1,
                style = ThemeTokens.typography.buttonLabel,
            )
        }
    }
}
