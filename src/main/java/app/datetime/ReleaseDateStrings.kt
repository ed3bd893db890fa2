package app.datetime

import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.util.StringSource
import java.text.DateFormat

/**
 * Returns a [StringSource] that lets the user know about the release date of a [ReleaseInfo],
 * depending on [ReleaseInfo.released].
 */
fun ReleaseInfo.releaseDateString(dateLength: DateLength = DateLength.Medium): StringSource {
    // The date text follows the device's default locale in the chosen style.
    val androidDateLength = when (dateLength) {
        DateLength.Short -> DateFormat.SHORT
        DateLength.Medium -> DateFormat.MEDIUM
        DateLength.Long -> DateFormat.LONG
    }
    return DateFormat.getDateInstance(androidDateLength)
        .format(releaseDate.millis)
        .let { dateString ->
            when (released) {
                true -> StringSource(com.galdemex.base.ui.R.string.released_parametric, arrayOf(dateString))
                false -> StringSource(com.galdemex.base.ui.R.string.coming_as_generic_format, arrayOf(dateString))
            }
        }
}
