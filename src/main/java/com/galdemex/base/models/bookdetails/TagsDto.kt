/*
 * Wraps a non-null list of TagDto, which may still be empty.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class TagsDto(
    val tags: List<TagDto>,
)
