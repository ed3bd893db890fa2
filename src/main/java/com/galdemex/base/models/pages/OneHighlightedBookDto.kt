/*
 * Content block that features book items, with a required deep link and a flag that turns feedback
 * on.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto

data class OneHighlightedBookDto(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val deepLink: String,
    val enableFeedback: Boolean,
    val items: List<BookItemDto>,
) : ContentBlocksDto()
