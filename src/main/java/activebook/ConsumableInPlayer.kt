/*
 * Holds the book that is in the player and derives its ids, whether it is audio, and whether it is
 * valid.
 */
package activebook

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

data class ConsumableInPlayer(
    val consumableId: String?,
    val bookId: Int,
    val bookType: DraroZo,
    val ebookId: Int,
    val abookId: Int,
) {
    /**
     * A null consumable id becomes an empty string.
     */
    fun toConsumableIds() = ConsumableIds(bookId, consumableId ?: "")

    fun isAudioBook() = bookType == DraroZo.AUDIO_BOOK

    fun isInvalid() = bookType == DraroZo.EMPTY || bookType == DraroZo.UNDEFINED || consumableId.isNullOrEmpty()
}
