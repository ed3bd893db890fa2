/*
 * Turns download data into app data. It builds an IN clause from download id strings to load the
 * matching books. It also maps the player library's Download state codes onto the app's
 * DownloadState, and any unknown code becomes NOT_DOWNLOADED.
 */
package app.downloads

import books.BookDao
import com.google.android.exoplayer2.offline.Download
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.DownloadState

fun getBooksByDownloadIds(database: BookDao, downloadIds: List<String>): List<SLBook> {
    val builder = StringBuilder()
    builder.append(database.getTableName()).append(" IN (")
    var hasAppendedId = false
    // Ids without a valid audiobook id are skipped, and hasAppendedId puts a comma before every id
    // except the first. For example, format ids 5 and 9 give "<table> IN (5,9)". If no id is
    // valid, the clause is "<table> IN ()".
    downloadIds.forEach {
        val id = ConsumableDownloadId.toConsumableDownloadId(it)
        if (id.hasValidAudioBookId()) {
            if (hasAppendedId) {
                builder.append(",")
            }
            builder.append(id.bookFormatId)
            hasAppendedId = true
        }
    }
    builder.append(")")

    return database.findBooks(builder.toString())
}

fun toDownloadStateCode(state: Int): DownloadState = when (state) {
    Download.STATE_QUEUED -> DownloadState.QUEUED
    Download.STATE_DOWNLOADING -> DownloadState.DOWNLOADING
    Download.STATE_COMPLETED -> DownloadState.DOWNLOADED
    Download.STATE_FAILED -> DownloadState.ERROR
    else -> DownloadState.NOT_DOWNLOADED
}

fun toDownloadStateFromExoCode(state: Int): DownloadState {
    return when (state) {
        Download.STATE_DOWNLOADING -> DownloadState.DOWNLOADING
        Download.STATE_COMPLETED -> DownloadState.DOWNLOADED
        Download.STATE_QUEUED -> DownloadState.QUEUED
        Download.STATE_FAILED -> DownloadState.ERROR
        else -> DownloadState.NOT_DOWNLOADED
    }
}

fun Download.toDownloadState(): DownloadState {
    return toDownloadStateCode(state)
}
