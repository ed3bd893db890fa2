/*
 * Immutable UI state with loading and error flags plus emotion items, all false or empty by
 * default.
 */
package com.galdemex.bookreviews.emotions.models

import androidx.annotation.Keep
import com.galdemex.base.database.emotions.EmotionListItem

@Keep
data class EmotionsUIModel(
    val isLoading: Boolean = false,
    val emotions: List<EmotionListItem> = emptyList(),
    val isError: Boolean = false,
)
