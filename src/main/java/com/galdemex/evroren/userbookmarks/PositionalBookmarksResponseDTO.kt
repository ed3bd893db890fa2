/*
 * Holds the positional bookmarks list; @Keep preserves its names under shrinking.
 */
package com.galdemex.evroren.userbookmarks

import androidx.annotation.Keep

@Keep
data class PositionalBookmarksResponseDTO(
    val bookmarks: List<PositionalBookmarkDTO>
)
