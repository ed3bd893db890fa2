/*
 * Draws the rating summary header into a ComposeView. The average rating, the total count and the
 * top emotions are fixed at construction. bind places them in a RatingHeader, padded by the
 * theme's content padding on start, top and end, with no bottom padding.
 */
package app.reviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import review.ui.RatingHeader

class ComposeHeaderViewHandler(
    private val view: ComposeView,
    private val avgRating: Float,
    private val totalRatings: Long,
    private val topEmotions: List<Emotion>,
) {

    /**
     * Each call sets the content again from the same constructor values, so showing new numbers
     * needs a new handler.
     */
    fun bind() {
        view.setThemedContent {
            Box(
                modifier = Modifier
                    .padding(
                        start = GaldemexThemeTokens.spaces.contentPadding(),
                        top = GaldemexThemeTokens.spaces.contentPadding(),
                        end = GaldemexThemeTokens.spaces.contentPadding(),
                        bottom = 0.dp
                    ),
            ) {
                RatingHeader(
                    rating = avgRating,
                    count = totalRatings,
                    topEmotions = topEmotions
                )
            }
        }
    }
}
