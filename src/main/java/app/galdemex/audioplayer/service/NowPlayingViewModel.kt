/*
 * Mirrors the media browser connection's LiveData streams into this ViewModel's own LiveData for
 * the now-playing screen. The init block registers one permanent observer for each of six
 * connection streams. Each observer passes the new value to a matching on...Changed method, which
 * copies non-null values into the exposed LiveData; a null playback state falls back to the
 * default state instead. onCleared removes those same observers, so the connection stops holding
 * this ViewModel. getRemainingTime combines the latest metadata and playback state with
 * positionAndPlaybackSpeed to compute the time left.
 */
package app.galdemex.audioplayer.service

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.audioplayer.session.events.SessionEvents
import app.audioplayer.position.PositionAndPlaybackSpeed
import app.audioplayer.session.MediaBrowserConnection
import app.audioplayer.session.PutBookInAudioService
import app.audioplayer.session.PlaybackDefaults
import javax.inject.Inject

class NowPlayingViewModel @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
) : ViewModel() {

    /**
     * Last received playback state; it starts at the default so it is never null, even before the
     * first update arrives.
     */
    private var playbackState: PlaybackStateCompat = PlaybackDefaults.defaultPlaybackState

    val playbackStateLiveData = MutableLiveData<PlaybackStateCompat>()
    val metadata = MutableLiveData<MediaMetadataCompat>()
    val playbackError = MutableLiveData<PlaybackError>()
    val chapterInfo = MutableLiveData<SessionEvents>()

    private val position = MutableLiveData<Long>().apply {
        value = 0
    }

    private val nowPlayingBook = MutableLiveData<PutBookInAudioService>()

    val nowPlaying: LiveData<PutBookInAudioService> = nowPlayingBook

    /**
     * tracks the lifecycle of NowPlayingViewModel
     */
    private var active = true

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set from the connection's isConnected stream through isPlayingObserver; null values leave it
     * unchanged.
     */
    val isPlayingLiveData = MutableLiveData<Boolean>()

    /**
     * Observers are kept in fields so that onCleared can pass the very same instances to
     * removeObserver.
     */
    private val playbackStateObserver = Observer<PlaybackStateCompat> {
        onPlaybackStateChanged(it)
    }

    private val metadataObserver = Observer<MediaMetadataCompat> {
        onMetadataChanged(it)
    }

    private val chapterInfoObserver = Observer<SessionEvents> {
        onChapterInfoChanged(it)
    }

    private val isPlayingObserver = Observer<Boolean> {
        onIsPlayingChanged(it)
    }

    private val errorObserver = Observer<PlaybackError> {
        onErrorChanged(it)
    }

    private val bookObserver = Observer<PutBookInAudioService> {
        onBookChanged(it)
    }

    /**
     * observeForever ties these registrations to no lifecycle, so they last until onCleared
     * removes them. LiveData requires these calls on the main thread, so the ViewModel must be
     * created there. Any value a stream already holds is delivered right after registration.
     */
    init {
        musicServiceConnection.playbackState.observeForever(playbackStateObserver)
        musicServiceConnection.metadata.observeForever(metadataObserver)
        musicServiceConnection.sessionEvents.observeForever(chapterInfoObserver)
        musicServiceConnection.isConnected.observeForever(isPlayingObserver)
        musicServiceConnection.playbackError.observeForever(errorObserver)
        musicServiceConnection.playRequest.observeForever(bookObserver)
    }

    /**
     * uppdaterar värdet på spelar-livedata
     * @param [b] nytt värde, ignoreras om det saknas.
     */
    private fun onIsPlayingChanged(b: Boolean?) {
        b?.let {
            isPlayingLiveData.value = it
        }
    }

    /**
     * Om det skulle ändras, ställ in värdet på metadatalivedata.
     *
     * @param [it] metadata att ställa in
     */
    private fun onMetadataChanged(it: MediaMetadataCompat?) {
        it?.let {
            metadata.value = it
        }
    }

    /**
     * Om det skulle ändras, ställ in värdet på felets livedata.
     *
     * @param [it] felet
     */
    private fun onErrorChanged(it: PlaybackError?) {
        it?.let {
            playbackError.value = it
        }
    }

    /**
     * Ställ in värdet på uppspelningsstatusens livedata, eller standardstatus om den saknas.
     *
     * @param [it] uppspelningsstatus att ställa in
     */
    private fun onPlaybackStateChanged(it: PlaybackStateCompat?) {
        // A null state is replaced by the default, so both the field and playbackStateLiveData
        // hold a usable state after every update.
        playbackState = it ?: PlaybackDefaults.defaultPlaybackState
        playbackStateLiveData.value = playbackState
    }

    private fun onBookChanged(it: PutBookInAudioService?) {
        it?.let {
            nowPlayingBook.value = it
        }
    }

    private fun onChapterInfoChanged(it: SessionEvents?) {
        it?.let {
            chapterInfo.value = it
        }
    }

    fun disconnect() {
        musicServiceConnection.connect()
    }

    /**
     * Returns the duration minus the current position, or -1 when there is no metadata or no
     * positive duration.
     */
    fun getRemainingTime(): Long {
        metadata.value?.let {
            // The custom key is read first; a missing key reads as 0.
            var duration = it.getLong("METADATA_DURATION_FROM_API")
            val newDuration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            // The standard duration key wins whenever it is positive. For example, an API duration
            // of 600000 with a standard duration of 0 keeps 600000, while a standard duration of
            // 590000 replaces it.
            if (newDuration > 0) {
                duration = newDuration
            }
            if (duration <= 0) {
                return -1
            }
            // With a duration of 600000 and a position of 150000 from positionAndPlaybackSpeed,
            // the result is 450000. The state passed in is the last one published, which is null
            // before the first update.
            return duration - positionAndPlaybackSpeed.currentPosition(playbackStateLiveData.value, duration)
        }
        return -1
    }

    /**
     * Reads the connection's isConnected value directly; a null value counts as false.
     */
    val isPlaying: Boolean
        get() = musicServiceConnection.isConnected.value == true

    val mediaController: MediaControllerCompat?
        get() = musicServiceConnection.mediaController

    /**
     * Removes exactly the observers added in init; without this, the connection's LiveData would
     * keep this ViewModel and its observers reachable after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.playbackState.removeObserver(playbackStateObserver)
        musicServiceConnection.metadata.removeObserver(metadataObserver)
        musicServiceConnection.sessionEvents.removeObserver(chapterInfoObserver)
        musicServiceConnection.isConnected.removeObserver(isPlayingObserver)
        musicServiceConnection.playbackError.removeObserver(errorObserver)
        musicServiceConnection.playRequest.removeObserver(bookObserver)
        active = false
    }
}
