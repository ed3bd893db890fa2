/*
 * Converts SLBook into the Consumable view model and turns library-status and format enums into
 * integer codes. Cover URLs are the UrlProvider base URL joined to a path from the CoverUrlBuilder
 * singleton, and toConsumable uses the audio and ebook variants for its per-format covers.
 * toConsumable adds a format, and for audio a narrator, only when that edition has a non-empty
 * consumable format id. A book with neither edition therefore yields an empty formats list but
 * still one author entry.
 */
package app.bookutils

import bookimage.CoverUrlBuilder
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import network.UrlProvider

/**
 * No separator is inserted, so the result is exactly the base URL followed by the builder's
 * audiobook path.
 */
fun SLBook.buildAbookCoverUrl(urLs: UrlProvider): String {
    return urLs.getBaseUrl() + CoverUrlBuilder.getInstance().getAudiobookCoverUrl(this)
}

fun SLBook.buildEbookCoverUrl(urLs: UrlProvider): String {
    return urLs.getBaseUrl() + CoverUrlBuilder.getInstance().getEbookCoverUrl(this)
}

/**
 * maxDim goes to CoverUrlBuilder.getCoverUrl unchanged. toConsumable does not use this; its main
 * cover comes from book.largeCover.
 */
fun SLBook.buildScaledCoverUrl(maxDim: Int, urLs: UrlProvider): String {
    return urLs.getBaseUrl() + CoverUrlBuilder.getInstance().getCoverUrl(this, maxDim)
}

/**
 * Type 3 passes both this check and hasEbookFormat, while 1 passes only this one. The same 1 and 2
 * are the codes getFormatCode returns for audio and ebook.
 */
fun SLBook.hasAudioFormat(): Boolean {
    return 3 == book.type || 1 == book.type
}

fun SLBook.hasEbookFormat(): Boolean {
    return 3 == book.type || 2 == book.type
}

fun SLBook.toConsumable(): Consumable {
    val formats = mutableListOf<ConsumableFormat>()
    val abook = this.abook
    val ebook = this.ebook
    // Audio is checked before ebook, so when both qualify the audio format is first in the list.
    // isReleased holds only when isComing is exactly 0.
    if (abook != null && !abook.consumableFormatId.isNullOrEmpty()) {
        formats.add(
            ConsumableFormat(
                type = DraroZo.AUDIO_BOOK,
                ids = ConsumableIds(
                    legacyId = abook.id,
                    id = abook.consumableFormatId ?: ""
                ),
                cover = CoverEntity(
                    url = buildAbookCoverUrl(UrlProvider)
                ),
                isReleased = abook.isComing == 0,
                releaseDate = abook.releaseDateFormat ?: "",
                isLockedContent = false
            )
        )
    }
    if (ebook != null && !ebook.consumableFormatId.isNullOrEmpty()) {
        formats.add(
            ConsumableFormat(
                type = DraroZo.EBOOK,
                ids = ConsumableIds(
                    legacyId = ebook.id,
                    id = ebook.consumableFormatId ?: ""
                ),
                cover = CoverEntity(
                    url = buildEbookCoverUrl(UrlProvider)
                ),
                isReleased = ebook.isComing() == 0,
                releaseDate = ebook.releaseDateFormat ?: "",
                isLockedContent = false
            )
        )
    }
    var seriesDeepLinkUrl: String? = null
    // A seriesId of 0 leaves the series deep link null; for example, 42 gives .../lists/series/42.
    if (seriesId != 0) {
        seriesDeepLinkUrl = "galdemex://vertical-list/explore/lists/series/$seriesId"
    }
    val name = book.name
    val largeUrl = book.largeCover ?: ""
    val contributors = ArrayList<ContributorEntity>()
    // The author entry is always added. All author names go into name as one string, and id, deep
    // link and image are left empty.
    contributors.add(
        ContributorEntity(
            id = "",
            name = book.authorsAsString,
            deepLink = "",
            avatarUrl = "",
            contributorType = ContributorType.AUTHOR,
        )
    )
    // This is the same test as the audio format above, so a narrator entry appears exactly when an
    // audio format was added. Its name falls back to an empty string.
    if (abook?.consumableFormatId?.isNotEmpty() == true) {
        contributors.add(
            ContributorEntity(
                id = "",
                name = abook?.narratorAsString ?: "",
                deepLink = "",
                avatarUrl = "",
                contributorType = ContributorType.NARRATOR,
            )
        )
    }
    // ids.id falls back to an empty string when consumableId is null, and legacyId keeps the
    // numeric book id.
    val ids = ConsumableIds(
        legacyId = book.id,
        id = book.consumableId ?: ""
    )
    // seriesInfo is built even when there is no series, so seriesId 0 gives id "0" with a null
    // deep link. The series name is always empty.
    return Consumable(
        title = name,
        coverUrl = largeUrl,
        contributors = contributors,
        ids = ids,
        seriesInfo = SeriesInfoDto(
            id = seriesId.toString(),
            name = "",
            orderInSeries = book.seriesOrder,
            deepLink = seriesDeepLinkUrl
        ),
        formats = formats,
        categoryTitle = book.category.title,
        isKidsBook = book.category.isKidsBook,
        shareUrl = shareUrl,
        deepLink = "galdemex://book-details-page/book-details/consumables/${book.consumableId}"
    )
}

/**
 * Null and NOT_IN_LIST both give 0. Codes 1 to 3 are the inputs that
 * BookshelfStatus.fromBookshelfStatus maps to entries other than its default.
 */
fun MyLibraryListStatus?.getBookshelfStatusCode(): Int {
    if (this == null) {
        return 0
    }
    return when (this) {
        MyLibraryListStatus.CONSUMED -> {
            3
        }

        MyLibraryListStatus.CONSUMING -> {
            2
        }

        MyLibraryListStatus.WILL_CONSUME -> {
            1
        }

        MyLibraryListStatus.NOT_IN_LIST -> {
            0
        }
    }
}

/**
 * isAudioBook is tested first, so a value that passes both checks yields 1. A value that passes
 * neither gives -1.
 */
fun DraroZo.getFormatCode(): Int {
    return when {
        isAudioBook() -> {
            1
        }

        isEbookBook() -> {
            2
        }

        else -> {
            -1
        }
    }
}
