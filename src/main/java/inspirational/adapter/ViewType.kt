package inspirational.adapter

/**
 * This enum contains the view types of the content blocks.
 */
enum class ViewType {
    /**
     * The order fixes the view type ints, which are taken from ordinal.
     */
    TYPE_HORIZONTAL_SLIDER,
    TYPE_BANNER,
    TYPE_SIGNUP_BANNER,
    TYPE_PROMOTIONAL_CARD,
    TYPE_ONE_HIGHLIGHTED_BOOK,
    TYPE_IMMERSIVE_HIGHLIGHTED_ITEM,
    TYPE_CARD_GRID,
    TYPE_INSPIRATIONAL_PAGE_METADATA,
    NOTHING,
}
