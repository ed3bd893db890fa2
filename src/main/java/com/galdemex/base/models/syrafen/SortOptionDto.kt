/*
 * Sort option as received, with every field nullable and checked not mutable.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class SortOptionDto(
    val translationKey: String?,
    val queryValue: String?,
    val checked: Boolean?,
    val queryParameter: String?
)
