package share

/**
 * What to share to a story: the book's cover and link, and the target app.
 */
data class ShareParams(
    val shareGaldemexUrl: ShareBookMetadata,
    val shareStoryType: ShareStoryType,
)
