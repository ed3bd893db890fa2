package color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

/**
 * An array consisting of:
 * 0: Hue, 1: Saturation, 2: Lightness
 * Hue is in the range [0..360[, Saturation and Lightness are scaled to the range [0..1]
 */
typealias HslArray = FloatArray

/**
 * colorToHSL writes into the array in place, so it needs all three slots.
 */
fun Color.toHsl(): HslArray {
    val hslArray: HslArray = floatArrayOf(0f,0f,0f)
    ColorUtils.colorToHSL(this.toArgb(), hslArray)
    return hslArray
}

/**
 * These return null only when the array is shorter than the index read.
 */
val HslArray.hue: Float?
    get() = getOrNull(0)

val HslArray.lightness: Float?
    get() = getOrNull(2)

val HslArray.saturation: Float?
    get() = getOrNull(1)

fun HslArray.toColor(): Color {
    return Color(ColorUtils.HSLToColor(this))
}

/**
 * A null argument keeps the current component; arrays shorter than three throw here.
 */
fun HslArray.copy(hue: Float? = null, saturation: Float? = null, lightness: Float? = null): HslArray {
    return floatArrayOf(hue ?: this[0], saturation ?: this[1], lightness ?: this[2])
}
