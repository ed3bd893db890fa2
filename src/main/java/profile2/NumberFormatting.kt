/*
 * Turns counts into short display strings. scaleDown() divides by 1000 or 1,000,000 depending on
 * magnitude, and toFormattedString() keeps at most one decimal digit. formatQuantity() picks one
 * of three string resources for the same ranges and passes the scaled text as the format argument.
 */
package profile2

import androidx.annotation.StringRes
import com.galdemex.base.util.StringSource
import java.text.DecimalFormat

/**
 * DecimalFormat uses the default locale, so the decimal separator may be a comma.
 */
private val FORMATTER = DecimalFormat("#.#")

fun Float.toFormattedString(): String {
    return FORMATTER.format(this)
}

/**
 * Negative values fall to the else branch and are divided by a million; for example, -500 becomes
 * -0.0005.
 */
fun Long.scaleDown(): Float {
    return when (this) {
        in 0L until 1000L -> {
            this.toFloat()
        }
        in 1000L until 1000000L -> {
            this.toFloat() / 1000f
        }
        else -> {
            this.toFloat() / 1000000f
        }
    }
}

fun Long.formatQuantity(
        @StringRes base: Int,
        @StringRes moreThanThousand: Int,
        @StringRes moreThanMillion: Int,
): StringSource {
    // For example, 1500 scales to 1.5 and uses moreThanThousand with "1.5". 2,340,000 scales to
    // about 2.34 and uses moreThanMillion with "2.3".
    val scaledUpNumber = scaleDown()
    return when (this) {
        in 0L until 1000L -> {
            StringSource(base, arrayOf(scaledUpNumber.toFormattedString()))
        }
        in 1000L until 1000000L -> {
            StringSource(moreThanThousand, arrayOf(scaledUpNumber.toFormattedString()))
        }
        else -> {
            StringSource(moreThanMillion, arrayOf(scaledUpNumber.toFormattedString()))
        }
    }
}
