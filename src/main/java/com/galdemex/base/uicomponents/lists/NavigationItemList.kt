package com.galdemex.base.uicomponents.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.DSToggleButtonWithIcons
import com.galdemex.base.designsystem.components.images.DownloadIcon as DownloadStateIcon
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.isDownloadEnabled
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.uicomponents.lists.listitems.ComposableBook
import com.galdemex.base.uicomponents.lists.listitems.ComposablePodcastEpisode
import com.galdemex.base.uicomponents.lists.listitems.ContributorListItemForEntity
import com.galdemex.base.uicomponents.lists.listitems.IconListItemForEntity
import com.galdemex.base.uicomponents.lists.listitems.PageListItem
import com.galdemex.base.uicomponents.lists.listitems.PodcastEntityListItem
import com.galdemex.base.uicomponents.lists.listitems.SeriesListItem
import com.galdemex.base.uicomponents.lists.listitems.TagListItemForEntity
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
 * isInlineToolsEnabled only picks the colour of the unselected icon. The click is forwarded
 * whatever its value, so an inactive icon still calls onClick.
 */
@Composable
private fun DownloadIcon(
    isInlineToolsEnabled: Boolean,
    consumable: ConsumableMetadata,
    downloadProgressInPct: Int,
    onClick: () -> Unit,
) {
    // The active and inactive colours apply only to the unselected icon. The selected icon always
    // uses the selected accent colour.
    val themeColor =
        if (isInlineToolsEnabled) {
            GaldemexThemeTokens.colors.accent.primary.active
        } else {
            GaldemexThemeTokens.colors.accent.primary.inactive
        }
    // The horizontal inset is on the button itself. The padding inside each icon slot is separate
    // and uses the large elevation spacing.
    val modifier = Modifier.insetHorizontal(GaldemexThemeTokens.spaces.small)
    // The button counts as selected only when the state is DOWNLOADED. Both icon slots get the
    // same state and progress and differ only in colour, so in-progress states always show the
    // unselected slot.
    DSToggleButtonWithIcons(
        selected = consumable.downloadState == DownloadState.DOWNLOADED,
        onClick = { onClick() },
        iconContent = {
            DownloadStateIcon(
                modifier = Modifier.padding(GaldemexThemeTokens.spaces.elevations.large),
                state = consumable.downloadState,
                progress = downloadProgressInPct,
                iconColor = themeColor.icon,
            )
        },
        selectedIconContent = {
            DownloadStateIcon(
                modifier = Modifier.padding(GaldemexThemeTokens.spaces.elevations.large),
                state = consumable.downloadState,
                progress = downloadProgressInPct,
                iconColor = GaldemexThemeTokens.colors.accent.primary.selected.icon,
            )
        },
        textColor = ButtonTextColor.TextSecondary,
        modifier = modifier,
    )
}

/**
 * Several parameters reach only one kind of row. highlighted and showNewLabel apply to podcast
 * episodes only. bookListLabels applies to books only. rank applies to books and podcasts.
 * onNavigationAction defaults to a no-op, not null, so books show the add action unless a caller
 * passes null explicitly.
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
    // Kotlin checks these branches top to bottom and the first matching type wins. A subtype must
    // therefore come before any of its supertypes. NavigationListItemEntityImpl and any unmatched
    // type render nothing.
    when (navigationListItemEntity) {
        is BookListItemEntity -> {
            // The download button fires onListItemAction first, then sends a DOWNLOAD bookshelf
            // action if onNavigationAction is non-null. The add button only sends ADD or REMOVE.
            // Download progress feeds both the progress bar and the download icon.
            ComposableBook(
                navigationListItemEntity,
                progressBarDisplayData = navigationListItemEntity.downloadProgressInPct,
                onBookCoverClick = {
                    onZalvaRexClick(navigationListItemEntity)
                },
                onClick = {
                    onClick(navigationListItemEntity)
                },
                onAddClick = if (onNavigationAction != null) {
                    { addedToList ->
                        onNavigationAction(
                            BookshelfAction(
                                navigationListItemEntity,
                                addedToList.toListAction(),
                            )
                        )
                    }
                } else {
                    // A null callback hides the book's add action instead of passing a no-op.
                    // Podcast episodes always get an add lambda, which does nothing when
                    // onNavigationAction is null.
                    null
                },
                showAddSelectionButton = showAddSelectionButton,
                rank = rank,
                labels = bookListLabels,
                inlineContent = {
                    DownloadIcon(
                        navigationListItemEntity.metadata.isDownloadEnabled(
                            listSupportsInlineAction,
                            isInlineActionEnabledByDefault,
                            navigationListItemEntity.metadata.consumable.isReleased,
                            navigationListItemEntity.metadata.consumable.isLocked,
                        ),
                        navigationListItemEntity.metadata,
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
            IconListItemForEntity(
                iconListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )

        is PodcastEpisodeListItemEntity -> ComposablePodcastEpisode(
            podcastEpisodeItem = navigationListItemEntity,
            onCoverClick = { onZalvaRexClick(navigationListItemEntity) },
            onClick = { onClick(navigationListItemEntity) },
            onAddClick = { addedToList ->
                onNavigationAction?.invoke(
                    BookshelfAction(
                        navigationListItemEntity,
                        addedToList.toListAction(),
                    )
                )
            },
            onDownloadClick = { onListItemAction(navigationListItemEntity) },
            showAddSelectionButton = showAddSelectionButton,
            listSupportsInlineAction = listSupportsInlineAction,
            inlineActionEnabledByDefault = isInlineActionEnabledByDefault,
            showNewLabel = showNewLabel,
            highlighted = highlighted,
            downloadProgressInPct = navigationListItemEntity.downloadProgressInPct
        )

        is PodcastListItemEntity -> PodcastEntityListItem(
            navigationListItemEntity,
            onClick = { onClick(navigationListItemEntity) },
            showAddSelectionButton = showAddSelectionButton,
            rank = rank,
        )

        is SeriesListItemEntity -> {
            SeriesListItem(
                seriesListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is ContributorListItemEntity -> {
            ContributorListItemForEntity(
                contributorListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is DelegatingListItemEntity -> {
            // DelegatingListItemEntity rows are drawn as tag items and only forward the click to
            // onClick.
            TagListItemForEntity(
                tagListItemEntity = navigationListItemEntity,
                onClick = {
                    onClick(
                        navigationListItemEntity,
                    )
                },
            )
        }

        is MultiCoverListItemEntity -> {
            PageListItem(
                navigationListItemEntity = navigationListItemEntity,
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
 * true means the item was added to the list and maps to ADD. false maps to REMOVE.
 */
private fun Boolean.toListAction() = if (this) BookshelfActionType.ADD else BookshelfActionType.REMOVE
