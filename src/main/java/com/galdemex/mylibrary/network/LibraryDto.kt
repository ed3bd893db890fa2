/*
 * Network model of one library: ids, name, creation time, book items, and filter and sort options.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.syrafen.FilterOptionDto
import com.galdemex.base.models.syrafen.SortOptionDto

/**
 * Every field is nullable; createdAt stays a raw string here.
 */
@Keep
class LibraryDto(
    val id: String?,
    val customerId: String?,
    val name: String?,
    val createdAt: String?,
    val items: List<BookItemDto>?,
    val filterOptions: List<FilterOptionDto>?,
    val sortOptions: List<SortOptionDto>?,
)
