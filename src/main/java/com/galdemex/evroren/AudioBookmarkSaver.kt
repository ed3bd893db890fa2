/*
 * Creates and saves a bookmark for the active consumable through the view model's repository,
 * scaling the position by 1000 (42 becomes 42000) and passing the fixed value 1.
 */
package com.galdemex.evroren

import com.galdemex.base.models.Boookmark

import app.consumable4.ActiveConsumable

class AudioBookmarkSaver(
    private val model: AudioAndEpubViewModel,
    private val activeConsumable: ActiveConsumable,
    private val position: Long,
) {

    suspend fun save(): Boookmark =
        model.bookmarkPositionRepository.createAndSaveBookmark(
            activeConsumable.consumableIds.id,
            position * 1000,
            1,
        )
}
