/*
 * Parses the string as a Uri, and returns Uri.EMPTY for null input.
 */
package app.util

import android.net.Uri

fun String?.toUriOrEmpty(): Uri {
    return this?.let { Uri.parse(it) } ?: Uri.EMPTY
}
