/*
 * Collects position commands and opens the ebook or audiobook at the given position.
 */
package com.galdemex.evroren

import kotlinx.coroutines.flow.FlowCollector
import activebook.PositionCommand

class ConsumableStateEmitter(private val model: AudioAndEpubViewModel) : FlowCollector<PositionCommand> {
    override suspend fun emit(value: PositionCommand) {
        handleConsumableEvent(value)
    }

    suspend fun handleConsumableEvent(positionCommand: PositionCommand) {
        // The ebook check runs first, so a book type that passes both checks opens as an ebook,
        // and a type that passes neither is ignored.
        when {
            positionCommand.bookType.isEbookBook() ->
                model.openEBookFromPosition(positionCommand.position)
            positionCommand.bookType.isAudioBook() ->
                model.openAudioBookFromPosition(positionCommand.position)
        }
    }
}
