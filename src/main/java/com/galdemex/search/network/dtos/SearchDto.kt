/*
 * Search result model holding the query, filter, nullable next-page token, total count and items;
 * @Keep protects it from shrinking.
 */
package com.galdemex.search.network.dtos

import androidx.annotation.Keep

import com.galdemex.base.models.syrafen.BookItemDto

import java.util.ArrayList

@Keep
data class SearchDto(
    val query: String,
    val filter: String,
    val nextPageToken: String?,
    val totalCount: Int,
    val items: ArrayList<BookItemDto>
)
