/*
 * Equality test used to drop repeated active consumable states: two states match only when id,
 * active format, hasSttMapping result, cover and playback formats all agree, and two nulls also
 * count as equal.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable

object BookStateComparator : (ActiveConsumable?, ActiveConsumable?) -> Boolean {
    override fun invoke(previous: ActiveConsumable?, next: ActiveConsumable?): Boolean {
        val firstId: String? = previous?.consumable?.ids?.id
        val secondId: String? = next?.consumable?.ids?.id
        return firstId == secondId &&
            previous?.activeFormat == next?.activeFormat &&
            previous?.hasSttMapping() == next?.hasSttMapping() &&
            previous?.cover == next?.cover &&
            previous?.playbackMetadata?.formats == next?.playbackMetadata?.formats
    }
}
