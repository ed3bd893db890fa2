/*
 * Maps each bookshelf entry point to a string origin code; codes need not be unique.
 */
package analytics3

enum class BookshelfOrigin(val origin: String) {
    ONE_CLICK("1"),
    BOOKSHELF_BTN("2"),
    TOOL_BUBBLE("3"),
    NEXT_BOOK_FLOW("4"),
    PLAYER_OPTIONS_MENU("5"),
    VERTICAL_LIST("5"), // same origin value as PLAYER_OPTIONS_MENU
    TRAILER("6"),
    OHB("8"),
}
