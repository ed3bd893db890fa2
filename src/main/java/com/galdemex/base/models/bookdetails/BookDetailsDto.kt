/*
 * Holds the parsed details of one book, podcast or podcast episode, with type telling which, and
 * nests cover, category, contributor, series, duration, format, tag and content-block DTOs; every
 * field is nullable, so readers must expect any of them to be absent.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep
import com.galdemex.base.models.ContributorDto
import com.galdemex.base.models.RatingsDto
import com.galdemex.base.models.dto.DurationDto
import com.galdemex.base.models.pages.ContentBlocksDto
import com.galdemex.base.models.syrafen.CoverDto
import com.galdemex.base.models.syrafen.SeriesInfoDto

@Keep
data class BookDetailsDto(
    val consumableId: String?,
    val bookId: Int?,
    val type : DetailsType?,
    val title : String?,
    val originalTitle : String?,
    val language : String?,
    val releaseDate : String?,
    val description : String?,
    val shareUrl : String?,
    val cover : CoverDto?,
    val category : CategoryDto?,
    val authors : List<ContributorDto>?,
    val narrators : List<ContributorDto>?,
    val translators : List<ContributorDto>?,
    val hosts : List<ContributorDto>?,
    val seriesInfo : SeriesInfoDto?,
    val duration : DurationDto?,
    val formats : List<FormatsDto>?,
    val tags : List<TagDto>?,
    val footerContentBlocks : List<FooterContentBlockDto>?,
    val isAbridged : Boolean?,
    val isLockedContent : Boolean?,
    val similarBooksContentBlock : ContentBlocksDto?,
    val audiobookSampleUrl : String?,
    val ratings : RatingsDto?,
    val trailerData: TrailerDataDto?,
    val kidsBook: Boolean?,
    val similarItemsPageDeepLink: String? = null,
)
