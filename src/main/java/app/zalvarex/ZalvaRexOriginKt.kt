/*
 * Maps each ZalvaRexOrigin to an analytics EntryPoint. The vertical-list and search origins both
 * report list, and any origin not listed falls back to player_download_button, the same as the
 * player origin.
 */
package app.zalvarex

import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import tracking.source.EntryPoint

fun ZalvaRexOrigin.toAnalyticsOrigin() = when (this) {
    ZalvaRexOrigin.TOOL_BUBBLE_FROM_VERTICAL_LIST -> EntryPoint.list
    ZalvaRexOrigin.TOOL_BUBBLE_FROM_SEARCH -> EntryPoint.list
    ZalvaRexOrigin.TOOL_BUBBLE_FROM_BOOKSHELF -> EntryPoint.bookshelf
    ZalvaRexOrigin.TOOL_BUBBLE_FROM_DETAIL_PAGE -> EntryPoint.detail_page
    ZalvaRexOrigin.TOOL_BUBBLE_FROM_PLAYER -> EntryPoint.player_download_button
    ZalvaRexOrigin.TOOL_BUBBLE_FROM_MY_LIBRARY -> EntryPoint.library
    else -> EntryPoint.player_download_button
}
