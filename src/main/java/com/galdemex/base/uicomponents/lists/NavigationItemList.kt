/*
 * Renders a single list row by matching the concrete type of the entity against a fixed list of
 * cases and handing it to the matching row composable. The entity object itself is passed to the
 * navigation callbacks. Book rows also get a download toggle from the private DownloadIcon. The
 * on-or-off value from a bookshelf toggle is turned into an ADD or REMOVE action by toListAction
 * before it reaches the caller. The file keeps no state of its own, so every result comes from the
 * arguments of the current composition.
 */
package com.galdemex.base.uicomponents.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.DSToggleButton
import com.galdemex.base.designsystem.components.images.DownloadIcon as DownloadStateIcon
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.isDownloadEnabled
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.uicomponents.lists.listitems.ComposableBook
import com.galdemex.base.uicomponents.lists.listitems.ComposablePodcastEpisode
import com.galdemex.base.uicomponents.lists.listitems.ComposableContributor
import com.galdemex.base.uicomponents.lists.listitems.ComposableIcon
import com.galdemex.base.uicomponents.lists.listitems.ComposablePage
import com.galdemex.base.uicomponents.lists.listitems.ComposablePodcast
import com.galdemex.base.uicomponents.lists.listitems.ComposableSeries
import com.galdemex.base.uicomponents.lists.listitems.ComposableTag
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.ContributorListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.DelegatingListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.IconListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ListItemLabels
import com.galdemex.base.uicomponents.lists.listitems.entities.MultiCoverListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.NavigationListItemEntityImpl
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastEpisodeListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.SeriesListItemEntity
import com.galdemex.navigation.DeepLinkNavigator
import app.spacing.insetHorizontal
import zalvarex.ZalvaRexNavigator

/**
 * Draws a toggle button whose checked state mirrors whether the consumable is already downloaded.
 * Both icon slots draw the same download state and progress. They differ only in colour: the
 * checked slot uses the accent colour, and the unchecked slot uses themeColor. The new checked
 * value from the button is thrown away and onClick is called with no arguments, so the caller
 * decides what a tap means.
 */
@Composable
private fun DownloadIcon(
    isInlineToolsEnabled: Boolean,
    consumable: ConsumableMetadata,
    downloadProgressInPct: Int,
    onClick: () -> Unit,
) {
    // isInlineToolsEnabled only picks the unchecked colour: true gives the primary text colour and
    // false gives the secondary one. The button itself stays clickable in both cases.
    val themeColor =
        if (isInlineToolsEnabled) {
            GaldemexThemeTokens.colors.textPrimary
        } else {
            GaldemexThemeTokens.colors.textSecondary
        }
    // Built once and passed as the button's outer modifier, while each icon gets its own padding
    // from the lifted elevation token.
    val modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.small)
    // Checked is true only for DownloadState.DOWNLOADED. Any other state, such as one still in
    // progress, shows the unchecked icon with the themeColor tint.
    DSToggleButton(
        checked = consumable.downloadState == DownloadState.DOWNLOADED,
        onCheckedChange = { onClick() },
        icon = {
            DownloadStateIcon(
                modifier = Modifier.padding(GaldemexThemeTokens.elevations.lifted),
                state = consumable.downloadState,
                progress = downloadProgressInPct,
                color = themeColor,
            )
        },
        checkedIcon = {
            DownloadStateIcon(
                modifier = Modifier.padding(GaldemexThemeTokens.elevations.lifted),
                state = consumable.downloadState,
                progress = downloadProgressInPct,
                color = GaldemexThemeTokens.colors.accent,
            )
        },
        style = ButtonTextColor.TextSecondary,
        modifier = modifier,
    )
}

/**
 * The entity doubles as the navigator: it is passed straight to onClick and onZalvaRexClick, so
 * each handled type must satisfy those parameter types. onNavigationAction defaults to a no-op
 * lambda, so it is null only when a caller passes null on purpose. rank goes in as position only
 * for books and podcasts, and highlighted only affects podcast episodes.
 */
@Composable
fun NavigationList(
    navigationListItemEntity: BaseListItemProperties,
    onZalvaRexClick: (ZalvaRexNavigator) -> Unit,
    onClick: (DeepLinkNavigator) -> Unit,
    onNavigationAction: ((BookshelfAction) -> Unit)? = {},
    onListItemAction: (ConsumableProperties) -> Unit = {},
    showAddSelectionButton: Boolean = false,
    listSupportsInlineAction: Boolean = false,
    isInlineActionEnabledByDefault: Boolean = true,
    showNewLabel: Boolean = false,
    rank: Int = 0,
    highlighted: Boolean,
    bookListLabels: ListItemLabels,
) {
    // Cases are checked top to bottom and the first match wins. NavigationListItemEntityImpl and
    // any type not listed draw nothing. For podcast episodes, download is enabled only when
    // listSupportsInlineAction and isInlineActionEnabledByDefault are both true. The bookshelf
    // control follows showAddSelectionButton. Because of the safe call, a bookshelf tap with a
    // null onNavigationAction is dropped without any action.
    when (navigationListItemEntity) {
        is BookListItemEntity -> {
            // The download control's enabled flag comes from isDownloadEnabled, combining list
            // support, the default, and the consumable's released and locked state. A tap first
            // calls onListItemAction, and then, only if onNavigationAction is non-null, sends a
            // DOWNLOAD BookshelfAction. So a single tap can reach both callbacks in that order.
            ComposableBook(
                navigationListItemEntity,
                downloadProgressInPct = navigationListItemEntity.downloadProgressInPct,
                onZalvaRexClick = {
                    onZalvaRexClick(navigationListItemEntity)
                },
                onClick = {
                    onClick(navigationListItemEntity)
                },
                onBookshelfToggle = if (onNavigationAction != null) {
                    { addedToList ->
                        onNavigationAction(
                            BookshelfAction(
                                navigationListItemEntity,
                                addedToList.toListAction(),
                            )
                        )
                    }
                } else {
                    // With no navigation handler, ComposableBook receives a null bookshelf toggle
                    // instead of a lambda that would do nothing.
                    null
                },
                position = rank,
                bookListLabels = bookListLabels,
                downloadStateContentBigCell = {
                    DownloadIcon(
                        navigationListItemEntity.consumableMetadata.isDownloadEnabled(
                            listSupportsInlineAction,
                            isInlineActionEnabledByDefault,
                            navigationListItemEntity.consumableMetadata.consumable.isReleased(),
                            navigationListItemEntity.consumableMetadata.consumable.isLocked(),
                        ),
                        navigationListItemEntity.consumableMetadata,
                        navigationListItemEntity.downloadProgressInPct,
                        onClick = {
                            onListItemAction(navigationListItemEntity)
                            onNavigationAction?.invoke(
                                BookshelfAction(
                                    navigationListItemEntity,
                                    BookshelfActionType.DOWNLOAD,
                                ),
                            )
                        }
                    )
                },
            )
        }

        is IconListItemEntity ->
            ComposableIcon(
                iconListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )

        is PodcastEpisodeListItemEntity -> ComposablePodcastEpisode(
            podcastEpisodeListItemEntity = navigationListItemEntity,
            onZalvaRexClick = { onZalvaRexClick(navigationListItemEntity) },
            onClick = { onClick(navigationListItemEntity) },
            onBookshelfClick = { addedToList ->
                onNavigationAction?.invoke(
                    BookshelfAction(
                        navigationListItemEntity,
                        addedToList.toListAction(),
                    )
                )
            },
            onDownloadClick = { onListItemAction(navigationListItemEntity) },
            isEnlarged = highlighted,
            isDownloadFeatureEnabled = listSupportsInlineAction && isInlineActionEnabledByDefault,
            isBookshelfFeatureEnabled = showAddSelectionButton,
            showBookshelfAction = showAddSelectionButton,
            downloadProgress = navigationListItemEntity.downloadProgressInPct
        )

        is PodcastListItemEntity -> ComposablePodcast(
            navigationListItemEntity,
            onClick = { onClick(navigationListItemEntity) },
            position = rank,
        )

        is SeriesListItemEntity -> {
            // Series rows only navigate: the entity goes to onClick, and no bookshelf or download
            // callbacks are passed.
            ComposableSeries(
                seriesListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is ContributorListItemEntity -> {
            // Contributor rows are also navigation-only; rank and the label options are not used
            // here.
            ComposableContributor(
                contributorListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is DelegatingListItemEntity -> {
            // A DelegatingListItemEntity is drawn as a tag row through ComposableTag, with a tap
            // forwarding the entity to onClick.
            ComposableTag(
                tagListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is MultiCoverListItemEntity -> {
            // A MultiCoverListItemEntity is drawn by ComposablePage, with a tap again forwarding
            // the entity to onClick and nothing more.
            ComposablePage(
                pageListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is NavigationListItemEntityImpl -> {}

        else -> {}
    }
}

/**
 * Maps the toggle's new value to an action type: a toggle reporting true (added) becomes ADD, and
 * false (removed) becomes REMOVE.
 */
private fun Boolean.toListAction() = if (this) BookshelfActionType.ADD else BookshelfActionType.REMOVE
