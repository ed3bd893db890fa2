/*
 * Draws one row for a BookRowEntity by picking a list-item composable from its entityType. Each
 * branch first turns the entity's nullable fields into non-null values: empty strings for titles
 * and names, and a CoverEntity with an empty url for covers. Only book and podcast-episode rows
 * receive metadata, download progress and onZalvaRexClick. The other rows take only onClick.
 */
package com.galdemex.base.uicomponents.lists

import androidx.compose.runtime.Composable
import app.booklist.getContributors
import app.booklist.getDownloadState
import app.booklist.getReleaseInfoByFormat
import app.booklist.toConsumableMetadata
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.uicomponents.lists.listitems.BookListItem
import com.galdemex.base.uicomponents.lists.listitems.ContributorListItem
import com.galdemex.base.uicomponents.lists.listitems.PodcastEpisodeListItem
import com.galdemex.base.uicomponents.lists.listitems.PodcastListItem
import com.galdemex.base.uicomponents.lists.listitems.SeriesListItem
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemLabels
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

@Composable
fun BookRowEntityList(
    entity: BookRowEntity,
    onZalvaRexClick: () -> Unit,
    onClick: () -> Unit,
    isSelected: Boolean,
    isEnabled: Boolean,
) {
    when (entity.entityType) {
        BookRowEntityType.BOOK -> {
            // This map of formats to release info feeds both the formats argument and the labels.
            val releaseInfos = entity.getReleaseInfoByFormat().toImmutableMap()
            val cover = entity.cover ?: CoverEntity(url = "")
            val metadata = entity.toConsumableMetadata()
            val contributors = entity.getContributors().toImmutableList()
            val title = entity.title ?: ""
            val downloadState = entity.getDownloadState()
            // The labels repeat the values passed one by one to BookListItem below, so both are
            // built from the same locals.
            val bookListItemLabels = BookListItemLabels(
                cover,
                releaseInfos,
                metadata,
                contributors,
                title
            )

            // A missing download state shows as 0 percent, and the trailing empty lambda fills
            // BookListItem's last parameter.
            BookListItem(
                bookTitle = title,
                formats = releaseInfos,
                contributors = contributors,
                coverEntity = cover,
                consumableMetadata = metadata,
                downloadProgressInPct = downloadState?.percentageDownloaded ?: 0,
                onZalvaRexClick = onZalvaRexClick,
                onClick = onClick,
                bookListLabels = bookListItemLabels
            ) {}
        }

        BookRowEntityType.SERIES -> {
            val title = entity.title ?: ""
            val languages = entity.languages
            // Series contributors come from authorNames, not from getContributors
            // as for books.
            val contributors = listOfNotNull(entity.authorNames).toImmutableList()
            val cover = entity.cover ?: CoverEntity(url = "")
            SeriesListItem(
                seriesName = title,
                language = languages,
                authorNames = contributors,
                coverEntity = cover,
                onClick = onClick
            )
        }

        BookRowEntityType.PODCAST -> {
            val title = entity.title ?: ""
            val cover = entity.cover ?: CoverEntity(url = "")
            // Only the host names are kept, so an entity with no hosts yields an empty list.
            val contributors = entity.hosts.map { it.name }.toImmutableList()
            PodcastListItem(
                podcastName = title,
                coverEntity = cover,
                hostNames = contributors,
                numberOfEpisodes = entity.numberOfEpisodes,
                onClick = onClick,
            )
        }

        BookRowEntityType.PODCAST_EPISODE -> {
            val title = entity.title ?: ""
            val cover = entity.cover ?: CoverEntity(url = "")
            val duration = entity.duration
            // A missing series name becomes empty and is shown as the podcast name.
            val seriesName = entity.seriesName ?: ""
            // Of the release infos for all formats, this keeps the one with the earliest
            // releaseDate. Without any, the episode row is not drawn.
            val releaseInfo =
                entity.getReleaseInfoByFormat().values.toList()
                    .sortedBy { it.releaseDate }.firstOrNull() ?: return
            val metaData = entity.toConsumableMetadata()
            val downloadState = entity.getDownloadState()
            // Here the bookshelf and download clicks do nothing, and the bookshelf action is
            // hidden and disabled. isEnabled is forwarded in this branch alone.
            PodcastEpisodeListItem(
                title = title,
                coverEntity = cover,
                duration = duration,
                podcastName = seriesName,
                releaseInfo = releaseInfo,
                consumableMetadata = metaData,
                downloadProgress = downloadState?.percentageDownloaded ?: 0,
                onZalvaRexClick = onZalvaRexClick,
                onClick = onClick,
                bookshelfClick = {},
                onDownloadClick = {},
                isEnabled = isEnabled,
                isBookshelfFeatureEnabled = false,
                showBookshelfAction = false,
            )
        }

        // Author and narrator rows use the title as the contributor name, and the unnamed third
        // argument is passed as null.
        BookRowEntityType.AUTHOR -> {
            val title = entity.title ?: ""
            ContributorListItem(
                name = title,
                contributorType = ContributorType.AUTHOR,
                null,
                onClick = onClick
            )
        }

        BookRowEntityType.NARRATOR -> {
            val title = entity.title ?: ""
            ContributorListItem(
                name = title,
                contributorType = ContributorType.NARRATOR,
                null,
                onClick = onClick
            )
        }

        // These types draw nothing, so their row stays empty.
        BookRowEntityType.USER -> Unit
        BookRowEntityType.FOLLOWERS -> Unit
    }
}
