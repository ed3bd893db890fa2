/*
 * Holds a page header's title, image, slug and metadata flag, passing the slug to ContentBlock.
 */
package com.galdemex.inspirational_pages

data class InspirationalPageHeader(
    val title: String?,
    val imageUrl: String?,
    val pageSlug: String?,
    val isMetadataHeader: Boolean,
) : ContentBlock(pageSlug)
