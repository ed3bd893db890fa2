/*
 * Carries a goal target with an optional day count and an optional start time.
 */
package com.galdemex.draretra.repository.dtos

import androidx.annotation.Keep

@Keep
data class NetworkGoal(val toConsume: Int, val numberOfDays: Int?, val startTime: Long? = null)
