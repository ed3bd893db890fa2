/*
 * Holds nullable trailer links, tag strings and a colour kept as unparsed text.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class TrailerDataDto(
    val trailerUrl: String?,
    val typographyLogoUrl: String?,
    val tags: List<String>?,
    val gradientColour: String?,
)
