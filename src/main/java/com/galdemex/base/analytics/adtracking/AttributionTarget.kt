/*
 * Stored attribution value plus a flag for whether it was already submitted.
 */
package com.galdemex.base.analytics.adtracking

data class AttributionTarget(
    val value: String,
    val isSent: Boolean,
)
