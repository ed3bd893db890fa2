/*
 * A count and sum, used as GradeResponse's updated grade totals.
 */
package com.galdemex.base.models

data class GradeResponseMetadata(val count: Int, val sum: Int)
