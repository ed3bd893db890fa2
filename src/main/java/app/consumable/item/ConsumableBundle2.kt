/*
 * Room result type that loads a consumable with its inserted-at record and, through the @Relation
 * on matching consumableId columns, every format row of that consumable.
 */
package app.consumable.item

import androidx.room.Embedded
import androidx.room.Relation
import consumable.ConsumableEntity
import consumable.ConsumableEntityInsertedAtEntity
import consumable.ConsumableFormatEntity

public class ConsumableBundle2(
    @Embedded
    public val consumable: ConsumableEntity,
    @Relation(
        parentColumn = "consumableId",
        entityColumn = "consumableId",
    )
    public val formats: List<ConsumableFormatEntity>,
    @Embedded
    public val consumableEntityInsertedAtEntity: ConsumableEntityInsertedAtEntity,
)
