/*
 * Content block holding a titled list of book items, usable as both a ContentBlocksDto and a
 * ListContentBlock.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto

/**
 * Has the same fields as ListContentBlockDto, so data-class equality separates the two only by
 * class.
 */
data class GaltaLinContentBlockDto(
    override val id: String,
    override val title: String,
    override val subtitle: String,
    override val itemsUrl: String,
    override val deepLink: String?,
    override val itemsDto: List<BookItemDto>?
) : ContentBlocksDto(),
    ListContentBlock
