/*
 * Binds a top-reviews block state to a ComposeView by rendering HorizontalPagerReviewItem inside
 * themed content. The constructor sets the disposal strategy once; each bind call replaces the
 * view's content with a new lambda that captures that state, maps its reviews to UI models and
 * forwards the five stored callbacks.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.bookdetails.BlockViewState
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.uicomponents.review.HorizontalPagerReviewItem
import review.mapping.toReviewUiModel

class ComposeTopReviewsViewHandler(
    private val view: ComposeView,
    private val onCreateReviewClicked: () -> Unit,
    private val onShowReviewsClicked: (String) -> Unit,
    private val onShowAllReviewsClicked: () -> Unit,
    private val onProfileContentClicked: (String, Boolean, Int) -> Unit,
    private val onReload: (() -> Unit)?,
) {

    init {
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(viewState: BlockViewState.TopReviewsViewState) {
        view.setThemedContent {
            // The mapping runs inside the composable lambda, so it repeats on every recomposition
            // rather than once per bind.
            val reviews = viewState.reviewList.map { review ->
                review.toReviewUiModel()
            }
            HorizontalPagerReviewItem(
                reviews = reviews,
                isLoaded = viewState.isLoading,
                isConnected = viewState.isConnectedToInternet,
                isLoading = viewState.isProfileFromReviewOn,
                onCommentClick = onCreateReviewClicked,
                onReviewsClick = onShowAllReviewsClicked,
                onReviewClick = onShowReviewsClicked,
                onUserClick = onProfileContentClicked,
                onSwitchFlightMode = onReload,
            )
        }
    }
}
