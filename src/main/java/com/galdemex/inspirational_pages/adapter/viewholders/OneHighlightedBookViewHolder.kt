/*
 * Draws one highlighted book as a Compose RecyclerView item, choosing the newer or older block by
 * a flag fixed at construction. Both variants handle a tap the same way: report it through the
 * click callback, then navigate by the tapped item's deep link with analytics from the block, the
 * page slug and the binding position. Only the newer block receives the feedback and bookshelf
 * callbacks; the older one ignores them.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.alrifen.toOneHighlightAnalytics
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.isBookshelfEnabled
import com.galdemex.inspirational_pages.FeedbackValue
import com.galdemex.inspirational_pages.OneHighlightedBook
import com.galdemex.inspirational_pages.ui.components.OneHighlightedBookBlock
import com.galdemex.inspirational_pages.ui.components.OneHighlightedBookV2Block
import com.galdemex.navigation.navigateToDeepLink

class OneHighlightedBookViewHolder(
    val composeView: ComposeView,
    private val isOHBNewDesignEnabled: Boolean,
    private val isOHBFeedbackViewEnabled: Boolean,
    private val isBookshelfViewEnabled: Boolean,
    private val isMyLibraryBookshelf: Boolean,
    private val isDeltaSyncEnabled: Boolean,
) : RecyclerView.ViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Callbacks default to no-ops, so callers binding the older design can pass only the block and
     * page slug.
     */
    fun bind(
        contentBlock: OneHighlightedBook,
        onContentBlockClickedEvent: () -> Unit = {},
        onFeedbackViewClickedEvent: (FeedbackValue) -> Unit = {},
        onBookshelfClicked: (revertFunction: () -> Unit) -> Unit = {},
        pageSlug: String,
    ) {
        composeView.setThemedContent {
            // The feature flags come from the constructor, so a holder keeps one design for its
            // lifetime; changing them requires new holders.
            if (isOHBNewDesignEnabled) {
                // The bookshelf button needs the view flag, non-null metadata and
                // isBookshelfEnabled returning true for the block's connectivity and library
                // settings; null metadata hides it through the false fallback. Loading is always
                // passed as false from here.
                OneHighlightedBookV2Block(
                    contentBlock = contentBlock,
                    onOHBClicked = {
                        onContentBlockClickedEvent()
                        composeView.findNavController().navigateToDeepLink(
                            deepLink = it.deeplink,
                            exploreAnalytics = toOneHighlightAnalytics(
                                contentBlock,
                                pageSlug = pageSlug,
                                position = bindingAdapterPosition,
                            ),
                        )
                    },
                    onFeedbackChanged = { feedback -> onFeedbackViewClickedEvent(feedback) },
                    showFeedback = isOHBFeedbackViewEnabled,
                    showBookshelfButton = isBookshelfViewEnabled && (contentBlock.metadata?.isBookshelfEnabled(
                        isInternetAvailable = contentBlock.isConnectedToInternet,
                        isMyLibraryBookshelf = isMyLibraryBookshelf,
                        isDeltaSyncEnabled = isDeltaSyncEnabled,
                    ) ?: false),
                    onBookshelfClicked = { revertFunction -> onBookshelfClicked(revertFunction) },
                    isBookshelfLoading = false,
                )
            } else {
                // bindingAdapterPosition is read at tap time and gives the position within the
                // adapter that bound this holder, unlike the absolute position used by the
                // immersive holder.
                OneHighlightedBookBlock(
                    contentBlock = contentBlock,
                    onOHBClicked = {
                        onContentBlockClickedEvent()
                        composeView.findNavController().navigateToDeepLink(
                            deepLink = it.deeplink,
                            exploreAnalytics = toOneHighlightAnalytics(
                                contentBlock,
                                pageSlug = pageSlug,
                                position = bindingAdapterPosition,
                            ),
                        )
                    },
                )
            }
        }
    }
}
