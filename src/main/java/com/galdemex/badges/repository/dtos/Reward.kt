/*
 * Describes a reward as a nullable currency paired with a nullable integer amount.
 */
package com.galdemex.badges.repository.dtos

import androidx.annotation.Keep

@Keep
data class Reward(
    val currency: Currency?,
    val amount: Int?
)
