/*
 * Bundles the ids of one consumable with three flags for loading it as an audio source. Equality,
 * hash and text form all cover the ids and every flag, so two requests built from equal values
 * compare equal.
 */
package app.galdemex.audioplayer.playback

class AudioSourceInitializeRequest(
    private val consumableIds: ConsumableIds2,
    val isPlayWhenReady: Boolean,
    val isPlayFromBeginning: Boolean,
    private val updateAsActiveBook: Boolean
) {
    fun getConsumableIds(): ConsumableIds2 = consumableIds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioSourceInitializeRequest) return false

        if (consumableIds != other.consumableIds) return false
        if (isPlayWhenReady != other.isPlayWhenReady) return false
        if (isPlayFromBeginning != other.isPlayFromBeginning) return false
        return updateAsActiveBook == other.updateAsActiveBook
    }

    /**
     * Each flag adds 1 or 0 after the running value is multiplied by 31; isPlayWhenReady alone,
     * for example, moves the result by 31 × 31 = 961.
     */
    override fun hashCode(): Int {
        var result = consumableIds.hashCode()
        result = 31 * result + (if (isPlayWhenReady) 1 else 0)
        result = 31 * result + (if (isPlayFromBeginning) 1 else 0)
        result = 31 * result + (if (updateAsActiveBook) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AudioSourceInitializeRequest(consumableIds=$consumableIds, playWhenReady=$isPlayWhenReady, " +
            "playFromBeginning=$isPlayFromBeginning, updateAsActiveBook=$updateAsActiveBook)"
    }
}
