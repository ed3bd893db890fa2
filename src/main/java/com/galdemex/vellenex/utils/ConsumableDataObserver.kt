/*
 * Turns each VelleNexResult into trailer screen changes through the handler. Loading shows the
 * skeleton/error view. Empty pauses the sound tutorial, hides the scrim and trailer layout, and
 * shows that view. Success hands the loaded data on.
 */
package com.galdemex.vellenex.utils

import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import com.galdemex.vellenex.viewmodels.VelleNexResult

class ConsumableDataObserver(private val handler: TrailerHandler) {
    suspend fun onResult(data: VelleNexResult) {
        when (data) {
            is VelleNexResult.Loading -> {
                showAll(TrailerHandler.getTrailerBinding(handler).skeletonErrorComposeView)
            }

            is VelleNexResult.Empty -> {
                TrailerHandler.onSoundTutorialPause(handler)
                hideAll(
                    TrailerHandler.getTrailerBinding(handler).scrimImageView,
                    TrailerHandler.getTrailerBinding(handler).trailerLinearLayout
                )
                showAll(TrailerHandler.getTrailerBinding(handler).skeletonErrorComposeView)
            }

            is VelleNexResult.Success -> {
                // The payload sits in data.data, and onTrailerDataLoaded does all the work with
                // it.
                TrailerHandler.onTrailerDataLoaded(handler, data.data)
            }
        }
    }
}
