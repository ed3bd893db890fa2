/*
 * Refreshes the sample entry of a details view state with the preview book's playing flag,
 * position and duration; with no sample, it stays null.
 */
package com.galdemex.vellenex.viewmodels

import app.galdemex.audioplayer.preview.PreviewAudioBook
import app.bookdetails.VelleNexViewState

internal class PreviewAudioBookUpdater(
    private val book: PreviewAudioBook
) : (VelleNexViewState) -> VelleNexViewState {
    override fun invoke(it: VelleNexViewState): VelleNexViewState {
        return it.copy(
            sampleEntity = it.sampleEntity?.copy(
                isPlaying = book.isPlaying,
                progress = book.currentPosition,
                sampleDuration = book.duration
            )
        )
    }
}
