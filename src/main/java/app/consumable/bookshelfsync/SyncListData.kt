/*
 * Holds the changes and resource version for one sync round; the defaults describe an empty round.
 */
package app.consumable.bookshelfsync

import consumable.ConsumableListResourceVersion
import consumable.ConsumableStatusDeltaChange

data class SyncListData(
    val changes: List<ConsumableStatusDeltaChange> = listOf(),
    val resourceVersion: ConsumableListResourceVersion = ConsumableListResourceVersion(null),
)
