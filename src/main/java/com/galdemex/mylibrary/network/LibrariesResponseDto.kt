/*
 * One page of library list entries with a page token; both nullable.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
data class LibrariesResponseDto(val items: List<LibraryListResponseDto>?, val pageToken: String?)
