/*
 * Stores a UI model and a book id and passes both to openPlayerAfterSttDownload when run.
 */
package com.galdemex.evroren

class OpenPlayerAfterSttTask(
    private val model: AudioAndEpubViewModel,
    private val uiModel: EvroRenUiModel,
    private val bookId: Long
) {
    suspend fun run() {
        model.openPlayerAfterSttDownload(uiModel, bookId)
    }
}
