/*
 * Content block for a grid of banner cards, with an optional title and deeplink.
 */
package com.galdemex.inspirational_pages

data class CardGridContentBlock(
    val pageSlug: String?,
    val title: String?,
    val deeplink: String?,
    val listOfCards: List<BannerItem>,
): ContentBlock(pageSlug = pageSlug)
