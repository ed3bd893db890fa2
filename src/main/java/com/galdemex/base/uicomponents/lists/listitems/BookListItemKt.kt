/*
 * Renders a book row in one of two layouts chosen by a flag. The compact layout is a shared list
 * item with a cover at the start and an options button at the end. The enlarged layout is a
 * clickable cell with a cover, a column of text lines, a strip for rating and category, and a row
 * of bottom buttons. ComposableBook unpacks a BookListItemEntity into BookListItem, which picks
 * the layout; the enlarged path then hands its work to TextColumn, RatingsCategory and
 * BigCellBottomButtons. In the enlarged cell and in TextColumn, colors animate between normal and
 * disabled theme tokens as the enabled flag changes. Visible text and accessibility descriptions
 * are resolved from string resources with the current context during composition.
 */
package com.galdemex.base.uicomponents.lists.listitems

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.button.ToggleButton
import com.galdemex.base.designsystem.components.images.CoverDownloadProgress
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.images.CoverHolder
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.images.radiusForCover
import com.galdemex.base.designsystem.components.images.toCoverBadge
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.designsystem.theme.util.themedBackground
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity
import com.galdemex.base.models.viewentities.toAuthorString
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ListItemLabels
import com.galdemex.base.util.StringSource
import format2.formatFormats
import sizing.adjusted
import sizing.clamped
import sizing.scaled
import icons2.Regular
import icons2.Solid
import icons.AllIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import app.galtalin.LabelSize
import app.galtalin.GaltaLinBox
import app.icons2.EllipsisVertical
import app.icons2.Heart
import app.icons3.Star
import app.icons3.Heart as SolidHeart
import timber.log.Timber
import app.booklist.ZalvaRexContext
import app.booklist.getZalvaRexButtonForListsSimple

/**
 * Picks the enlarged cell or the compact row from showBigCell. downloadProgressInPct and
 * bookListLabels are used only on the compact path. contributors, metadataEntity, position,
 * onBookshelfToggle and downloadStateContentBigCell are passed only to the enlarged cell, so
 * changing them has no effect on a compact row.
 */
@Composable
fun BookListItem(
    bookTitle: String,
    formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    contributors: ImmutableList<Pair<ContributorType, String>>,
    coverEntity: CoverEntity?,
    consumableMetadata: ConsumableMetadata,
    downloadProgressInPct: Int,
    metadataEntity: MetadataEntity? = null,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    onBookshelfToggle: ((Boolean) -> Unit)? = {},
    showBigCell: Boolean = false,
    enabled: Boolean = true,
    position: Int = 0,
    bookListLabels: ListItemLabels,
    downloadStateContentBigCell: @Composable () -> Unit,
) {
    // The callbacks of the latest composition are used.
    val onClickState = onClick
    val onZalvaRexClickState = onZalvaRexClick

    if (showBigCell) {
        // showBookshelfButton is true only when the consumable is not locked. The toggle callback
        // is still passed on, so a locked item with a non-null toggle shows the bookshelf button
        // disabled rather than hiding it.
        EnlargedBookListItem(
            bookTitle = bookTitle,
            formats = formats,
            contributors = contributors,
            coverEntity = coverEntity,
            consumableMetadata = consumableMetadata,
            metadataEntity = metadataEntity,
            onClick = onClickState,
            enabled = enabled,
            position = position,
            showBookshelfButton = !consumableMetadata.consumable.isLocked(),
            zalvaRexClick = onZalvaRexClickState,
            onBookshelfToggle = onBookshelfToggle,
            downloadStateContentBigCell = downloadStateContentBigCell,
        )
    } else {
        // The trailing lambda fills the cover's download-state slot: it gets the slot parameters
        // from the cover and draws progress with the current percent. Its last argument is true
        // only when the metadata maps to no cover badge.
        SmallBookListItem(
            bookTitle = bookTitle,
            formats = formats,
            coverEntity = coverEntity,
            consumableMetadata = consumableMetadata,
            onZalvaRexClick = onZalvaRexClickState,
            onClick = onClickState,
            enabled = enabled,
            bookListLabels = bookListLabels,
        ) { downloadStateContentParams ->
            CoverDownloadProgress(
                downloadStateContentParams,
                consumableMetadata.downloadState,
                downloadProgressInPct,
                consumableMetadata.toCoverBadge() == null,
            )
        }
    }
}

/**
 * Adapts a BookListItemEntity to BookListItem. enabled is taken from the entity's isEnabled(), and
 * the other display fields are copied from the entity one to one. The options callback is wrapped
 * in a new lambda that calls the given one.
 */
@Composable
fun ComposableBook(
    bookListItemEntity: BookListItemEntity,
    downloadProgressInPct: Int,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    onBookshelfToggle: ((Boolean) -> Unit)? = {},
    showBigCell: Boolean = false,
    position: Int = 0,
    bookListLabels: ListItemLabels,
    downloadStateContentBigCell: @Composable () -> Unit,
) {
    // Logged at debug level on each composition of this function, with the current percent as the
    // argument.
    Timber.d("download progress: %s", downloadProgressInPct)

    BookListItem(
        bookTitle = bookListItemEntity.title,
        formats = bookListItemEntity.formats,
        contributors = bookListItemEntity.contributors,
        coverEntity = bookListItemEntity.coverEntity,
        consumableMetadata = bookListItemEntity.consumableMetadata,
        downloadProgressInPct = downloadProgressInPct,
        metadataEntity = bookListItemEntity.metadata,
        onZalvaRexClick = { onZalvaRexClick() },
        onClick = onClick,
        onBookshelfToggle = onBookshelfToggle,
        showBigCell = showBigCell,
        enabled = bookListItemEntity.isEnabled(),
        position = position,
        bookListLabels = bookListLabels,
        downloadStateContentBigCell = downloadStateContentBigCell,
    )
}

/**
 * Builds the compact row by giving a cover holder and an options-button holder to the shared
 * ListItem as its start and end details. bookListLabels supplies both the extra text lines under
 * the title and the description for the whole row, each resolved with the current context.
 */
@Composable
fun SmallBookListItem(
    bookTitle: String,
    formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    coverEntity: CoverEntity?,
    consumableMetadata: ConsumableMetadata,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    enabled: Boolean = true,
    bookListLabels: ListItemLabels,
    downloadStateContent: @Composable (DownloadStateContentParams) -> Unit,
) {
    // Uses the small cover size token and the keys of formats. The caller's download-state content
    // is passed into the holder, so whatever the caller draws in that slot is part of this cover.
    val cover =
        CoverHolder(
            coverEntity,
            null,
            GaldemexThemeTokens.spaces.cover.small,
            formats.keys,
            consumableMetadata,
            downloadStateContent = downloadStateContent,
        )
    // The options-button holder is built for the book context and wired to the options click
    // callback.
    val zalvaRexButtonHolder =
        getZalvaRexButtonForListsSimple(
            ZalvaRexContext.Book,
            onZalvaRexClick,
        )
    // The row's selected flag comes from the first holder that reports a checked state. The
    // options button is asked first, then the cover, and false is used when both give null. For
    // example, a null from the button and true from the cover makes the row selected.
    val checked = checkedState(zalvaRexButtonHolder) ?: checkedState(cover) ?: false
    ListItem(
        title = bookTitle,
        extraLines = bookListLabels.getLabelParts(LocalContext.current),
        startDetail = cover,
        endDetail = zalvaRexButtonHolder,
        enabled = enabled,
        selected = checked,
        contentDescription = bookListLabels.getLabel(LocalContext.current),
        onClick = onClick,
    )
}

/**
 * Lays out the big cell as a full-width clickable surface. Inside it, a column holds a top row
 * with the cover and text column, and a bottom row with the rating strip on the left and the
 * action buttons on the right. Clicks anywhere on the surface call onClick, but only while enabled
 * is true.
 */
@Composable
fun EnlargedBookListItem(
    bookTitle: String,
    formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    contributors: ImmutableList<Pair<ContributorType, String>>,
    coverEntity: CoverEntity?,
    consumableMetadata: ConsumableMetadata,
    metadataEntity: MetadataEntity? = null,
    onClick: () -> Unit,
    enabled: Boolean,
    position: Int = 0,
    showBookshelfButton: Boolean,
    zalvaRexClick: () -> Unit,
    onBookshelfToggle: ((Boolean) -> Unit)?,
    downloadStateContentBigCell: @Composable () -> Unit,
) {
    val listItemColors = GaldemexThemeTokens.colors.components.listItem
    // Secondary text color, used by the rating strip, animates from the detail color to the
    // disabled color when enabled turns false, and back again when it turns true.
    val secondaryColor by animateColorAsState(
        conditionalState(listItemColors.detail.content, listItemColors.disabled.content, enabled).value
    )
    // The interaction source is remembered so that one instance is reused across recompositions of
    // this cell and handed to clickable.
    val interactionSource = remember { MutableInteractionSource() }
    // Default content color for the surface, animating between the normal and disabled content
    // tokens.
    val contentColor by animateColorAsState(
        conditionalState(listItemColors.normal.content, listItemColors.disabled.content, enabled).value
    )

    // The surface's color argument is always the normal list-item background, also when disabled;
    // only the content color follows enabled.
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .themedBackground()
                .clickable(interactionSource, LocalIndication.current, enabled = enabled, onClick = onClick),
        color = GaldemexThemeTokens.colors.components.listItem.normal.background,
        contentColor = contentColor,
    ) {
        // Padding is set at start, top and end only. The space at the bottom comes from the bottom
        // padding inside BigCellBottomButtons.
        Column(
            modifier =
                Modifier.padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    top = GaldemexThemeTokens.spaces.medium,
                    end = GaldemexThemeTokens.spaces.medium,
                ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box {
                    // The medium cover size goes through clamped, scaled and adjusted, in that
                    // order. This one value is used by both cover branches and for the corner
                    // radius of the numbered box.
                    val coverSize =
                        GaldemexThemeTokens.spaces.coverSizes.medium
                            .clamped()
                            .scaled()
                            .adjusted()
                    // A null metadata entity and a null isGaltaLin flag both count as false and
                    // take the plain branch. position is zero based, so the number shown is
                    // position + 1: the item at position 0 shows 1.
                    if (metadataEntity?.isGaltaLin ?: false) {
                        // Top lists show the cover next to its place in the list
                        GaltaLinBox(
                            number = position + 1,
                            cornerRadius = radiusForCover(coverSize, formats.keys),
                            labelSize = LabelSize.Small,
                        ) {
                            // In this branch the cover gets the real download state from the
                            // metadata, and no downloadStateContent argument is passed.
                            CoverWithDownloadAndStatus(
                                coverEntity ?: CoverEntity(""),
                                null,
                                coverSize,
                                formats.keys,
                                consumableMetadata = consumableMetadata,
                            )
                        }
                    } else {
                        // Outside top lists the cover is drawn from a copy of the metadata with
                        // DownloadState.NOT_DOWNLOADED, and its download slot is an empty lambda.
                        // The download state for this layout is shown by
                        // downloadStateContentBigCell in the bottom buttons instead.
                        CoverWithDownloadAndStatus(
                            coverEntity ?: CoverEntity(""),
                            null,
                            coverSize,
                            formats.keys,
                            consumableMetadata = consumableMetadata.copy(downloadState = DownloadState.NOT_DOWNLOADED),
                            downloadStateContent = {},
                        )
                    }
                }

                // This call resolves to the private TextColumn overload, which builds the text
                // lines from the book data.
                TextColumn(
                    title = bookTitle,
                    contributors = contributors,
                    formats = formats,
                    metadataEntity = metadataEntity,
                    consumableMetadata = consumableMetadata,
                    enabled = enabled,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Missing metadata, ratings or category fall back to 0 ratings, a 0.0 average and
                // an empty category, which RatingsCategory treats as nothing to show. weight(1f)
                // gives this strip the width the buttons leave free.
                RatingsCategory(
                    modifier = Modifier.weight(1f),
                    amountOfRatings = metadataEntity?.ratings?.amountOfRatings ?: 0,
                    rating = metadataEntity?.ratings?.averageRating ?: 0.0f,
                    categoryText = metadataEntity?.category?.name ?: "",
                    secondaryColor = secondaryColor,
                )

                // The book context is fixed here, so this layout always shows the book wording on
                // the options button.
                BigCellBottomButtons(
                    zalvaRexContext = ZalvaRexContext.Book,
                    consumableMetadata = consumableMetadata,
                    showBookshelfButton = showBookshelfButton,
                    onZalvaRexClick = zalvaRexClick,
                    onBookshelfToggle = onBookshelfToggle,
                    enabled = enabled,
                    downloadStateContentBigCell = downloadStateContentBigCell,
                )
            }
        }
    }
}

/**
 * Shows a star with the average rating and, after a divider, the category name. Each part appears
 * only when it has data, and each has its own spoken description.
 */
@Composable
fun RatingsCategory(
    modifier: Modifier = Modifier,
    amountOfRatings: Int,
    rating: Float,
    categoryText: String,
    secondaryColor: Color,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rating block needs both a positive count and a positive average. For example, 12
        // ratings with an average of 0.0 show no star and no number.
        if (amountOfRatings > 0 && rating > 0) {
            Row(
                horizontalArrangement =
                    Arrangement.spacedBy(GaldemexThemeTokens.spaces.extraSmall, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                VectorIcon(AllIcons.Solid.Star, Modifier.size(GaldemexThemeTokens.spaces.medium))

                val descriptionAverageRating =
                    stringResource(R.string.accessibility_average_rating)

                // String.format uses the default locale. So 4.26 becomes "4.3" where the decimal
                // separator is a point, and "4,3" where it is a comma.
                val formattedRating = String.format("%.1f", rating)
                // The formatted number is passed as the only argument of the empty_parametric
                // resource and resolved with the current context.
                val ratingText =
                    StringSource(R.string.empty_parametric, arrayOf(formattedRating))
                        .resolveWith(LocalContext.current)
                // The spoken text joins the localized average-rating label and the displayed
                // rating text with a colon and a space.
                val parametricDescription = "$descriptionAverageRating: $ratingText"

                Text(
                    ratingText,
                    Modifier.semantics {
                        contentDescription = parametricDescription
                    },
                    secondaryColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = GaldemexThemeTokens.typography.labelMedium,
                )
            }

            // The divider sits inside the rating block, so it appears only when both a rating and
            // a category are shown. A category without a rating gets no divider.
            if (categoryText.isNotEmpty()) {
                // Separator between the rating and the category
                Box(
                    modifier =
                        Modifier.padding(
                            start = GaldemexThemeTokens.spaces.small,
                            end = GaldemexThemeTokens.spaces.small,
                        )
                ) {
                    Divider(
                        Modifier
                            .height(GaldemexThemeTokens.spaces.medium)
                            .width(1.dp),
                        GaldemexThemeTokens.colors.ui.divider.color,
                    )
                }
            }
        }

        // The category is shown even when there are no ratings, and is then the only content of
        // the strip.
        if (categoryText.isNotEmpty()) {
            val categoryLabel = stringResource(R.string.category)
            Text(
                categoryText,
                Modifier.semantics {
                    // The spoken text is the localized category label, a colon, then the category
                    // name.
                    contentDescription = "$categoryLabel: $categoryText"
                },
                secondaryColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = GaldemexThemeTokens.typography.label,
            )
        }
    }
}

/**
 * Lays out, from left to right, the optional bookshelf toggle, the caller's download content and
 * the options button. The options button's text depends on the context. The row has bottom
 * padding, which closes the enlarged cell.
 */
@Composable
fun BigCellBottomButtons(
    zalvaRexContext: ZalvaRexContext,
    consumableMetadata: ConsumableMetadata,
    showBookshelfButton: Boolean,
    onZalvaRexClick: () -> Unit,
    onBookshelfToggle: ((Boolean) -> Unit)?,
    enabled: Boolean,
    downloadStateContentBigCell: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.padding(bottom = GaldemexThemeTokens.spaces.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onBookshelfToggle hides the toggle entirely. A false showBookshelfButton keeps
        // the toggle visible but disabled.
        if (onBookshelfToggle != null) {
            // The shelf state is read once per composition, and a click asks for the opposite
            // value: tapping while the book is in the shelf passes false. This function keeps no
            // state of its own, so the label switches only after isBookInBookshelf changes and the
            // function recomposes.
            val currentBookInShelf = consumableMetadata.isBookInBookshelf

            val addText = stringResource(R.string.add_to_bookshelf)
            val savedText = stringResource(R.string.saved_to_bookshelf)
            ToggleButton(
                ButtonTextColor.TextSecondary,
                currentBookInShelf,
                { onBookshelfToggle(!currentBookInShelf) },
                Modifier.padding(end = GaldemexThemeTokens.spaces.medium),
                if (currentBookInShelf) savedText else addText,
                StaticSelectableIconHolder(
                    unselectedImage = AllIcons.Regular.Heart,
                    selectedImage = AllIcons.Solid.SolidHeart,
                    initialSelectedState = currentBookInShelf,
                ),
                enabled = enabled && showBookshelfButton,
            )
        }

        // The caller's download content is placed between the toggle and the options button.
        downloadStateContentBigCell()

        // This `when` is exhaustive over ZalvaRexContext, so a new context needs its own string
        // here.
        val bottomButtonText =
            when (zalvaRexContext) {
                ZalvaRexContext.Book -> stringResource(R.string.options_for_the_book)
                ZalvaRexContext.Episode -> stringResource(R.string.options_for_the_episode)
            }

        // The options button uses the vertical ellipsis icon and calls the options callback given
        // by the enlarged cell.
        Button(
            onClick = onZalvaRexClick,
            modifier = Modifier.padding(start = GaldemexThemeTokens.spaces.small),
            variant = ButtonVariant.TextSecondary,
            text = bottomButtonText,
            iconHolder = StaticIconHolder(AllIcons.Regular.EllipsisVertical),
        )
    }
}

/**
 * Builds up to four secondary lines from the book data and passes them to the public TextColumn.
 * The accessibility description covers the title and the first three lines only, so the series
 * line is never read out as part of it.
 */
@Composable
private fun TextColumn(
    title: String,
    contributors: ImmutableList<Pair<ContributorType, String>>,
    formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    metadataEntity: MetadataEntity?,
    consumableMetadata: ConsumableMetadata,
    enabled: Boolean
) {
    // A null author string becomes a null second line, which TextColumn skips.
    val authors = contributors.toAuthorString()
    val firstLine = formats.keys.formatFormats(LocalContext.current, false)
    val secondLine = authors.getThirdLine()
    // The third line is produced by getReleaseOrNarratorText from the formats, the contributors
    // and the current context.
    val thirdLine = getReleaseOrNarratorText(formats, contributors, LocalContext.current)
    // With no metadata entity the series line is null and is not drawn.
    val fourthLine = metadataEntity?.getFifthLine()

    TextColumn(
        title = title,
        additionalLines = persistentListOf(firstLine, secondLine, thirdLine, fourthLine),
        enabled = enabled,
        contentDescription =
            accessibilityDescription(
                strings = persistentListOf(title, firstLine, secondLine, thirdLine),
                consumableMetadata = consumableMetadata,
                isBook = true,
                context = LocalContext.current,
            ),
    )
}

/**
 * Draws the title in at most two lines and each non-null extra line in one line, all ending with
 * an ellipsis when too long, with 2 dp between items. The title uses the normal color and the
 * extra lines use the detail color; both animate to the disabled color when enabled is false. The
 * optional bigCellBottomButtons slot is drawn above the title.
 */
@Composable
fun TextColumn(
    title: String,
    additionalLines: ImmutableList<String?>,
    enabled: Boolean,
    contentDescription: String? = null,
    bigCellBottomButtons: (@Composable () -> Unit)? = null,
) {
    val listItemColors = GaldemexThemeTokens.colors.components.listItem
    val titleColor by animateColorAsState(
        conditionalState(listItemColors.normal.content, listItemColors.disabled.content, enabled).value
    )
    val subtitleColor by animateColorAsState(
        conditionalState(listItemColors.detail.content, listItemColors.disabled.content, enabled).value
    )

    Column(
        modifier =
            Modifier
                .padding(start = GaldemexThemeTokens.spaces.medium)
                .semantics {
                    // A null description becomes an empty string, so the column always sets a
                    // content description in its semantics.
                    this.contentDescription = contentDescription ?: ""
                },
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        bigCellBottomButtons?.invoke()

        Text(
            title,
            Modifier,
            titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = GaldemexThemeTokens.typography.titleMedium,
        )

        // Null entries are skipped without leaving a gap. For example, the lines "A", null and "B"
        // draw as two lines, 2 dp apart.
        for (line in additionalLines) {
            if (line != null) {
                Text(
                    line,
                    Modifier,
                    subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = GaldemexThemeTokens.typography.body,
                )
            }
        }
    }
}

/**
 * Wraps a non-null author string in the by_parametric resource, and keeps null as null.
 */
@Composable
private fun String?.getThirdLine(): String? =
    if (this != null) {
        stringResource(R.string.by_parametric, this)
    } else {
        null
    }

/**
 * Returns a series line only when isPartOfSeries is true, with null counting as false, and when
 * both the order in the series and the series name are present. The result is prefixed with the
 * localized series label and a colon. For example, order 3 and name "Saga" with the flag set give
 * the series label, ": " and the part_of_series_parametric text for 3 and "Saga". With the flag
 * false the result is null even when both values exist.
 */
@Composable
private fun MetadataEntity.getFifthLine(): String? {
    val isPartOfSeries = this.isPartOfSeries ?: false
    val seriesText = stringResource(R.string.series)
    // orderInSeries is turned into text first. let without a safe call runs its block even on
    // null, so the null checks for number and name are done inside the nested block.
    return seriesInfo?.orderInSeries?.toString().let { number ->
        seriesInfo?.name.let { series ->
            if (number != null && series != null) {
                stringResource(R.string.part_of_series_parametric, number, series)
            } else {
                null
            }
        }
    }.takeIf { isPartOfSeries }?.let { "$seriesText: $it" }
}

