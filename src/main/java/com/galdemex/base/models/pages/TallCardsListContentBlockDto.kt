/*
 * Carries one tall-card list block as a ContentBlocksDto that also implements ListContentBlock;
 * its deep link and book item list may be null.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto

data class TallCardsListContentBlockDto(
    override val id: String,
    override val title: String,
    override val subtitle: String,
    override val itemsUrl: String,
    override val deepLink: String?,
    override val itemsDto: List<BookItemDto>?,
) : ContentBlocksDto(), ListContentBlock
