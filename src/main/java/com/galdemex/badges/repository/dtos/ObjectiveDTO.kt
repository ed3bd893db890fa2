/*
 * Describes a mission objective; every field, including amount and completed, is nullable.
 */
package com.galdemex.badges.repository.dtos

import androidx.annotation.Keep

@Keep
data class ObjectiveDTO(
    val behaviorId: String?,
    val title: String?,
    val amount: Int?,
    val completed: Int?,
    val cta: String?
)
