package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

/**
 * @param id An optional identifier of the list.
 * @param title The main title of the list.
 * @param subtitle An optional secondary label for the list.
 * @param totalCount The total number of items available in the list, not just the ones currently loaded.
 * @param listMetadata Extra metadata about the list.
 * @param decoratedTitle An optional decorated variant of the title.
 * @param nextPageToken A token for loading the next page; null when there is none.
 * @param items The book items of the current list page.
 * @param deepLink An optional deep link associated with the whole list.
 * @param filterOptions Optional filter options for the list.
 * @param sortOptions Optional sort options for the list.
 */
@Keep
data class VerticalListDto(
    val id: String?,
    val title: String,
    val subtitle: String?,
    val decoratedTitle: String?,
    val listMetadata: VerticalListMetadataDto,
    val totalCount: Int,
    val nextPageToken: String?,
    val deepLink: String?,
    val items: List<BookItemDto>,
    val filterOptions: List<FilterOptionDto>?,
    val sortOptions: List<SortOptionDto>?
)
