/*
 * Converts a duration DTO to ConsumableDuration and treats null hours or minutes as zero.
 */
package com.galdemex.base.models

import com.galdemex.base.models.dto.DurationDto

fun DurationDto.toConsumableDuration() = ConsumableDuration(hours = hours ?: 0, minutes = minutes ?: 0)
