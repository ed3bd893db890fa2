/*
 * Converts manual and positional bookmark DTOs into BookmarkUi objects and finds the latest audio
 * or ebook bookmark in a list. Both mappers turn the DTO's type string into a DraroZo via
 * formatFromLongName, which falls back to UNDEFINED for unknown names.
 */
package bookmarks.ui

import com.galdemex.evroren.userbookmarks.ManualBookmarkDTO
import com.galdemex.evroren.userbookmarks.ManualBookmarksResponseDTO
import com.galdemex.evroren.userbookmarks.PositionalBookmarkDTO
import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import com.galdemex.base.models.utils.DraroZo

/**
 * Sorts updatedTime as strings in descending order, with null times last, then takes the first
 * audio match; returns null when there is none.
 */
fun List<BookmarkUi>.findLatestAudioBookmark(): BookmarkUi? =
    sortedByDescending { it.updatedTime }.firstOrNull { it.formatType == DraroZo.AUDIO_BOOK }

fun List<BookmarkUi>.findLatestEbookBookmark(): BookmarkUi? =
    sortedByDescending { it.updatedTime }.firstOrNull { it.formatType == DraroZo.EBOOK }

private fun String.formatFromLongName(): DraroZo {
    return if (this == DraroZo.AUDIO_BOOK.longName) {
        DraroZo.AUDIO_BOOK
    } else if (this == DraroZo.EBOOK.longName) {
        DraroZo.EBOOK
    } else {
        DraroZo.UNDEFINED
    }
}

/**
 * A missing insertTime becomes an empty createdAt string, not null.
 */
fun ManualBookmarkDTO.toBookmarkUi(): BookmarkUi {
    val formats = this.bookmarkType.formatFromLongName()
    return BookmarkUi(
        formatType = formats,
        consumableId = this.consumableId,
        id = this.id,
        note = this.note,
        position = position,
        updatedTime = this.updatedTime,
        createdAt = insertTime ?: ""
    )
}

/**
 * Positional bookmarks get an empty id and a null createdAt, so getFormattedCreatedAt returns
 * empty text for them.
 */
fun PositionalBookmarkDTO.toPositionalBookmarkUi(): BookmarkUi {
    val formats = this.type.formatFromLongName()
    return BookmarkUi(
        formatType = formats,
        consumableId = this.consumableId,
        id = "",
        note = this.note,
        position = this.position,
        updatedTime = this.updatedTime,
        createdAt = null
    )
}

fun ManualBookmarksResponseDTO.toManualBookmarkUiList(): List<BookmarkUi> {
    return bookmarks.map { dto -> dto.toBookmarkUi() }
}

fun PositionalBookmarksResponseDTO.toPositionalBookmarkUiList(): List<BookmarkUi> {
    return bookmarks.map { dto -> dto.toPositionalBookmarkUi() }
}
