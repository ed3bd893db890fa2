package com.galdemex.base.util

import android.graphics.Color
import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * The status bar colour that the fragment's theme sets (android:statusBarColor); black while the
 * fragment has no context.
 */
fun Fragment.getDefaultStatusBarColor(): Int {
    val context = context ?: return Color.BLACK
    val typedValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)
    return typedValue.data
}
