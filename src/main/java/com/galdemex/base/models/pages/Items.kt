/*
 * Wraps a list of book items in a single object.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto

data class Items(
    val items: List<BookItemDto>
)
