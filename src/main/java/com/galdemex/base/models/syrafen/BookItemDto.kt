/*
 * Carries one item's data as an immutable value: identifiers, deep links, titles, contributors,
 * formats, covers, ratings, series, duration, state and bookmark. Fields given defaults can be
 * left out at construction, and every other field must be passed, even when it is null.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep
import com.galdemex.base.models.ContributorDto
import com.galdemex.base.models.bookdetails.CategoryDto
import com.galdemex.base.models.dto.DurationDto

@Keep
data class BookItemDto(
    val resultType: String,
    val deepLink: String,
    val id: String,
    val bookId: Int?,
    val name: String?,
    val title: String?,
    val decoratedTitle: String?,
    val similarItemsDeepLink: String? = null,
    val similarItemsPageDeepLink: String? = null,
    val authors: List<ContributorDto>?,
    val narrators: List<ContributorDto>?,
    val hosts: List<ContributorDto>?,
    val author: ContributorDto?,
    val formats: List<FormatsDto>?,
    val cover: CoverDto?,
    val covers: List<CoverDto>?,
    val locale: String? = null,
    val averageRating: Float?,
    val numberOfRatings: Int?,
    val shareUrl: String?,
    val seriesInfo: SeriesInfoDto?,
    val numberOfEpisodes: Int?,
    val duration: DurationDto?,
    val state: String? = null,
    val stateUpdateTime: String? = null,
    val category: CategoryDto? = null,
    val kidsBook: Boolean = false,
    val latestBookmark: BookmarkDto? = null,
    val tallCardImageUrl: String? = null,
)
