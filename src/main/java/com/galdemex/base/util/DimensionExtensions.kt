/*
 * Converts dp to pixels with the system display density, truncating any fraction.
 */
package com.galdemex.base.util

import android.content.res.Resources

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
