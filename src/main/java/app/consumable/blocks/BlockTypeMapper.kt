/*
 * Maps the similar-books sections of BookDetailsSection to the inspirational page's ViewType, and
 * rejects every other section.
 */
package app.consumable.blocks

import app.bookdetails.BookDetailsSection
import inspirational.adapter.ViewType

object BlockTypeMapper {

    fun toPageType(blockType: BookDetailsSection): ViewType {
        return convertBlockType(blockType)
    }

    private fun convertBlockType(blockType: BookDetailsSection): ViewType = when (blockType) {
        // Both SIMILAR_BOOKS_BANNER and SIMILAR_BOOKS_SIGNUP_BANNER end up as TYPE_SIGNUP_BANNER.
        BookDetailsSection.SIMILAR_BOOKS_BANNER -> ViewType.TYPE_SIGNUP_BANNER
        BookDetailsSection.SIMILAR_BOOKS_CARD_GRID -> ViewType.TYPE_CARD_GRID
        BookDetailsSection.SIMILAR_BOOKS_HORIZONTAL_LIST -> ViewType.TYPE_HORIZONTAL_SLIDER
        BookDetailsSection.SIMILAR_BOOKS_ONE_HIGHLIGHTED_BOOK -> ViewType.TYPE_ONE_HIGHLIGHTED_BOOK
        BookDetailsSection.SIMILAR_BOOKS_SIGNUP_BANNER -> ViewType.TYPE_SIGNUP_BANNER
        else -> {
            // Any section outside the five similar-books entries fails with a RuntimeException
            // instead of a default type.
            throw RuntimeException("Tried to convert a non inspirational page block into an inspirational page block")
        }
    }
}
