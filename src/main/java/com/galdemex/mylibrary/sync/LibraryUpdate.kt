/*
 * One update: an action, an optional state and the milliseconds elapsed since its event.
 */
package com.galdemex.mylibrary.sync

import androidx.annotation.Keep

@Keep
data class LibraryUpdate(
    val millisecondsSinceEvent: Long,
    val action: String,
    val state: String?,
)
