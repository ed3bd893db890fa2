/*
 * Two extension functions restyle a goal icon binding in place: one for the default look and one
 * for the completed look. Each resolves its drawables against the context's theme and sets the
 * same four views: background, calendar icon, day-label color and pink square visibility. Because
 * both touch every styled view, calling either one after the other fully switches the icon between
 * states without leftover styling.
 */
package com.galdemex.draretra.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import com.galdemex.draretra.R
import draretra.binding.GoalIconBinding

/**
 * Styles for displaying different goal card states, e.g. current goal or completed goal.
 */


fun GoalIconBinding.applyDefaultStyle(context: Context) {
    val theme = context.theme
    backgroundBox.setImageDrawable(
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.rounded_white_rectangle,
            theme
        )
    )
    calendarIcon.setImageDrawable(
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_solid_calendar_star,
            theme
        )
    )
    daysIconText.setTextColor(getColor(context, R.color.text_color))
    // The completed style hides this square, so the default style must make it visible again.
    pinkSquare.visibility = View.VISIBLE
}

fun GoalIconBinding.applyCompletedStyle(context: Context) {
    val theme = context.theme
    backgroundBox.setImageDrawable(
        ResourcesCompat.getDrawable(
            context.resources,
            com.galdemex.base.ui.R.drawable.rounded_corner_orange_100,
            theme
        )
    )
    calendarIcon.setImageDrawable(
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_transparent_calendar_star,
            theme
        )
    )
    daysIconText.setTextColor(
        getColor(
            context,
            com.galdemex.base.ui.R.color.white
        ))
    // Removed from layout rather than just made invisible, so it takes no space in the completed
    // look.
    pinkSquare.visibility = View.GONE
}
