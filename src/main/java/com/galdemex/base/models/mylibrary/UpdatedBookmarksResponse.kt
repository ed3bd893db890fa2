/*
 * Wraps the bookmarks list of Position values; @Keep shields it from shrinking.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class UpdatedBookmarksResponse(val bookmarks: List<Position>)
