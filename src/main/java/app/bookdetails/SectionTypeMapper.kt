/*
 * Maps a similar-books ContentBlock to the BookDetailsSection used to render it, based on its
 * concrete subtype.
 */
package app.bookdetails

import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.OneHighlightedBook
import com.galdemex.inspirational_pages.SignupBannerBlock

/**
 * Checks the five known subtypes. Any other ContentBlock throws RuntimeException, so a new block
 * type must be mapped here before book details receives it.
 */
fun ContentBlock.toSectionType(): BookDetailsSection {
    return when (this) {
        is BannerContentBlockEntity -> BookDetailsSection.SIMILAR_BOOKS_BANNER
        is CardGridContentBlock -> BookDetailsSection.SIMILAR_BOOKS_CARD_GRID
        is HorizontalContentBlock -> BookDetailsSection.SIMILAR_BOOKS_HORIZONTAL_LIST
        is OneHighlightedBook -> BookDetailsSection.SIMILAR_BOOKS_ONE_HIGHLIGHTED_BOOK
        is SignupBannerBlock -> BookDetailsSection.SIMILAR_BOOKS_SIGNUP_BANNER
        else -> throw RuntimeException("Book details received a similar books block that is not recognised")
    }
}
