/*
 * Caches consumable IDs by format ID, with one sparse array for audio books and one for every
 * other DraroZo value. A repeat lookup for the same format ID and type returns the cached string
 * without asking storage.
 */
package com.galdemex.base.download.internal.audio.service

import android.util.SparseArray
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import app.consumable.ConsumableStorage

internal class ConsumableIdCache
    @Inject
    constructor(
        private val consumableStorage: ConsumableStorage,
    ) {
        private val audioBookIds = SparseArray<String>()
        private val ebookIds = SparseArray<String>()

        suspend fun getConsumableIdFromFormatId(
            formatId: Int,
            draroZo: DraroZo,
        ): String {
            val map =
                if (draroZo == DraroZo.AUDIO_BOOK) {
                    audioBookIds
                } else {
                    ebookIds
                }

            // A hit returns without suspending. On a miss, the storage result is saved under the
            // same format ID, so later calls skip storage.
            val consumableIdFromCache = map[formatId]
            if (consumableIdFromCache != null) {
                return consumableIdFromCache
            }

            val consumableId = consumableStorage.getFormatName(formatId)
            map.put(formatId, consumableId)
            return consumableId
        }
    }
