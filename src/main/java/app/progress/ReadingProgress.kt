package app.progress

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * @param totalCharCount total number of characters in the book
 * @param charOffset the offset of the current position in the book in characters
 */
fun calculatePercent(
    totalCharCount: Int,
    charOffset: Int,
): Double {
    // A zero total would divide by zero; a zero offset short-circuits to 0.0 as well.
    if (totalCharCount == 0 || charOffset == 0) {
        return 0.0
    }
    return (charOffset.toDouble() / totalCharCount) * 100
}

fun percentText(
    totalCharCount: Int,
    charOffsetInBook: Int,
) = formatPercent(calculatePercent(totalCharCount, charOffsetInBook))

fun formatPercent(pct: Double): String {
    return if (pct >= 99.9) {
        "100" // since 99.96 will not be rounded to 100.0
    } else if (pct <= 0.05) {
        "0"
    } else {
        // Rounding down keeps progress from being overstated, e.g. 12.39 shows as "12.3", never
        // "12.4".
        DecimalFormat("#.#").apply { roundingMode = RoundingMode.DOWN }
            .format(pct)
    }
}
