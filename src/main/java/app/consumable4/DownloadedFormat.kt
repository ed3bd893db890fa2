package app.consumable4

import com.galdemex.base.models.utils.DraroZo

/**
 * A format of a consumable that is downloaded on this device.
 */
data class DownloadedFormat(
    val consumableId: String,
    val format: DraroZo,
)
