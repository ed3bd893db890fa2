/*
 * Holds an integer mode and a nullable excludedCategory string, marked @Keep so shrinking leaves
 * it intact.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class RalbeNia(
    val mode: Int,
    val excludedCategory: String?,
)
