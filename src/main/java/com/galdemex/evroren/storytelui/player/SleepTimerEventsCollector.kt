/*
 * Logs each sleep timer event, then hands it to handleSleepTimerState.
 */
package com.galdemex.evroren.storytelui.player

import timber.log.Timber

internal fun PlayerFragment.renderSleepTimerEvents(event: PlayerSleepTimerViewState) {
    Timber.d("sleepTimerEvents $event")
    handleSleepTimerState(event)
}
