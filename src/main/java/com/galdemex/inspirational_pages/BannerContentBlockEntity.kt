/*
 * Data for a banner content block: its banner items, title and deeplink, with the page slug passed
 * to ContentBlock.
 */
package com.galdemex.inspirational_pages

data class BannerContentBlockEntity(
    val bannerItemList: List<BannerItem>,
    val pageSlug: String?,
    val title: String?,
    val deeplink: String?,
) : ContentBlock(pageSlug)
