package app.galdemex.audioplayer.playback

/**
 * Contains the information to identify a consumable and the book it belongs to.
 */
class ConsumableIds2(
    val consumableId: String,
    /**
     * Optional, -1 when the book id is not defined.
     */
    val bookId: Int = -1
) {
    /**
     * A bookId of -1 and a defined bookId are unequal even for the same consumableId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConsumableIds2) return false

        if (consumableId != other.consumableId) return false

        return bookId == other.bookId
    }

    /**
     * Uses both fields like equals; overflow of the 31-based sum just wraps, which is fine for
     * hashing.
     */
    override fun hashCode(): Int {
        var result = consumableId.hashCode()
        result = 31 * result + bookId
        return result
    }

    override fun toString(): String = "ConsumableIds(consumableId=$consumableId, bookId=$bookId)"
}
