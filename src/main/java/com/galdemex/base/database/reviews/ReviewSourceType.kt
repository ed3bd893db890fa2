/*
 * Lists review source kinds, each carrying an explicit integer value, 0 to 4.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
enum class ReviewSourceType(val value: Int) {
    REVIEW_LIST(0),
    TOP_REVIEW(1),
    PLAYER(2),
    RATING(3),
    COMMENT_LIST(4),
}
