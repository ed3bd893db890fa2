/*
 * Carries updates keyed by string with a resource version; unlike the response, neither field is
 * nullable.
 */
package com.galdemex.mylibrary.sync

import androidx.annotation.Keep

@Keep
data class LibraryUpdateRequest(
    val resourceVersion: String,
    val items: Map<String, LibraryUpdate>,
)
