/*
 * Wraps a target playback position in milliseconds as a OnceGuard subclass.
 */
package audio

import com.galdemex.base.util.OnceGuard

data class GoToAudioPosition(val positionInMilliseconds: Long) : OnceGuard()
