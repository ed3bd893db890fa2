/*
 * Draws a row of five star icons whose tint shows an integer rating and, when a callback is given,
 * reports the number of the star that was pressed. ReviewRatingBar passes only a rating and an
 * icon size to RatingBar and no callback, so its stars ignore touches.
 */
package com.galdemex.base.uicomponents.review

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons2.Solid
import app.icons3.Star

/**
 * Star i, counting 1 to 5, is tinted activeColor when i is at most rating. For example, rating 3
 * colors stars 1 to 3 and leaves stars 4 and 5 inactive. A rating of 0 or below leaves every star
 * inactive, and any rating above 5 fills all five. The rate parameter is the size of each icon,
 * not a score.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int = 0,
    rate: Dp,
    contentDescription: String? = "rating",
    activeColor: Color = GaldemexThemeTokens.colors.ratingActive,
    inactiveColor: Color = GaldemexThemeTokens.colors.ratingInactive,
    onRatingChanged: ((Int) -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 1..5) {
            Icon(
                imageVector = AllIcons.Solid.Star,
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(rate)
                    .pointerInteropFilter { motionEvent ->
                        // Touches are only consumed when a rating callback is set
                        if (onRatingChanged != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
                            // Only the press reports a rating, so move or up events on the same
                            // star do not report it again. The value i is the star's own 1-based
                            // number, captured separately in each loop iteration.
                            onRatingChanged(i)
                        }
                        onRatingChanged != null
                    },
                tint = if (i <= rating) activeColor else inactiveColor
            )
        }
    }
}

@Composable
fun ReviewRatingBar(
    rate: Int,
    size: Dp = GaldemexThemeTokens.dimensions.iconSizes.rating,
) {
    // No callback is passed here, so this bar only displays the rating.
    RatingBar(
        modifier = Modifier,
        rating = rate,
        rate = size,
    )
}
