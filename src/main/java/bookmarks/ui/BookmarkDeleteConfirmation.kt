/*
 * Data class carrying one StringSource message and extending OnceGuard.
 */
package bookmarks.ui

import com.galdemex.base.util.OnceGuard
import com.galdemex.base.util.StringSource

data class BookmarkDeleteConfirmation(
    val msg: StringSource
): OnceGuard()
