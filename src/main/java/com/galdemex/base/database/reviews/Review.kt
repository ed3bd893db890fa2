/*
 * Holds one review as a data class in which every property has a default, so Kotlin also generates
 * a no-argument constructor. The trailing var flags and the mutable lists can change after
 * creation. Because they sit in the primary constructor, they count in equals, hashCode and copy.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep
import com.galdemex.base.database.emotions.Emotion

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class Review(
    val id: String = "",
    val consumableId: String = "",
    val reviewText: String = "",
    val createdAt: String = "",
    val rating: Int = 0,
    val numberOfReports: String = "",
    val numberOfComments: Int = 0,
    val didUserComment: Boolean = false,
    val reviewContentStatus: String = "",
    val reactions: ReviewReaction = ReviewReaction(),
    val emotions: ReviewReaction = ReviewReaction(),
    val user: User = User(),
    val consumableMetaData: ConsumableMetadata = ConsumableMetadata(),
    val report: ReviewReaction = ReviewReaction(),
    val profile: ReviewReaction = ReviewReaction(),
    val reactionList: MutableList<Emotion> = arrayListOf(),
    val emotionList: MutableList<Emotion> = arrayListOf(),
    val reportedList: MutableList<ReviewFlag> = arrayListOf(),
    var isCurrentUser: Boolean = false,
    var reviewSourceType: Int = 0,
    var isExpanded: Boolean = false,
    var clientReported: Boolean = false,
    var pictureUrl: String = ""
)
