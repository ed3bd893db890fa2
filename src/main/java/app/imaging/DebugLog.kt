package app.imaging

import timber.log.Timber

/** Debug lines of the reader's parsing steps, under the caller's tag. */
object DebugLog {
  @JvmStatic
  fun logDebug(tag: String?, message: String) {
    Timber.tag(tag ?: "reader").d(message)
  }

  @JvmStatic
  fun logError(tag: String?, throwable: Throwable?, message: String) {
    Timber.tag(tag ?: "reader").e(throwable, message)
  }

  /** The tag of a class: its simple name. */
  @JvmStatic
  fun tagFor(type: Class<*>): String = type.simpleName
}
