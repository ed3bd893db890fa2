/*
 * Holds three composable lambdas as fields of one object: a sample ProfileReviewItem, a sample
 * EmotionsRow, and a row that shows the reported-review message. The first two build their content
 * from hard-coded sample data: four EmotionChipViewState entries with empty image URLs and ids and
 * zero counts. The ProfileReviewItem sample also gets no-op click handlers. The third lambda takes
 * its gap, text style and colour from GaldemexThemeTokens and its text from a string resource.
 * Because stringResource is composable, that lambda must be called from inside composition.
 */
package com.galdemex.base.uicomponents.review

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.ui.R
import icons.AllIcons
import app.icons2.MagnifyingGlassIcon
import icons2.Regular
import kotlinx.collections.immutable.persistentListOf

/**
 * Each lambda is built once, on the first access to this object, and then reused. Being internal,
 * the lambdas can be used only inside this module.
 */
internal object ReviewItemSingletons {
    /**
     * The title and content are long on purpose, so the preview shows how text wraps. The title is
     * written to run past three lines. createdAt is a timestamp with a -0700 offset.
     */
    internal val reviewItemPreviewLambda: @Composable () -> Unit = {
        ProfileReviewItem(
            modifier = Modifier,
            consumableId = "",
            reviewId = "",
            title = "Nancy Drew - The Curse is a very long title of a " + "book that never ends on less than three lines",
            createdAt = "2001-07-04T12:08:56.235-0700",
            reviewText = "I really enjoyed this wonderful Nancy Drew mystery and would " + "love to read more by this author! It was exciting and a real page " + "turner. Recommended!",
            cover = CoverEntity(
                url = "",
    ),
            formats = null,
            reactionList = persistentListOf(
                EmotionChipViewState(
                    name = "Scary",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
                EmotionChipViewState(
                    name = "Thrilling",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
                EmotionChipViewState(
                    name = "Page-turner",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
                EmotionChipViewState(
                    name = "Exciting",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
            ),
            isCurrentUser = false,
            onReviewClick = {  },
            onExpandClick = {  }
    )
    }
    /**
     * Passes the same four sample chips as the review item sample straight to EmotionsRow in this
     * package. None of the chips sets id, so all four have the default id -1 and differ only by
     * name.
     */
    internal val `emotionsRowPreviewLambda`: @Composable () -> Unit = {
        com.galdemex.base.uicomponents.review.EmotionsRow(
            emotionList = persistentListOf(
                EmotionChipViewState(
                    name = "Scary",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
                EmotionChipViewState(
                    name = "Thrilling",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
                EmotionChipViewState(
                    name = "Page-turner",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
                EmotionChipViewState(
                    name = "Exciting",
                    imageUrl = "",
                    count = 0,
                    userReacted = false,
                    percentage = 0.0,
                    userId = "",
                    entityId = "",
                ),
            )
    )
    }
    /**
     * Places an icon, a themed gap and a text in one row, centred vertically and packed toward the
     * start edge. With a right-to-left layout direction, the start edge is on the right.
     */
    internal val `reportedMessageLambda`: @Composable () -> Unit = {
        Row(
        modifier = Modifier,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
    ) {
        // The magnifying glass icon comes first, so it sits on the start side of the message.
        VectorIcon(
            image = AllIcons.Regular.MagnifyingGlassIcon
    )
        // The gap comes from the theme's iconTextGap token rather than a fixed size.
        Spacer(
            modifier = Modifier.width(GaldemexThemeTokens.dimensions.iconTextGap)
    )
        // Resolves the reported message for the current configuration. If the resource is missing,
        // the lookup fails at composition time.
        val string = stringResource(id = R.string.review_reported_message)
        // Uses the body text style and the secondary text colour, both from the theme tokens, so
        // the message follows theme changes.
        Text(
        text = string,
            style = GaldemexThemeTokens.typography.body,
            color = GaldemexThemeTokens.colors.content.text.secondary
    )
    }
    }
}
