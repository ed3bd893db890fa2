/*
 * Abstracts suspending loading of a PlayList, whose result may be null.
 */
package app.audio

interface PlayListProvider {
    suspend fun loadPlayList(): PlayList?
}
