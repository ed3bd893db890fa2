/*
 * Groups an optional audio cover with an optional set of EPUB files.
 */
package consumable3

data class ConsumableFiles(
    val audioCover: ConsumableFile?,
    val epubFiles: EpubFiles?,
)
