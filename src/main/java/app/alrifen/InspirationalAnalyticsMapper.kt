/*
 * Builds ExploreAnalytics records for inspirational-page content blocks from each block and its
 * list position, with one function per block type. Every function writes a fixed contentBlockType
 * label except the horizontal block, whose label comes from the item. All but the sign-up banner
 * set the inspirational_page context and a page slug. The slug comes either from the block itself,
 * where a null value throws, or from an argument the caller passes for highlighted books.
 */
package app.alrifen

import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.OneHighlightedBook

/**
 * Writes the position to both blockPos and contentBlockPosition; requireNotNull throws
 * IllegalArgumentException when the banner has no pageSlug.
 */
internal fun toBannerAnalytics(item: BannerContentBlockEntity, position: Int): ExploreAnalytics {
    return ExploreAnalytics(
        blockPos = position,
        contentBlockPosition = position,
        contentBlockType = "banner",
        pageSlug = requireNotNull(item.pageSlug),
        context = "inspirational_page"
    )
}

/**
 * Only blockPos is filled here, so contentBlockPosition keeps whatever default ExploreAnalytics
 * gives it; a null pageSlug throws.
 */
internal fun toCardGridAnalytics(position: Int, item: CardGridContentBlock): ExploreAnalytics {
    return ExploreAnalytics(
        blockPos = position,
        contentBlockType = "card_grid",
        pageSlug = requireNotNull(item.pageSlug),
        context = "inspirational_page"
    )
}

/**
 * The slug comes from the caller rather than the item, and blockId becomes the referrer so the
 * event can be traced to its block.
 */
internal fun toOneHighlightAnalytics(
    item: OneHighlightedBook,
    pageSlug: String,
    position: Int
): ExploreAnalytics {
    return ExploreAnalytics(
        referrer = item.blockId,
        blockPos = position,
        bookId = item.bookId,
        contentBlockPosition = position,
        contentBlockType = "one_highlighted_book",
        pageSlug = pageSlug,
        context = "inspirational_page",
        consumableId = item.consumableId
    )
}

/**
 * Fills contentBlockPosition but not blockPos, and takes the type label from typeLabel instead of
 * a constant.
 */
internal fun toItemAnalytics(item: HorizontalContentBlock, position: Int): ExploreAnalytics {
    return ExploreAnalytics(
        referrer = item.listIdentifier,
        contentBlockPosition = position,
        contentBlockType = item.typeLabel,
        pageSlug = requireNotNull(item.pageSlug),
        context = "inspirational_page"
    )
}

/**
 * Maps fields the same way as the one-highlighted-book version, differing only in its type label.
 */
internal fun toImmersiveHighlightAnalytics(
    item: ImmersiveHighlightedItem,
    pageSlug: String,
    position: Int
): ExploreAnalytics {
    return ExploreAnalytics(
        referrer = item.blockId,
        blockPos = position,
        bookId = item.bookId,
        contentBlockPosition = position,
        contentBlockType = "immersive_highlighted_book",
        pageSlug = pageSlug,
        context = "inspirational_page",
        consumableId = item.consumableId
    )
}

/**
 * Needs no block, so it sets no page slug or context and uses a fixed referrer and type label.
 */
internal fun toSignUpBannerAnalytics(position: Int) =
    ExploreAnalytics(
        referrer = "signUpBanner",
        blockPos = position,
        contentBlockPosition = position,
        contentBlockType = "signUpBanner"
    )
