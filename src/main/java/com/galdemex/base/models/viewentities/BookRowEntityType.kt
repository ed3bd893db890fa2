/*
 * The kinds of entry a book row can be; @Keep guards it against shrinking.
 */
package com.galdemex.base.models.viewentities

import androidx.annotation.Keep

@Keep
enum class BookRowEntityType {
    BOOK,
    SERIES,
    PODCAST,
    PODCAST_EPISODE,
    AUTHOR,
    NARRATOR,
    USER,
    FOLLOWERS
}
