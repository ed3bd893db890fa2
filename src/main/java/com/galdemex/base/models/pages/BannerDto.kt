/*
 * A banner content block of BannerItemDto items with an optional title and deepLink.
 */
package com.galdemex.base.models.pages

data class BannerDto(
    val items: List<BannerItemDto>,
    val title: String?,
    val deepLink: String?
) : ContentBlocksDto()
