/*
 * Has the same fields as BannerDto but is a distinct ContentBlocksDto subtype.
 */
package com.galdemex.base.models.pages

data class CardGridDto(
    val items: List<BannerItemDto>,
    val title: String?,
    val deepLink: String?
) : ContentBlocksDto()
