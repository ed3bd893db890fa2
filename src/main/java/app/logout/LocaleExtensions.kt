/*
 * Adds a locale check that reports right-to-left layout direction.
 */
package app.logout

import android.view.View
import androidx.core.text.TextUtilsCompat
import java.util.Locale

fun Locale.isRtl(): Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(this) == View.LAYOUT_DIRECTION_RTL
