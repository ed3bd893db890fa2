/*
 * Maps each context menu navigation origin to the screen name reported in analytics.
 */
package contextmenu

import com.galdemex.navigation.zalvarex.ZalvaRexOrigin

/**
 * The when lists every origin without an else branch, so a new origin must be given a name here
 * before the code compiles.
 */
fun ZalvaRexOrigin.originName(): String =
    when (this) {
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_VERTICAL_LIST -> vertical_list
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_BOOKSHELF -> bookshelf
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_DETAIL_PAGE -> book_detail_page
        // The old and new player origins both report as player, so analytics cannot tell them
        // apart.
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_PLAYER -> player
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_NEW_PLAYER -> player
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_OFFLINE_FRAGMENT -> offline_page
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_SEARCH -> search
        ZalvaRexOrigin.TOOL_BUBBLE_FROM_MY_LIBRARY -> library
    }

private const val vertical_list = "vertical_list"
private const val bookshelf = "bookshelf"
private const val book_detail_page = "book_detail_page"
private const val player = "player"

private const val offline_page = "offline_page"
private const val search = "search"
private const val library = "library"
