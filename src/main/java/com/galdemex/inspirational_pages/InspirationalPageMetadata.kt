/*
 * Holds a page's type, header text, book title, optional cover and slug, handing the slug to
 * ContentBlock.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.viewentities.CoverEntity

data class InspirationalPageMetadata(
    val type: String,
    val header: String,
    val bookTitle: String,
    val cover: CoverEntity?,
    val pageSlug: String?,
) : ContentBlock(pageSlug)
