/*
 * Sends one analytics event each time a context menu action is logged, tagging it with the book,
 * its georestriction flag, the action, a caller-given type and the screen it came from. The action
 * and origin are turned into fixed strings before dispatch, so the event map carries only plain
 * values.
 */
package contextmenu

import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin

class BookContextMenuTracker(
    private val analyticsService: AnalyticsService
) {

    fun logOpened(
        bookId: Int,
        isGeorestricted: Int,
        openedFrom: ZalvaRexOrigin,
        action: BookContextMenuAction,
        type: String
    ) {
        // The event name and keys are fixed, and Screen comes from the origin mapper, so both
        // player origins report the same value.
        analyticsService.dispatchEvent(
            "book_context_menu",
            mapOf(
                "bookId" to bookId,
                "is_georestricted" to isGeorestricted,
                "action" to actionName(action),
                "type" to type,
                "Screen" to openedFrom.originName()
            ),
            AnalyticsService.defaultProviders()
        )
    }

    /**
     * This when is exhaustive with no else branch, so a new enum entry fails compilation until it
     * gets a name here. Several names differ from their entries; for example, DOWNLOAD becomes
     * save_to_offline.
     */
    private fun actionName(action: BookContextMenuAction): String =
        when (action) {
            BookContextMenuAction.MARK_AS_FINISHED -> "mark_as_finished"
            BookContextMenuAction.MARK_AS_NOT_FINISHED -> "mark_as_not_finished"
            BookContextMenuAction.ADD_TO_BOOKSHELF -> "save_to_bookshelf"
            BookContextMenuAction.REMOVE_FROM_BOOKSHELF -> "remove_from_bookshelf"
            BookContextMenuAction.DOWNLOAD -> "save_to_offline"
            BookContextMenuAction.REMOVE_DOWNLOAD -> "remove_offline"
            BookContextMenuAction.CANCEL_DOWNLOAD -> "cancel_offline_downloading"
            BookContextMenuAction.GO_TO_AUTHOR -> "go_to_author"
            BookContextMenuAction.GO_TO_NARRATOR -> "go_to_narrator"
            BookContextMenuAction.GO_TO_TRANSLATOR -> "go_to_translator"
            BookContextMenuAction.GO_TO_HOST -> "go_to_host"
            BookContextMenuAction.GO_TO_SERIES -> "go_to_series"
            BookContextMenuAction.GO_TO_PODCAST -> "go_to_podcast_show"
            BookContextMenuAction.SHARE -> "share"
            BookContextMenuAction.SHARE_FREE_TRIAL -> "share_free_trial"
            BookContextMenuAction.SIMILAR_ITEMS -> "go_to_similar_books"
        }
}
