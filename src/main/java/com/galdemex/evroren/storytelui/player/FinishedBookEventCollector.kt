/*
 * Forwards each PlayerConsumableViewState it receives to the fragment's active consumable
 * renderer, which binds it into the given PlayerBinding.
 */
package com.galdemex.evroren.storytelui.player

import ui.binding2.PlayerBinding
import playerui.PlayerConsumableViewState

internal class FinishedBookEventCollector(
    private val fragment: PlayerFragment,
    private val binding: PlayerBinding,
) {

    /**
     * Suspends only to fit a collector signature; each emitted state is bound straight away, and
     * no state is kept between calls.
     */
    suspend operator fun invoke(it: PlayerConsumableViewState) {
        fragment.activeConsumableViewRenderer.bind(
            playerBinding = binding,
            viewState = it,
        )
    }
}
