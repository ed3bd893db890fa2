package com.galdemex.base.uicomponents.lists

import androidx.compose.runtime.Composable
import app.booklist.BookRowMappers
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.uicomponents.lists.listitems.BookListItem
import com.galdemex.base.uicomponents.lists.listitems.ContributorListItem
import com.galdemex.base.uicomponents.lists.listitems.PodcastEpisodeListItem
import com.galdemex.base.uicomponents.lists.listitems.PodcastListItemContent
import com.galdemex.base.uicomponents.lists.listitems.SeriesListItemContent
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemLabels
import kotlin.collections.u_2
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
    // Every BookRowEntityType needs a branch to keep the when exhaustive.
    when (entity.entityType) {
        BookRowEntityType.BOOK -> {
            val releaseInfos = BookRowMappers.getReleaseInfoByFormat(entity).toImmutableMap()
            // A missing cover becomes an empty image URL, so the item still renders.
            val cover = entity.cover ?: CoverEntity(imageUrl = "")
            val metadata = BookRowMappers.toConsumableMetadata(entity)
            val contributors = BookRowMappers.getContributors(entity).toImmutableList()
            // A null title is shown as an empty string, and every branch below does the same.
            val title = entity.title ?: ""
            val downloadState = BookRowMappers.getDownloadState(entity)
            val bookListItemLabels = BookListItemLabels(
                cover,
                releaseInfos,
                metadata,
                contributors,
                title
            )

            BookListItem(
                title = title,
                releaseInfo = releaseInfos,
                contributors = contributors,
                cover = cover,
                consumableMetadata = metadata,
                percentageDownloaded = downloadState?.percentageDownloaded ?: 0,
                onZalvaRexClick = onZalvaRexClick,
                onItemClick = onClick,
                bookListItemLabels = bookListItemLabels
            ) {}
        }

        BookRowEntityType.SERIES -> {
            val title = entity.title ?: ""
            val languages = entity.languages
            // Series contributors come from authorNames, not from BookRowMappers.getContributors
            // as for books.
            val contributors = u_2.o(entity.authorNames).toImmutableList()
            val cover = entity.cover ?: CoverEntity(imageUrl = "")
            SeriesListItemContent(
                title = title,
                languages = languages,
                contributors = contributors,
                cover = cover,
                onItemClick = onClick
            )
        }

        BookRowEntityType.PODCAST -> {
            val title = entity.title ?: ""
            val cover = entity.cover ?: CoverEntity(imageUrl = "")
            val contributors = entity.hosts.map { it.name }.toImmutableList()
            PodcastListItemContent(
                title = title,
                cover = cover,
                contributors = contributors,
                episodes = entity.numberOfEpisodes,
                onItemClick = onClick,
            )
        }

        BookRowEntityType.PODCAST_EPISODE -> {
            val title = entity.title ?: ""
            val cover = entity.cover ?: CoverEntity(imageUrl = "")
            val duration = entity.duration
            val seriesName = entity.seriesName ?: ""
            // Of the release infos for all formats, this keeps the one with the earliest
            // releaseDate. It is null when the mapper returns none.
            val releaseInfo =
                BookRowMappers.getReleaseInfoByFormat(entity).values.toList()
                    .sortedBy { it.releaseDate }.firstOrNull()
            val metaData = BookRowMappers.toConsumableMetadata(entity)
            val downloadState = BookRowMappers.getDownloadState(entity)
            PodcastEpisodeListItem(
                title = title,
                cover = cover,
                duration = duration,
                seriesName = seriesName,
                releaseInfo = releaseInfo,
                consumableMetadata = metaData,
                percentageDownloaded = downloadState?.percentageDownloaded ?: 0,
                onZalvaRexClick = onZalvaRexClick,
                onItemClick = onClick,
                onAddToBookshelf = {},
                onSyncAllEpisodesWithBookshelf = {},
                isSelected = isSelected,
                isSelectEnabled = isEnabled,
            )
        }

        BookRowEntityType.AUTHOR -> {
            val title = entity.title ?: ""
            ContributorListItem(
                name = title,
                contributorType = ContributorType.AUTHOR,
                null,
                onItemClick = onClick
            )
        }

        BookRowEntityType.NARRATOR -> {
            val title = entity.title ?: ""
            ContributorListItem(
                name = title,
                contributorType = ContributorType.NARRATOR,
                null,
                onItemClick = onClick
            )
        }

        // USER and FOLLOWERS are listed only to keep the when exhaustive; they draw nothing.
        BookRowEntityType.USER -> Unit
        BookRowEntityType.FOLLOWERS -> Unit
    }
}
