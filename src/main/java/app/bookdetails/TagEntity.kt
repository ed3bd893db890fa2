/*
 * Holds a tag's id, title and deeplink as one immutable value.
 */
package app.bookdetails

data class TagEntity(
    val id: String,
    val title: String,
    val deeplink: String
)
