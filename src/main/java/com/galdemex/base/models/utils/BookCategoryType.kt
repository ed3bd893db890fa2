/*
 * Maps book categories to numeric IDs; only KIDS, with ID 1, is defined.
 */
package com.galdemex.base.models.utils

enum class BookCategoryType(val categoryID: Int) {
    KIDS(1),
}
