/*
 * Holds an optional excludeEvents string; @Keep stops code shrinking from removing or renaming it.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class MixPanel(
    val excludeEvents: String?
)
