/*
 * Mirrors Filter's fields, but every field may be null and checked is read-only.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class FilterOptionDto(
    val type: String?,
    val queryValue: String?,
    val checked: Boolean?,
    val queryParameter: String?,
    val translationKey: String?
)
