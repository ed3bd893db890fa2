/*
 * Draws every variant with one Material OutlinedButton. Background, content color and border are
 * chosen from the theme tokens by variant, so filled and outlined styles share one shape and
 * padding. Inside is a row that holds either a progress indicator or the optional icon followed by
 * the optional text.
 */
package com.galdemex.base.designsystem.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * The design-system button. Primary and Secondary are filled, Tertiary is outlined and the two
 * text variants have neither fill nor border. While loading, a progress indicator replaces the
 * label and clicks are ignored. A [singleLine] label is cut short with an ellipsis.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
    text: String? = null,
    iconHolder: SizedImage? = null,
    enabled: Boolean = true,
    small: Boolean = false,
    isLoading: Boolean = false,
    fullWidth: Boolean = false,
    singleLine: Boolean = false,
) {
    val palette = GaldemexThemeTokens.colors
    // Tertiary and TextPrimary have the same transparent background and primary01 content. Only
    // the border below tells them apart.
    val (background, content) = when (variant) {
        ButtonVariant.Primary -> palette.primary01 to palette.onPrimary
        ButtonVariant.Secondary -> palette.secondary01 to palette.onSecondary
        ButtonVariant.Tertiary -> Color.Transparent to palette.primary01
        ButtonVariant.TextPrimary -> Color.Transparent to palette.primary01
        ButtonVariant.TextSecondary -> Color.Transparent to palette.secondary01
    }
    val border = if (variant == ButtonVariant.Tertiary) {
        // When enabled is false the border takes the disabled color, matching the
        // disabledContentColor given to the button colors.
        BorderStroke(GaldemexThemeTokens.borders.smooth, if (enabled) content else palette.disabled)
    } else {
        null
    }
    // isLoading does not change enabled, so a loading button still looks active and takes taps,
    // but the wrapper drops them. fullWidth adds fillMaxWidth to the caller's modifier and does
    // not replace it.
    OutlinedButton(
        onClick = { if (!isLoading) onClick() },
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        enabled = enabled,
        shape = GaldemexThemeTokens.radius.halfPercentShape,
        border = border,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = background,
            contentColor = content,
            disabledContentColor = palette.disabled,
        ),
        contentPadding = if (small) {
            // Small buttons use 12 dp horizontal and 4 dp vertical padding instead of the Material
            // default.
            PaddingValues(horizontal = 12.dp, vertical = 4.dp)
        } else {
            ButtonDefaults.ContentPadding
        },
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While loading, neither the icon nor the text is drawn, so the button's width can
            // change. The indicator is 16 dp for small buttons and 20 dp otherwise, in the content
            // color.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(if (small) 16.dp else 20.dp),
                    color = content,
                    strokeWidth = 2.dp,
                )
            } else {
                // A button that is not loading and has neither icon nor text draws an empty row.
                iconHolder?.render(Modifier)
                // Without singleLine, maxLines is Int.MAX_VALUE and the label wraps freely, so the
                // ellipsis only takes effect on single-line labels.
                if (text != null) {
                    Text(
                        text = text,
                        style = GaldemexThemeTokens.typography.getButtonDefault(),
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
