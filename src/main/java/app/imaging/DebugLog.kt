package app.imaging

import timber.log.Timber

/** Debug lines of the reader's parsing steps, under the caller's tag. */
object DebugLog {
  @JvmStatic
  fun logDebug(tag: String?, message: String) {
    Timber.tag(tag ?: "reader").d(message)
  }
}
