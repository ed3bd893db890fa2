/*
 * Holds just a language's display name, which Locales.toLanguage reads.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep

@Keep
data class Localization(
    val languageName: String
)
