/*
 * Turns a ConsumableDuration into display text, either as a deferred StringSource or as a string
 * resolved now from plural resources.
 */
package com.galdemex.base.util

import android.content.Context
import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.ui.R

fun ConsumableDuration.toStringSource(): StringSource = when {
    hours != 0 && minutes != 0 -> StringSource(
        R.string.hours_minutes_medium,
        arrayOf(hours.toString(), minutes.toString()),
    )
    hours != 0 -> StringSource(R.string.hours_medium, arrayOf(hours.toString()))
    else -> StringSource(R.string.minutes_medium, arrayOf(minutes.toString()))
}

fun ConsumableDuration.toDisplayString(context: Context): String {
    return when {
        // Each quantity is passed twice: once to pick the plural form and once as the format
        // argument. For example, 2 hours 5 minutes joins two plural strings with a space.
        hours != 0 && minutes != 0 -> context.resources.getQuantityString(
            R.plurals.hours,
            hours,
            hours,
        ) + " " + context.resources.getQuantityString(
            R.plurals.minutes,
            minutes,
            minutes,
        )
        // Zero hours falls to the minutes branch even when minutes is also zero, giving a
        // zero-minutes text.
        hours != 0 -> context.resources.getQuantityString(R.plurals.hours, hours, hours)
        else -> context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)
    }
}
