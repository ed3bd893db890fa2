/*
 * Holds the color that the player background is painted with.
 */
package com.galdemex.evroren.storytelui.player.playerbackground

data class PlayerBackgroundColorViewState(
    val vibrantColor: Int,
)
