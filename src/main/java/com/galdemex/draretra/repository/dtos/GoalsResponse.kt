/*
 * Pairs a goal list with a status string, and both default to empty.
 */
package com.galdemex.draretra.repository.dtos

import androidx.annotation.Keep

@Keep
data class GoalsResponse(
    val goals: List<Goal> = emptyList(),
    val status: String = ""
)
