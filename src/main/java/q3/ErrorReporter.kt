/*
 * Builds media-session playback states for error and idle conditions and sends them through the
 * session sender. From construction on, each emission of the Android Auto mode flow triggers a
 * login check, which publishes an authentication error when the user is signed out. The public
 * report methods publish a no-books error or an empty state, but only while a playback session
 * exists and is not playing.
 */
package q3

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.playback.AudioServiceHolder
import tracking.AudioTracker
import app.session.LoginSession
import playerstrings.AudioPlayerStringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import t3.MediaSessionSender
import timber.log.Timber

/**
 * Publishes error playback states to the media session, e.g. when the user is not logged in
 * or nothing can be played.
 */
class ErrorReporter(
    private val context: Context,
    private val stringResource: AudioPlayerStringProvider,
    private val audioPlayerUserAccount: LoginSession,
    private val sessionProvider: MediaSessionSender,
    private val carMode: AudioTracker,
    private val playbackProvider: AudioServiceHolder,
    coroutineScope: CoroutineScope,
) {

    init {
        coroutineScope.launch {
            // collectLatest cancels the work for an older emission when a new mode value arrives.
            // The emitted value is only logged, and the check reads the current mode again.
            carMode.isAndroidAutoModeFlow.collectLatest { isAndroidAutoMode ->
                Timber.d("isAndroidAutoMode: %s", isAndroidAutoMode)
                validateAccountAndReportError()
            }
        }
    }

    /**
     * Position is unknown and speed is 0, and the play and prepare actions stay enabled so a
     * controller can still try to start playback after the error.
     */
    private fun createPlaybackState(state: Int) =
        PlaybackStateCompat.Builder()
            .setState(
                state,
                PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                0f
            )
            .setActions(
                (PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                    or PlaybackStateCompat.ACTION_PLAY_FROM_URI
                    or PlaybackStateCompat.ACTION_PREPARE
                    or PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
                    or PlaybackStateCompat.ACTION_PREPARE_FROM_URI)
            )

    fun reportNoBooksInPlaylist() {
        playbackProvider.playbackSession?.let { audioPlayer ->
            if (!audioPlayer.isPlaying && audioPlayerUserAccount.isLoggedIn && carMode.isAndroidAutoModeEnabled) {
                Timber.d("reportNoBooksAvailableInSelectedPlaylist")
                val noBooks =
                    stringResource.getNoBooksInRecentPlaylistLabel(context)

                createPlaybackState(PlaybackStateCompat.STATE_ERROR)
                    .setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, noBooks)
                    .build()
                    .apply { sessionProvider.setPlaybackState(this) }
            }
        }
    }

    fun reportSearchNoBooks() {
        Timber.d("searchReturnedNoBooks")
        playbackProvider.playbackSession?.let { audioPlayer ->
            if (!audioPlayer.isPlaying) {
                // Publishes a plain STATE_NONE with no error message.
                createPlaybackState(PlaybackStateCompat.STATE_NONE)
                    .build()
                    .apply { sessionProvider.setPlaybackState(this) }
            }
        }
    }

    fun validateAccountAndReportError() {
        if (!audioPlayerUserAccount.isLoggedIn) {
            Timber.d("validateAccountAndReportError")

            val playbackStateBuilder = createPlaybackState(PlaybackStateCompat.STATE_ERROR)
            // In Android Auto mode the sign-in-on-phone label is used, and otherwise the
            // sign-in-to-start-playback label.
            val msg = if (carMode.isAndroidAutoModeEnabled) {
                stringResource.getSignInOnPhoneLabel(
                    context
                )
            } else {
                stringResource.getSignInToStartPlaybackLabel(context)
            }
            Timber.d("msg: %s", msg)
            playbackStateBuilder.setErrorMessage(
                PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED,
                msg
            )
            playbackStateBuilder.build().apply { sessionProvider.setPlaybackState(this) }
        }
    }
}
