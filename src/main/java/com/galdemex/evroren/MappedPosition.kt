/*
 * Holds a book type and a position; endPeriod defaults to true.
 */
package com.galdemex.evroren

data class MappedPosition(
    val bookType: Int,
    val position: Long,
    val endPeriod: Boolean = true
) {
}
