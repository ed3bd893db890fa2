/*
 * Builds a spoken description of a book header: the title and a heading label, then one short
 * sentence for each status that holds, in the order downloaded, finished, locked and
 * geo-restricted. Each sentence ends with a period and a space, except the geo-restricted one,
 * which ends with only a period.
 */
package app.consumable.details

import android.content.Context
import app.bookdetails.BlockViewState
import com.galdemex.base.ui.R

fun BlockViewState.HeaderViewState.buildAccessibilityDescription(
    context: Context,
): String {
    val builder = StringBuilder()
    builder.append("$title ${context.getString(R.string.accessibility_heading)}. ")
    // A null download state adds nothing, and so does one that is not downloaded.
    downloadState?.takeIf { it.isDownloaded() }?.let {
        builder.append("${context.getString(R.string.accessibility_book_downloaded)}. ")
    }
    if (bookshelfState.isBookFinished) {
        builder.append("${context.getString(R.string.accessibility_book_finished)}. ")
    }
    if (coverViewState.isLocked) {
        builder.append("${context.getString(R.string.accessibility_book_locked)}. ")
    }
    if (coverViewState.isGeoRestricted) {
        builder.append("${context.getString(R.string.accessibility_book_geo_restricted)}.")
    }
    return builder.toString()
}
