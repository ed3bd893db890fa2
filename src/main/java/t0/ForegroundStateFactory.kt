/*
 * Maps a Boolean to ForegroundState.On when true, otherwise Off.
 */
package t0

object ForegroundStateFactory {

    fun of(value: Boolean) =
        if (value) ForegroundState.On else ForegroundState.Off
}
