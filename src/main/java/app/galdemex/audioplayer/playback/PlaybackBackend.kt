/*
 * Declares the service-side callbacks and coroutine scope that the playback manager drives:
 * lifecycle notices, source readiness and initialization, published playback states, errors,
 * screen checks and shutdown. The suspend members, isSourceReady, initializeSource and
 * getPosition, must be called from a coroutine, such as one launched on scope.
 */
package app.galdemex.audioplayer.playback

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

interface PlaybackBackend {
    val isPrepared: Boolean

    fun onError(e: Exception, metadata: PlaybackMetadata?)

    val scope: CoroutineScope

    fun onExtrasUpdated(extras: Bundle)

    fun onFinish()

    fun onStop()

    fun onPause()

    suspend fun initializeSource(audioSourceInitializeRequest: AudioSourceInitializeRequest)

    suspend fun isSourceReady(): Boolean

    fun onResume()

    fun onPlay()

    fun onPrepare()

    fun onPlaybackStateChanged(build: PlaybackStateCompat)

    fun shutdown()

    fun onStart()

    fun onPlayingChanged(playWhenReady: Boolean, playerScreenTag: String)

    fun onDestroy()

    val coroutineContext: CoroutineContext

    suspend fun getPosition(): Int

    fun isActiveScreen(playerScreenTag: String): Boolean
}
