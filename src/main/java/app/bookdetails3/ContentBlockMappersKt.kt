/*
 * Turns the similar-books block of a book details response into a SimilarBooksContentBlock for the
 * item layer. The raw block is first converted to a content block entity. The entity's concrete
 * type then picks a display type string and decides which fields are copied. Banner carousels and
 * card grids share the banner item mapper, and horizontal lists map their books through the
 * horizontal item mapper. A missing block, an unmatched entity type or an exception during
 * conversion all give null.
 */
package app.bookdetails3

import com.galdemex.base.models.bookdetails.BookDetailsDto
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.BannerItem as BannerItemEntity
import com.galdemex.inspirational_pages.HorizontalBookItem as BookEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.OneHighlightedBook
import com.galdemex.inspirational_pages.network.toContentBlockEntity
import app.consumable.item.BannerItem
import app.consumable.item.HorizontalBookItem
import app.consumable.item.Image
import app.consumable.item.SeriesInfo
import app.consumable.item.SimilarBooksContentBlock

/**
 * Returns null in four cases: the DTO has no similarBooksContentBlock, the entity conversion
 * yields null, the entity is none of the five handled types, or the conversion throws. For a
 * HorizontalContentBlock with a null title and listUrl "x", the result has title "", itemsUrl "x"
 * and listUrl "x". With a null listUrl, itemsUrl becomes "" while listUrl stays null.
 */
fun BookDetailsDto.toContentBlock(): SimilarBooksContentBlock? {
    // The try covers the entity conversion and both item mappers, so an exception from any of them
    // ends in the null return below.
    try {
        // A normal result, including null, returns straight from here. The bookList field may be
        // null, and then horizontalBookItems stays null instead of becoming an empty list.
        return similarBooksContentBlock?.toContentBlockEntity()?.let { contentBlockEntity ->
            when (contentBlockEntity) {
                is HorizontalContentBlock -> SimilarBooksContentBlock(
                    displayType = "horizontalList",
                    title = contentBlockEntity.title ?: "",
                    subtitle = contentBlockEntity.subtitle,
                    itemsUrl = contentBlockEntity.listUrl ?: "",
                    deepLink = contentBlockEntity.deeplink,
                    pageSlug = contentBlockEntity.pageSlug,
                    listUrl = contentBlockEntity.listUrl,
                    listIdentifier = contentBlockEntity.listIdentifier,
                    horizontalBookItems = contentBlockEntity.bookList?.toBookEntities()
                )
                is BannerContentBlockEntity -> SimilarBooksContentBlock(
                    displayType = "bannerCarousel",
                    title = contentBlockEntity.title ?: "",
                    deepLink = contentBlockEntity.deeplink,
                    pageSlug = contentBlockEntity.pageSlug,
                    bannerItems = contentBlockEntity.bannerItemList.toBookItems(),

                )
                is OneHighlightedBook -> SimilarBooksContentBlock(
                    displayType = "highlightedItem",
                    title = contentBlockEntity.blockTitle,
                    subtitle = contentBlockEntity.blockSubtitle,
                    deepLink = contentBlockEntity.deeplink,
                    pageSlug = contentBlockEntity.pageSlug,
                    blockId = contentBlockEntity.blockId,
                    coverUrl = contentBlockEntity.coverUrl,
                    consumableId = contentBlockEntity.consumableId,
                    bookId = contentBlockEntity.bookId,
                    bookTitle = contentBlockEntity.bookTitle,
                    description = contentBlockEntity.description,
                    authorNames = contentBlockEntity.authorNames,
                    averageRating = contentBlockEntity.averageRating,
                )
                is ImmersiveHighlightedItem -> SimilarBooksContentBlock(
                    displayType = "immersiveHighlightedItem",
                    title = contentBlockEntity.blockTitle,
                    subtitle = contentBlockEntity.blockSubtitle,
                    deepLink = contentBlockEntity.deeplink,
                    pageSlug = contentBlockEntity.pageSlug,
                    blockId = contentBlockEntity.blockId,
                    consumableId = contentBlockEntity.consumableId,
                    bookId = contentBlockEntity.bookId,
                    bookTitle = contentBlockEntity.bookTitle,
                    description = contentBlockEntity.description,
                    authorNames = contentBlockEntity.authorNames,
                    backgroundImageUrl = contentBlockEntity.backgroundImageUrl,
                    logoImageUrl = contentBlockEntity.logoImageUrl,
                    tags = contentBlockEntity.tags
                )
                is CardGridContentBlock -> SimilarBooksContentBlock(
                    displayType = "cardGrid",
                    title = contentBlockEntity.title,
                    deepLink = contentBlockEntity.deeplink,
                    pageSlug = contentBlockEntity.pageSlug,
                    bannerItems = contentBlockEntity.listOfCards.toBookItems()
                )
                else -> null
            }
        }
    } catch (ex: Exception) {
        // A block that fails to convert is treated as absent
    }
    // Only reached after an exception was caught, because every normal path has already returned
    // inside the try.
    return null
}

/**
 * Maps one banner entity to one BannerItem and keeps list order, copying every field unchanged.
 * Card-grid cards go through this same mapping, so both block types end up in bannerItems.
 */
private fun List<BannerItemEntity>.toBookItems(): List<BannerItem> {
    return map { banner ->
        BannerItem(
            imgUrl = banner.imgUrl,
            title = banner.title,
            listUrl = banner.listUrl,
            listIdentifier = banner.listIdentifier,
            hideTitle = banner.hideTitle,
            deeplink = banner.deeplink
        )
    }
}

/**
 * seriesInfo stays null when the book has none. draroZo become their dbName values, and null
 * formats stay null.
 */
private fun List<BookEntity>.toBookEntities(): List<HorizontalBookItem> {
    // Builds one HorizontalBookItem per entity in the same order. The cover's url, width and
    // height are copied into a new Image.
    return map {
        HorizontalBookItem(
            id = it.id,
            legacyId = it.legacyId,
            resultType = it.resultType,
            cover = Image(it.coverEntity.url, it.coverEntity.width, it.coverEntity.height),
            title = it.title,
            authorNames = it.authorNames,
            narratorNames = it.narratorNames,
            hostNames = it.hostNames,
            seriesInfo = it.seriesInfo?.let { series ->
                SeriesInfo(
                    id = series.id,
                    name = series.name,
                    orderInSeries = series.orderInSeries,
                    deepLink = series.deepLink
                )
            },
            deeplink = it.deeplink,
            draroZo = it.draroZo?.map(DraroZo::dbName)
        )
    }
}
