/*
 * Draws a rounded, bordered banner whose background, border, icon and text colors all come from
 * the semantic palette chosen by BannerType. A FlowRow holds two children: a row with the optional
 * image and the text, then a right-aligned row of small buttons. With SpaceBetween they sit at
 * opposite ends of one line, and the button row wraps to a new line when space runs out. Button
 * variants are narrowed to Tertiary or TextSecondary before any button is drawn.
 */
package ui.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import app.spacing.inset
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.IconImageModel
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

/**
 * Create [Banner]. If text is empty [IllegalStateException] will be thrown.
 *
 * Optional clicks are shown at the end of the banner.
 *
 * @param type Banner type is needed in order to show correct type of banner.
 */
@Composable
fun Banner(
    text: String,
    modifier: Modifier = Modifier,
    image: SizedImage? = null,
    type: BannerType = BannerType.Unspecified,
    // At most three clicks will be shown
    buttons: List<Pair<String, () -> Unit>> = listOf(),
    buttonVariant: ButtonVariant = ButtonVariant.TextSecondary,
) {
    // Only the empty string is rejected, with IllegalStateException; whitespace such as " " passes
    // and is rendered.
    check(text.isNotEmpty()) { "You tried to create a banner with no text, which is not allowed." }

    // Exhaustive over every BannerType, so a new enum value needs its own branch here before this
    // compiles.
    val syntaxColors = when (type) {
        BannerType.Informational -> ThemeTokens.colors.palette.semantic.informational
        BannerType.Negative -> ThemeTokens.colors.palette.semantic.negative
        BannerType.Positive -> ThemeTokens.colors.palette.semantic.positive
        BannerType.Unspecified -> ThemeTokens.colors.palette.semantic.unspecified
    }

    val allowedButtonVariants = listOf(ButtonVariant.Tertiary, ButtonVariant.TextSecondary)
    // Any variant other than Tertiary or TextSecondary is silently replaced by TextSecondary
    // instead of raising an error the way empty text does.
    val sanitizedButtonVariant = if (buttonVariant in allowedButtonVariants) {
        buttonVariant
    } else {
        ButtonVariant.TextSecondary
    }

    Surface(
        modifier = modifier.fillMaxWidth().inset(ThemeTokens.spaces.medium).recomposeHighlighter(),
        shape = ThemeTokens.radius.roundedShape(),
        color = syntaxColors.background,
        contentColor = syntaxColors.icon,
        border = ThemeTokens.borders.stroke(syntaxColors.border),
    ) {
        // crossAxisSpacing only applies once the button row wraps below the text row, separating
        // the two lines.
        FlowRow(
            modifier = Modifier
                .inset(ThemeTokens.spaces.medium)
                .fillMaxWidth(),
            mainAxisAlignment = MainAxisAlignment.SpaceBetween,
            mainAxisSpacing = ThemeTokens.spaces.medium,
            crossAxisAlignment = FlowCrossAxisAlignment.Center,
            crossAxisSpacing = ThemeTokens.spaces.medium,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon models get the medium icon size, a neutral background and a tint matching
                // the banner icon color, and render at their own iconSize. Any other image gets
                // the small image size and no extra modifier. A null image draws nothing.
                when (image) {
                    is IconImageModel -> {
                        image.setCurrentSize(ThemeTokens.spaces.iconSizes.medium)
                        image.setBackgroundColor(ThemeTokens.colors.palette.semantic.neutral.background)
                        image.setTint(syntaxColors.icon)
                        image.render(Modifier.size(image.iconSize))
                    }
                    null -> {}
                    else -> {
                        image.setCurrentSize(ThemeTokens.spaces.imageSizes.small)
                        image.render(Modifier)
                    }
                }
                Text(
                    text = text,
                    color = syntaxColors.text,
                    style = ThemeTokens.typography.body,
                )
            }

            if (buttons.isNotEmpty()) {
                // Tertiary buttons, an image or a long text make the buttons row span the full width
                val fillWidth = sanitizedButtonVariant == ButtonVariant.Tertiary || image != null || text.length > 30
                Row(
                    modifier = Modifier.then(if (fillWidth) Modifier.fillMaxWidth() else Modifier),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Reversing before the index < 3 check keeps the last three buttons and draws
                    // them in reverse order. For example, A, B, C, D shows D, C, B from left to
                    // right, and A is dropped.
                    buttons.reversed().forEachIndexed { index, button ->
                        if (index < 3) {
                            val (buttonText, onClick) = button
                            // Start padding separates neighbouring buttons. All buttons share the
                            // sanitized variant and the small size.
                            Button(
                                onClick = onClick,
                                modifier = Modifier.padding(start = ThemeTokens.spaces.medium),
                                variant = sanitizedButtonVariant,
                                text = buttonText,
                                small = true,
                            )
                        }
                    }
                }
            }
        }
    }
}
