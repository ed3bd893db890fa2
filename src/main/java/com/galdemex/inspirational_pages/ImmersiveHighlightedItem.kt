/*
 * Holds the data for one highlighted item on a page: the block's title texts, the consumable's
 * ids, title, authors and format, and background and logo images with optional sizes.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.ConsumableFormat

data class ImmersiveHighlightedItem(
    val blockId: String,
    val blockTitle: String?,
    val blockSubtitle: String?,
    val description: String?,
    val consumableId: String,
    val bookId: Int,
    val bookTitle: String?,
    val authorNames: String,
    val deeplink: String,
    val pageSlug: String?,
    val format: ConsumableFormat,
    val backgroundImageUrl: String?,
    val backgroundImageWidth: Float?,
    val backgroundImageHeight: Float?,
    val logoImageUrl: String?,
    val tags: String?,
    val gradientColor: String = "FF21000E",
    val useDarkText: Boolean = false,
) : ContentBlock(pageSlug)
