/*
 * Routes playback commands from the app to the audio service through a media browser connection.
 * Each command first checks whether the connection reports itself connected. If it does, the
 * command goes to the media controller's transport controls or is sent as a session event;
 * otherwise the service is flagged active with the wanted play flag and a connection is started.
 * Shutdown pauses and stops the service before dropping the connection and its metadata.
 */
package activebook2

import android.content.Context
import app.audioplayer.session.MediaBrowserConnection
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.playback.ConsumableIds2
import app.galdemex.audioplayer.service.AudioService
import com.galdemex.evroren.prototype.AppAudioService
import com.galdemex.base.models.consumable.ConsumableIds
import javax.inject.Inject
import playlist.AudioPlayListRepository
import timber.log.Timber

class AudioServiceController @Inject constructor(
	private val context: Context,
	private val musicServiceConnection: MediaBrowserConnection,
	private val audioPlayListRepository: AudioPlayListRepository
) {

	/**
	 * Sets the service's active flag before connect(), so the flag is already in place when the
	 * connection is made.
	 */
	private fun startService(playWhenReady: Boolean) {
		Timber.d("service is not running, just start service and let it initialise with latest book")
		AudioService.setServiceActive(playWhenReady)
		musicServiceConnection.connect()
	}

	fun launchAndSetActiveBook(
		ids: ConsumableIds,
		playWhenReady: Boolean,
		resetPosition: Boolean
	) {
		Timber.d(
			"launchAndSetActiveBookInAudioService: bookId: %s, playWhenReady: %s",
			ids,
			playWhenReady
		)

		val mediaControllerCompat = musicServiceConnection.mediaController

		// Both a controller and a connected value of true are needed. A null connected value
		// counts as not connected, and then the ids are not sent: only the service is started.
		if (mediaControllerCompat != null && musicServiceConnection.isConnected.value == true) {
			Timber.d("service is running, set audio source as media session event")
			// Both the id and the legacyId are carried over into a ConsumableIds2.
			PlaybackActionSender.sendSetAudioSource(
				mediaControllerCompat,
				ConsumableIds2(ids.id, ids.legacyId),
				playWhenReady,
				resetPosition
			)
		} else {
			startService(playWhenReady = playWhenReady)
		}
	}

	fun ensureServiceRunning() {
		val mediaControllerCompat = musicServiceConnection.mediaController

		if (mediaControllerCompat == null || musicServiceConnection.isConnected.value == false) {
			Timber.d("AudioService is not running. Start it up again")
			startService(false)
		}
	}

	fun pause() {
		// When connected but without a controller, the ?. calls skip the pause and nothing else
		// happens.
		if (musicServiceConnection.isConnected.value == true) {
			val mediaControllerCompat = musicServiceConnection.mediaController
			mediaControllerCompat?.transportControls?.pause()
		} else {
			startService(playWhenReady = false)
		}
	}

	fun play() {
		if (musicServiceConnection.isConnected.value == true) {
			val mediaControllerCompat = musicServiceConnection.mediaController
			mediaControllerCompat?.transportControls?.play()
		} else {
			startService(playWhenReady = true)
		}
	}

	fun removeAudioSource() {
		Timber.d("removeAudioSource")
	}

	/**
	 * Unlike launchAndSetActiveBook, this passes the ids straight to the connection's requestPlay
	 * without checking the connection state.
	 */
	fun requestLaunchAndSetActiveBook(
		ids: ConsumableIds,
		playWhenReady: Boolean,
		resetPosition: Boolean
	) {
		Timber.d(
			"requestLaunchAndSetActiveBookInAudioService: bookId: %s, playWhenReady: %s",
			ids,
			playWhenReady
		)

		musicServiceConnection.requestPlay(
			ConsumableIds2(ids.id, ids.legacyId),
			playWhenReady,
			resetPosition
		)
	}

	/**
	 * Order matters: the pause and the shutdown event go out while the controller is still
	 * connected, before disconnect() drops it and clearMetadata() clears the metadata.
	 */
	fun shutdown() {
		Timber.d("shutdown")
		val mediaController = musicServiceConnection.mediaController

		if (musicServiceConnection.isConnected.value == true) {
			Timber.d("service is running")

			if (mediaController != null) {
				mediaController.transportControls.pause()
				PlaybackActionSender.sendShutDown(mediaController)
			} else {
				// With no controller, the service is stopped through the context instead of by a
				// session event.
				AppAudioService.stop(context)
			}
		}

		musicServiceConnection.disconnect()
		musicServiceConnection.clearMetadata()
	}
}
