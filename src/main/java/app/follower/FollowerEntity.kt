/*
 * Holds one follower row as mapped from a FollowerDto; userId is the only mutable field and
 * defaults to empty.
 */
package app.follower

data class FollowerEntity(
    val id: String,
    val title: String,
    val author: String,
    val type: String,
    val description: String,
    val language: String,
    val image: String,
    val deepLink: String,
    val isFollowing: Boolean,
    var userId: String = ""
)
