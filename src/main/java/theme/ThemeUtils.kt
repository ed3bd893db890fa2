/*
 * Reports whether the current configuration's night-mode bits say night.
 */
package theme

import android.content.Context
import android.content.res.Configuration

fun Context.isSystemInDarkTheme(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
