/*
 * Bundles cover and background URIs, an attribution URL and a story type.
 */
package share

import android.net.Uri

data class ShareStoryData(
    val coverUrl: Uri,
    val backgroundImage: Uri,
    val attributionUrl: String,
    val shareStoryType: ShareStoryType
)
