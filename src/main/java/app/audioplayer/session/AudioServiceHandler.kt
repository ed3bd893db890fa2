/*
 * Stops and releases the weakly held AudioService when a message arrives. It does nothing if the
 * service is gone, if its audioServiceHandler reports no active audio source, or if isPlaying2()
 * is true.
 */
package app.audioplayer.session

import android.os.Handler
import android.os.Message
import app.galdemex.audioplayer.service.AudioService
import java.lang.ref.WeakReference
import timber.log.Timber

internal class AudioServiceHandler(service: AudioService) : Handler() {
    private val serviceRef = WeakReference(service)

    override fun handleMessage(msg: Message) {
        val audioService = serviceRef.get()
        if (audioService == null || !audioService.audioServiceHandler.hasActiveAudioSource()) {
            return
        }

        if (audioService.audioServiceHandler.isPlaying2()) {
            Timber.d("Ignoring delayed reset since the media player is in use.")
            return
        }

        Timber.d("Stopping service with delay handler.")
        // Playback is shut down before the service is stopped and released.
        audioService.shutdownPlayback()
        audioService.stopServiceAndRelease()
    }
}
