package bookreviews

import java.io.Serializable

/**
 * Return data for handling comment options
 *
 */
data class OptionsCommentReturnData(
    val type: CommentAction,
    val commentId: String,
    val commentText: String
) : Serializable
