/*
 * Picks the audio cover from a resource list, else the ebook cover, and updates the state's cover
 * file only when its path changed.
 */
package com.galdemex.vellenex.viewmodels

import app.consumable4.ConsumableResource
import app.consumable4.ResourceType
import ui.state.BookDetailsState

internal class ObserveCoverCoroutine(
    private val viewModel: VelleNexViewModel,
) {

    suspend operator fun invoke(coverList: List<ConsumableResource>) {
        // The state is read once, and any variant other than BookDetails2 ignores the list.
        val bookDetailsState = viewModel.uiState.value
        if (bookDetailsState is BookDetailsState.BookDetails2) {
            // Prefer the audio cover, fall back to the ebook cover
            val latestCover = coverList.firstOrNull { it.type == ResourceType.AUDIO_COVER }
                ?: coverList.firstOrNull { it.type == ResourceType.EBOOK_COVER }

            if (latestCover != null) {
                val currentUiCover = bookDetailsState.data.cover
                val currentPath = currentUiCover?.file?.absolutePath

                // Comparing paths skips redundant updates; a null current cover gives a null path,
                // which differs from any destination path, so CoverFileUpdate runs but leaves the
                // cover null.
                if (currentPath != latestCover.destinationPath) {
                    viewModel.updateState(CoverFileUpdate(latestCover))
                }
            }
        }
    }
}
