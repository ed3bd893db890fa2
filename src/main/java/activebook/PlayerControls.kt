/*
 * Controls a player: play or queue a book by its ids with flags, then stop, pause, release or shut
 * down.
 */
package activebook

import com.galdemex.base.models.consumable.ConsumableIds

interface PlayerControls {
    fun play(consumableIds: ConsumableIds, isUserAction: Boolean, bookFinished: Boolean)
    fun queue(consumableIds: ConsumableIds, isUserAction: Boolean, isAutoPlay: Boolean)
    fun stop()
    fun pause()
    fun release()
    fun shutdown()
}
