/*
 * Dialog screen state: idle, or a chosen picker speed with its index.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

sealed class PlaybackSpeedUiEvent {
    object Idle : PlaybackSpeedUiEvent()
    class SpeedSelected(private val selectedSpeed: Float, val selectedSpeedIndex: Int) : PlaybackSpeedUiEvent()
}
