package app.consumable4

import java.io.File

/**
 * Both fields default to null, so a cover may have neither source.
 */
data class ConsumableCover(
    /**
     * Cover URL for the consumable, may be null.
     */
    val coverUrl: String? = null,
    /**
     * Downloaded cover file for the consumable.
     */
    val downloadedCover: File? = null,
)
