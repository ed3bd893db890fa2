/*
 * Pairs a store language with a default-checked flag and maps it onto the shared Language model.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep
import com.galdemex.base.models.Language

@Keep
data class Locales(
    val checkedByDefault: Boolean,
    val language: StoreLanguage
)

/**
 * Passes 0 as the first Language argument, then iso, localized name and name.
 */
fun Locales.toLanguage(): Language =
    Language(
        0,
        language.iso,
        language.localization.languageName,
        language.name,
        checkedByDefault
    )
