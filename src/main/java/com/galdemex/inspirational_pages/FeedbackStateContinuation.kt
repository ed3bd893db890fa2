/*
 * Applies feedback values keyed by consumable id to OneHighlightedBook blocks only.
 */
package com.galdemex.inspirational_pages

internal fun updateFeedbackState(
    block: ContentBlock,
    it: Map<String, FeedbackValue>,
): ContentBlock {
    when (block) {
        is OneHighlightedBook -> {
            // An empty map keeps the current feedback; a non-empty map without this id resets it
            // to None.
            if (it.isNotEmpty()) {
                val feedbackValue = it[block.consumableId]
                return block.copy(feedbackValue = feedbackValue ?: FeedbackValue.None)
            } else {
                return block
            }
        }

        else -> return block
    }
}
