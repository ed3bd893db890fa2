/*
 * Draws status overlays on a cover image: a finished-listening checkmark, a status badge and a
 * caller-supplied download slot. CoverStatusAndProgress checks its flags and the cover size first,
 * then hands off to CoverStatusAndProgressContent. That function reads the modifiers and layout
 * references from StatusAndProgressContentParams and repackages some of them as
 * DownloadStateContentParams for the slot. CoverDownloadProgress renders download progress from
 * those params: an indeterminate spinner while queued and an animated determinate spinner while
 * downloading.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.download.DownloadState
import icons2.Regular
import icons2.Solid
import icons.AllIcons
import palette.ColorSet
import app.icons2.EarthAmericas
import app.icons2.LockKeyhole
import app.icons3.CircleArrowDown
import app.icons3.CheckCircle
import app.spacing.inset

@Composable
fun CoverStatusAndProgress(
    statusAndProgressContentParams: StatusAndProgressContentParams,
    shouldShowCoverDownload: Boolean,
    isFinished: Boolean,
    coverSize: Dp,
    shouldShowGlobalPlayButton: Boolean,
    coverStatus: CoverStatus?,
    downloadStateContent: @Composable DownloadStateContentParams.() -> Unit,
) {
    // Covers smaller than the theme's threshold get no status overlay
    if (!shouldShowCoverDownload || coverSize < GaldemexThemeTokens.dimensions.statusCover.size) return
    // A global play button hides the entire overlay, including the checkmark and badge, not only
    // the download indicator.
    if (shouldShowGlobalPlayButton) return

    CoverStatusAndProgressContent(
        params = statusAndProgressContentParams,
        isFinished = isFinished,
        coverStatus = coverStatus,
        downloadStateContent = downloadStateContent,
    )
}

@Composable
private fun CoverStatusAndProgressContent(
    params: StatusAndProgressContentParams,
    isFinished: Boolean,
    coverStatus: CoverStatus?,
    downloadStateContent: @Composable ((DownloadStateContentParams) -> Unit),
) {
    // Inside this block checkmarkModifier, statusBadgeModifier, constraintLayoutScope and the
    // other names resolve to fields of params.
    with(params) {
        // The checkmark and the badge are decided independently, so a finished cover can show both
        // at once.
        if (isFinished) {
            FinishedListeningIcon(modifier = checkmarkModifier)
        }
        // A null coverStatus means no badge is drawn.
        coverStatus?.let {
            StatusBadge(status = it, modifier = statusBadgeModifier)
        }
        // The slot is invoked every time, whatever isFinished or coverStatus are. It receives the
        // image's layout reference so it can place itself relative to the cover.
        downloadStateContent(
            DownloadStateContentParams(
                constraintLayoutScope = constraintLayoutScope,
                constrainedLayoutReference = imageConstrainedLayoutReference,
                progressIndicatorModifier = progressIndicatorModifier,
            )
        )
    }
}

@Composable
private fun FinishedListeningIcon(modifier: Modifier = Modifier) {
    // Passes onAccent at 80% alpha and accent as the two colours, sized by the finished-icon
    // dimension.
    BackgroundIcon(
        StaticIconHolder(AllIcons.Solid.CheckCircle),
        modifier.size(GaldemexThemeTokens.dimensions.finishedIcon.size),
        GaldemexThemeTokens.colors.onAccent.copy(alpha = 0.8f),
        GaldemexThemeTokens.colors.accent,
    )
}

@Composable
fun CoverDownloadProgress(
    downloadStateContentParams: DownloadStateContentParams,
    downloadState: DownloadState,
    progress: Int,
    shouldShowDownloadStateProgressIndicator: Boolean,
) {
    // Returning here removes the AnimatedVisibility from composition entirely, so switching to
    // NOT_DOWNLOADED plays no exit animation.
    if (downloadState == DownloadState.NOT_DOWNLOADED) return

    with(downloadStateContentParams) {
        AnimatedVisibility(
            visible = shouldShowDownloadStateProgressIndicator,
            modifier = progressIndicatorModifier,
        ) {
            // Any other state, such as DOWNLOADED, leaves the visible container empty.
            when (downloadState) {
                DownloadState.QUEUED -> {
                    CircularProgressIndicator(
                        color = GaldemexThemeTokens.colors.accent,
                        strokeWidth = GaldemexThemeTokens.colors.components.progressStrokeWidth,
                    )
                }
                DownloadState.DOWNLOADING -> {
                    // progress is read as a percentage, so 50 becomes 0.5f. The fraction is
                    // animated between updates instead of jumping.
                    val progressFraction by animateFloatAsState(progress / 100f)
                    CircularProgressIndicator(
                        progress = progressFraction,
                        color = GaldemexThemeTokens.colors.accent,
                        strokeWidth = GaldemexThemeTokens.colors.components.progressStrokeWidth,
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
private fun StatusBadge(status: CoverStatus, modifier: Modifier = Modifier) {
    // Only Downloaded gets accent colours; every other status uses the neutral badge colour set.
    val badgeColors = when (status) {
        CoverStatus.Downloaded -> ColorSet(
            GaldemexThemeTokens.colors.accent,
            foreground = GaldemexThemeTokens.colors.onAccent,
        )
        else -> GaldemexThemeTokens.colors.components.badge.neutral
    }

    // The offset moves the badge right and down by half its own size from where the caller's
    // modifier places it. For example, a 24dp badge shifts 12dp each way.
    BoxWithConstraints(
        modifier = modifier
            .offset(
                GaldemexThemeTokens.dimensions.badgeSize / 2,
                GaldemexThemeTokens.dimensions.badgeSize / 2,
            )
            .size(GaldemexThemeTokens.dimensions.badgeSize)
            .background(badgeColors.background, GaldemexThemeTokens.shapes.rounded),
        contentAlignment = Alignment.Center,
    ) {
        // This when has no else branch, so it compiles only while it covers every CoverStatus
        // value; adding a status requires a new icon branch here.
        VectorIcon(
            when (status) {
                CoverStatus.Downloaded -> AllIcons.Solid.CircleArrowDown
                CoverStatus.Locked -> AllIcons.Regular.LockKeyhole
                CoverStatus.GeoRestricted -> AllIcons.Regular.EarthAmericas
            },
            Modifier
                .inset(GaldemexThemeTokens.dimensions.badgeInset)
                .size(GaldemexThemeTokens.dimensions.badgeIcon.size),
            tint = badgeColors.foreground,
            alpha = badgeColors.foreground.alpha,
        )
    }
}
