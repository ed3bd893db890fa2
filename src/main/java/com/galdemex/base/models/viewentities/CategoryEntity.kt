/*
 * A category name with an optional deep link.
 */
package com.galdemex.base.models.viewentities

data class CategoryEntity(
        val name: String,
        val deepLink: String?
)
