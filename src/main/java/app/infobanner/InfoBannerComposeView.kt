/*
 * Draws a full-width rounded banner filled with the theme's background colour, with an icon and
 * text on one row and, under them, a text button at the end edge. The icon and the button are
 * drawn only when the InfoBannerComposeViewUIModel has them, and its theme gives the colour that
 * tints the icon and the text. No state is kept here, so each recomposition redraws straight from
 * the model passed in.
 */
package app.infobanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
public fun InfoBannerComposeView(
    modifier: Modifier = Modifier,
    model: InfoBannerComposeViewUIModel
) {
    // Puts primaryColor in scope for the icon tint and the text colour below.
    with(model.theme) {
        // Padding is applied twice: the first, before clip, leaves a margin outside the rounded
        // background, and the second, after background, spaces the content inside it.
        Row(
            modifier = modifier
            .fillMaxWidth()
            .padding(GaldemexThemeTokens.spaces.contentPadding)
            .clip(RoundedCornerShape(GaldemexThemeTokens.radius.medium))
            .background(model.theme.backgroundColor)
            .padding(GaldemexThemeTokens.spaces.contentPadding),
        ) {
            Column {
                Row {
                    model.icon?.let {
                        Icon(
                            modifier = Modifier
                                .size(GaldemexThemeTokens.spaces.iconSizes.medium)
                                .align(Alignment.CenterVertically),
                            imageVector = it,
                            contentDescription = "",
                            tint = primaryColor
                        )
                    }
                    Text(
                        text = model.text,
                        modifier = Modifier.padding(GaldemexThemeTokens.spaces.textGap),
                        color = primaryColor,
                        style = GaldemexThemeTokens.typography.body
                    )
                }
                // The lambda parameter shadows the outer model, so text and action below come from
                // the button model.
                model.buttonModel?.let { model ->
                    Button(
                        onClick = model.action,
                        modifier = Modifier.align(Alignment.End),
                        variant = ButtonVariant.TextSecondary,
                        text = model.text,
                        fullWidth = false,
                        enabled = true,
                    )
                }
            }
        }
    }
}
