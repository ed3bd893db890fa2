/*
 * Holds only a nullable publisher name, nested inside FormatsDto.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class PublisherDto(
    val name: String?,
)
