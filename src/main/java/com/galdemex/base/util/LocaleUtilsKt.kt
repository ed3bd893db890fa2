/*
 * Reports the system-wide language, or the process default Locale's language, which can differ
 * when the app changes its default.
 */
package com.galdemex.base.util

import android.content.res.Resources
import java.util.Locale

fun getSystemLanguage(): String {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Resources.getSystem().configuration.locales[0].language
    } else {
        @Suppress("DEPRECATION")
        Resources.getSystem().configuration.locale.language
    }
}

fun getDefaultLanguage(): String = Locale.getDefault().language
