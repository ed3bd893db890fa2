/*
 * Item type shared by BannerDto and CardGridDto, where only cover may be null.
 */
package com.galdemex.base.models.pages

import com.galdemex.base.models.syrafen.CoverDto

data class BannerItemDto(
    val id: String,
    val title: String,
    val hideTitle: Boolean,
    val deepLink: String,
    val cover: CoverDto?,
)
