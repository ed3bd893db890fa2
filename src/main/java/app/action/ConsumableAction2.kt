/*
 * Closed set of actions on a consumable: idle, putting the book in the player or the reader,
 * setting an owns attribute, and updating the book on the database with a selected-book result.
 */
package app.action

import com.galdemex.base.models.SelectBookResult
import com.galdemex.base.models.consumable.Consumable

sealed class ConsumableAction2 {

    object Idle : ConsumableAction2()

    data class PutBookInPlayer(val consumable: Consumable) : ConsumableAction2()

    data class PutBookInReader(val consumable: Consumable) : ConsumableAction2()

    data class SetOwnsAttribute private constructor(
        var consumable: Consumable
    ) : ConsumableAction2()

    data class UpdateBookOnDatabase private constructor(
        var consumable: Consumable,
        var selectedBookResult: SelectBookResult
    ) : ConsumableAction2()
}
