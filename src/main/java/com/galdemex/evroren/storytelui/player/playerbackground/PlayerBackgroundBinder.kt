/*
 * Paints the player's content layout with a solid layer in the view state's vibrant color, covered
 * by the dark top-and-bottom scrim gradient.
 */
package com.galdemex.evroren.storytelui.player.playerbackground

import ui.binding2.PlayerBinding
import javax.inject.Inject

class PlayerBackgroundBinder @Inject constructor() {

    fun bindBackground(
        binding: PlayerBinding,
        playerBackgroundColorViewState: PlayerBackgroundColorViewState
    ) {
        binding.contentLayout.background = PlayerBackgroundDrawable.Builder().setBackgroundColor(
            playerBackgroundColorViewState.vibrantColor
        ).build()
            .createLayerDrawable()
    }
}
