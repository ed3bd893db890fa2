/*
 * Holds one page's nullable id and optional title, kept through code shrinking.
 */
package com.galdemex.renrivel.repository.dtos

import androidx.annotation.Keep

@Keep
data class PageDto(
    val id: String?,
    val title: String? = ""
)
