/*
 * Groups one list's entity with its consumable bundle, an optional status and creation time, and
 * optional per-device format positions.
 */
package app.consumable.item

import androidx.annotation.VisibleForTesting
import consumable.ConsumableFormatPositionDeviceEntity
import consumable.ListConsumableEntity

@VisibleForTesting
data class ConsumableListEntities(
    val listConsumable: ListConsumableEntity,
    val consumableEntities: ConsumableBundle2,
    val listConsumableStatusEntity: ListConsumableStatusEntityAndCreatedAt?,
    val positionEntities: List<ConsumableFormatPositionDeviceEntity>?
)
