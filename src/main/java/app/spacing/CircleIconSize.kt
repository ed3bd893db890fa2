/*
 * Builds four circular icon sizes from a Spaces scale and exposes them to SizeSpec lookups through
 * values(). The primary constructor is private, so every instance is derived from a Spaces.
 */
package app.spacing

import androidx.compose.ui.unit.Dp

class CircleIconSize private constructor(
    val XS: Dp,
    val S: Dp,
    val M: Dp,
    val L: Dp
) : SizeSpec {
    /**
     * Three sizes are multiples of XS and the largest is XL itself: with defaults 40, 48, 56 and
     * 64 dp.
     */
    @Suppress("NAME_SHADOWING")
    constructor(spaces: Spaces) : this(
        XS = spaces.XS * (10),
        S = spaces.XS * (12),
        M = spaces.XS * (14),
        L = spaces.XL
    )

    override fun values(): Map<Dp, String> = mapOf(
        XS to "XS",
        S to "S",
        M to "M",
        L to "L"
    )

    override fun toString(): String {
        return "CircleIconSize(" +
                "XS=${XS}, " +
                "S=${S}, " +
                "M=${M}, " +
                "L=${L}" +
                ")"
    }

    /**
     * Equality compares exactly the four fields that hashCode folds, so equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CircleIconSize) return false

        if (XS != other.XS) return false
        if (S != other.S) return false
        if (M != other.M) return false
        if (L != other.L) return false

        return true
    }

    override fun hashCode(): Int {
        var result = XS.hashCode()
        result = 31 * result + S.hashCode()
        result = 31 * result + M.hashCode()
        result = 31 * result + L.hashCode()

        return result
    }
}
