/*
 * Wraps one nullable library together with its own nullable page token.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
data class LibraryListResponseDto(
    val library: LibraryDto?,
    val pageToken: String?
)
