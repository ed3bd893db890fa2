/*
 * Renders a podcast show as a clickable list row in one of two layouts. ComposablePodcast unpacks
 * a PodcastListItemEntity into plain arguments and passes them to PodcastListItem, which picks the
 * enlarged or the small layout from its enlarged flag. The enlarged layout builds its own Surface
 * with animated colors, a cover that may sit inside a numbered badge, a text column and an
 * optional ratings row. The small layout hands everything to the design system ListItem. Both show
 * the same three extra lines, and only the enlarged one reads metadata and position.
 */
package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.components.images.CoverHolder
import com.galdemex.base.designsystem.components.images.CoverStackHolder
import com.galdemex.base.designsystem.components.images.radiusForCover
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastListItemEntity
import com.galdemex.base.ui.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import app.galtalin.LabelSize
import app.galtalin.GaltaLinBox
import sizing.adjusted
import sizing.clamped
import sizing.scaled

/**
 * Adapter from the entity to PodcastListItem: the enabled flag comes from isEnabled() on the
 * entity, and hostNames is converted to an ImmutableList to match the parameter type further down.
 */
@Composable
fun ComposablePodcast(
    podcastListItemEntity: PodcastListItemEntity,
    onClick: () -> Unit,
    enlarged: Boolean = false,
    position: Int = 0, // for TopList rendering
) {
    val podcastCoverEntities = podcastListItemEntity.coverEntity

    PodcastListItem(
        podcastName = podcastListItemEntity.title,
        coverEntity = podcastCoverEntities,
        hostNames = podcastListItemEntity.hostNames.toImmutableList(),
        numberOfEpisodes = podcastListItemEntity.numberOfEpisodes,
        metadata = podcastListItemEntity.metadata,
        onClick = onClick,
        enabled = podcastListItemEntity.isEnabled(),
        enlarged = enlarged,
        position = position,
    )
}

/**
 * Enlarged row with a cover badge and an optional ratings row, reached through PodcastListItem
 * when enlarged is true.
 */
@Composable
fun EnlargedPodcastListItem(
    podcastName: String,
    coverEntity: CoverEntity?,
    hostNames: ImmutableList<String>,
    numberOfEpisodes: Int,
    metadata: MetadataEntity? = null,
    onClick: () -> Unit,
    position: Int = 0, // for TopList rendering
    enabled: Boolean,
) {
    val listColors =
        GaldemexThemeTokens.colors.components.listItem
    // Animates between the detail and disabled content colors, so toggling enabled fades the
    // ratings text instead of switching it at once.
    val ratingsColor by animateColorAsState(
        conditionalState(
            listColors.detail.content,
            listColors.disabled.content,
            enabled,
        ).value,
    )
    // Remembered so that the Surface keeps the same interaction source across recompositions and
    // its press and ripple state is not reset.
    val interactionSource = remember { MutableInteractionSource() }
    // Same animated switch as ratingsColor, but between the normal and disabled content colors;
    // the result is the Surface's content color.
    val contentColor by animateColorAsState(
        conditionalState(
            listColors.normal.content,
            listColors.disabled.content,
            enabled,
        ).value,
    )

    Surface(
        modifier =
            Modifier
                .fillMaxWidth(),
        onClick = onClick,
        enabled = enabled,
        color = GaldemexThemeTokens.colors.components.listItem.normal.background,
        contentColor = contentColor,
        interactionSource = interactionSource,
        rippleColor = GaldemexThemeTokens.colors.components.listItem.ripple,
    ) {
        // With null metadata or null ratings, the count falls back to 0, the average to 0F and the
        // category to an empty string.
        val amountOfRatings = metadata?.ratings?.amountOfRatings ?: 0
        val ratings =
            metadata?.ratings?.averageRating ?: 0F
        val category = metadata?.category?.name ?: ""
        // Either source is enough to show the row: zero ratings with a non-empty category still
        // shows it, while zero ratings with no category hides it.
        val hasRatings = amountOfRatings > 0 || category.isNotEmpty()
        // Worked example: with padding 16dp and small 8dp this is 24dp, so the top padding below
        // becomes 16 + 24 = 40dp and the bottom padding is 24dp when there are no ratings.
        val verticalPadding =
            GaldemexThemeTokens.spaces.padding + GaldemexThemeTokens.spaces.small
        // the ratings row supplies its own bottom spacing
        val bottomPadding = if (hasRatings) 0.dp else verticalPadding
        Column(
            modifier =
                Modifier
                    .padding(
                        start = GaldemexThemeTokens.spaces.padding,
                        end = GaldemexThemeTokens.spaces.padding,
                        top =
                            GaldemexThemeTokens.spaces.padding +
                                verticalPadding,
                        bottom = bottomPadding,
                    ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box {
                    // The enlarged cover token goes through scaled, then clamped, then
                    // adjusted, in that order.
                    val coverSize = GaldemexThemeTokens.spaces.coverSizes.medium
                        .scaled()
                        .clamped()
                        .adjusted()
                    // One format set feeds both the badge corner radius and the cover, so the
                    // badge corners follow the shape the cover is drawn with.
                    val formats = persistentListOf(ConsumableFormat.Podcast)
                    // Top-list numbering is one-based, so position 0 shows as 1. Only metadata
                    // with isGaltaLin == true gets the number badge; null metadata falls to
                    // the plain cover.
                    if (metadata?.isGaltaLin == true) {
                        // The corner radius is taken from the same adjusted coverSize the cover
                        // uses, so a change to the size chain changes both at once.
                        GaltaLinBox(
                            number = position + 1,
                            cornerRadius = radiusForCover(coverSize, formats.toImmutableSet()),
                            labelSize = LabelSize.Small,
                        ) {
                            // This cover is identical to the one in the else branch; only the
                            // GaltaLinBox wrapper differs, so edits to the cover must be made in
                            // both places.
                            CoverStackHolder(
                                covers = persistentListOf(
                                    CoverHolder(
                                        coverEntity = coverEntity,
                                        null,
                                        preferredSize = coverSize,
                                        formats = formats.toImmutableSet(),
                                        downloadStateContent = {},
                                    ),
                                ),
                                preferredSize = coverSize,
                            ).render(modifier = Modifier)
                        }
                    } else {
                        CoverStackHolder(
                            covers = persistentListOf(
                                CoverHolder(
                                    coverEntity = coverEntity,
                                    null,
                                    preferredSize = coverSize,
                                    formats = formats.toImmutableSet(),
                                    downloadStateContent = {},
                                ),
                            ),
                            preferredSize = coverSize,
                        ).render(modifier = Modifier)
                    }
                }

                // The episode count is passed twice: the first argument picks the plural form and
                // the second fills the placeholder, so 1 uses the singular string and 12 the
                // plural one. An empty hostNames list gives an empty string inside the by-line.
                TextColumn(
                    title = podcastName,
                    persistentListOf(
                        stringResource(R.string.podcast),
                        stringResource(
                            R.string.by_parametric,
                            hostNames.joinToString(", "),
                        ),
                        LocalContext.current.resources.getQuantityString(
                            R.plurals.episodes_parametric,
                            numberOfEpisodes,
                            numberOfEpisodes,
                        ),
                    ),
                    enabled = enabled,
                )
            }
            // Only reached when hasRatings is true; the vertical padding here makes up for the
            // zero bottom padding on the Column.
            if (hasRatings) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = GaldemexThemeTokens.spaces.padding,
                            bottom = GaldemexThemeTokens.spaces.padding
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When only a category is present, the rating arrives as 0F and the count as
                    // 0.
                    RatingsCategory(
                        amountOfRatings = amountOfRatings,
                        rating = ratings,
                        categoryText = category,
                        secondaryColor = ratingsColor
                    )
                }
            }
        }
    }
}

/**
 * Dispatcher between the two layouts; the small layout takes neither metadata nor position, so
 * those arguments have an effect only when enlarged is true.
 */
@Composable
fun PodcastListItem(
    podcastName: String,
    coverEntity: CoverEntity?,
    hostNames: ImmutableList<String>,
    numberOfEpisodes: Int,
    metadata: MetadataEntity? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    enlarged: Boolean = false,
    position: Int = 0,
) {
    // Both branches return Unit, so the returned value is only the result of the composable call
    // that was chosen.
    return if (enlarged) {
        EnlargedPodcastListItem(
            podcastName = podcastName,
            coverEntity = coverEntity,
            hostNames = hostNames,
            numberOfEpisodes = numberOfEpisodes,
            metadata = metadata,
            onClick = onClick,
            position = position,
            enabled = enabled,
        )
    } else {
        SmallPodcastListItem(
            podcastName = podcastName,
            coverEntity = coverEntity,
            hostNames = hostNames,
            numberOfEpisodes = numberOfEpisodes,
            enabled = enabled,
            onClick = onClick,
        )
    }
}

/**
 * Compact row built on the design system ListItem, with the list-item cover size token instead of
 * the enlarged size chain.
 */
@Composable
fun SmallPodcastListItem(
    podcastName: String,
    coverEntity: CoverEntity?,
    hostNames: ImmutableList<String>,
    numberOfEpisodes: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val formats = persistentListOf(ConsumableFormat.Podcast)

    // A podcast show has no consumable metadata, so its covers draw no download state.
    val coverHolder = CoverHolder(
        coverEntity = coverEntity,
        null,
        preferredSize = GaldemexThemeTokens.spaces.listItem.coverSize,
        formats = formats.toImmutableSet(),
        downloadStateContent = {}
    )

    // The stack and its single holder use the same cover size token, so the stack does not scale
    // the cover differently from its own holder.
    val coverStackHolder = CoverStackHolder(
        covers = persistentListOf(coverHolder),
        preferredSize = GaldemexThemeTokens.spaces.listItem.coverSize
    )

    // The extra lines match the enlarged layout's text column, so a change to one set of strings
    // needs the same change in the other.
    ListItem(
        title = podcastName,
        extraLines = listOf(
            stringResource(R.string.podcast),
            stringResource(R.string.by_parametric, hostNames.joinToString(", ")),
            LocalContext.current.resources.getQuantityString(
                R.plurals.episodes_parametric,
                numberOfEpisodes,
                numberOfEpisodes,
            ),
        ).toImmutableList(),
        startDetail = coverStackHolder,
        enabled = enabled,
        selected = checkedState(coverStackHolder) ?: false,
        onClick = onClick,
    )
}
