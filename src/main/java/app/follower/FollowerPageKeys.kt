/*
 * Records the previous and next page keys for one pageKeyId; either key may be null.
 */
package app.follower

data class FollowerPageKeys(
    val pageKeyId: String,
    val prevKey: String?,
    val nextKey: String?
)
