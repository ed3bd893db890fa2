/*
 * Holds a major and a minor version number as two non-null integers.
 */
package com.galdemex.useragreement.repository.dtos

import androidx.annotation.Keep

@Keep
data class Version(
    val major: Int,
    val minor: Int
)
