/*
 * Draws a full-screen bottom sheet body: a tinted header illustration layered behind a column that
 * holds a close button, the product comparison and the bottom information. The Box stacks its
 * children in order, so the Image drawn first sits beneath the Column. The close button only
 * invokes onDismissBottomSheet, so the caller decides how the sheet is hidden.
 */
package subscriptions.selection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import artwork.SubscriptionHeader
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModel
import icons.AllIcons
import icons2.Regular
import app.icons2.Xmark

@Composable
internal fun BottomSheetContent(
    viewModel: VelneRelViewModel,
    onDismissBottomSheet: () -> Unit,
) {
    // Flips the header illustration horizontally in right-to-left layouts
    val openEndMirror = if (LocalLayoutDirection.current == LayoutDirection.Ltr) 1f else -1f
    Box(
        Modifier
            .fillMaxSize()
            .background(color = ThemeTokens.colors.surface.primary.color)
    ) {
        // Anchored top-end over 85% of the width; because scale pivots on the centre, a negative x
        // factor mirrors the image in place without moving it off its anchor.
        Image(
            imageVector = SubscriptionHeader,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .fillMaxWidth(0.85f)
                .padding(vertical = ThemeTokens.dimens.large)
                .scale(openEndMirror, 1f),
            colorFilter = ColorFilter.tint(ThemeTokens.colors.iconTint),
        )
        Column(
            Modifier
                .fillMaxSize()
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.End),
            ) {
                // The weighted spacer takes all remaining row width, pushing the close button to
                // the end edge.
                Spacer(Modifier.weight(1f))

                com.galdemex.base.designsystem.components.button.Button(
                    onClick = onDismissBottomSheet,
                    Modifier.padding(
                        top = ThemeTokens.dimens.medium,
                        end = ThemeTokens.dimens.medium,
                    ),
                    variant = ButtonVariant.TextSecondary,
                    iconHolder = StaticIconHolder(imageVector = AllIcons.Regular.Xmark),
                )
            }

            // Products are read from the view model each time this function composes and passed
            // straight to renderComparison.
            renderComparison(viewModel.getProducts())
            renderBottomInfo()
        }
    }
}
