/*
 * Pairs an ordered list of AudioItems with the id of the item meant to be active. The active item
 * is found by matching consumableId, and when no item matches, the first item in the list is used.
 * Equality compares the list and the id.
 */
package app.audio

class PlayList(
    private val audioItems: List<AudioItem>,
    private val activeConsumableId: String
) {

    fun getAudioItems(): String {
        return activeConsumableId
    }

    fun getActiveItemConsumableId(): String {
        return findActiveItem()?.consumableId ?: ""
    }

    fun findActiveItem(): AudioItem? {
        var item: AudioItem? = audioItems.firstOrNull { it.consumableId == activeConsumableId }
        // If no item matches the id, the first item stands in, and an empty list yields null.
        if (item == null && audioItems.isNotEmpty()) {
            item = audioItems[0]
        }
        return item
    }

    fun hasActiveItem(): Boolean {
        // True only when an active item resolves and its consumableId is neither null nor empty.
        return getActiveItemConsumableId().isNotEmpty()
    }

    fun updateActiveDuration(updatedDuration: Long) {
       // Changes the shared AudioItem in place, so every holder of that item sees the new
       // duration. Nothing happens on an empty list.
       findActiveItem()?.setAudioDurationFromPlayer(updatedDuration)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayList) return false

        return audioItems == other.audioItems && activeConsumableId == other.activeConsumableId
    }

    override fun hashCode(): Int {
        var result = audioItems.hashCode()
        result = 31 * result + activeConsumableId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayList(audioItems=$audioItems, activeConsumableId=$activeConsumableId)"
    }
}
