/*
 * Turns media session events into a stream of playback positions for the UI. On creation it
 * collects the connection's session event LiveData as a flow in viewModelScope. It keeps only
 * new-audio-position events whose tryTrigger call returns true, parses each one's extras into a
 * PositionUiModel and emits it on positions.
 */
package com.galdemex.evroren.storytelui.player.syncPosition

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.audioplayer.session.MediaBrowserConnection
import app.position.PositionUiModel
import app.audioplayer.session.events.SessionEvents
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PositionSyncViewModel @Inject constructor(
  private val musicServiceConnection: MediaBrowserConnection,
) : ViewModel() {
  /**
   * With no replay and no buffer, a subscriber sees only positions emitted after it starts
   * collecting, and emit suspends until current subscribers take the value.
   */
  private val mutablePositions = MutableSharedFlow<PositionUiModel>(replay = 0)
  val positions: SharedFlow<PositionUiModel> = mutablePositions

  init {
    initializeObservers()
  }

  private fun initializeObservers() {
    viewModelScope.launch {
      musicServiceConnection.sessionEvents.asFlow().collectLatest {
        onSessionEvent(it)
      }
    }
  }

  private suspend fun onSessionEvent(eventList: SessionEvents) = eventList.events
    .filter { it.event == "SESSION_EVENT_NEW_AUDIO_POSITION" }
    .forEach {
      if (it.tryTrigger()) {
        // Missing extras become an empty Bundle, so fromBundle always gets a non-null argument.
        val extras = it.extras ?: Bundle()
        mutablePositions.emit(PositionUiModel.fromBundle(extras))
      }
    }
}
