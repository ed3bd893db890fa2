/*
 * Builds the time-limited plan section of a subscription screen inside a lazy list. It shows a
 * subtitle, a ring chart of the remaining monthly time with hours and minutes in its centre, a row
 * with days until refill and monthly hours, and, depending on a store flag, an upgrade card.
 * timeLimitedContent adds one item to the caller's LazyListScope, reads every value from
 * SubscriptionState.Success and passes plain values to the private composables. The ring's two
 * arcs are drawn by drawProgressArcs from a single fraction, so the two parts always add up to a
 * full circle.
 */
package timelimited.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.AnimatedIcon
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

import dimens.adaptiveSpacing
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import icons.AllIcons
import icons2.Regular
import app.icons2.CalendarDay
import app.icons2.Clock

import app.subscription.SubscriptionState

/**
 * Must be called while a lazy list's content is being built, because it only registers one item on
 * the given scope; all parts of the section live in that single item, so they scroll in and out
 * together.
 */
fun timeLimitedContent(
    modifier: Modifier = Modifier,
    state: SubscriptionState.Success,
    lazyListScope: LazyListScope,
    onUpgradeClick: () -> Unit
) {
    lazyListScope.item {
        // The check is an exact comparison with zero, so only a fraction of exactly 0F picks the
        // empty subtitle; any positive value, even 0.001F, keeps the regular one.
        val title = if (state.timeLeftPercentage == 0F) {
            stringResource(R.string.time_limited_subtitle_empty)
        } else {
            stringResource(R.string.time_limited_subtitle)
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    top = adaptiveSpacing(GaldemexThemeTokens.spaces.medium),
                    end = GaldemexThemeTokens.spaces.medium
                ),
            style = GaldemexThemeTokens.typography.subtitle,
            textAlign = TextAlign.Center,
            color = GaldemexThemeTokens.colors.textPrimary,
        )

        // timeLeftPercentage is treated as a fraction from 0 to 1, not 0 to 100, because the ring
        // multiplies it by 360 to get degrees.
        TimeRemainingProgressBar(
            valueInPercent = state.timeLeftPercentage,
            hoursMinutes = state.hoursMinutesPerMonth,
        )

        InformationRow(
            daysLeft = state.refillDays,
            fullHours = state.fullHours
        )

        // The card is added only when isIasStore is false; inside it, the card's own isIasStore
        // parameter receives the separate isSubscriptionIas value.
        if (!state.isIasStore) {
            SubscriptionCard(
                isIasStore = state.isSubscriptionIas,
                isMultiPlanStore = state.isMultiPlanStore,
                isLimited = state.isOnlyLimited,
                timeLeftPercentage = state.timeLeftPercentage,
                onUpgradeClick = onUpgradeClick
            )
            // The bottom gap belongs to the card branch, so it appears only when the card is
            // shown.
            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))
        }
    }
}

@Composable
private fun TimeRemainingProgressBar(
    modifier: Modifier = Modifier,
    valueInPercent: Float,
    hoursMinutes: Pair<Int, Int>
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = GaldemexThemeTokens.spaces.extraLarge)
    ) {
        // The colors are resolved during composition and captured by the draw lambda, because
        // onDraw runs in a DrawScope outside composition.
        val remainingValueColor = GaldemexThemeTokens.colors.primary
        val consumedValueColor = GaldemexThemeTokens.colors.secondary01
        // The canvas is a fixed 224dp square, which drawProgressArcs relies on when it uses the
        // width for both arc dimensions. The stroke width of 32f is in pixels, not dp. The
        // no-argument progressSemantics marks the ring as indeterminate progress for accessibility
        // services.
        Canvas(
            modifier
                .progressSemantics()
                .size(224.dp)
                .align(Alignment.Center),
            onDraw = {
                drawProgressArcs(valueInPercent, remainingValueColor, consumedValueColor, Stroke(width = 32f))
            }
        )
        // The pair is read as (hours, minutes) and both values go into the format string in that
        // order.
        val (hours, minutes) = hoursMinutes
        val timeLeft = stringResource(
            R.string.booktime_hour_minute_format_intl,
            hours,
            minutes
        )
        Column(
            Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = timeLeft,
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.headline
            )
            Text(
                stringResource(R.string.left),
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.body,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Remaining part starts at the top, the consumed part fills the rest of the ring
private fun DrawScope.drawProgressArcs(
    valueInPercent: Float,
    remainingValueColor: Color,
    consumedValueColor: Color,
    stroke: Stroke
) {
    // A stroke is centred on its path, so the arc is inset by half the stroke on each side to keep
    // the painted ring inside the canvas. For example, a 448px canvas gives an arc box of 416 by
    // 416 at offset (16, 16), and the stroke then spans 0 to 448.
    val strokeHalf = stroke.width / 2
    val diameterOffset = 2 * strokeHalf
    val arcSize = Size(size.width - diameterOffset, size.width - diameterOffset)

    // Converts the fraction to degrees; for example, 0.25 gives 90.
    val arcTurnPoint = valueInPercent * 360F
    // In Compose, 0 degrees points to three o'clock and angles grow clockwise, so a start of 270
    // is twelve o'clock. The remaining arc sweeps clockwise from the top.
    drawArc(
        color = remainingValueColor,
        startAngle = 270F,
        sweepAngle = arcTurnPoint,
        useCenter = false,
        topLeft = Offset(strokeHalf, strokeHalf),
        style = stroke,
        size = arcSize
    )
    // A start of arcTurnPoint - 90 is the same angle as 270 + arcTurnPoint, which is where the
    // first arc ends. For example, 0.25 gives a remaining arc from 270 to 360 and a consumed arc
    // that starts at 0 and sweeps 270 degrees back to the top. At 0 the consumed arc is a full
    // circle, and at 1 its sweep is 0.
    drawArc(
        color = consumedValueColor,
        startAngle = arcTurnPoint - 90,
        sweepAngle = 360F - arcTurnPoint,
        useCenter = false,
        topLeft = Offset(strokeHalf, strokeHalf),
        style = stroke,
        size = arcSize
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun InformationRow(
    modifier: Modifier = Modifier,
    daysLeft: Int,
    fullHours: Int
) {
    // The two columns are spread with equal space around them across the full width.
    Row(
        modifier = modifier
            .padding(
                start = GaldemexThemeTokens.spaces.medium,
                top = adaptiveSpacing(GaldemexThemeTokens.spaces.extraLarge),
                end = GaldemexThemeTokens.spaces.medium
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedIcon(
                painter = rememberVectorPainter(AllIcons.Regular.CalendarDay),
                tint = GaldemexThemeTokens.colors.textPrimary,
            )
            // daysLeft is passed twice: first as the quantity that selects the plural form, then
            // as the format argument that puts the number into the text.
            val days = pluralStringResource(
                R.plurals.reading_goals_create_days,
                daysLeft, daysLeft
            )
            Text(
                text = days,
                modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.small),
                style = GaldemexThemeTokens.typography.title,
                color = GaldemexThemeTokens.colors.textPrimary,
            )
            Text(
                text = stringResource(R.string.until_refill),
                style = GaldemexThemeTokens.typography.body,
                color = GaldemexThemeTokens.colors.textPrimary,
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedIcon(
                painter = rememberVectorPainter(AllIcons.Regular.Clock),
                tint = GaldemexThemeTokens.colors.textPrimary,
            )
            // The hour count is put into the string with no plural handling, unlike the days value
            // above.
            val hours = stringResource(R.string.time_limited_hour_format, fullHours)
            Text(
                text = hours,
                modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.small),
                style = GaldemexThemeTokens.typography.title,
                color = GaldemexThemeTokens.colors.textPrimary,
            )
            Text(
                text = stringResource(R.string.per_month),
                style = GaldemexThemeTokens.typography.body,
                color = GaldemexThemeTokens.colors.textPrimary,
            )
        }
    }
}

/**
 * The Box stacks its children in order, so the logo column declared after the Card is drawn over
 * the Card's top edge. The Box's extraLarge top padding leaves room above the card for the
 * overlapping logo.
 */
@Composable
private fun SubscriptionCard(
    modifier: Modifier = Modifier,
    isIasStore: Boolean,
    isMultiPlanStore: Boolean,
    isLimited: Boolean,
    timeLeftPercentage: Float,
    onUpgradeClick: () -> Unit
) {
    Box(
        modifier
            .padding(top = GaldemexThemeTokens.spaces.extraLarge)
    ) {
        // card background
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    top = adaptiveSpacing(GaldemexThemeTokens.spaces.small),
                    end = GaldemexThemeTokens.spaces.medium
                ),
            shape = GaldemexThemeTokens.shapes.mediumShape,
            backgroundColor = GaldemexThemeTokens.colors.surface01,
            elevation = GaldemexThemeTokens.elevations.low,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title depends only on isLimited: the limited-subscription banner text when
                // it is true, otherwise the time-is-up header.
                val title =
                    if (isLimited) R.string.banner_title_limited_subscription else R.string.time_is_up_header
                Text(
                    text = stringResource(id = title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = adaptiveSpacing(GaldemexThemeTokens.spaces.extraLarge),
                            top = GaldemexThemeTokens.spaces.medium,
                            end = adaptiveSpacing(GaldemexThemeTokens.spaces.extraLarge)
                        ),
                    style = GaldemexThemeTokens.typography.title,
                    textAlign = TextAlign.Center,
                    color = GaldemexThemeTokens.colors.textPrimary
                )
                // The padding and the description below switch on the same condition. When both
                // flags are true, the button that follows supplies the vertical space, so the
                // description has no bottom padding. Otherwise no button is shown, and the bottom
                // padding closes the card.
                val descriptionModifier = when {
                    (isIasStore && isMultiPlanStore) -> Modifier
                        .padding(horizontal = GaldemexThemeTokens.spaces.medium)
                    else -> Modifier.padding(
                        start = GaldemexThemeTokens.spaces.medium,
                        end = GaldemexThemeTokens.spaces.medium,
                        bottom = GaldemexThemeTokens.spaces.medium
                    )
                }
                val description = when {
                    (isIasStore && isMultiPlanStore) -> stringResource(R.string.subscription_upgrade_subtitle)
                    else -> stringResource(R.string.subscription_upgrade_non_ias_subtitle)
                }
                Text(
                    text = description,
                    modifier = descriptionModifier,
                    style = GaldemexThemeTokens.typography.body,
                    color = GaldemexThemeTokens.colors.textPrimary
                )
                // Only the case where both flags are true adds a button; in every other case the
                // card has no button and onUpgradeClick is never called from it.
                when {
                    (isIasStore && isMultiPlanStore) -> {
                        // The button is a filled Primary button only when the time left is exactly
                        // zero; with any time remaining it shows as a text button.
                        val buttonMode =
                            if (timeLeftPercentage == 0f) ButtonVariant.Primary else ButtonVariant.TextPrimary
                        // The change-plan label needs both a limited plan and time left above
                        // zero; for example, isLimited true with 0F still shows the upgrade label.
                        val upgradeText = if (isLimited && timeLeftPercentage > 0F)
                            R.string.change_plan_title_limited_subscription
                        else
                            R.string.upgrade_my_plan
                        Button(
                            onClick = onUpgradeClick,
                            modifier = Modifier
                                .padding(vertical = GaldemexThemeTokens.spaces.medium),
                            variant = buttonMode,
                            text = stringResource(id = upgradeText)
                        )
                    }
                }
            }
        }
        // logo on top of the card
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = GaldemexThemeTokens.spaces.extraLarge)
        ) {
            // Both logo icons are decorative: a null contentDescription keeps them out of screen
            // reader output. The Column stacks the two icons vertically with their own tints.
            Icon(
                painter = painterResource(R.drawable.ic_bubble_logo),
                contentDescription = null,
                tint = GaldemexThemeTokens.colors.primary
            )
            Icon(
                painter = painterResource(R.drawable.ic_mini_bubble_logo),
                contentDescription = null,
                tint = GaldemexThemeTokens.colors.accent
            )
        }
    }
}
