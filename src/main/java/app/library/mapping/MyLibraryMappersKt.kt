/*
 * Converts My Library data between forms: shelf filters into load requests and content filters,
 * stored filter ids back into filters, list items into per-format entities, and fetched book DTOs
 * into the group of database rows that one list entry needs. Each function is a standalone
 * extension with no shared state, so they can be called in any order. toLibraryItems is the only
 * one that builds rows for storage, and it relies on the consumable mappers for the book, format
 * and position entities.
 */
package app.library.mapping

import app.consumable.ContentFilter
import app.consumable.SelectedFilterAndSorting
import app.consumable.toBookEntity
import app.consumable.toFormatEntitiesFromBookItem
import app.consumable.toPositionEntities
import app.consumable.item.Contributor
import app.consumable.item.ConsumableBundle2
import app.consumable.item.ConsumableListEntities
import app.consumable.item.ConsumableListItem
import app.consumable.item.ContributorRole
import app.consumable.item.ListConsumableStatusEntityAndCreatedAt
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.viewentities.BookFormatEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.mylibrary.BookshelfLoadRequest
import com.galdemex.mylibrary.repo.MyLibraryFilter
import consumable.ConsumableEntityInsertedAtEntity
import consumable.ListConsumableEntity
import consumable.ListConsumableStatusEntity

/**
 * Keeps the contributors whose role equals type, in their original order; the result is empty when
 * none match.
 */
fun ConsumableListItem.filterByType(type: ContributorRole): List<Contributor> =
    consumable.contributors.filter { it.contributorType == type }

/**
 * Only checks whether seriesInfo is non-null; no other field is looked at.
 */
fun ConsumableListItem.hasSubscriptionInfo(): Boolean =
    consumable.seriesInfo != null

/**
 * DOWNLOADED is not sent as a bookshelf status. It becomes ALL_BOOKS with DOWNLOADED as an extra
 * filter, so downloaded books are picked out of the full shelf. Every other filter is passed
 * through as the status on its own.
 */
fun MyLibraryFilter.toMyLibraryFilterState(): BookshelfLoadRequest =
    if (this == MyLibraryFilter.DOWNLOADED) {
        BookshelfLoadRequest(
            bookshelfStatus = MyLibraryFilter.ALL_BOOKS,
            extraFilters = listOf(MyLibraryFilter.DOWNLOADED),
        )
    } else {
        BookshelfLoadRequest(bookshelfStatus = this)
    }

/**
 * Returns the chosen format only when its release date text is non-empty. A missing format id then
 * becomes an empty string, and isReleased is false unless the flag is exactly true. Example: EBOOK
 * with epubReleaseDateFormat "" gives null even when epubConsumableFormatId is set, and any type
 * other than AUDIO_BOOK or EBOOK also gives null.
 */
fun ConsumableListItem.toBookFormatEntity(bookFormatType: DraroZo): BookFormatEntity? {
    if (bookFormatType == DraroZo.AUDIO_BOOK) {
        if (!audioReleaseDateFormat.isNullOrEmpty()) {
            return BookFormatEntity(
                id = audioConsumableFormatId ?: "",
                releaseDate = audioReleaseDateFormat ?: "",
                isReleased = audioIsReleased == true
            )
        }
    }
    if (bookFormatType == DraroZo.EBOOK) {
        if (!epubReleaseDateFormat.isNullOrEmpty()) {
            return BookFormatEntity(
                id = epubConsumableFormatId ?: "",
                releaseDate = epubReleaseDateFormat ?: "",
                isReleased = epubIsReleased == true
            )
        }
    }
    return null
}

/**
 * Audio is added before ebook, and a format is included only when its format id is non-empty. The
 * result therefore holds zero, one or two entries, each with legacyId -1 and isLockedContent
 * false.
 */
fun ConsumableListItem.toConsumableFormats(): List<ConsumableFormat> {
    return mutableListOf<ConsumableFormat>().apply {
        // A null cover URL becomes empty text, while width and height pass through as given,
        // including null.
        if (!audioConsumableFormatId.isNullOrEmpty()) {
            add(
                ConsumableFormat(
                    type = DraroZo.AUDIO_BOOK,
                    ids = ConsumableIds(
                        legacyId = -1,
                        id = audioConsumableFormatId ?: "",
                    ),
                    cover = CoverEntity(
                        url = audioCoverUrl ?: "",
                        width = audioCoverWidth,
                        height = audioCoverHeight,
                    ),
                    isReleased = audioIsReleased == true,
                    releaseDate = audioReleaseDateFormat ?: "",
                    isLockedContent = false
                )
            )
        }

        if (!epubConsumableFormatId.isNullOrEmpty()) {
            add(
                ConsumableFormat(
                    type = DraroZo.EBOOK,
                    ids = ConsumableIds(
                        legacyId = -1,
                        id = epubConsumableFormatId ?: "",
                    ),
                    cover = CoverEntity(
                        url = epubCoverUrl ?: "",
                        width = epubCoverWidth,
                        height = epubCoverHeight,
                    ),
                    isReleased = epubIsReleased == true,
                    releaseDate = epubReleaseDateFormat ?: "",
                    isLockedContent = false
                )
            )
        }
    }
}

/**
 * The when has no else branch, so adding a ContributorRole value will not compile until it is
 * mapped here.
 */
fun ContributorRole.toContributorType(): ContributorType =
    when (this) {
        ContributorRole.AUTHOR -> ContributorType.AUTHOR
        ContributorRole.NARRATOR -> ContributorType.NARRATOR
        ContributorRole.HOST -> ContributorType.HOST
        ContributorRole.TRANSLATOR -> ContributorType.TRANSLATOR
    }

/**
 * Only KIDS, DOWNLOADED and EXCLUDE_KIDS_BOOKS have a content filter; every other filter,
 * ALL_BOOKS for example, yields null.
 */
fun MyLibraryFilter.toContentFilter(): ContentFilter? = when (this) {
    MyLibraryFilter.KIDS -> ContentFilter.KIDS
    MyLibraryFilter.DOWNLOADED -> ContentFilter.DOWNLOADED
    MyLibraryFilter.EXCLUDE_KIDS_BOOKS -> ContentFilter.EXCLUDE_KIDS_BOOKS
    else -> null
}

/**
 * Compares the string with the bookshelfStatusFilterId of four filters in turn, and the first
 * match wins; any other string, including null-like or unknown text, falls back to ALL_BOOKS.
 */
fun String.toMyLibraryFilter(): MyLibraryFilter = when (this) {
    MyLibraryFilter.WILL_CONSUME.bookshelfStatusFilterId -> MyLibraryFilter.WILL_CONSUME
    MyLibraryFilter.CONSUMED.bookshelfStatusFilterId -> MyLibraryFilter.CONSUMED
    MyLibraryFilter.CONSUMING.bookshelfStatusFilterId -> MyLibraryFilter.CONSUMING
    MyLibraryFilter.DOWNLOADED.bookshelfStatusFilterId -> MyLibraryFilter.DOWNLOADED
    else -> MyLibraryFilter.ALL_BOOKS
}

/**
 * Builds one ConsumableListEntities per DTO, in list order, and stamps every insert-time row with
 * the same currentTimeInMilliseconds. insertOrder continues from order: with order 20, the DTO at
 * index 2 gets 22, so a later call that starts where this one ended continues the sequence.
 */
fun List<BookItemDto>.toLibraryItems(
    currentTimeInMilliseconds: Long,
    selectedFilterAndSorting: SelectedFilterAndSorting,
    order: Int,
    userId: String,
): List<ConsumableListEntities> {
    return mapIndexed { i, dto ->
        val listConsumable = ListConsumableEntity(
            listId = selectedFilterAndSorting.listId,
            consumableId = dto.id,
            userId = selectedFilterAndSorting.userId,
            insertOrder = order + i,
        )
        // The insert-time and position rows are keyed by the id of this built book entity, while
        // the list and status rows use dto.id.
        val consumableEntity = dto.toBookEntity()
        // A DTO without state is stored as WILL_CONSUME, and one without stateUpdateTime gets the
        // Unix epoch as its update time, so every entry has a status row.
        ConsumableListEntities(
            listConsumable = listConsumable,
            consumableEntities = ConsumableBundle2(
                consumable = consumableEntity,
                formats = dto.toFormatEntitiesFromBookItem(),
                consumableEntityInsertedAtEntity = ConsumableEntityInsertedAtEntity(
                    consumableId = consumableEntity.id,
                    insertedAt = currentTimeInMilliseconds,
                ),
            ),
            listConsumableStatusEntity = ListConsumableStatusEntityAndCreatedAt(
                listConsumableStatusEntity = ListConsumableStatusEntity(
                    consumableId = dto.id,
                    userId = selectedFilterAndSorting.userId,
                    status = dto.state ?: MyLibraryListStatus.WILL_CONSUME.status,
                    updatedAt = dto.stateUpdateTime ?: "1970-01-01T00:00:00Z",
                ),
            ),
            positionEntities = dto.formats.toPositionEntities(
                userId = userId,
                consumableId = consumableEntity.id,
            ),
        )
    }
}
