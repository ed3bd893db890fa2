/*
 * Holds one saved playback position for a consumable: position, type, an optional book name and
 * insertion time as text and epoch millis. Equality and hashing are structural over all six
 * fields, and a null field contributes 0 to the hash.
 */
package app.audio

class LatestAudioPosition(
    private val consumableId: String,
    private var bookName: String? = null,
    private var pos: Long = 0L,
    private var type: Int = 0,
    private var insertDate: String? = null,
    private val insertEpochTimeInMillis: Long = 0L
) {
    /**
     * Only the insertion time and the position have getters. The other fields are readable only
     * through toString, equals and hashCode.
     */
    fun getInsertEpochTimeInMillis(): Long = insertEpochTimeInMillis

    fun getPosition(): Long = pos

    override fun toString(): String {
        return "LatestAudioPosition(" +
                "consumableId=" + consumableId + ", " +
                "bookName=" + bookName + ", " +
                "pos=" + pos + ", " +
                "type=" + type + ", " +
                "insertDate=" + insertDate + ", " +
                "insertEpochTimeInMillis=" + insertEpochTimeInMillis + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestAudioPosition) return false

        return consumableId == other.consumableId &&
               bookName == other.bookName &&
               pos == other.pos &&
               type == other.type &&
               insertDate == other.insertDate &&
               insertEpochTimeInMillis == other.insertEpochTimeInMillis
    }

    override fun hashCode(): Int {
        var result = consumableId.hashCode()
        result = 31 * result + (bookName?.hashCode() ?: 0)
        result = 31 * result + pos.hashCode()
        result = 31 * result + type
        result = 31 * result + (insertDate?.hashCode() ?: 0)
        result = 31 * result + insertEpochTimeInMillis.hashCode()
        return result
    }
}
