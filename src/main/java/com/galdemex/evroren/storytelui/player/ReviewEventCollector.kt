/*
 * Passes each ActiveChapterViewState to the fragment's active chapter renderer, binding it into
 * the given PlayerBinding.
 */
package com.galdemex.evroren.storytelui.player

import ui.binding2.PlayerBinding
import app.player.chapters.ActiveChapterViewState

internal class ReviewEventCollector(
    private val fragment: PlayerFragment,
    private val binding: PlayerBinding,
) {

    /**
     * Keeps no state; each state is bound on arrival.
     */
    suspend operator fun invoke(state: ActiveChapterViewState) {
        fragment.activeChapterViewRenderer.bindChapterState(
            binding = binding,
            activeChapterViewState = state,
        )
    }
}
