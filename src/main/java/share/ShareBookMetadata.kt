/*
 * Groups an image URL and a share URL; each has a default value.
 */
package share

data class ShareBookMetadata(
    val imageUrl: String = "",
    val shareUrl: String = ""
)
