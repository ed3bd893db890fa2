/*
 * Converts a CategoryDto, returning null when the DTO has no name.
 */
package com.galdemex.base.models.viewentities

import com.galdemex.base.models.bookdetails.CategoryDto

fun CategoryDto.toCategoryEntity(): CategoryEntity? {
    return name?.let { CategoryEntity(it, deepLink) }
}
