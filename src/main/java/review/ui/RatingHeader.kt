/*
 * Draws a rating summary: a rounded square holding the score, beside a title and a count line,
 * then a headed list of labelled bars, one per emotion, when any emotions are given. RatingHeader
 * builds the layout and calls EmotionPercentage once for each emotion, in list order, with the
 * emotion's name and its percentage as an Int. Sizes, colours and text styles all come from
 * AppTheme, and neither composable keeps any state.
 */
package review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.ui.R
import profile2.formatQuantity
import sizing.adaptiveSize
import sizing.adaptiveSpacing

/**
 * rating defaults to 0, which shows the placeholder. count defaults to 0 and is passed to
 * formatQuantity with three string resources. topEmotions has no default, and whether it is empty
 * decides if the lower section is drawn.
 */
@Composable
@Suppress("LongMethod")
fun RatingHeader(
    rating: Float = 0.0f,
    count: Long = 0,
    topEmotions: List<Emotion>
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both sides of the badge use the same adaptive large spacing, so it stays square. It
            // is clipped to medium rounded corners, filled with the accent colour and centres its
            // text.
            Box(
                modifier = Modifier
                    .size(
                        AppTheme.spacing.large.adaptiveSize(),
                        AppTheme.spacing.large.adaptiveSize()
                    )
                    .clip(RoundedCornerShape(AppTheme.radius.medium))
                    .background(AppTheme.colors.accent),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text =
                        // A rating of zero means there is no rating yet
                        if (rating == 0.0f) {
                            "- -"
                        } else {
                            // Rounds to one decimal place using the default locale, so 3.96f shows
                            // as 4.0 (or 4,0 where the locale uses a comma separator).
                            String.format("%.1f", rating)
                        },
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    color = AppTheme.colors.ui.background.primary,
                    style = AppTheme.typography.headingSmall,
                    textAlign = TextAlign.Center
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
            ) {
                Text(
                    text = stringResource(R.string.overall_rating),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.headingSmall
                )
                // formatQuantity returns a string source, which is resolved with the current
                // Context.
                Text(
                    text = count.formatQuantity(
                        R.string.based_on_x_ratings,
                        R.string.based_on_x_ratings_more_than_thousand,
                        R.string.based_on_x_ratings_more_than_million
                    ).resolveWith(LocalContext.current),
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.ui.text.secondary
                )
            }
        }
        // With an empty list neither the spacer nor the heading is drawn, so the header ends after
        // the count line.
        if (topEmotions.isNotEmpty()) {
            Spacer(
                modifier = Modifier.height(AppTheme.spacing.medium.adaptiveSpacing())
            )
            Column {
                Text(
                    text = stringResource(R.string.other_users_views),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.headingSmall
                )
                topEmotions.forEach {
                    // If percentage has a fractional part, toInt drops it, so 72.9 is shown as 72.
                    EmotionPercentage(emotionName = it.name, percentage = it.percentage.toInt())
                }
            }
        }
    }
}

/**
 * Shows one emotion as a label over a thin bar. percentage is read on a 0 to 100 scale and divided
 * by 100 in float arithmetic to get the indicator's 0 to 1 progress, so 45 fills 0.45 of the
 * width.
 */
@Composable
fun EmotionPercentage(emotionName: String, percentage: Int) {
    Column {
        // Each entry opens with its own medium gap, which also separates the first entry from the
        // heading above it.
        Spacer(Modifier.height(AppTheme.spacing.medium))
        Text(
            text = emotionName,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.labelMedium
        )
        Spacer(Modifier.height(AppTheme.spacing.small))
        // The bar is as tall as the small spacing and clipped to the small radius. The accent fill
        // is drawn over a track in the primary border colour.
        LinearProgressIndicator(
            progress = percentage.toFloat() / 100,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.spacing.small)
                .clip(RoundedCornerShape(AppTheme.radius.small)),
            color = AppTheme.colors.accent,
            backgroundColor = AppTheme.colors.ui.border.primary
        )
    }
}
