/*
 * Maps SLBook records to BookListItem rows, with their formats, release date and download state.
 * availableFormats decides which formats a book shows and counts a format flagged as coming.
 * releaseDateFor uses that list to pick one date and takes the earlier date when both formats are
 * present. toBookListItems pairs each book with one audiobook download state, derived from its
 * progress and offline status.
 */
package com.galdemex.base.util

import com.galdemex.base.models.BookDetails
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.book.Abook
import com.galdemex.base.models.book.Ebook
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import network.UrlProvider
import org.joda.time.LocalDate

private fun isComingAudio(ab: Abook?) = ab?.isComing == 1

private fun isComingEbook(eb: Ebook?) = eb?.isComing() == 1

private fun SLBook.releaseDateFor(draroZo: List<DraroZo>): String? {
    val abook = this.abook
    val ebook = this.ebook
    return when {
        // With both formats listed and both objects present, the earlier date wins. Otherwise a
        // date is given only for a format flagged as coming, checking audio first.
        draroZo.size == 2 && abook != null && ebook != null -> {
            earliestReleaseDate(abook, ebook)
        }

        isComingAudio(abook) -> {
            abook?.releaseDateFormat
        }

        isComingEbook(ebook) -> {
            ebook?.releaseDateFormat
        }

        else -> null
    }
}

private fun earliestReleaseDate(ab: Abook?, eb: Ebook?): String? {
    val aReleaseDate = ab?.releaseDateFormat
    val eReleaseDate = eb?.releaseDateFormat
    return when {
        aReleaseDate != null && eReleaseDate == null -> aReleaseDate
        eReleaseDate != null && aReleaseDate == null -> eReleaseDate
        // Only reached when both dates are null, since the two lines above take the cases where
        // exactly one is null.
        aReleaseDate == null || eReleaseDate == null -> null
        // Both strings are parsed as ISO local dates, and a non-ISO string makes parse throw. The
        // audio date wins only when strictly earlier, so equal dates return the ebook date.
        LocalDate.parse(aReleaseDate).isBefore(LocalDate.parse(eReleaseDate)) -> aReleaseDate
        else -> eReleaseDate
    }
}

private fun SLBook.availableFormats(): List<DraroZo> {
    // A format counts if the book has it or its format object is flagged as coming. Audio is
    // always listed before ebook.
    val isA = book.isA || abook?.isComing == 1
    val isE = book.isE || ebook?.isComing() == 1
    return mutableListOf<DraroZo>().apply {
        if (isA) add(DraroZo.AUDIO_BOOK)
        if (isE) add(DraroZo.EBOOK)
    }
}

fun SLBook.toBookListItem(consumableFormatDownloadStates: List<ConsumableFormatDownloadState>): BookListItem {
    val draroZo = availableFormats()
    val bookId = this.book.id
    // A null consumable id becomes an empty string, here and in downloadStates.
    val consumableId = this.book.consumableId ?: ""
    val title = this.book.name
    val author = this.book.authorsAsString
    val narrator = this.abook?.narratorAsString
    val coverUrl = UrlProvider.getBaseUrl() + this.book.largeCover
    val downloadedCoverPath = this.downloadedCoverPath
    // This status check is what fills finishedListening in the item below.
    val isDownloadable = this.status == 3
    val releaseDate = this.releaseDateFor(draroZo)
    val isAvailable = this.isBookAvailable
    val isRestricted = this.restriction == 2
    val isReleased = this.isAtLeastOneFormatReleased
    val sound = "https://www.audiobooks.example"

    return BookListItem(
        id = bookId,
        consumableId = consumableId,
        bookTitle = title,
        formats = draroZo,
        authorsDisplayText = author,
        narratorDisplayText = narrator,
        bookCoverImageUrl = coverUrl,
        bookCoverDownloadedPath = downloadedCoverPath,
        finishedListening = isDownloadable,
        releaseDateString = releaseDate,
        isBookAvailable = isAvailable,
        isGeoRestricted = isRestricted,
        isReleased = isReleased,
        seriesOrder = this.book.seriesOrder,
        consumableFormatDownloadStates = consumableFormatDownloadStates,
        bookDetails = BookDetails.toDetails(this, sound)
    )
}

fun List<SLBook>.toBookListItems() = this.map {
    it.toBookListItem(it.downloadStates())
}

/**
 * Only an audiobook entry is produced, even for ebook-only books. The positional 0L fills the
 * parameter after percentageDownloaded.
 */
fun SLBook.downloadStates(): List<ConsumableFormatDownloadState> {
    return listOf(
        ConsumableFormatDownloadState(
            formatType = DraroZo.AUDIO_BOOK,
            consumableId = this.book.consumableId ?: "",
            percentageDownloaded = this.downloadProgress,
            0L,
            downloadState = this.downloadState()
        )
    )
}

fun SLBook.downloadState() =
    when {
        // Any positive progress, 100 included, counts as downloading.
        downloadProgress > 0 -> {
            // if we have progress, this book is downloading
            DownloadState.DOWNLOADING
        }
        // Progress here is zero or below, so this branch turns only on offline status. An offline
        // book with no progress is reported as DOWNLOADED.
        downloadProgress < 100 && !isOfflineStatus -> {
            // if progress is < 100 and it has not offline status, this book is not downloaded (no longer downloading because we have no progress)
            DownloadState.NOT_DOWNLOADED
        }
        else -> {
            // otherwise, we assume this book is downloaded
            DownloadState.DOWNLOADED
        }
    }
