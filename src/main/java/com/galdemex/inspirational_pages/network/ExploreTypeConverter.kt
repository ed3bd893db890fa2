/*
 * Builds a Gson `RuntimeTypeAdapterFactory` for `ContentBlocksDto` that reads each JSON block's
 * `displayType` field and deserializes the block as the subtype registered under that label. For
 * example, `"displayType": "cardGrid"` yields a `CardGridDto`. With this factory, a block whose
 * label is absent or unregistered makes Gson throw `JsonParseException` instead of being skipped.
 * The constants below are the accepted labels.
 */
package com.galdemex.inspirational_pages.network

import com.galdemex.base.models.pages.BannerDto
import com.galdemex.base.models.pages.CardGridDto
import com.galdemex.base.models.pages.ContentBlocksDto
import com.galdemex.base.models.pages.ContinueListenListContentBlockDto
import com.galdemex.base.models.pages.ImmersiveHighlightedItemDto
import com.galdemex.base.models.pages.ListContentBlockDto
import com.galdemex.base.models.pages.GaltaLinContentBlockDto
import com.galdemex.base.models.pages.OneHighlightedBookDto
import com.galdemex.base.models.pages.TallCardsListContentBlockDto
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory

// region content blocks
fun contentBlocksTypeAdapter(): RuntimeTypeAdapterFactory<ContentBlocksDto> =
    RuntimeTypeAdapterFactory.of(ContentBlocksDto::class.java, "displayType")
        .registerSubtype(ListContentBlockDto::class.java, CONTENT_BLOCK_TYPE_HORIZONTAL)
        .registerSubtype(
            GaltaLinContentBlockDto::class.java,
            CONTENT_BLOCK_TYPE_NUMBERED_TOP_LIST
        )
        .registerSubtype(
            ContinueListenListContentBlockDto::class.java, CONTENT_BLOCK_CONTINUE_LISTEN
        )
        .registerSubtype(
            TallCardsListContentBlockDto::class.java, CONTENT_BLOCK_TALL_CARDS
        )
        .registerSubtype(BannerDto::class.java, CONTENT_BLOCK_TYPE_BANNER_CAROUSEL)
        .registerSubtype(OneHighlightedBookDto::class.java, CONTENT_BLOCK_TYPE_HIGHLIGHTED)
        .registerSubtype(
            ImmersiveHighlightedItemDto::class.java,
            CONTENT_BLOCK_TYPE_IMMERSIVE_HIGHLIGHTED
        )
        .registerSubtype(CardGridDto::class.java, CONTENT_BLOCK_TYPE_GRID)

/**
 * Labels must stay distinct. `registerSubtype` throws `IllegalArgumentException` when a label or
 * subtype is registered twice.
 */
const val CONTENT_BLOCK_TYPE_HORIZONTAL = "horizontalList"
const val CONTENT_BLOCK_TYPE_NUMBERED_TOP_LIST = "galtaLin"
const val CONTENT_BLOCK_CONTINUE_LISTEN = "continueListeningList"
const val CONTENT_BLOCK_TALL_CARDS = "tallCardsList"
const val CONTENT_BLOCK_TYPE_BANNER_CAROUSEL = "bannerCarousel"
const val CONTENT_BLOCK_TYPE_HIGHLIGHTED = "highlightedItem"
const val CONTENT_BLOCK_TYPE_IMMERSIVE_HIGHLIGHTED = "immersiveHighlightedItem"
const val CONTENT_BLOCK_TYPE_GRID = "cardGrid"
// endregion
