/*
 * Pairs the header state with the bookshelf message for the page.
 */
package com.galdemex.inspirational_pages

import app.messages.BookshelfMessage
import app.messages.HeaderItem

data class InspirationalPageViewState(
    val headerViewState: HeaderItem,
    val bookshelfState: BookshelfMessage
)
