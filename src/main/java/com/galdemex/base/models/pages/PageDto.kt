/*
 * Holds one page's title, image, total count, next-page token and content blocks, plus metadata
 * that may be null.
 */
package com.galdemex.base.models.pages

data class PageDto(
    val id: String,
    val title: String,
    val imageUri: String,
    val totalCount: Int,
    val nextPageToken: String,
    val contentBlocks: List<ContentBlocksDto>,
    val metadata: InspirationalPageMetadata?,
)
