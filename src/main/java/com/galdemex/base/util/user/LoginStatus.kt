/*
 * A user is logged in when preview mode is off (or excluded is false) and the "st" token exists
 * without "guest" in it, for example "guest-1" gives false.
 */
package com.galdemex.base.util.user

import android.content.SharedPreferences
import timber.log.Timber

fun SharedPreferences.isLoggedIn(excludePreviewMode: Boolean = true): Boolean {
    if (excludePreviewMode && getBoolean("PREVIEW", false)) {
        Timber.d("User is in preview mode and hence not logged in.")
        return false
    }

    return this.getString("st", null)?.let {
        it.contains("guest").not().also { Timber.d("LoggedIn=%s", it) }
    } ?: run {
        false.also { Timber.d("LoggedIn=%s", it) }
    }
}
