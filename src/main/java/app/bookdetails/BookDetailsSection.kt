package app.bookdetails

/**
 * The different sections and elements of text that book details can show
 */
enum class BookDetailsSection {
    HEADER,
    PART_OF_SERIES,
    PART_OF_PODCAST,
    ACTION_BUTTONS,
    PROMO_BANNER,
    INFO_SLIDER,
    DESCRIPTION,
    PLAY_SAMPLE,
    TOP_REVIEWS,
    TAGS,
    /**
     * The SIMILAR_BOOKS_* entries match the content block types handled by toSectionType.
     */
    SIMILAR_BOOKS_BANNER,
    SIMILAR_BOOKS_CARD_GRID,
    SIMILAR_BOOKS_HORIZONTAL_LIST,
    SIMILAR_BOOKS_ONE_HIGHLIGHTED_BOOK,
    SIMILAR_BOOKS_SIGNUP_BANNER,
    EMPTY_STATE,
    ERROR_STATE,
    LOADING_MORE_DATA_STATE,
}
