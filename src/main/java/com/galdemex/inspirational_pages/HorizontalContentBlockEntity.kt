/*
 * Holds one horizontal row of books for a page, with its list URL, titles, identifier, deeplink
 * and row type; typeLabel maps that type to a fixed string.
 */
package com.galdemex.inspirational_pages

import com.galdemex.inspirational_pages.network.HorizontalListType

data class HorizontalContentBlock(
    var listUrl: String?,
    val title: String?,
    val listIdentifier: String,
    val subtitle: String?,
    var bookList: List<HorizontalBookItem>?,
    val deeplink: String,
    val pageSlug: String?,
    val type: HorizontalListType = HorizontalListType.REGULAR_LIST,
) : ContentBlock(pageSlug) {
    /**
     * There is no else branch, so a new HorizontalListType value won't compile until it is given a
     * label here.
     */
    val typeLabel: String
        get() =
            when (type) {
                HorizontalListType.REGULAR_LIST -> "horizontal_list"
                HorizontalListType.CONTINUE_CONSUME_LIST -> "continue_listening_list"
                HorizontalListType.NUMBERED_TOP_LIST -> "numbered_top_list"
                HorizontalListType.TALL_CARDS_LIST -> "tall_card"
            }
}
