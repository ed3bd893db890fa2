/*
 * Describes one content block that can carry lists of horizontal book items, untyped book items or
 * banners, together with single-book details, background and logo images.
 */
package app.consumable.item

import com.galdemex.base.models.ConsumableFormat

/**
 * Every property is nullable and defaults to null, so an instance can be built from named
 * arguments alone. The data-class equals and copy cover all of them, and the elements of bookItems
 * are unchecked Any.
 */
data class SimilarBooksContentBlock(
    val displayType: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val itemsUrl: String? = null,
    val deepLink: String? = null,
    val listUrl: String? = null,
    val listIdentifier: String? = null,
    val horizontalBookItems: List<HorizontalBookItem>? = null,
    val pageSlug: String? = null,
    val description: String? = null,
    val bookItems: List<Any>? = null,
    val bannerItems: List<BannerItem>? = null,
    val blockId: String? = null,
    val coverUrl: String? = null,
    val consumableId: String? = null,
    val bookId: Int? = null,
    val bookTitle: String? = null,
    val authorNames: String? = null,
    val averageRating: Float? = null,
    val format: ConsumableFormat? = null,
    val backgroundImageUrl: String? = null,
    val backgroundImageWidth: Float? = null,
    val backgroundImageHeight: Float? = null,
    val logoImageUrl: String? = null,
    val tags: String? = null,
)
