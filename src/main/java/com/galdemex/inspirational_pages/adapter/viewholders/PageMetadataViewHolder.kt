/*
 * Shows one page-metadata row in a RecyclerView using Compose: a medium cover on the left and, to
 * its right, a column with the header above the book title, on the theme background. The init
 * block sets when the composition is disposed, and each bind call replaces the view's content with
 * a layout built from the given metadata.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import kotlinx.collections.immutable.persistentSetOf
import com.galdemex.inspirational_pages.InspirationalPageMetadata
import app.spacing.plusL

class PageMetadataViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * The composition is disposed only when the view tree's lifecycle owner is destroyed, not when
     * the view detaches, so rows scrolled off screen and reattached keep their composition.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    /**
     * Each call sets fresh content on the same ComposeView, replacing what an earlier bind drew,
     * so a recycled holder shows only the latest metadata.
     */
    fun bind(contentBlock: InspirationalPageMetadata) {
        composeView.setThemedContent {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        GaldemexThemeTokens.colors.background,
                    ),
            ) {
                // Horizontal padding is applied first and vertical padding is stacked on top of
                // it; the top is topPadding raised by plusL(), the bottom is contentPadding.
                // Vertical centering lines the cover and the text column up on their midlines,
                // whichever is taller.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = GaldemexThemeTokens.spaces.contentPadding,
                        )
                        .padding(
                            top = GaldemexThemeTokens.spaces.topPadding.plusL(),
                            bottom = GaldemexThemeTokens.spaces.contentPadding,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The cover is drawn at the medium cover size, with null and an empty
                    // persistent set for the remaining arguments.
                    CoverWithDownloadAndStatus(
                        contentBlock.cover,
                        null,
                        GaldemexThemeTokens.spaces.cover.medium,
                        persistentSetOf(),
                    )
                    // Start padding keeps the text column one contentPadding away from the cover.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = GaldemexThemeTokens.spaces.contentPadding,
                            ),
                    ) {
                        // Bottom spacing separates the header from the book title below it.
                        Text(
                            modifier = Modifier
                                .padding(
                                    bottom = GaldemexThemeTokens.spaces.textSpacing,
                                ),
                            text = contentBlock.header,
                            color = GaldemexThemeTokens.colors.textPrimary,
                            style = GaldemexThemeTokens.typography.heading,
                        )
                        // The title is capped at two lines and ends with an ellipsis, so a long
                        // title cannot make the row taller than two lines of text.
                        Text(
                            text = contentBlock.bookTitle,
                            color = GaldemexThemeTokens.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = GaldemexThemeTokens.typography.body,
                        )
                    }
                }
            }
        }
    }
}
