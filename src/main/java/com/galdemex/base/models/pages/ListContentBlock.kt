package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto

interface ListContentBlock {
    val id: String
    val title: String
    val subtitle: String
    /**
     * Nullable here, though ListContentBlockDto and GaltaLinContentBlockDto both override
     * it as non-null.
     */
    val itemsUrl: String?
    val deepLink: String?
    val itemsDto: List<BookItemDto>?
}
