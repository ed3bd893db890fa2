package com.galdemex.base.uicomponents.review

import androidx.compose.runtime.Composable

// Shows the reactions row of an original review when reactions are enabled
internal class OriginalReviewItemContent(
    private val showReactions: Boolean,
    private val review: OriginalReviewViewState,
    private val isHeaderVisible: Boolean,
    private val onHeaderClick: Function6<String, Int, String, String, String, List<EmotionChipViewState>, Unit>,
    private val onEmotionsClick: Function2<String, List<EmotionChipViewState>, Unit>,
    private val onReactionClick: Function2<String, Int, Unit>,
    private val onReactionsRowClick: Function6<String, String, Boolean, Boolean, Boolean, List<EmotionChipViewState>, Unit>,
) {
    @Composable
    fun renderContent(
    ) {
        // When showReactions is false, nothing is emitted.
        if (showReactions)
            review.apply {
                // Arguments after review are read from review's own properties through the apply
                // receiver and passed by position, so their order must match ReactionsRow's
                // parameters.
                ReactionsRow(
                    review = review,
                    userReacted,
                    isCurrentUser,
                    didUserComment,
                    reviewContentStatus,
                    isHeaderVisible,
                    onHeaderClick,
                    onEmotionsClick,
                    onReactionClick,
                    onReactionsRowClick
                )
            }
    }
}
