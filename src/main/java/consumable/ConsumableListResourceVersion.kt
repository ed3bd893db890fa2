/*
 * Wraps a single resource version string that may be null.
 */
package consumable

data class ConsumableListResourceVersion(
    val version: String?,
)
