/*
 * Helpers over ContentBlock subclasses: hasTitle picks each listed type's title field and needs it
 * non-blank, so unlisted types count as untitled; isSameBlockType compares exact runtime classes
 * and returns false for null.
 */
package com.galdemex.inspirational_pages

fun ContentBlock.hasTitle(): Boolean {
    val blockTitle = when (this) {
        is OneHighlightedBook -> this.blockTitle
        is CardGridContentBlock -> this.title
        is HorizontalContentBlock -> this.title
        is BannerContentBlockEntity -> this.title
        is InspirationalPageHeader -> this.title
        else -> null
    }
    return blockTitle != null && blockTitle.isNotBlank()
}

fun ContentBlock.isSameBlockType(block: ContentBlock?): Boolean {
    if (block == null) return false
    return this::class == block::class
}
