/*
 * Declares one suspend call that updates a given Consumable.
 */
package app.audio.data

import com.galdemex.base.models.consumable.Consumable

interface ConsumableUpdater {
    suspend fun updateConsumable(consumable: Consumable)
}
