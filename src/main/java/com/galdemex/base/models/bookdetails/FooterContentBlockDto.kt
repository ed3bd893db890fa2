/*
 * Carries one footer block's text and link fields, each nullable, so callers must check for
 * absence.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class FooterContentBlockDto(
    val id: String?,
    val displayType: String?,
    val title: String?,
    val subtitle: String?,
    val itemsUrl: String?,
    val deeplink: String?,
)
