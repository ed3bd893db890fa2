/*
 * Truncates a Double toward zero to one decimal, then formats and reparses it with the locale's
 * symbols; 2.79 gives 2.7, -2.79 gives -2.7.
 */
package format

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.roundToOneDecimal(locale: Locale = Locale.US): Double {
    val roundedScale = BigDecimal.valueOf(this)
        .setScale(1, RoundingMode.DOWN)
        .toDouble()

    val format = DecimalFormat("#.#", DecimalFormatSymbols.getInstance(locale))
    return format.parse(format.format(roundedScale))?.toDouble() ?: 0.0
}
