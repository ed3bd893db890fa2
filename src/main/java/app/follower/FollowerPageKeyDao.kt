/*
 * Stores page keys in bulk, reads them back one id at a time, and clears them all at once.
 */
package app.follower

interface FollowerPageKeyDao {
    suspend fun getPageKeysById(id: String): FollowerPageKeys?

    suspend fun insertPageKeys(remoteKey: List<FollowerPageKeys>)

    suspend fun clearPageKeys()
}
