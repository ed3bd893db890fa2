/*
 * Renders one podcast episode as a Compose list row, either as an enlarged card or as a compact
 * list item. ComposablePodcastEpisode unpacks an entity and hands the fields to
 * PodcastEpisodeListItem, which picks the layout from isEnlarged. Only the enlarged branch works
 * out bookshelf and download availability, and it passes download progress to the cover and the
 * button through composable slot lambdas. The enlarged card shows a release-date header with a
 * badge for recent episodes, ratings and category, and bottom action buttons. The compact row
 * delegates to the design-system ListItem, and toDateString turns a day count into the header
 * text.
 */
package com.galdemex.base.uicomponents.lists.listitems

import android.text.format.DateUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.ToggleButton
import com.galdemex.base.designsystem.components.images.CoverDownloadProgress
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.images.CoverHolder
import com.galdemex.base.designsystem.components.images.DownloadIconHolder
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.images.toCoverBadge
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.isBookshelfEnabled
import com.galdemex.base.models.isDownloadEnabled
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastEpisodeListItemEntity
import com.galdemex.base.util.toDisplayString
import com.galdemex.base.util.toStringSource
import kotlinx.collections.immutable.persistentHashSetOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import org.joda.time.DateTime
import org.joda.time.Days
import app.datetime.releaseDateString
import sizing.adjusted
import sizing.clamped
import sizing.scaled
import sizing.scaledMinSize
import app.booklist.ZalvaRexContext
import app.booklist.getZalvaRexButtonForListsSimple
import java.util.Locale

/**
 * Reads each entity field once and passes them by position to PodcastEpisodeListItem, so the
 * argument order here must stay in step with that function's parameter list.
 */
@Composable
fun ComposablePodcastEpisode(
    podcastEpisodeListItemEntity: PodcastEpisodeListItemEntity,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    onBookshelfClick: (isBookInBookshelf: Boolean) -> Unit = {},
    onDownloadClick: () -> Unit,
    isEnlarged: Boolean = false,
    isDownloadFeatureEnabled: Boolean = false,
    hasAccess: Boolean = true,
    isBookshelfFeatureEnabled: Boolean,
    showBookshelfAction: Boolean,
    downloadProgress: Int
) {
    val title = podcastEpisodeListItemEntity.title
    val coverEntity = podcastEpisodeListItemEntity.coverEntity
    val duration = podcastEpisodeListItemEntity.duration
    val podcastName = podcastEpisodeListItemEntity.podcastName
    val releaseDate = podcastEpisodeListItemEntity.releaseDate
    val metadata = podcastEpisodeListItemEntity.consumableMetadata
    val metadataEntity = podcastEpisodeListItemEntity.metadata
    // The enabled state comes from the entity itself, not from the caller, and it is also what
    // greys out the enlarged card's colours.
    val isEnabled = podcastEpisodeListItemEntity.isEnabled()

    // Each callback is wrapped in remember, so the same lambda instance is reused across
    // recompositions until a key changes. Keying the bookshelf wrapper on the entity makes it read
    // the bookshelf state of the entity currently shown.
    PodcastEpisodeListItem(
        title,
        coverEntity,
        duration,
        podcastName,
        releaseDate,
        metadata,
        downloadProgress,
        metadataEntity,
        onZalvaRexClick,
        onClick,
        // The passed value is ignored; the current bookshelf state of the entity is reported instead.
        remember(onBookshelfClick, podcastEpisodeListItemEntity) {
            { _: Boolean -> onBookshelfClick(podcastEpisodeListItemEntity.consumableMetadata.isBookInBookshelf) }
        },
        remember(onDownloadClick) { { onDownloadClick() } },
        isEnlarged,
        isDownloadFeatureEnabled,
        isEnabled,
        hasAccess,
        isBookshelfFeatureEnabled,
        showBookshelfAction
    )
}


/**
 * Picks the layout from isEnlarged. The compact branch receives neither the bookshelf nor the
 * download callback, nor the access and feature flags, so those inputs only change the enlarged
 * card.
 */
@Composable
fun PodcastEpisodeListItem(
    title: String,
    coverEntity: CoverEntity?,
    duration: ConsumableDuration?,
    podcastName: String,
    releaseInfo: ReleaseInfo,
    consumableMetadata: ConsumableMetadata,
    downloadProgress: Int,
    metadataEntity: MetadataEntity? = null,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    bookshelfClick: (isBookInBookshelf: Boolean) -> Unit,
    onDownloadClick: () -> Unit,
    isEnlarged: Boolean = false,
    isDownloadFeatureEnabled: Boolean = false,
    isEnabled: Boolean = true,
    hasAccess: Boolean = true,
    isBookshelfFeatureEnabled: Boolean,
    showBookshelfAction: Boolean
) {
    if (isEnlarged) {
        // Combines access with the feature and visibility flags. The result is handed to the
        // bottom buttons as isBookshelfEnabled.
        val bookshelfEnabled = consumableMetadata.isBookshelfEnabled(
            hasAccess,
            isBookshelfFeatureEnabled,
            showBookshelfAction
        )
        // Download availability also depends on whether the episode is released and whether it is
        // locked content. When it is false, the downloadButton slot below emits nothing.
        val downloadEnabled = consumableMetadata.isDownloadEnabled(
            isDownloadFeatureEnabled,
            hasAccess,
            releaseInfo.released,
            releaseInfo.isLockedContent
        )
        EnlargedPodcastEpisodeListItem(
            title,
            coverEntity,
            duration,
            podcastName,
            releaseInfo,
            consumableMetadata,
            metadataEntity,
            onZalvaRexClick,
            onClick,
            bookshelfClick,
            bookshelfEnabled,
            isEnabled,
            downloadStateContent = { downloadStateContentParams ->
                CoverDownloadProgress(
                    downloadStateContentParams,
                    consumableMetadata.downloadState,
                    downloadProgress,
                    consumableMetadata.toCoverBadge() == null
                )
            },
            downloadButton = {
                if (downloadEnabled) {
                    // Only the DOWNLOADED state shows the toggle as checked; every other state,
                    // including NOT_DOWNLOADED, passes false, while the icon still receives the
                    // raw state and progress.
                    val isDownloaded = consumableMetadata.downloadState == DownloadState.DOWNLOADED
                    // The minimum touch size is a medium icon plus small spacing, and
                    // scaledMinSize scales it.
                    ToggleButton(
                        ButtonTextColor.TextSecondary,
                        isDownloaded,
                        remember(onDownloadClick) { { onDownloadClick() } },
                        Modifier.scaledMinSize(
                            GaldemexThemeTokens.dimensions.iconSizes.medium + GaldemexThemeTokens.dimensions.spacingSmall
                        ),
                        null,
                        image = DownloadIconHolder(
                            state = consumableMetadata.downloadState,
                            progress = downloadProgress
                        ),
                        enabled = isEnabled
                    )
                }
            }
        )
    } else {
        // The compact row takes no metadata entity, so ratings and category appear only on the
        // enlarged card.
        SmallPodcastEpisodeListItem(
            title,
            coverEntity,
            duration,
            podcastName,
            releaseInfo,
            consumableMetadata,
            downloadProgress,
            onZalvaRexClick,
            isEnabled,
            onClick
        )
    }
}


/**
 * Lays out a clickable surface holding a column: a top row with the cover and text, and a bottom
 * row with ratings, category and action buttons.
 */
@Composable
private fun EnlargedPodcastEpisodeListItem(
    title: String,
    coverEntity: CoverEntity?,
    duration: ConsumableDuration?,
    podcastName: String,
    releaseInfo: ReleaseInfo,
    consumableMetadata: ConsumableMetadata,
    metadataEntity: MetadataEntity? = null,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    bookshelfClick: (isBookInBookshelf: Boolean) -> Unit,
    isBookshelfEnabled: Boolean = false,
    isEnabled: Boolean,
    downloadStateContent: @Composable (DownloadStateContentParams) -> Unit,
    downloadButton: @Composable () -> Unit
) {
    val listItemColors = GaldemexThemeTokens.colors.components.listItem
    // Animates between the accent colour and the disabled content colour when isEnabled changes.
    // The same colour also tints the ratings row below.
    val headerTextColor by animateColorAsState(
        conditionalState(GaldemexThemeTokens.colors.accent, listItemColors.disabled.content, isEnabled).value
    )
    // Remembered so the surface keeps the same interaction source, and its press state, across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val contentColor by animateColorAsState(
        conditionalState(listItemColors.normal.content, listItemColors.disabled.content, isEnabled).value
    )

    Surface(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        enabled = isEnabled,
        color = GaldemexThemeTokens.colors.components.listItem.normal.background,
        contentColor = contentColor,
        interactionSource = interactionSource,
    ) {
        // Padding is applied on the start, top and end only, so the bottom button row has no
        // column padding below it.
        Column(
            modifier = Modifier.padding(
                start = GaldemexThemeTokens.dimensions.spacingMedium,
                top = GaldemexThemeTokens.dimensions.spacingMedium,
                end = GaldemexThemeTokens.dimensions.spacingMedium
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.width(
                        GaldemexThemeTokens.dimensions.coverSizes.large.scaled().clamped().adjusted()
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The cover gets a copy of the metadata with the download state forced to
                    // NOT_DOWNLOADED. The real state reaches the cover only through
                    // downloadStateContent, which captured the unmodified downloadState in the
                    // caller.
                    CoverWithDownloadAndStatus(
                        coverEntity,
                        null,
                        GaldemexThemeTokens.dimensions.coverSizes.large.scaled().clamped().adjusted(),
                        persistentSetOf(ConsumableFormat.Podcast),
                        consumableMetadata = consumableMetadata.copy(downloadState = DownloadState.NOT_DOWNLOADED),
                        downloadStateContent = downloadStateContent
                    )
                }
                // The current time is taken on each composition, and daysBetween counts whole
                // elapsed days. A release 23 hours ago therefore gives 0, even if it falls on the
                // previous calendar day. A future release date gives a negative count, and the
                // checks below treat that like a recent one.
                val now = DateTime()
                val releaseDate = releaseInfo.releaseDate
                val days = Days.daysBetween(releaseDate, now).days
                // Worked example: a release 3 days ago gives days = 3. toDateString then returns
                // the weekday name, and the badge shows because 3 <= 5. At 6 days the weekday is
                // still shown but the badge is not.
                val headerText = toDateString(days, releaseDate, now.year().get())
                val newBadgeText = if (days <= 5) stringResource(R.string.new_word) else ""
                val episodeText = stringResource(R.string.episode)
                val durationText = duration?.toStringSource()
                // The visible subtitle formats the duration through toStringSource, while the
                // spoken description below uses toDisplayString. The two texts can differ, and
                // without a duration both fall back to the episode label alone.
                val subtitle = if (durationText != null) {
                    "$episodeText: ${durationText.resolveWith(LocalContext.current)}"
                } else {
                    episodeText
                }
                val podcastText = stringResource(R.string.podcast_parametric, podcastName)
                val durationDescription = if (duration != null) {
                    "$episodeText: ${duration.toDisplayString(LocalContext.current)}"
                } else {
                    episodeText
                }
                val podcastDescription = stringResource(R.string.podcast_parametric, podcastName)
                // The accessibility text is built from the header, the badge text, the title, the
                // spoken duration and the podcast name. The trailing lambda supplies the header
                // row with the date and the optional badge.
                TextColumn(
                    title,
                    persistentListOf(subtitle, podcastText),
                    isEnabled,
                    accessibilityDescription(
                        persistentListOf(headerText, newBadgeText, title, durationDescription, podcastDescription),
                        consumableMetadata,
                        false,
                        LocalContext.current
                    ),
                    {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = headerText,
                                modifier = Modifier,
                                color = headerTextColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = GaldemexThemeTokens.typography.footer
                            )
                            // Uses the same five-day threshold as newBadgeText, so the visible
                            // badge and the spoken badge word always agree.
                            if (days <= 5) {
                                NewBadge(newBadgeText)
                            }
                        }
                    }
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the metadata entity or its parts are missing, the values fall back to zero
                // ratings, a 0.0 average and an empty category name.
                val amountOfRatings = metadataEntity?.ratings?.amountOfRatings ?: 0
                val averageRating = metadataEntity?.ratings?.averageRating ?: 0.0f
                val categoryName = metadataEntity?.category?.name ?: ""
                RatingsCategory(
                    amountOfRatings = amountOfRatings,
                    rating = averageRating,
                    categoryText = categoryName,
                    secondaryColor = headerTextColor
                )
                // The bottom buttons use the Episode context and get the caller's downloadButton
                // slot, so download enablement was already decided in PodcastEpisodeListItem.
                BigCellBottomButtons(
                    ZalvaRexContext.Episode,
                    consumableMetadata,
                    isBookshelfEnabled,
                    onZalvaRexClick,
                    bookshelfClick,
                    isEnabled,
                    downloadButton
                )
            }
        }
    }
}

/**
 * Draws a small accent-coloured rounded label. Its height is medium plus small spacing, and it has
 * a scaled minimum size so short text still forms a pill.
 */
@Composable
private fun NewBadge(text: String) {
    Surface(
        shape = RoundedCornerShape(GaldemexThemeTokens.shapes.small),
        color = GaldemexThemeTokens.colors.accent,
        contentColor = GaldemexThemeTokens.colors.onAccent,
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .height(GaldemexThemeTokens.dimensions.spacingMedium + GaldemexThemeTokens.dimensions.spacingSmall)
                .scaledMinSize(GaldemexThemeTokens.dimensions.spacingSmall),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                maxLines = 1,
                style = GaldemexThemeTokens.typography.labelSmall
            )
        }
    }
}


/**
 * Builds the compact row for the design-system ListItem: the cover at the start, the tool button
 * at the end, and three extra text lines for the episode label, podcast name and release date.
 */
@Composable
private fun SmallPodcastEpisodeListItem(
    title: String,
    coverEntity: CoverEntity?,
    duration: ConsumableDuration?,
    podcastName: String,
    releaseInfo: ReleaseInfo,
    consumableMetadata: ConsumableMetadata,
    downloadProgress: Int,
    onZalvaRexClick: () -> Unit,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The visible subtitle joins the label and duration with " - ", while the spoken version joins
    // them with ", " and uses the display formatting. Without a duration both are just the episode
    // label.
    val subtitle = stringResource(R.string.podcast_episode) +
        (if (duration != null) " - " + duration.toStringSource().resolveWith(LocalContext.current) else "")
    val subtitleDescription = stringResource(R.string.podcast_episode) +
        (if (duration == null) "" else ", " + duration.toDisplayString(LocalContext.current))
    val podcastText = stringResource(R.string.podcast_parametric, podcastName)
    // Unlike the enlarged card, this layout shows the formatted release date from
    // releaseDateString rather than the relative date from toDateString.
    val releaseDateText = releaseInfo.releaseDateString().resolveWith(LocalContext.current)
    val toolButton = getZalvaRexButtonForListsSimple(ZalvaRexContext.Episode, onZalvaRexClick)
    val formats = persistentHashSetOf(ConsumableFormat.Podcast)
    val coverSize = GaldemexThemeTokens.dimensions.coverSizes.small
    // Here the cover receives the real metadata, download state included, alongside the same
    // progress overlay used by the enlarged card.
    val coverHolder = CoverHolder(
        coverEntity,
        null,
        coverSize,
        formats,
        consumableMetadata,
        downloadStateContent = { downloadStateContentParams ->
            CoverDownloadProgress(
                downloadStateContentParams,
                consumableMetadata.downloadState,
                downloadProgress,
                consumableMetadata.toCoverBadge() == null
            )
        }
    )
    val subtitles = listOf(subtitle, podcastText, releaseDateText).toImmutableList()
    val contentDescription = accessibilityDescription(
        persistentListOf(title, subtitleDescription, podcastText, releaseDateText),
        consumableMetadata,
        false,
        LocalContext.current
    )
    // The selected state is taken from the tool button first and then from the cover. If neither
    // reports a checked state, the row is unselected.
    val selected = checkedState(toolButton) ?: checkedState(coverHolder) ?: false
    ListItem(
        title = title,
        extraLines = subtitles,
        startDetail = coverHolder,
        endDetail = toolButton,
        enabled = isEnabled,
        selected = selected,
        contentDescription = contentDescription,
        onClick = onClick
    )
}

/**
 * Formats a release date relative to today: "today", "yesterday", the weekday within the last week,
 * otherwise a date with abbreviated month, without the year when it is in the current year.
 * @param diff Days between the release date and now
 * @param now The current year
 */
@Composable
fun toDateString(
    diff: Int,
    releaseDate: DateTime,
    now: Int
): String =
    when {
        // A diff of 0 means less than one full day has passed since the release time.
        diff == 0 -> stringResource(R.string.today)
        diff == 1 -> stringResource(R.string.yesterday)
        // Covers diffs from 2 to 6, and also negative diffs for future dates, by showing the
        // weekday name. Joda's text is locale-dependent, so only its first character is
        // upper-cased, with Locale.ROOT, and the rest is kept as is.
        diff < 7 -> {
            val day = releaseDate.dayOfWeek().asText
            day.substring(0, 1).uppercase(Locale.ROOT) + day.substring(1)
        }
        // Seven or more days back in the current year shows an abbreviated month and day without
        // the year. For example, a diff of 30 in the same year drops the year, but a date late in
        // the previous year keeps it through the else branch.
        releaseDate.year().get() == now -> DateUtils.formatDateTime(
            LocalContext.current,
            releaseDate.millis,
            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_NO_YEAR
        )
        else -> DateUtils.formatDateTime(
            LocalContext.current,
            releaseDate.millis,
            DateUtils.FORMAT_ABBREV_MONTH
        )
    }
