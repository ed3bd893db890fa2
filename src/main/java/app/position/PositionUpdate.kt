/*
 * Position updates. The one case carries a consumable's position and percentage progress.
 */
package app.position

sealed class PositionUpdate {
    class ProgressUpdate(
        val consumableId: String,
        private val consumableFormatId: String,
        val pos: Long,
        val percentage: Double
    ) : PositionUpdate()
}
