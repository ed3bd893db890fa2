/*
 * Applies bookshelf, finished, download and library-status data to navigation list items, and
 * returns any item that is not ConsumableProperties unchanged. Book and podcast-episode items go
 * through the copy-returning setters, so they come back as new objects only when something
 * differs. Other consumable items are changed in place by the ConsumableProperties helpers and
 * returned as the same object.
 */
package listitems.consumables

import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties as NavigationListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastEpisodeListItemEntity

fun NavigationListItemEntity.applyBookshelf(
    bookshelfBooks: List<Int>,
): NavigationListItemEntity {
    return if (this is ConsumableProperties) {
        // setInBookshelf returns the receiver itself, so the cast only restores the declared type
        // of that same, now modified, object.
        setInBookshelf(bookshelfBooks) as NavigationListItemEntity
    } else this
}

fun NavigationListItemEntity.applyDownloadStates(
    downloadStates: List<ConsumableFormatDownloadState>,
): NavigationListItemEntity {
    if (this is ConsumableProperties) {
        // Only states for this item's id are kept: for example, states for ids 7 and 9 reduce to
        // those of 7 when the item's id is 7.
        val list = downloadStates.filter { it.consumableId == consumableMetadata.consumable.ids.id }
        // The audio format state wins, and the e-book state is used only when no audio state is
        // found. Null from both means not downloaded at 0 percent.
        val downloadState = list.audioState() ?: list.eBookState(true)
        val newConsumableMetadata = consumableMetadata.copy(
            downloadState = downloadState?.downloadState ?: DownloadState.NOT_DOWNLOADED
        )
        val downloadProgressInPct = downloadState?.percentageDownloaded ?: 0
        return when (this) {
            is BookListItemEntity -> {
                setDownloadProgress(
                    downloadProgressInPct = downloadProgressInPct,
                    consumableMetadata = newConsumableMetadata,
                )
            }
            is PodcastEpisodeListItemEntity -> {
                setDownloadProgress(
                    downloadProgressInPct = downloadProgressInPct,
                    consumableMetadata = newConsumableMetadata,
                )
            }
            else -> {
                // Passes only the chosen state, not the whole list, so the null defaults in
                // applyDownloadState give the same result as the two branches above.
                applyDownloadState(consumableFormatDownloadState = downloadState) as NavigationListItemEntity
            }
        }
    } else return this
}

fun NavigationListItemEntity.applyFinished(
    finishedBooks: List<Int>
): NavigationListItemEntity {
    return if (this is ConsumableProperties) {
        setFinished(finishedBooks) as NavigationListItemEntity
    } else this
}

fun NavigationListItemEntity.applyLibraryStatuses(
    consumableStatusList: List<LibraryConsumableStatus>
): NavigationListItemEntity {
    return if (this is ConsumableProperties) {
        val status =
            consumableStatusList.firstOrNull { it.consumableId == consumableMetadata.consumable.ids.id }
        val newConsumableMetadata = consumableMetadata.copy(
            isFinished = status?.isConsumed() == true,
            isBookInBookshelf = status?.isInBookshelf() == true,
        )
        // Book and podcast items receive the metadata computed above. Other items repeat the same
        // status lookup inside applyLibraryStatus and are changed in place.
        when (this) {
            is BookListItemEntity -> {
                setConsumableMetadata(consumableMetadata = newConsumableMetadata)
            }

            is PodcastEpisodeListItemEntity -> {
                setConsumableMetadata(consumableMetadata = newConsumableMetadata)
            }

            else -> {
                applyLibraryStatus(consumableStatusList = consumableStatusList) as NavigationListItemEntity
            }
        }
    } else this
}
