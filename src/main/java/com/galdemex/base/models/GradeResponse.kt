/*
 * Holds a grade, a result string and optional updated totals.
 */
package com.galdemex.base.models

data class GradeResponse(
    val grade: Int,
    val newGradeTotals: GradeResponseMetadata?,
    val result: String
)
