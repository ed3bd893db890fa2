/*
 * Implements AudioPlayerEvents through an injected constructor that takes five dependencies: the
 * audio service holder, a playback screen checker, the playlist repository, the progress
 * repository and the media session events.
 */
package app.audio.di2

import app.position.AudioPlayerEvents
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.PlaybackScreenChecker
import playlist.AudioPlayListRepository
import progress.AudioProgressRepository
import javax.inject.Inject
import t3.AudioMediaSessionEvents

/**
 * The class declares no members of its own.
 */
class PlaybackSetup @Inject constructor(
    private val playbackProvider: AudioServiceHolder,
    private val appInForeground: PlaybackScreenChecker,
    private val audioPlayListRepository: AudioPlayListRepository,
    private val audioProgressRepository: AudioProgressRepository,
    private val audioMediaSessionEvents: AudioMediaSessionEvents,
) : AudioPlayerEvents
