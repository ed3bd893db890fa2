/*
 * Adapts the bookshelf repository to ConsumableUpdater, so every updateConsumable call marks the
 * given consumable's book as finished.
 */
package app.wiring

import app.audio.data.ConsumableUpdater
import com.galdemex.base.models.consumable.Consumable
import grit.galdemex.mod.features.bookshelf.BookshelfRepository

class BookshelfConsumableAdapter(
    private val bookshelfRepository: BookshelfRepository
) : ConsumableUpdater {
    override suspend fun updateConsumable(consumable: Consumable) {
        bookshelfRepository.markBookAsFinished(consumable)
    }
}
