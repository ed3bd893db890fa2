/*
 * Pairs a local file with an optional download URL and a legacy-path flag.
 */
package consumable3

import java.io.File

data class ConsumableFile(
    val file: File,
    val downloadUrl: String?,
    val isLegacyPath: Boolean = false,
)
