/*
 * Declares suspend storage for page keys: bulk insert, nullable lookup, clear.
 */
package comments

interface CommentPageKeysDao {

    suspend fun insertAll(remoteKey: List<CommentPageKeys>)

    suspend fun getByCommentId(id: String): CommentPageKeys?

    suspend fun deleteAll()
}
