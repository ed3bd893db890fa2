/*
 * Deletes the stored epub download state for the consumable named in a book parse result, after
 * first loading that consumable by its id.
 */
package com.galdemex.evroren

import app.reader.BookParseResult

import com.galdemex.base.models.consumable.ConsumableIds

import timber.log.Timber

class DeleteConsumableFilesAction(
    private val model: AudioAndEpubViewModel,
    private val result: BookParseResult,
) {

    suspend fun run() {
        val cid = result.epubInput.consumableId
        // Only the id is filled in; if the loader returns null, the action ends without deleting
        // anything.
        val consumable = ConsumableIds(
            id = cid,
        ).let { model.consumableLoader.fetchConsumable(it) } ?: return
        Timber.d("delete files for :%s", consumable.ids)
        model.deleteEpubDownloadStateUseCase.deleteEpubDownloadState(consumable.ids)
    }
}
