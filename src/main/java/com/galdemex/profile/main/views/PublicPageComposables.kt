/*
 * Lazy-list item bodies for the public profile page: a centered reviews heading followed by a gap,
 * an empty-state prompt built from a pictogram and a string resource, and a colored divider. As in
 * the personal page set, each val wraps a private object's Content in a LazyItemScope lambda so it
 * can be passed as an item's content. All sizes and colors are read from GaldemexThemeTokens
 * during composition.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons4.Pictograms
import app.icons6.privateAccount
import app.spacing.plusXS
import sizing.adaptiveSize
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import promptmessage.PromptMessage

internal object PublicPageComposables {
    val reviewsHeader: @Composable LazyItemScope.() -> Unit = { PublicPageReviewsHeader.Content(this) }

    val emptyState: @Composable LazyItemScope.() -> Unit = { PublicPageEmptyState.Content(this) }

    val divider: @Composable LazyItemScope.() -> Unit = { PublicPageDivider.Content(this) }
}

private object PublicPageReviewsHeader {
    @Composable
    fun Content(item: LazyItemScope) {
        // Read once so the three inset values below share one token reference.
        val spaces = GaldemexThemeTokens.spaces
        // Text color is set explicitly to textPrimary rather than left to the style.
        Text(
            text = stringResource(R.string.reviews),
            modifier = Modifier
                .padding(start = spaces.medium, top = spaces.medium.plusXS(), end = spaces.medium)
                .fillMaxWidth(),
            color = GaldemexThemeTokens.colors.textPrimary,
            style = GaldemexThemeTokens.typography.title,
            textAlign = TextAlign.Center,
        )
        // Emitted in the same item after the Text, so the gap below the heading scrolls together
        // with it.
        Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))
    }
}

private object PublicPageEmptyState {
    @Composable
    fun Content(item: LazyItemScope) {
        // The outer modifier sets the item's insets (large at the top, medium at the sides), while
        // the separate padding argument is derived from the medium image size token through
        // adaptiveSize.
        PromptMessage(
            image = Pictograms.privateAccount,
            description = stringResource(R.string.private_account_empty_state),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    top = GaldemexThemeTokens.spaces.large,
                    end = GaldemexThemeTokens.spaces.medium,
                ),
            padding = GaldemexThemeTokens.spaces.imageSizes.medium.adaptiveSize(),
        )
    }
}

private object PublicPageDivider {
    @Composable
    fun Content(item: LazyItemScope) {
        val spaces = GaldemexThemeTokens.spaces
        // Takes its color from the primary border token; the modifier only sets a height of
        // spaces.medium.
        Divider(
            modifier = Modifier.height(spaces.medium),
            color = GaldemexThemeTokens.colors.ui.border.primary,
        )
    }
}
