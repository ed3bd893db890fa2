/*
 * Adapter holder for the top-reviews block, passing its ComposeView and all review callbacks to a
 * ComposeTopReviewsViewHandler built once per holder.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.ui.platform.ComposeView
import app.bookdetails.BlockViewState

class TopReviewsViewHolder(
    view: ComposeView,
    onCreateReviewClicked: () -> Unit,
    onShowReviewsClicked: (String) -> Unit,
    onShowAllReviewsClicked: () -> Unit,
    onProfileContentClicked: (String, Boolean, Int) -> Unit,
    onReload: (() -> Unit)?,
) : ConsumableViewHolder(view) {
    private val controller = ComposeTopReviewsViewHandler(
        view = view,
        onCreateReviewClicked = onCreateReviewClicked,
        onShowReviewsClicked = onShowReviewsClicked,
        onShowAllReviewsClicked = onShowAllReviewsClicked,
        onProfileContentClicked = onProfileContentClicked,
        onReload = onReload,
    )

    override fun bind(viewState: BlockViewState) {
        // Expects only TopReviewsViewState; any other state type makes this cast throw
        // ClassCastException.
        controller.bind(viewState as BlockViewState.TopReviewsViewState)
    }
}
