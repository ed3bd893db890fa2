/*
 * Wraps a post id privately; as a plain class, its equality is by identity.
 */
package app.post

internal class PostKey(private val postId: String)
