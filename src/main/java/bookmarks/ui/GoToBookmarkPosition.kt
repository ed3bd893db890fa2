/*
 * Describes a position to jump to in a consumable, with its bookType and mapping flag.
 */
package bookmarks.ui

data class GoToBookmarkPosition(
    val bookType: Int,
    val position: Long,
    val consumableId: String,
    val isMappingNeeded: Boolean,
)
