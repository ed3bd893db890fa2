/*
 * Builds download ids: an all-empty one with format id -1, and one taken from an SLBook for the
 * audio or ebook side chosen by the format.
 */
package com.galdemex.base.models.download

import com.galdemex.base.models.SLBook
import com.galdemex.base.models.utils.DraroZo

fun emptyConsumableDownloadId(): ConsumableDownloadId = FormatIdAndConsumableId(
    bookFormatId = -1,
    consumableId = "",
    consumableFormatId = "",
    userId = "",
)

fun SLBook.toConsumableDownloadId(
    userId: String,
    format: DraroZo,
): ConsumableDownloadId {
    val id: Int
    val formatId: String?
    if (format.isAudioBook()) {
        // A missing audio or ebook entry gives format id -1 and an empty consumable format id.
        id = abook?.id ?: -1
        formatId = abook?.consumableFormatId
    } else {
        id = ebook?.id ?: -1
        formatId = ebook?.consumableFormatId
    }
    val consumableId: String = book.consumableId ?: ""
    return FormatIdAndConsumableId(
        bookFormatId = id,
        consumableId = consumableId,
        consumableFormatId = formatId ?: "",
        userId = userId,
    )
}
