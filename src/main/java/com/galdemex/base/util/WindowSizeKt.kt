/*
 * Reads the current window metrics to report the height or to classify the window; a null Activity
 * gives 0 or false.
 */
package com.galdemex.base.util

import android.app.Activity
import android.content.res.Configuration
import androidx.window.layout.WindowMetricsCalculator

fun Activity?.getWindowHeight(type: DimensionUnit): Float {
    return if (this == null) 0F
    else {
        val windowHeight = getWindowMetrics(this).bounds.height()
        if (type == DimensionUnit.PX) windowHeight.toFloat()
        else windowHeight / resources.displayMetrics.density
    }
}

fun Activity.isTallWindow(): Boolean {
    // True only above 850 dp.
    val height = getWindowMetrics(this).bounds.height() / resources.displayMetrics.density
    return height > 850F
}

fun Activity?.isTablet(): Boolean {
    if (this == null) return false

    val window = getWindowMetrics(this)
    // a landscape orientation measures the height, any other the width
    val dimen = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) window.bounds.height()
        else window.bounds.width()

    val ww = dimen / resources.displayMetrics.density
    // For example, a landscape window 800 px tall at density 2 measures 400 dp, so it is not a
    // tablet.
    return ww >= 600F
}

private fun getWindowMetrics(activity: Activity) = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
