/*
 * Holds the previous and next paging keys for one repoId.
 */
package comments

data class CommentPageKeys(
    val repoId: String,
    val prevKey: String?,
    val nextKey: String?
)
