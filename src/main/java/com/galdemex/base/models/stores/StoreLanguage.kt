/*
 * Holds iso and name strings together with a Localization.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep

@Keep
data class StoreLanguage(
    val iso: String,
    val name: String,
    val localization: Localization,
)
