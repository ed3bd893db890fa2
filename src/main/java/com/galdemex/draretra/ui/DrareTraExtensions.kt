/*
 * Extension helpers: deep-link navigation to the profile destination, theme-aware color lookup,
 * toolbar tint, inset and click setup, and turning typed text into a number from 0 to 1000.
 */
package com.galdemex.draretra.ui

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.galdemex.base.ui.R
import dev.chrisbanes.insetter.applyInsetter

fun Fragment.navigateToProfile(view: View) {
    val navController = findNavController()
    // The link comes from a string resource and goes through the graph's deep-link matching, not a
    // destination id.
    val uri = Uri.parse(resources.getString(R.string.deeplink_profile))
    navController.navigate(uri)
}

fun Context.getColorCompat(id: Int): Int {
    return ResourcesCompat.getColor(resources, id, theme)
}

fun Toolbar.setToolbarClickListener(
    context: Context,
    clickListener: (View) -> Unit = { findNavController().navigateUp() },
) {
    navigationIcon?.setTint(context.getColorCompat(R.color.pink_50))
    applyInsetter {
        // Status and navigation bar insets are applied as top padding only.
        type(statusBars = true, navigationBars = true) {
            padding(top = true)
        }
    }
    setOnClickListener {
        clickListener.invoke(it)
    }
}

/**
 * Returns 0 for blank or non-digit input; values of 1000 or more, or too large to parse, give 1000.
 */
fun String.parseCappedNumber(): Int {
    return try {
        when {
            isNullOrBlank() -> 0
            TextUtils.isDigitsOnly(this) ->
                when {
                    // Examples: "42" gives 42, "5000" gives 1000, and "99999999999" overflows Int,
                    // so parseInt throws and the catch returns 1000.
                    Integer.parseInt(this) < 1000 -> Integer.parseInt(this)
                    else -> 1_000
                }
            else -> 0
        }
    } catch (e: NumberFormatException) {
        1_000
    }
}
