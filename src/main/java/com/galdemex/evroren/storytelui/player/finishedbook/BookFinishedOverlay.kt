/*
 * Draws a full-screen end-of-book panel with a check icon, a centred label and two full-width
 * buttons stacked with equal gaps. The first button always calls onWriteReviewClick. The second
 * takes both its label and its click action from variantData, so the caller decides which extra
 * action is offered. Nothing is remembered here: every value comes from the parameters or from
 * ThemeTokens.
 */
package com.galdemex.evroren.storytelui.player.finishedbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.ui.R
import icons.AllIcons
import icons2.Regular
import app.icons2.Check
import app.spacing.plusXS

/**
 * shows that a book has finished
 */
@Composable
fun BookFinishedOverlay(
    modifier: Modifier = Modifier,
    onWriteReviewClick: () -> Unit = {},
    variantData: Pair<Int, () -> Unit>
) {
    // Fills all available space with a black background, covering what lies behind it.
    // Children are centred both vertically and horizontally.
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        // The Column fills the Box and centres its children as one group, so the icon, text and
        // buttons stay together in the middle of the screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VectorIcon(
                image = AllIcons.Regular.Check,
                modifier = Modifier.size(ThemeTokens.spaces.sizes.icon),
                tint = ThemeTokens.colors.iconTint
            )
            // The same gap, the theme's itemGap passed through plusXS, is used between every pair
            // of items.
            Spacer(modifier = Modifier.height(ThemeTokens.spaces.itemGap.plusXS()))
            Text(
                text = stringResource(id = R.string.reviews_end_of_book_reached),
                color = ThemeTokens.colors.text.label.color,
                textAlign = TextAlign.Center,
                style = ThemeTokens.typography.label
            )
            Spacer(modifier = Modifier.height(ThemeTokens.spaces.itemGap.plusXS()))

            // The review button uses Tertiary styling and the variant button uses Secondary, so
            // the two actions look different.
            Button(
                text = stringResource(R.string.write_a_review),
                onClick = onWriteReviewClick,
                variant = ButtonVariant.Tertiary,
                fullWidth = true
            )

            Spacer(modifier = Modifier.height(ThemeTokens.spaces.itemGap.plusXS()))

            // variantData.first goes straight to stringResource, so it must be a real string
            // resource id, never the -1 that getVariantTextRes returns for CONTROL_GROUP.
            Button(
                text = stringResource(variantData.first),
                onClick = variantData.second,
                variant = ButtonVariant.Secondary,
                fullWidth = true
            )
        }
    }
}
