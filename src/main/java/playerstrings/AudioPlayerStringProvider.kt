/*
 * Contract through which the player code gets its user-visible texts and accessibility labels,
 * leaving their wording to the implementation. Every method except formatAudioDuration takes a
 * Context.
 */
package playerstrings

import android.content.Context
import app.galdemex.audioplayer.service.PlaybackError

/**
 * The texts and accessibility labels of the audio player, its media session and Android Auto.
 */
interface AudioPlayerStringProvider {

    /**
     * The text depends on which PlaybackError is passed in, so each error can get its own message.
     */
    fun getPlaybackErrorMessage(context: Context, error: PlaybackError): String

    /**
     * This is the only member without a Context, so it can be called where none is at hand.
     */
    fun formatAudioDuration(audioDuration: Long): String

    fun getBookCoverLabel(context: Context): String

    fun getFastForwardLabel(context: Context): String

    fun getFastForwardLabelAlt(context: Context): String

    fun getNoBooksInRecentPlaylistLabel(context: Context): String

    fun getLatestActiveBooksLabel(context: Context): String

    fun getRegretSeekingBackwardLabel(context: Context): String

    fun getRewindLabel(context: Context): String

    fun getRewindLabelAlt(context: Context): String

    fun getSignInOnPhoneLabel(context: Context): String

    fun getPlayLabel(context: Context): String

    fun getPauseLabel(context: Context): String

    fun getSleepTimerCompletedDescription(context: Context): String

    /**
     * Both sleep-timer labels take a duration as well as the Context. How that duration is written
     * into the text is left to the implementation.
     */
    fun getSleepTimerJumpBackLabel(context: Context, durationInMilliseconds: Long): String

    fun getSleepTimerNewTimerLabel(context: Context, durationInMilliseconds: Long): String

    fun getRegretSeekingForwardLabel(context: Context): String

    fun getSpeedButtonLabel(context: Context): String

    fun getOptionsLabel(context: Context): String

    fun getChapterListLabel(context: Context): String

    fun getSleepButtonLabel(context: Context): String

    fun getClosePlayerButtonLabel(context: Context): String

    fun getBookmarkButtonLabel(context: Context): String

    fun getTimelineScrubberLabel(context: Context): String

    fun getSignInToStartPlaybackLabel(context: Context): String
}
