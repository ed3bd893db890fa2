/*
 * Wraps a list of goals, which defaults to empty when none is given.
 */
package com.galdemex.draretra.repository.dtos

import androidx.annotation.Keep

@Keep data class Goals(
    val goals: List<Goal> = emptyList()
)
