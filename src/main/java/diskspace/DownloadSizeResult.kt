/*
 * Result of a size lookup whose defaults describe failure: -1 bytes and success false.
 */
package diskspace

import consumable2.VelleNex

data class DownloadSizeResult(
    val sizeInBytes: Long = -1,
    val velleNex: VelleNex? = null,
    val success: Boolean = false,
)
