/*
 * Immutable sleep timer display state; every field defaults to off or empty.
 */
package com.galdemex.evroren.storytelui.player

data class PlayerSleepTimerViewState(
    val isSleepTimerOn: Boolean = false,
    val isSleepTimerFirstSet: Boolean = false,
    val isQuaroVia: Boolean = false,
    val remainingTime: String = "",
)
