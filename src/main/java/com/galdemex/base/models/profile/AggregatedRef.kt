/*
 * Holds a link relation name and target, both defaulting to empty.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class AggregatedRef(
    val rel: String = "",
    val href: String = "",
)
