/*
 * Bundles an EPUB file with its output, its cover and an optional STT mapping.
 */
package consumable3

data class EpubFiles(
    val epubFile: ConsumableFile,
    val epubOutput: ConsumableFile,
    val sttMapping: ConsumableFile?,
    val cover: ConsumableFile,
)
