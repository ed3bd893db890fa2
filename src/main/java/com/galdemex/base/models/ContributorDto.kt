/*
 * Contributor record with id, name and deep link, marked @Keep so code shrinking leaves it intact.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class ContributorDto(
    val id: String,
    val name: String,
    val deepLink: String
)
