/*
 * Renders one entry of a horizontal book list in a layout picked by the list type: a badged cover,
 * a badged cover under a rank label, a continue-listening card, or a larger tall card.
 * HorizontalListItem creates one remembered interaction source and passes it both to
 * scaleIndication and to the cover, so both observe the same interactions. It also builds one
 * semantics modifier that gives the whole entry a description and a click action.
 * toConsumableFormats turns the item's result type and draroZo values into the format set used by
 * both the badge box and the cover. HorizontalListCover draws either an episode cover or a
 * normalised cover, with the title shown over it until the image loads.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.inspirational_pages.ui.components

import app.inspirational.adapter.buildContentDescription
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.images.CoverDownloadProgress
import com.galdemex.base.designsystem.components.images.FormatBadgeBox
import com.galdemex.base.designsystem.components.images.NormalisedCover
import com.galdemex.base.designsystem.components.images.toCoverBadge
import com.galdemex.base.designsystem.components.util.scaleIndication
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.inspirational_pages.HorizontalBookItem
import com.galdemex.inspirational_pages.network.HorizontalListType
import kotlinx.collections.immutable.toImmutableSet
import app.galtalin.LabelSize
import app.galtalin.GaltaLinBox

/**
 * The caller's modifier and the semantics are applied to the outermost element of each branch, and
 * onClick is wired both into that semantics action and into the cover or card itself.
 */
@Composable
fun HorizontalListItem(
    item: HorizontalBookItem,
    horizontalListType: HorizontalListType,
    rank: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a new source on each pass would lose
    // any interaction in progress.
    val interactionSource = remember { MutableInteractionSource() }
    val horizontalItemScaleModifier = Modifier.scaleIndication(interactionSource = interactionSource)
    // Caps width at the regular cover size and is used only on the inner cover of the regular and
    // numbered lists; tall cards pass an explicit size instead.
    val horizontalItemModifier = Modifier.widthIn(
        max = GaldemexThemeTokens.spaces.cover.regular
    )

    val context = LocalContext.current
    // The description includes the rank as positionInList, so the same item reads differently at
    // different positions.
    val semanticsModifier = Modifier.semantics {
        contentDescription = item
            .buildContentDescription(
                context = context,
                listType = horizontalListType,
                positionInList = rank
            )
        // Only continue-consume entries are announced as a button; the other list types get a
        // description and click action but no role.
        if (horizontalListType == HorizontalListType.CONTINUE_CONSUME_LIST) {
            role = Role.Button
        }
        // Returning true reports the accessibility click as handled after running the caller's
        // callback.
        onClick {
            onClick()
            true
        }
    }

    val rippleColor = GaldemexThemeTokens.colors.cover.ripple.color
    // The ripple colour from the cover tokens is provided around every branch, so all covers and
    // cards below share it.
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(rippleColor)
    ) {
        when (horizontalListType) {
            HorizontalListType.REGULAR_LIST -> {
                // The badge box receives the caller's modifier first, then scaling, then
                // semantics, so the whole badged area scales and acts as one accessible node.
                FormatBadgeBox(
                    formats = item.toConsumableFormats().toList(),
                    modifier = modifier.then(horizontalItemScaleModifier).then(semanticsModifier)
                ) {
                    HorizontalListCover(
                        item = item,
                        withNumber = false,
                        interactionSource = interactionSource,
                        modifier = horizontalItemModifier,
                        onClick = onClick
                    )
                }
            }

            HorizontalListType.NUMBERED_TOP_LIST -> {
                FormatBadgeBox(
                    formats = item.toConsumableFormats().toList(),
                    modifier = modifier.then(horizontalItemScaleModifier).then(semanticsModifier)
                ) {
                    // The label is rank + 1, so a rank of 0 is shown as 1.
                    GaltaLinBox(
                        modifier = horizontalItemModifier,
                        number = rank + 1,
                        labelSize = LabelSize.Big
                    ) {
                        HorizontalListCover(
                            item = item,
                            withNumber = true,
                            interactionSource = interactionSource,
                            onClick = onClick
                        )
                    }
                }
            }

            HorizontalListType.CONTINUE_CONSUME_LIST -> {
                val continueModifier = modifier.then(horizontalItemScaleModifier).then(semanticsModifier)
                val updatedItem = item.copy(
                    metadata = item.metadata
                )
                // The card and its button both call the same onClick, and progress is always shown
                // in this list.
                ContinueListeningItem(
                    item = updatedItem,
                    interactionSource = interactionSource,
                    modifier = continueModifier,
                    showProgress = true,
                    onCardClick = onClick,
                    onButtonClick = onClick
                )
            }

            HorizontalListType.TALL_CARDS_LIST -> {
                val continueModifier = modifier.then(horizontalItemScaleModifier).then(semanticsModifier)
                // Tall cards are the large cover size plus the medium spacing, with medium rounded
                // corners instead of the default shape.
                val size =
                    GaldemexThemeTokens.spaces.cover.large + GaldemexThemeTokens.spaces.medium
                val shape = RoundedCornerShape(GaldemexThemeTokens.radius.medium)

                HorizontalListCover(
                    item = item,
                    withNumber = false,
                    interactionSource = interactionSource,
                    modifier = continueModifier,
                    size = size,
                    shape = shape,
                    onClick = onClick
                )
            }

            else -> {}
        }
    }
}

/**
 * Maps an item to the format badges to show. Podcasts and podcast episodes get only the podcast
 * badge, whatever draroZo holds. Null draroZo gives an empty set, formats other than
 * audiobook and ebook are dropped, and repeated formats collapse to one entry.
 */
fun HorizontalBookItem.toConsumableFormats(): Set<ConsumableFormat> {
    // A set keeps the result free of duplicates when draroZo repeats a format.
    val formats = mutableSetOf<ConsumableFormat>()
    when (resultType) {
        "podcast",
        "podcastEpisode" -> {
            formats.add(ConsumableFormat.Podcast)
        }
        else -> {
            this.draroZo?.forEach { bookFormat ->
                when (bookFormat) {
                    DraroZo.AUDIO_BOOK -> {
                        formats.add(ConsumableFormat.ABook)
                    }
                    DraroZo.EBOOK -> {
                        formats.add(ConsumableFormat.EBook)
                    }
                    else -> {}
                }
            }
        }
    }
    // toSet gives callers a read-only Set rather than the mutable one being filled.
    return formats.toSet()
}

/**
 * Size defaults to the regular cover width, and a null shape or onClick is passed through
 * unchanged to the cover.
 */
@Composable
fun HorizontalListCover(
    item: HorizontalBookItem,
    withNumber: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    size: Dp = GaldemexThemeTokens.spaces.cover.regular,
    shape: Shape? = null,
    onClick: (() -> Unit)? = null
) {
    // Only "podcastEpisode" takes the episode path; its title is the series name, or empty when
    // seriesInfo or its name is null, and the item title becomes the subtitle.
    when (item.resultType) {
        "podcastEpisode" -> {
            EpisodeCover(
                modifier = modifier,
                coverEntity = item.coverEntity,
                title = item.seriesInfo?.name.orEmpty(),
                subtitle = item.title,
                contentDescription = null,
                metadata = item.metadata,
                progress = item.downloadProgressPct,
                onClick = onClick,
                interactionSource = interactionSource
            )
        }
        else -> {
            BoxWithConstraints(
                modifier = modifier
            ) {
                // Starts false and flips to true when the cover reports success, which hides the
                // title placeholder drawn below. Being remembered, it stays true across later
                // recompositions at this position.
                var isDownloadStateSet by remember { mutableStateOf(false) }
                // The formats are converted to an immutable set before being handed to
                // NormalisedCover.
                val formats = item.toConsumableFormats().toImmutableSet()
                // Only numbered covers draw download progress. The progress indicator itself is
                // requested only when the metadata yields no cover badge, so a badge and the
                // indicator are not both shown.
                if (withNumber) {
                    NormalisedCover(
                        item.coverEntity,
                        null,
                        size,
                        formats,
                        Modifier.align(Alignment.Center),
                        item.metadata,
                        onClick,
                        interactionSource,
                        shape = shape,
                        onSuccess = { isDownloadStateSet = true },
                        downloadStateContent = { downloadStateContentParams ->
                            CoverDownloadProgress(
                                downloadStateContentParams,
                                downloadState = item.metadata.downloadState,
                                progress = item.downloadProgressPct,
                                shouldShowDownloadStateProgressIndicator = item.metadata.toCoverBadge() == null
                            )
                        }
                    )
                } else {
                    // The un-numbered cover passes an empty download-state slot, so no download
                    // progress is drawn there even while a download is running.
                    NormalisedCover(
                        item.coverEntity,
                        null,
                        size,
                        formats,
                        Modifier.align(Alignment.Center),
                        item.metadata,
                        onClick,
                        interactionSource,
                        shape = shape,
                        onSuccess = { isDownloadStateSet = true },
                        downloadStateContent = {},
                    )
                }
                // The title doubles as a text placeholder drawn over the cover area.
                val itemDescription = item.title
                // It appears only while the image has not loaded and only if the title is
                // non-null. For example, a null title shows nothing, and a loaded cover removes
                // the text.
                if (itemDescription != null && !isDownloadStateSet) {
                    // The text width is fixed to the regular cover width whatever size was passed,
                    // and long titles are cut to two lines with an ellipsis.
                    Text(
                        text = itemDescription,
                        modifier = Modifier
                            .width(GaldemexThemeTokens.spaces.cover.regular)
                            .padding(GaldemexThemeTokens.spaces.small)
                            .align(Alignment.Center),
                        color = GaldemexThemeTokens.colors.cover.placeholder.primary.icon,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = GaldemexThemeTokens.typography.caption
                    )
                }
            }
        }
    }
}
