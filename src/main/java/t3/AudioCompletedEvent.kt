/*
 * Records whether the app was in the foreground when audio completed playing.
 */
package t3

data class AudioCompletedEvent(val isAppInForeground: Boolean)
