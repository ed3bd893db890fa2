package focus

import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes

/**
 * Requests and gives up audio focus for the player, with the same attributes that the player
 * itself is given.
 */
class AudioFocusHelper(
    private val audioManager: AudioManager,
    listener: AudioManager.OnAudioFocusChangeListener
) {

    private val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                .build()
        )
        .setOnAudioFocusChangeListener(listener)
        .build()

    fun audioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
        .build()

    /**
     * Returns AudioManager.AUDIOFOCUS_REQUEST_GRANTED when focus is held.
     */
    fun requestFocus(): Int = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)

    /**
     * Gives up focus. Returns AudioManager.AUDIOFOCUS_REQUEST_GRANTED (the same value as
     * AudioManager.AUDIOFOCUS_GAIN) when focus was given up.
     */
    fun abandonFocus(): Int = AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
}
