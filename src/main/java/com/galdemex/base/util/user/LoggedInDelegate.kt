package com.galdemex.base.util.user

import android.content.Context
import kotlin.reflect.KProperty
import app.preferences2.getDefaultPreferences

/**
 * Read-only delegate that reports whether the user is logged in.
 */
internal class LoggedInDelegate(private val context: Context) {

    /**
     * Reads preferences on every access. Preview mode counts as not logged in.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return context.getDefaultPreferences().isLoggedIn()
    }
}
