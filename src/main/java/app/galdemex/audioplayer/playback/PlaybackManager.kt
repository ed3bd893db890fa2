package app.galdemex.audioplayer.playback

import app.audio.AudioItem
import app.audio.AudioProgress
import app.audio.PlayList
import progress.AudioProgressRepository

class PlaybackManager(
    private val audioProgressRepository: AudioProgressRepository,

    val mediaMetadataManager: MediaMetadataManager,

    private val playbackBackend: PlaybackBackend
) {

    // Loads the stored progress of the selected audio item
    private class AudioProgressLoader(private val manager: PlaybackManager, private val audioItem: AudioItem) {

        /**
         * Suspends until the repository answers. It reads the manager's private repository, which
         * only a class declared inside PlaybackManager can do.
         */
        suspend fun invoke(): AudioProgress {
            return manager.audioProgressRepository.loadAudioProgress(audioItem)
        }
    }

    inner class MetadataLoader(private val manager: PlaybackManager) {

        /**
         * Returns the play list whose activeItemConsumableId ActiveBookSetter later uses.
         */
        suspend fun invoke(): PlayList {
            return manager.mediaMetadataManager.loadMetadata()
        }
    }

    // Initializes the backend with the active item of the play list
    inner class ActiveBookSetter(private val manager: PlaybackManager, private val playList: PlayList) {

        suspend fun invoke() {
            val backend = manager.playbackBackend
            val consumableIdString = playList.activeItemConsumableId
            val audioSourceInitializeRequest =
                AudioSourceInitializeRequest(AudioSourceId(consumableIdString), true, false, true)
            backend.initializeSource(audioSourceInitializeRequest)
        }
    }
}
