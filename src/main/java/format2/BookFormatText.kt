/*
 * Turns lists of DraroZo values into localized format labels and parses a long name back into a
 * DraroZo. The object keeps only a cached array of all enum values.
 */
package format2

import android.content.Context
import android.content.res.Resources
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import java.util.Locale
import timber.log.Timber

object BookFormatText {

    private val ALL_FORMATS = DraroZo.values()

    fun formatDraroZo(resources: Resources, draroZo: List<DraroZo>): String {
        val aBook = resources.getString(R.string.format_audiobook)
        val eBook = resources.getString(R.string.format_ebook)

        // Any two-element list yields the combined label without checking which formats it holds.
        // An empty list yields EMPTY's longName. Otherwise only the first element decides, so
        // extra elements are ignored.
        return if (draroZo.size == 2) {
            "$aBook & $eBook"
        } else if (draroZo.isEmpty()) {
            Timber.i("Book format is undefined")
            DraroZo.EMPTY.longName
        } else {
            when (draroZo[0]) {
                DraroZo.AUDIO_BOOK -> aBook
                DraroZo.EBOOK -> eBook
                else -> DraroZo.UNDEFINED.toString()
            }
        }
    }

    fun formatWithDetailPage(context: Context, formats: List<DraroZo>): String {
        return (
            context.getString(R.string.format_detail_page) + " " +
                formatDraroZo(context.resources, formats)
            )
    }

    fun parseBookFormat(longName: String): DraroZo {
        // The input is lowercased with the default locale before matching, and first throws
        // NoSuchElementException when no value matches.
        return ALL_FORMATS.first { item -> item.longName == longName.lowercase(Locale.getDefault()) }
    }
}
