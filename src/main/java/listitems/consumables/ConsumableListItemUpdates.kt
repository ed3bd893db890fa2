/*
 * Updates the consumable metadata and download progress that list items display. The Book and
 * podcast-episode functions never modify their receiver: they return it unchanged when nothing
 * would differ, or when the properties are not ConsumableListItemEntityImpl, and otherwise return
 * a data-class copy holding new properties. The ConsumableProperties functions work the other way:
 * they overwrite consumableMetadata, and in applyDownloadState also downloadProgressInPct, on the
 * receiver and return that same object, so every holder of it sees the change.
 */
package listitems.consumables

import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableListItemEntityImpl
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastEpisodeListItemEntity

fun BookListItemEntity.setConsumableMetadata(
    consumableMetadata: ConsumableMetadata,
): BookListItemEntity {
    // When the metadata is already equal, the original instance comes back, so a no-op update can
    // be recognised by reference.
    return if (
        consumableProperties !is ConsumableListItemEntityImpl ||
        consumableProperties.consumableMetadata == consumableMetadata
    ) {
        this
    } else {
        // The condition above has already ruled out every other property type.
        copy(consumableProperties = consumableProperties.copy(initialMetadata = consumableMetadata))
    }
}

fun PodcastEpisodeListItemEntity.setConsumableMetadata(
    consumableMetadata: ConsumableMetadata,
): PodcastEpisodeListItemEntity {
    return if (
        consumableProperties !is ConsumableListItemEntityImpl ||
        consumableProperties.consumableMetadata == consumableMetadata
    ) {
        this
    } else {
        copy(consumableProperties = consumableProperties.copy(initialMetadata = consumableMetadata))
    }
}

fun BookListItemEntity.setDownloadProgress(
    downloadProgressInPct: Int,
    consumableMetadata: ConsumableMetadata,
): BookListItemEntity {
    // The copy is skipped only when both metadata and progress match: with the same metadata,
    // progress 40 then 40 returns this, while 40 then 55 produces a copy carrying 55.
    return if (
        consumableProperties !is ConsumableListItemEntityImpl ||
        (consumableProperties.consumableMetadata == consumableMetadata &&
                downloadProgressInPct == consumableProperties.downloadProgressInPct)
    ) {
        this
    } else {
        copy(
            consumableProperties = consumableProperties.copy(
                initialMetadata = consumableMetadata,
                downloadProgressInPct = downloadProgressInPct,
            )
        )
    }
}

fun PodcastEpisodeListItemEntity.setDownloadProgress(
    downloadProgressInPct: Int,
    consumableMetadata: ConsumableMetadata,
): PodcastEpisodeListItemEntity {
    return if (
        consumableProperties !is ConsumableListItemEntityImpl ||
        (consumableProperties.consumableMetadata == consumableMetadata &&
                downloadProgressInPct == consumableProperties.downloadProgressInPct)
    ) {
        this
    } else {
        copy(
            consumableProperties = consumableProperties.copy(
                initialMetadata = consumableMetadata,
                downloadProgressInPct = downloadProgressInPct,
            )
        )
    }
}

/**
 * Matches on the legacy id, not the ids.id that applyLibraryStatus uses. The flag is recomputed on
 * every call, so an id missing from the list clears it.
 */
fun ConsumableProperties.setInBookshelf(bookshelfBooks: List<Int>): ConsumableProperties {
    consumableMetadata = consumableMetadata.copy(
        isBookInBookshelf = bookshelfBooks.contains(consumableMetadata.consumable.ids.legacyId)
    )
    return this
}

fun ConsumableProperties.applyDownloadState(
    consumableFormatDownloadState: ConsumableFormatDownloadState?
): ConsumableProperties {
    // A null state resets both the download state to NOT_DOWNLOADED and the progress to 0.
    consumableMetadata = consumableMetadata.copy(
        downloadState = consumableFormatDownloadState?.downloadState
            ?: DownloadState.NOT_DOWNLOADED
    )
    downloadProgressInPct = consumableFormatDownloadState?.percentageDownloaded ?: 0
    return this
}

/**
 * Like setInBookshelf, this looks up the legacy id and sets isFinished to false when the id is
 * absent.
 */
fun ConsumableProperties.setFinished(finishedBooks: List<Int>): ConsumableProperties {
    consumableMetadata = consumableMetadata.copy(
        isFinished = finishedBooks.contains(consumableMetadata.consumable.ids.legacyId)
    )
    return this
}

fun ConsumableProperties.applyLibraryStatus(
    consumableStatusList: List<LibraryConsumableStatus>
): ConsumableProperties {
    // Only the first status with this ids.id counts. With no match, status is null and both flags
    // below become false instead of keeping their old values.
    val status =
        consumableStatusList.firstOrNull { it.consumableId == consumableMetadata.consumable.ids.id }
    consumableMetadata = consumableMetadata.copy(
        isFinished = status?.isConsumed() == true,
        isBookInBookshelf = status?.isInBookshelf() == true,
    )
    return this
}
