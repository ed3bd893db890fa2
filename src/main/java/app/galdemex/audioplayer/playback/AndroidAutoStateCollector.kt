package app.galdemex.audioplayer.playback

import timber.log.Timber

/**
 * Collects the android auto state changes and update android auto state in the playback manager.
 */
internal class AndroidAutoStateCollector(private val manager: PlaybackManager) {

    /**
     * Logs each reported android auto state, then refreshes the manager's state.
     */
    suspend operator fun invoke(flag: Boolean) {
        Timber.d("isAndroidAuto: %s", flag)
        manager.updateAndroidAuto()
    }
}
