/*
 * Wraps a list of Locales; toLanguages maps each to a Language.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep

@Keep
data class StoreLanguages(
    val locales: List<Locales>
)
