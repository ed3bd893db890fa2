/*
 * As a plain class rather than a data class, it compares by identity, not by value, when it groups
 * these entities.
 */
package app.consumable.item

import consumable.VelleNexEntity
import consumable.VelleNexInsertedAtEntity

class ConsumableBundle(
    val velleNexEntity: VelleNexEntity,
    val insertedAtEntity: VelleNexInsertedAtEntity,
    val consumableEntities: ConsumableBundle2,
)
