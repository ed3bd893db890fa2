/*
 * Holds helpers for view visibility, enabling, theme and resource colours, text input and system
 * bars. Window helpers toggle system bar flags and set the status bar colour.
 * setTransparentSystemBars delegates its colour to setStatusBarColor, and both treat -1 as "leave
 * the colour unchanged". captureBitmap renders a laid-out view into a new bitmap.
 */
package com.galdemex.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.galdemex.base.ui.R
import com.google.android.material.color.MaterialColors

fun View.show() {
    visibility = View.VISIBLE
}

fun hideAll(vararg views: View) {
    for (view in views) {
        view.visibility = View.GONE
    }
}

fun showAll(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Uses the theme-aware getColor from API 23 (M) onward. Older devices use the deprecated call
 * without a theme, and both read resources via rootView.
 */
fun View.getColorCompat(id: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        rootView.resources.getColor(id, rootView.context.theme)
    } else {
        @Suppress("DEPRECATION")
        rootView.resources.getColor(id)
    }
}

private fun Context.resolveThemeColor(
    colorAttr: Int
): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed to the final value. data is a colour only
    // when the attribute resolves to a plain colour, which windowBackground need not do.
    theme.resolveAttribute(colorAttr, typedValue, true)
    return typedValue.data
}

fun Context.getAccentColor(): Int = resolveThemeColor(android.R.attr.colorAccent)

// A theme's textColorPrimary is mostly a colour state list, whose resolved data is no colour:
// its default colour is the one taken.
fun Context.getPrimaryTextColor(): Int = MaterialColors.getColor(this, android.R.attr.textColorPrimary, 0)

fun Context.getWindowBackgroundColor(): Int = resolveThemeColor(android.R.attr.windowBackground)

fun Context.getToolbarBackgroundColor(): Int = ContextCompat.getColor(this, R.color.toolbar_background)

fun View.disable() {
    this.isEnabled = false
}

fun View.enable() {
    this.isEnabled = true
}

fun View.setBackgroundColorRes(id: Int) {
    this.setBackgroundColor(this.getColorCompat(id))
}

fun EditText.setMaxLength32() {
    // Replaces any existing input filters with a single 32-character limit.
    filters = (arrayOf<InputFilter>(InputFilter.LengthFilter(32)))
}

fun View.animateBubble() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.bubble))
}

fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as the string "null".
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    this.addTextChangedListener(textWatcher)
    // The watcher is returned so the caller can later remove it with removeTextChangedListener.
    return textWatcher
}

fun Group.setClickListenerForIds(listener: (view: View) -> Unit) {
    referencedIds.forEach {
        // Each referenced id is looked up from rootView and used without a null check, so every id
        // must exist in that hierarchy.
        rootView.findViewById<View>(it).setOnClickListener(listener)
    }
}

fun Activity.setStatusBarColor(statusBarColor: Int?) {
    // A value of -1 leaves the colour as is, and null falls back to the toolbar background colour.
    // The flag changes are needed for statusBarColor to take effect.
    if (statusBarColor != -1) {
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor ?: getToolbarBackgroundColor()
    }
}

fun setAccessibilityDisabled(view: View) {
    ViewCompat.setAccessibilityDelegate(
        view,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Removing the click action and clickable flag stops accessibility services from
                // offering a click. The view's own click listener stays in place.
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                info.isClickable = false
            }
        }
    )
}

fun Activity.setTransparentSystemBars(transparentStatusBar: Boolean, statusBarColor: Int) {
    if (transparentStatusBar) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    } else {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    // statusBarColor is non-null here, so the toolbar fallback in setStatusBarColor never applies
    // through this path.
    if (statusBarColor != -1) {
        setStatusBarColor(statusBarColor)
    }
}

fun View.captureBitmap(): Bitmap? {
    // Returns null before layout or when either dimension is zero, since createBitmap rejects zero
    // sizes.
    return if (height > 0 && width > 0) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            draw(Canvas(this))
        }
    } else null
}
