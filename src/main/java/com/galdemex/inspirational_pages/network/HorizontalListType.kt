/*
 * Four horizontal list kinds, distinguished here only by name.
 */
package com.galdemex.inspirational_pages.network

enum class HorizontalListType {
    REGULAR_LIST,
    NUMBERED_TOP_LIST,
    CONTINUE_CONSUME_LIST,
    TALL_CARDS_LIST,
}
