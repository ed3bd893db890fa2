package app.player.chapters

import app.audio2.AudioChapterItem

/**
 * What the player shows about the chapter being played.
 */
sealed class ActiveChapterViewState {
  object Loading : ActiveChapterViewState()

  object Idle : ActiveChapterViewState()

  data class Message(val message: String) : ActiveChapterViewState()

  data class Active(val chapter: AudioChapterItem, val timeLeftInMillis: Long) : ActiveChapterViewState()
}
