package playlist

import app.audio.PlayList
import app.audio.PlayListDefaults
import app.audio.PlayListProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The player's current play list. It is loaded through the PlayListProvider and kept in memory,
 * so the service, the media session and the listeners all see the same one.
 */
@Singleton
class AudioPlayListProvider @Inject constructor(
    private val playListProvider: PlayListProvider,
) {

    private var playList: PlayList? = null

    /** Loads the play list again from its source; nothing loaded gives the empty play list. */
    suspend fun loadPlayList(): PlayList {
        val loaded = playListProvider.loadPlayList() ?: PlayListDefaults.emptyPlayList
        playList = loaded
        return loaded
    }

    /** The loaded play list, loading it first when none is. */
    suspend fun fetchPlayList(): PlayList = playList ?: loadPlayList()

    /** The loaded play list, or the empty one before any is loaded. */
    fun getPlayList(): PlayList = playList ?: PlayListDefaults.emptyPlayList

    fun currentPlayList(): PlayList? = playList
}
