/*
 * Room result that embeds the consumable's columns and loads every format row whose consumable_id
 * matches its id. It also embeds a book-id entity, which may be null.
 */
package app.consumable.item

import androidx.room.Embedded
import androidx.room.Relation
import consumable.ConsumableBookIdEntity
import consumable.ConsumableEntity
import consumable.ConsumableFormatEntity

data class ConsumableWithFormats(
    @Embedded
    val consumable: ConsumableEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "consumable_id"
    )
    val formats: List<ConsumableFormatEntity>,
    @Embedded
    val consumableBookIdEntity: ConsumableBookIdEntity?
)
