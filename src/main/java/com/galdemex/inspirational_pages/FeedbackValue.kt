/*
 * Three feedback states; OneHighlightedBook starts at None.
 */
package com.galdemex.inspirational_pages

enum class FeedbackValue {
    None,
    ThumbsUp,
    ThumbsDown
}
