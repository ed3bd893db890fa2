package app.galdemex.audioplayer.image

/**
 * Where a cover image is found: its remote uri and, once downloaded, its local file.
 */
data class ImageApi(
    val remotePath: String,
    val width: Int,
    val height: Int,
    val localStoragePath: String,
)
