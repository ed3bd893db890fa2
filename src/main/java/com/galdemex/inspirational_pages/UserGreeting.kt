/*
 * Picks the greeting's background colour and text from the time of day. getGreetingText puts in
 * the user's name only when the caller asks for it and a name is present; otherwise it falls back
 * to the plain greeting.
 */
package com.galdemex.inspirational_pages

import android.content.Context
import com.galdemex.base.util.TimeOfDay

data class UserGreeting(
    val name: String?,
    val greetingType: TimeOfDay,
) {
    /**
     * Each TimeOfDay value maps to its own colour resource, with no else branch.
     */
    val backgroundColorRes: Int
        get() =
            when (greetingType) {
                TimeOfDay.MORNING -> R.color.greetings_background_morning
                TimeOfDay.AFTERNOON -> R.color.greetings_background_afternoon
                TimeOfDay.EVENING -> R.color.greetings_background_evening
            }

    fun getGreetingText(
        context: Context,
        includeName: Boolean,
    ): String {
        // A null or empty name skips to the nameless greeting even when includeName is true.
        if (includeName && !name.isNullOrEmpty()) {
            return when (greetingType) {
                TimeOfDay.MORNING ->
                    context.getString(com.galdemex.base.ui.R.string.greeting_user_morning_with_name, name)
                TimeOfDay.AFTERNOON ->
                    context.getString(com.galdemex.base.ui.R.string.greeting_user_afternoon_with_name, name)
                TimeOfDay.EVENING ->
                    context.getString(com.galdemex.base.ui.R.string.greeting_user_evening_with_name, name)
            }
        }
        // Reached whenever no name is used.
        return when (greetingType) {
            TimeOfDay.MORNING -> context.getString(com.galdemex.base.ui.R.string.greeting_user_morning)
            TimeOfDay.AFTERNOON -> context.getString(com.galdemex.base.ui.R.string.greeting_user_afternoon)
            TimeOfDay.EVENING -> context.getString(com.galdemex.base.ui.R.string.greeting_user_evening)
        }
    }
}
