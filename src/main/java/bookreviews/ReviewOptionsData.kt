package bookreviews

import java.io.Serializable

/**
 * Return data for handling review options
 *
 */
data class OptionsReviewReturnData(
    val isReported: Boolean,
    val reviewId: String
) : Serializable
