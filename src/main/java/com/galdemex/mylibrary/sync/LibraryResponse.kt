/*
 * Holds a resource version and a map of actions keyed by string; either may be null.
 */
package com.galdemex.mylibrary.sync

import androidx.annotation.Keep

@Keep
data class LibraryResponse(
    val resourceVersion: String?,
    val items: Map<String, ConsumableAction>?,
)
