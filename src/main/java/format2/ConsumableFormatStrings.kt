/*
 * Maps each ConsumableFormat to a string resource and builds one readable label for a set of
 * formats, optionally wrapped in a template containing the format word.
 */
package format2

import android.content.Context
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource

fun ConsumableFormat.toStringSource(): StringSource = when (this) {
    ConsumableFormat.EBook -> StringSource(R.string.format_ebook)
    ConsumableFormat.ABook -> StringSource(R.string.format_audiobook)
    ConsumableFormat.Podcast -> StringSource(R.string.podcast)
}

fun ConsumableFormat.toDisplayString(context: Context) = toStringSource().resolveWith(context)
/**
 * With two or more formats only the first two in the set's iteration order appear, e.g. {EBook,
 * ABook, Podcast} names EBook and ABook. An empty set returns null in both branches.
 */
fun Set<ConsumableFormat>.formatFormats(context: Context, includeFormatWord: Boolean): String? = when (includeFormatWord) {
    true -> when {
        size == 1 -> context.getString(R.string.format_parametric, first().toDisplayString(context))
        size > 1 -> context.getString(
            R.string.formats_parametric,
            first().toDisplayString(context),
            elementAt(1).toDisplayString(context)
        )
        else -> null
    }
    false -> when {
        size == 1 -> first().toDisplayString(context)
        size > 1 -> context.getString(
            R.string.and_parametric,
            first().toDisplayString(context),
            elementAt(1).toDisplayString(context)
        )
        else -> null
    }
}
