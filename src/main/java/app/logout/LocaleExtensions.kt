package app.logout

import android.view.View
import androidx.core.text.g_2
import java.util.Locale

/**
 * True only for right-to-left layout; every other direction gives false.
 */
fun Locale.isRtl(): Boolean = g_2.a(this) == View.LAYOUT_DIRECTION_RTL
