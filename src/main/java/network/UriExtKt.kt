/*
 * Returns a new Uri with one query parameter appended, leaving the receiver unchanged.
 */
package network

import android.net.Uri

fun Uri.appendQueryParam(key: String, value: String): Uri {
    return buildUpon().appendQueryParameter(key, value).build()
}
