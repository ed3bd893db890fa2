/*
 * Integer codes for a book's availability, where 0 means no restriction.
 */
package com.galdemex.base.models.utils

object BookRestrictionStatus {
    const val NO_RESTRICTIONS = 0
    const val TAKEN_DOWN = 1
    const val GEO_RESTRICTION = 2
    const val UNAUTHORIZED = 3
}
