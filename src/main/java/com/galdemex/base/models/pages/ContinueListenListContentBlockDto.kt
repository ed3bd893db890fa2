/*
 * A page block implementing ListContentBlock with BookItemDto entries, where only deepLink and
 * itemsDto may be null.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto

data class ContinueListenListContentBlockDto(
    override val id: String,
    override val title: String,
    override val subtitle: String,
    override val itemsUrl: String,
    override val deepLink: String?,
    override val itemsDto: List<BookItemDto>?
) : ContentBlocksDto(), ListContentBlock
