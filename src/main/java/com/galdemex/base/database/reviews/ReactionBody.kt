/*
 * Carries a list of Emotion values, which is empty when none is given.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep
import com.galdemex.base.database.emotions.Emotion

@Keep
data class ReactionBody(
    val reactions: List<Emotion> = emptyList()
)
