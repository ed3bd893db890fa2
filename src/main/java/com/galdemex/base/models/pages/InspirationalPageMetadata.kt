/*
 * Header, type, and one book's title and cover for an inspirational page.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.CoverDto

data class InspirationalPageMetadata(
    val type: String,
    val header: String,
    val bookTitle: String,
    val cover: CoverDto
)
