/*
 * Content block that highlights one entry, with background and logo images, an optional gradient
 * colour, an optional dark-text flag, tags and its book items.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.syrafen.CoverDto

data class ImmersiveHighlightedItemDto(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val deepLink: String,
    val gradientColour: String?,
    val useDarkText: Boolean?,
    val items: List<BookItemDto>,
    val backgroundImage: CoverDto,
    val logoImage: CoverDto,
    val tags: List<String>
) : ContentBlocksDto()
