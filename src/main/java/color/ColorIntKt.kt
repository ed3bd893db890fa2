/*
 * Converts a packed ARGB Int into a Compose Color or into a newly filled three-element HSL array.
 */
package color

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils

typealias ColorShort = Int

fun ColorShort.toColorLong(): Color {
    return Color(this)
}

fun ColorShort.toHsl(): HslArray {
    val hslArray = floatArrayOf(0f,0f,0f)
    ColorUtils.colorToHSL(this, hslArray)
    return hslArray
}
