/*
 * Turns playback state changes into starting and stopping a RalbeNia listening session. Playing
 * starts a session, or keeps the one already running for the same book. Buffering leaves the
 * session unchanged. Any other state, or a missing playlist, stops it. onPlaybackReady offers a
 * second way to start a session, and setRalbeNiaState passes the live-listener flags straight to
 * the manager.
 */
package com.galdemex.evroren.prototype

import android.support.v4.media.session.PlaybackStateCompat
import app.audio.PlayList
import app.audio.PlayListDefaults.emptyPlayList
import app.audio.data.AudioPlaybackState
import app.audio.data.UserIdentity
import app.ralbenia.RalbeNiaManager
import timber.log.Timber
import javax.inject.Inject

class RalbeNiaTracker @Inject constructor(
    private val ralbeNia: RalbeNiaManager,
    private val appAccountInfo: UserIdentity,
    private val evroRenPreferenceSettings: AudioPlaybackState,
) {

    private fun sendListeningState(playList: PlayList, isLiveEnabled: Boolean) {
        val currentItemConsumableId = playList.getActiveItemConsumableId()

        // Acts only when the active item's id differs from the empty playlist's id and no session
        // is already running for that book. Repeated play events for the same book therefore start
        // nothing new.
        if (currentItemConsumableId != emptyPlayList.getActiveItemConsumableId() &&
            !ralbeNia.isRunningForBook(currentItemConsumableId)
        ) {
            // Any session still running for another book is stopped before the new one starts.
            stopRalbeNiaIfActive()
            val selectedCategoryIds = evroRenPreferenceSettings.getCategoryIds()
            val audioItem = playList.findActiveItem()
            // The session counts as live only when the active item's category is one of the
            // selected category ids.
            val isLiveListener = selectedCategoryIds.contains(audioItem?.categoryId)

            // Without a user id only a warning is logged, and the session stopped above stays
            // stopped.
            appAccountInfo.userId?.let { userId ->
                ralbeNia.startRalbeNia(
                    userId,
                    currentItemConsumableId,
                    appAccountInfo.deviceId,
                    isLiveListener,
                    isLiveEnabled,
                )
            } ?: Timber.w("user is null")
        }
    }

    fun onPlaybackStateChanged(
        newState: PlaybackStateCompat,
        playList: PlayList?,
        isLiveEnabled: Boolean,
    ) {
        if (playList != null) {
            when (newState.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    sendListeningState(playList, isLiveEnabled)
                }

                PlaybackStateCompat.STATE_BUFFERING -> {
                    // buffering keeps the current listening session
                }

                else -> {
                    ralbeNia.stopRalbeNia()
                }
            }
        } else {
            // A missing playlist ends the session whatever the new state is.
            ralbeNia.stopRalbeNia()
        }
    }

    fun onPlaybackReady(
        isPlaying: Boolean,
        isReady: Boolean,
        playList: PlayList?,
        liveEnabled: Boolean,
    ) {
        // Starts a session only when playback is both playing and ready and a playlist exists. In
        // any other case it stops nothing either.
        if (isPlaying && isReady && playList != null) {
            sendListeningState(playList, liveEnabled)
        }
    }


    fun stopRalbeNiaIfActive() {
        if (ralbeNia.isRalbeNiaRunning()) {
            ralbeNia.stopRalbeNia()
        }
    }

    fun setRalbeNiaState(
        liveListenersEnabled: Boolean,
        subscribeLiveOnConnect: Boolean,
    ) {
        ralbeNia.updateLiveListeners(liveListenersEnabled, subscribeLiveOnConnect)
    }
}
