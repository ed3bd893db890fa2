/*
 * Explore position data for one consumable; referrer and both positions stay mutable.
 */
package analytics3

data class EvroRenExploreAnalytics(
    var referrer: String? = "",
    val blockPos: Int,
    var bookPosition: Int,
    val consumableId: String,
    var contentBlockPosition: Int,
    val contentBlockType: String = "",
)
