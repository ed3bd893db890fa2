/*
 * Lists each action a book's context menu can offer, which BookContextMenuTracker turns into an
 * analytics action name.
 */
package contextmenu

enum class BookContextMenuAction {
    MARK_AS_FINISHED,
    MARK_AS_NOT_FINISHED,
    ADD_TO_BOOKSHELF,
    REMOVE_FROM_BOOKSHELF,
    DOWNLOAD,
    REMOVE_DOWNLOAD,
    CANCEL_DOWNLOAD,
    GO_TO_AUTHOR,
    GO_TO_NARRATOR,
    GO_TO_TRANSLATOR,
    GO_TO_HOST,
    GO_TO_SERIES,
    GO_TO_PODCAST,
    SHARE,
    SHARE_FREE_TRIAL,
    SIMILAR_ITEMS
}
