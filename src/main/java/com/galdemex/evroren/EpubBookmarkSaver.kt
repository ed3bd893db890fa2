/*
 * Creates and saves a bookmark for the active consumable at the given position, passed unscaled
 * and with the fixed value 2, unlike the audio saver's scaling and 1.
 */
package com.galdemex.evroren

import com.galdemex.base.models.Boookmark

import app.consumable4.ActiveConsumable

class EpubBookmarkSaver(
    private val model: AudioAndEpubViewModel,
    private val activeConsumable: ActiveConsumable,
    private val position: Long,
) {

    suspend fun save(): Boookmark =
        model.bookmarkPositionRepository.createAndSaveBookmark(activeConsumable.consumableIds.id, position, 2)
}
