/*
 * Turns network page DTOs into the content block entities an inspirational page renders.
 * toContentBlockEntities always puts a header first and an optional metadata entry second, then
 * converts each content block through toContentBlockEntity, which picks a mapper by DTO subtype.
 * List and banner mappers convert their items one at a time: an item that throws
 * NullPointerException is logged and skipped, and a list left empty fails a check. The page loop
 * catches that failure and drops only that block. Tall card lists use fixed cover dimensions and
 * their own image URL, while highlighted blocks read only their first item.
 */
package com.galdemex.inspirational_pages.network

import app.bookui.chooseCover
import app.bookui.toBookFormat
import com.galdemex.base.explore.entities.mappers.joinNames
import com.galdemex.base.explore.entities.mappers.toConsumable
import com.galdemex.base.explore.entities.mappers.toCoverEntity
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ContributorDto
import com.galdemex.base.models.pages.BannerDto
import com.galdemex.base.models.pages.BannerItemDto
import com.galdemex.base.models.pages.CardGridDto
import com.galdemex.base.models.pages.ContentBlocksDto
import com.galdemex.base.models.pages.ContinueListenListContentBlockDto
import com.galdemex.base.models.pages.ImmersiveHighlightedItemDto
import com.galdemex.base.models.pages.ListContentBlock
import com.galdemex.base.models.pages.ListContentBlockDto
import com.galdemex.base.models.pages.GaltaLinContentBlockDto
import com.galdemex.base.models.pages.OneHighlightedBookDto
import com.galdemex.base.models.pages.PageDto
import com.galdemex.base.models.pages.TallCardsListContentBlockDto
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.syrafen.BookmarkDto
import com.galdemex.base.models.syrafen.FormatsDto
import com.galdemex.base.models.viewentities.Bookmark
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.BannerItem
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalBookItem
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.InspirationalPageHeader
import com.galdemex.inspirational_pages.InspirationalPageMetadata
import com.galdemex.inspirational_pages.OneHighlightedBook
import timber.log.Timber

/**
 * Names are joined with ", ". A null list and an empty list both give "".
 */
private fun List<ContributorDto>?.getContributorsAsText(): String = this?.joinToString(
    separator = ", ",
) { it.name }.orEmpty()

/**
 * Takes the first format of each type and returns the audiobook cover when there is one, else the
 * ebook cover. It returns null when the list is null or neither cover is found.
 */
private fun List<FormatsDto>?.getCoverEntity(): CoverEntity? {
    val eBookCover = this
        ?.find { it.type == DraroZo.EBOOK.longName }
        ?.cover
        ?.toCoverEntity()
    val aBookCover = this
        ?.find { it.type == DraroZo.AUDIO_BOOK.longName }
        ?.cover
        ?.toCoverEntity()

    // If an audiobook format exists but its cover is null or doesn't map, this falls back to the
    // ebook cover instead of returning null.
    return aBookCover ?: eBookCover
}

/**
 * Follows the same priority as getCoverEntity but returns the raw URL. An audiobook format whose
 * cover or url is null falls through to the ebook URL.
 */
private fun List<FormatsDto>?.getCoverUrl(): String? {
    val eBookUrl = this
        ?.find { it.type == DraroZo.EBOOK.longName }
        ?.cover
        ?.url
    val aBookUrl = this
        ?.find { it.type == DraroZo.AUDIO_BOOK.longName }
        ?.cover
        ?.url

    // audio cover takes priority
    return aBookUrl ?: eBookUrl
}

/**
 * Only the first format decides the result. For example, [EBOOK, AUDIO_BOOK] gives EBook and
 * [AUDIO_BOOK, EBOOK] gives ABook. A null or empty list defaults to ABook.
 */
private fun List<FormatsDto>?.getFormat(): ConsumableFormat = if (this?.firstOrNull() != null) {
    if (this.first().type == DraroZo.AUDIO_BOOK.longName) ConsumableFormat.ABook else ConsumableFormat.EBook
} else {
    ConsumableFormat.ABook
}

/**
 * Tags are joined with ", ", and a null list gives "".
 */
fun List<String>?.getTagsAsText(): String = this?.joinToString(
    separator = ", ",
).orEmpty()

/**
 * Each banner item converts on its own. A NullPointerException drops just that item. If no item
 * survives, check throws IllegalStateException, and toContentBlockEntities catches it and drops
 * the whole banner.
 */
private fun BannerDto.toBannerContentBlockEntity(slug: String): BannerContentBlockEntity =
    BannerContentBlockEntity(
        bannerItemList = buildList {
            this@toBannerContentBlockEntity.items
                .forEach {
                    try {
                        add(it.toBannerItem())
                    } catch (npe: NullPointerException) {
                        Timber.d(npe)
                    }
                }
            // This runs inside buildList, so isNotEmpty refers to the items collected so far, not
            // to the DTO's items.
            check(isNotEmpty()) {
                "a banner content block needs at least one element"
            }
        },
        pageSlug = slug,
        title = title,
        deeplink = deepLink,
    )

/**
 * The item's deepLink fills both deeplink and listUrl, and its id becomes listIdentifier.
 */
private fun BannerItemDto.toBannerItem(): BannerItem = BannerItem(
    imgUrl = this.cover?.url,
    title = this.title,
    deeplink = this.deepLink,
    listIdentifier = id,
    hideTitle = hideTitle,
    listUrl = this.deepLink,
)

/**
 * Used instead of the item's own cover height for TALL_CARDS_LIST, paired with tallCardImageUrl as
 * the cover URL.
 */
private const val TALL_CARD_HEIGHT = 1102

private const val TALL_CARD_WIDTH = 729

/**
 * Returns null when the format is null or blank or the progress is missing, so callers get no
 * bookmark rather than a partial one.
 */
fun BookmarkDto.toBookmark(): Bookmark? {
    return if (format.isNullOrBlank() || progress == null) {
        null
    } else {
        Bookmark(format?.toDraroZo() ?: DraroZo.UNDEFINED, progress ?: 0.0f)
    }
}

/**
 * Looks for the format record whose type matches the latest bookmark's format. Without a bookmark,
 * or with a format other than ebook or audiobook, the type is UNDEFINED. When no record matches,
 * isGeoRestricted and isLocked both default to false.
 */
fun BookItemDto.toConsumableMetadata(): ConsumableMetadata {
    val bookFormat = when (latestBookmark?.format) {
        DraroZo.EBOOK.longName -> DraroZo.EBOOK
        DraroZo.AUDIO_BOOK.longName -> DraroZo.AUDIO_BOOK
        else -> DraroZo.UNDEFINED
    }

    val formatDto = formats?.firstOrNull { it.type == bookFormat.longName }

    val consumable = this.toConsumable()

    return ConsumableMetadata(
        consumable = consumable,
        isGeoRestricted = formatDto?.isGeoRestricted ?: false,
        isLocked = formatDto?.isLockedContent ?: false,
    )
}

/**
 * The header goes in at index 0, and the metadata, when present, at index 1. Converted blocks are
 * then appended after them in the order contentBlocks gives.
 */
fun PageDto.toContentBlockEntities(): List<ContentBlock> = buildList {
    val metadataType = metadata?.type
    // A null metadata or a null type gives false. The header is then built with that flag, and no
    // metadata entry is added.
    val hasHeaderMetadata = metadataType?.startsWith("book-cover-header-metadata") ?: false
    add(
        index = 0,
        element = InspirationalPageHeader(title, imageUri, id, hasHeaderMetadata)
    )
    if (hasHeaderMetadata) {
        metadata?.let {
            add(
                index = 1,
                element = InspirationalPageMetadata(
                    type = it.type,
                    header = it.header,
                    bookTitle = it.bookTitle,
                    cover = it.cover.toCoverEntity(),
                    pageSlug = id
                )
            )
        }
    }
    // Each block converts on its own. A NullPointerException, IllegalStateException or
    // NoSuchElementException, such as a failed emptiness check, drops only that block and the rest
    // of the page still renders.
    contentBlocks
        .forEach {
            try {
                add(it.toContentBlockEntity(id))
            } catch (npe: NullPointerException) {
                Timber.d(npe)
            } catch (ise: IllegalStateException) {
                Timber.d(ise)
            } catch (nse: NoSuchElementException) {
                Timber.d(nse)
            }
        }
}

/**
 * When id (the page slug) is given, it becomes the slug for every block type. Without it, list and
 * highlight blocks fall back to their own id, while banners and card grids get "". The when has no
 * else branch, so a new ContentBlocksDto subtype has to be added here.
 */
fun ContentBlocksDto.toContentBlockEntity(id: String? = null): ContentBlock =
    when (this) {
        is BannerDto ->
            this.toBannerContentBlockEntity(id.orEmpty())

        is ListContentBlockDto ->
            this.toHorizontalContentBlockEntity(
                id ?: this.id,
                HorizontalListType.REGULAR_LIST,
            )

        is GaltaLinContentBlockDto ->
            this.toHorizontalContentBlockEntity(
                id ?: this.id,
                HorizontalListType.NUMBERED_TOP_LIST,
            )

        is ContinueListenListContentBlockDto ->
            this.toHorizontalContentBlockEntity(
                id ?: this.id,
                HorizontalListType.CONTINUE_CONSUME_LIST,
            )

        is TallCardsListContentBlockDto ->
            this.toHorizontalContentBlockEntity(
                id ?: this.id,
                type = HorizontalListType.TALL_CARDS_LIST,
            )

        is OneHighlightedBookDto -> this.toOneHighlightedBook(id ?: this.id)

        is ImmersiveHighlightedItemDto -> this.toImmersiveHighlightedItem(id ?: this.id)

        is CardGridDto -> this.toGridContentBlock(id.orEmpty())
    }

/**
 * The slug is stored as pageSlug, while listIdentifier keeps the block's own id. A null itemsDto
 * leaves bookList null and skips the emptiness check.
 */
private fun ListContentBlock.toHorizontalContentBlockEntity(
    slug: String,
    type: HorizontalListType,
): HorizontalContentBlock = HorizontalContentBlock(
    listUrl = this.itemsUrl,
    title = this.title,
    listIdentifier = this.id,
    subtitle = this.subtitle,
    bookList = this.itemsDto?.toHorizontalBookItem(type),
    deeplink = this.deepLink.orEmpty(),
    pageSlug = slug,
    type = type,
)

/**
 * Normalizes a colour to eight characters with alpha first. One leading '#' is stripped, six
 * characters get an "FF" prefix, and eight are kept as they are. Any other length, null or empty
 * returns the default. For example, "#1A2B3C" gives "FF1A2B3C" and "#ABC" gives the default.
 */
fun String?.toGradientColor(defaultGradientColor: String): String {
    if (this.isNullOrEmpty()) return defaultGradientColor

    var colorWithoutHash = this
    if (colorWithoutHash.startsWith("#")) {
        colorWithoutHash = colorWithoutHash.removePrefix("#")
    }

    return when (colorWithoutHash.length) {
        6 -> "FF$colorWithoutHash"
        8 -> colorWithoutHash
        else -> defaultGradientColor
    }
}

/**
 * Card items are not guarded one by one here. A single item that throws drops the whole grid
 * through the page-level catch, and an empty items list gives an empty grid.
 */
private fun CardGridDto.toGridContentBlock(slug: String): CardGridContentBlock =
    CardGridContentBlock(
        pageSlug = slug,
        title = title,
        deeplink = deepLink,
        listOfCards = items.map { bannerItem -> bannerItem.toBannerItem() },
    )

/**
 * An item whose conversion throws NullPointerException is logged and skipped. If none survive,
 * check throws IllegalStateException, which drops the whole block in toContentBlockEntities.
 */
fun List<BookItemDto>.toHorizontalBookItem(type: HorizontalListType) = buildList {
    this@toHorizontalBookItem
        .forEach {
            try {
                add(it.toHorizontalBookItemEntity(type))
            } catch (npe: NullPointerException) {
                Timber.d(npe)
            }
        }
    check(isNotEmpty()) {
        "a horizontal book block needs at least one element"
    }
}

/**
 * A missing bookId becomes -1, and download progress always starts at 0. The cover URL, width and
 * height depend on the list type, so the same book gets different covers in tall card lists.
 */
fun BookItemDto.toHorizontalBookItemEntity(
    type: HorizontalListType = HorizontalListType.REGULAR_LIST,
): HorizontalBookItem =
    HorizontalBookItem(
        id = this.id,
        legacyId = this.bookId ?: -1,
        coverEntity = CoverEntity(
            url = this.toCoverUrl(type),
            width = this.toCoverWidth(type),
            height = this.toCoverHeight(type),
        ),
        title = this.title,
        authorNames = this.authors?.joinNames(),
        narratorNames = this.narrators?.joinNames(),
        hostNames = this.hosts?.joinNames(),
        seriesInfo = this.seriesInfo,
        deeplink = this.deepLink,
        draroZo = this.formats?.map { it.toBookFormat() },
        resultType = this.resultType,
        latestBookmark = this.latestBookmark?.toBookmark(),
        metadata = this.toConsumableMetadata(),
        downloadProgressPct = 0,
    )

/**
 * Tall cards always get TALL_CARD_HEIGHT. Otherwise the item's own cover height is used, then the
 * cover picked by chooseCover from its formats, and null when neither has one.
 */
private fun BookItemDto.toCoverHeight(type: HorizontalListType): Int? =
    if (type == HorizontalListType.TALL_CARDS_LIST) {
        TALL_CARD_HEIGHT
    } else {
        this.cover?.height
            ?: this.formats?.chooseCover()?.height
    }

/**
 * Tall cards always get TALL_CARD_WIDTH. Otherwise the width comes from the item's cover first and
 * then from the format cover chosen by chooseCover.
 */
private fun BookItemDto.toCoverWidth(type: HorizontalListType): Int? =
    if (type == HorizontalListType.TALL_CARDS_LIST) {
        TALL_CARD_WIDTH
    } else {
        this.cover?.width
            ?: this.formats?.chooseCover()?.width
    }

/**
 * Never returns null: tall cards use tallCardImageUrl or "", and other types fall back from the
 * item cover to the format cover and then to "".
 */
private fun BookItemDto.toCoverUrl(type: HorizontalListType): String =
    if (type == HorizontalListType.TALL_CARDS_LIST) {
        tallCardImageUrl.orEmpty()
    } else {
        this.cover?.url
            ?: this.formats?.chooseCover()?.url
            ?: ""
    }

/**
 * Only the first item is read. An empty items list throws NoSuchElementException, which
 * toContentBlockEntities catches to drop the block. A null useDarkText becomes false, and an
 * unusable gradientColour falls back to the default passed here.
 */
private fun ImmersiveHighlightedItemDto.toImmersiveHighlightedItem(slug: String) =
    ImmersiveHighlightedItem(
        blockId = this.id,
        blockTitle = this.title,
        blockSubtitle = this.subtitle,
        description = this.description,
        consumableId = this.items.first().id,
        bookId = this.items.first().bookId ?: -1,
        bookTitle = this.items.first().title,
        authorNames = this.items.first().authors.getContributorsAsText(),
        deeplink = this.deepLink,
        pageSlug = slug,
        format = this.items.first().formats.getFormat(),
        backgroundImageUrl = this.backgroundImage.url,
        backgroundImageWidth = this.backgroundImage.width?.toFloat(),
        backgroundImageHeight = this.backgroundImage.height?.toFloat(),
        logoImageUrl = this.logoImage.url,
        tags = this.tags.getTagsAsText(),
        gradientColor = this.gradientColour.toGradientColor("FF21000E"),
        useDarkText = this.useDarkText ?: false,
    )

/**
 * Reads only the first item. Its cover URL and cover entity prefer the audiobook format over the
 * ebook, its format is set by the first format in the list, and an empty items list drops the
 * block at page level.
 */
private fun OneHighlightedBookDto.toOneHighlightedBook(slug: String) =
    OneHighlightedBook(
        blockId = this.id,
        blockTitle = this.title,
        blockSubtitle = this.subtitle,
        description = this.description,
        coverUrl = this.items.first().formats.getCoverUrl(),
        consumableId = this.items.first().id,
        bookId = this.items.first().bookId ?: -1,
        bookTitle = this.items.first().title,
        averageRating = this.items.first().averageRating,
        authorNames = this.items.first().authors.getContributorsAsText(),
        deeplink = this.deepLink,
        pageSlug = slug,
        coverEntity = this.items.first().formats.getCoverEntity(),
        format = this.items.first().formats.getFormat(),
        category = this.items.first().category?.name,
        enableFeedback = this.enableFeedback,
        metadata = this.items.first().toConsumableMetadata(),
    )
