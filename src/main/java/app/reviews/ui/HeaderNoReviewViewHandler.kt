/*
 * Shows the rating summary together with an invitation to write the first review, drawn into the
 * supplied ComposeView. The average rating, rating count and top emotions are fixed when the
 * handler is built, while the listener is supplied later through bind. Nothing is drawn until bind
 * is called. The prompt's button is the only interaction, and it forwards to the listener's
 * placeholder callback.
 */
package app.reviews.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewListAdapter.ReviewListener
import app.icons6.Reviews
import app.icons4.Pictograms
import promptmessage.PromptMessage
import review.ui.RatingHeader

/**
 * The three data values are captured as read-only constructor properties, so showing different
 * figures means building another handler.
 */
class HeaderNoReviewViewHandler(
    private val view: ComposeView,
    private val avgRating: Float,
    private val totalRatings: Long,
    private val topEmotions: List<Emotion>,
) {

    /**
     * Sets themed Compose content on the view; the listener is captured by the button lambda, so
     * each call to bind uses the listener passed on that call.
     */
    fun bind(listener: ReviewListener) {
        view.setThemedContent {
            val standardPaddingSize = GaldemexThemeTokens.spaces.medium
            // Start, top and end get the medium spacing token while bottom is explicitly zero, so
            // the block adds no space below itself.
            Column(
                modifier = Modifier
                    .padding(
                        start = standardPaddingSize,
                        top = standardPaddingSize,
                        end = standardPaddingSize,
                        bottom = 0.dp,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                // The header receives the same emotion list that decides the prompt's spacing
                // below.
                RatingHeader(
                    rating = avgRating,
                    count = totalRatings,
                    topEmotions = topEmotions,
                )
                // The prompt's top padding depends on whether the header has emotions: an empty
                // list gives the large spacing token on top, and a non-empty list gives none, with
                // both cases filling the full width.
                Column(
                    modifier = if (topEmotions.isEmpty()) {
                        Modifier
                            .fillMaxWidth(1f)
                            .padding(top = GaldemexThemeTokens.spaces.large)
                    } else {
                        Modifier.fillMaxWidth(1f)
                    },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The primary button is a pair of its label and a click lambda, and tapping it
                    // calls onPlaceholderClicked with no arguments.
                    PromptMessage(
                        image = Pictograms.Reviews,
                        title = stringResource(R.string.no_reviews_yet_title),
                        description = stringResource(R.string.no_ratings_description),
                        modifier = Modifier.padding(GaldemexThemeTokens.spaces.small),
                        primaryButton = Pair(stringResource(R.string.review_this_book)) { listener.onPlaceholderClicked() },
                        padding = GaldemexThemeTokens.spaces.imageBaseSize,
                    )
                }
            }
        }
    }
}
