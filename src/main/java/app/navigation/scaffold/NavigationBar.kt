/*
 * Draws a top navigation bar whose look is driven by a scroll offset: NavigationBar turns the
 * offset into a progress value between the fully offset state and the fully scrolled-in state,
 * then uses it for title size, title fade, spacing and the choice of visible text.
 * NavigationBarSurface uses the same progress to fade in the background and shadow, and Title
 * renders each text line. The offset helpers at the end supply the full offset in pixels, which
 * the caller passes in as scrollOffset and which also serves as the divisor for progress.
 * ElevationMode.toOffset maps a mode to either end of that range.
 */
package app.navigation.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.components.util.windowEdgePadding
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.ui.R
import app.icons2.ArrowLeft
import app.icons2.ArrowRight
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.spacing.insetSymmetric
import scaling.fontScaled
import kotlin.math.roundToInt

/** Navigation bar content with animated title and actions. */
@Composable
fun NavigationBar(
    title: String?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onBackClick: (() -> Unit)? = null,
    actions: ImmutableList<Pair<SizedImage, () -> Unit>> = persistentListOf(),
    scrollOffset: Float = 0f,
    alwaysShowTitle: Boolean = true,
    insetCalculationStrategy: InsetCalculationStrategy = InsetCalculationStrategy.Static,
    applySystemBarColors: Boolean = false,
    showShadow: Boolean = true,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    if (applySystemBarColors) {
        // Transparent bar colour with icons matching the theme.
        rememberSystemUiController().setSystemBarsColor(
            Color.Transparent,
            !AppTheme.colors.isDark,
        )
    }
    // Progress is 0 when scrollOffset equals the full offset and 1 when it is 0. For example, with
    // a full offset of 100px, an offset of 25 gives 0.75; the value is not clamped.
    val progress = transitionProgressFromOffset(scrollOffset)
    // The title fades with scrolling only when there is no subtitle and alwaysShowTitle is false;
    // in every other case it stays fully opaque.
    val titleAlpha = if (subtitle.isNullOrBlank() && !alwaysShowTitle) progress else 1f
    val largeTitleSize = AppTheme.typography.largeTitle.fontSize.value
    val smallTitleSize = AppTheme.typography.title.fontSize.value
    // With a subtitle the title shrinks from the large size to the regular size while scrolling.
    val titleFontSize =
        if (subtitle.isNullOrBlank()) smallTitleSize
        else (largeTitleSize - smallTitleSize) * (1 - progress) + smallTitleSize

    NavigationBarSurface(
        modifier = modifier.fillMaxWidth().recomposeHighlighter(),
        progress = progress,
        showShadow = showShadow,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
        ) {
            // None adds no inset, Static uses the status bar padding modifier, and Dynamic reads
            // the current status bar top inset in pixels and passes it to windowEdgePadding.
            val insetModifier = when (insetCalculationStrategy) {
                InsetCalculationStrategy.None -> Modifier
                InsetCalculationStrategy.Static -> Modifier.statusBarsPadding()
                InsetCalculationStrategy.Dynamic -> {
                    val density = LocalDensity.current
                    Modifier.windowEdgePadding(WindowInsets.statusBars.getTop(density))
                }
            }
            Spacer(Modifier.then(insetModifier).fillMaxWidth())
            // With a subtitle, this spacer is as tall as the remaining scroll offset, so the row
            // starts lower and moves up as the offset shrinks, collapsing to zero height when
            // fully scrolled.
            if (!subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(with(LocalDensity.current) { scrollOffset.roundToInt().toDp() }))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .insetSymmetric(AppTheme.dimensions.horizontalSpacing, AppTheme.dimensions.verticalSpacing)
                    .defaultMinSize(minHeight = AppTheme.dimensions.sizes.navigationBarMinHeight),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.horizontalSpacing, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (onBackClick != null) {
                        // The back arrow points toward the start edge, so right-to-left layouts
                        // get the right arrow.
                        val backIcon = when (LocalLayoutDirection.current) {
                            LayoutDirection.Ltr -> AllIcons.Regular.ArrowLeft
                            LayoutDirection.Rtl -> AllIcons.Regular.ArrowRight
                        }
                        Button(
                            onClick = onBackClick,
                            variant = ButtonVariant.TextSecondary,
                            iconHolder = StaticIconHolder(backIcon, stringResource(R.string.back)),
                        )
                    }
                    if (title != null) {
                        Box {
                            // remember keeps the same animation spec instances across
                            // recompositions; the numbers are durations in milliseconds.
                            val fastTween = remember { tween<Float>(100) }
                            val slowTween = remember { tween<Float>(350) }
                            // Once fully scrolled, a distinct subtitle gives way to the title.
                            val hasDistinctSubtitle = !subtitle.isNullOrBlank() && subtitle != title
                            // Shows the real title only when a distinct subtitle exists and the
                            // bar is exactly fully scrolled. It fades in slowly and fades out
                            // quickly, the reverse of the other block, so the outgoing text
                            // vanishes before the incoming one settles.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = hasDistinctSubtitle && progress == 1f,
                                enter = fadeIn(slowTween),
                                exit = fadeOut(fastTween),
                            ) {
                                Title(title = title, fontSize = titleFontSize)
                            }
                            // The visibility condition is the exact complement of the block above,
                            // so only one of the two texts is meant to be visible once animations
                            // finish. With no distinct subtitle, this block always stays visible.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = !hasDistinctSubtitle || hasDistinctSubtitle && progress != 1f,
                                enter = fadeIn(fastTween),
                                exit = fadeOut(slowTween),
                            ) {
                                // This shows the subtitle when one is present, otherwise the
                                // title. titleAlpha only drops below 1 in the no-subtitle case.
                                Title(
                                    title = if (subtitle.isNullOrBlank()) title else subtitle,
                                    fontSize = titleFontSize,
                                    modifier = Modifier.graphicsLayer { alpha = titleAlpha },
                                )
                            }
                        }
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.horizontalSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Any actions after the third are skipped entirely, with no overflow menu.
                    actions.forEachIndexed { index, (icon, onClick) ->
                        // At most three actions are shown.
                        if (index < 3) {
                            Button(
                                onClick = onClick,
                                variant = ButtonVariant.TextSecondary,
                                iconHolder = icon,
                            )
                        }
                    }
                }
            }
            if (content != null) {
                // The caller's content is placed below the bar row inside the same Column, so it
                // receives that Column's scope.
                content(this)
            }
        }
    }
}

/**
 * Only the part of progress above 0.5 counts toward the shadow, so the shadow reaches half the
 * theme elevation at progress 1. For example, an 8dp elevation at density 2 is 16px; progress 0.75
 * gives 0.25 * 16 = 4px, and progress 1 gives 8px. The background alpha is 2 * progress capped at
 * 1, so it is half opaque at 0.25 and fully opaque from 0.5 onward.
 */
@Composable
private fun NavigationBarSurface(
    modifier: Modifier = Modifier,
    progress: Float,
    showShadow: Boolean = true,
    content: @Composable () -> Unit
) {
    // The shadow only starts to appear in the second half of the transition.
    val elevation = if (showShadow) {
        val density = LocalDensity.current
        (progress - 0.5f).coerceAtLeast(0f) * with(density) { AppTheme.elevations.navigationBar.toPx() }
    } else {
        0f
    }
    val backgroundColor = AppTheme.colors.surface.navigationBar.background
        .copy(alpha = (2 * progress).coerceAtMost(1f))
    val contentColor = AppTheme.colors.surface.navigationBar.foreground
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
                if (showShadow) {
                    shadowElevation = elevation
                }
            },
        color = backgroundColor,
        contentColor = contentColor,
        content = content,
    )
}

/**
 * Renders a single title-styled line, or up to maxLines lines, ending in an ellipsis when the text
 * overflows. The fontSize argument, given in sp, overrides the style's own size.
 */
@Composable
private fun Title(
    title: String,
    fontSize: Float,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
) {
    Text(
        text = title,
        modifier = modifier,
        fontSize = fontSize.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = AppTheme.typography.title,
    )
}

/**
 * The full scroll offset comes from the theme dimension, scaled by fontScaled so it tracks the
 * user's font scale.
 */
@Composable
fun navigationBarScrollOffsetDp(): Dp = AppTheme.dimensions.navigationBarScrollOffset.fontScaled()

/**
 * This converts the full offset to whole pixels using the current density. Because remember has no
 * keys, the value from the first composition is kept at this call site.
 */
@Composable
fun navigationBarScrollOffsetPx(): Float {
    val offset = navigationBarScrollOffsetDp()
    val density = LocalDensity.current
    return remember { with(density) { offset.roundToPx().toFloat() } }
}

/**
 * Grounded maps to the full offset, which gives progress 0 (bar offset, transparent, no shadow).
 * Raised maps to 0, which gives progress 1 (fully scrolled look).
 */
@Composable
fun ElevationMode.toOffset(): Float {
    return when (this) {
        ElevationMode.Grounded -> navigationBarScrollOffsetPx()
        ElevationMode.Raised -> 0f
    }
}

/** 0 when the bar is fully offset, 1 when it is fully scrolled in. */
@Composable
private fun transitionProgressFromOffset(offset: Float): Float =
    1 - offset / navigationBarScrollOffsetPx()
