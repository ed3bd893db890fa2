/*
 * Wraps a list of PageDto entries under validCards, kept through code shrinking.
 */
package com.galdemex.renrivel.repository.dtos

import androidx.annotation.Keep

@Keep
data class PagesDto(
    val validCards: List<PageDto>
)
