package com.galdemex.base.util

import android.content.Context

object DeviceUtils {

    /**
     * The same 600dp threshold as Activity.isTablet, taken from the configuration so any context
     * will do.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
