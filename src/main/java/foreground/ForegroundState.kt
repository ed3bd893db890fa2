package foreground

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the audio service currently runs in the foreground with its notification.
 */
@Singleton
class ForegroundState @Inject constructor() {

    var isInForeground: Boolean = false

    fun reset() {
        isInForeground = false
    }
}
