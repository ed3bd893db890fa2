/*
 * Derives four icon sizes from a Spaces scale and maps each back to its name for SizeSpec. Only
 * the Spaces constructor can create an instance. Spaces reuses these sizes for its icon steps,
 * finished and badge icons, and badge size.
 */
package app.spacing

import androidx.compose.ui.unit.Dp

/*

L = space × 2

space = 16dp

 */

class IconSize private constructor(
    val S: Dp,
    val M: Dp,
    val L: Dp,
    val XL: Dp
) : SizeSpec {
    /**
     * The named arguments are listed out of order, but each reads only Spaces. With defaults they
     * give S=16, M=8+16=24, L=32 and XL=32+16=48 dp.
     */
    constructor(spaces: Spaces) : this(
        M = spaces.S + (spaces.M),
        L = spaces.L,
        XL = spaces.L + (spaces.M),
        S = spaces.M
    )

    override fun toString(): String {
        return "IconSize(" +
                "S=${S}, " +
                "M=${M}, " +
                "L=${L}, " +
                "XL=${XL}" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSize) return false

        if (S != other.S) return false
        if (M != other.M) return false
        if (L != other.L) return false
        if (XL != other.XL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = S.hashCode()
        result = 31 * result + M.hashCode()
        result = 31 * result + L.hashCode()
        result = 31 * result + XL.hashCode()

        return result
    }

    override fun values(): Map<Dp, String> = mapOf(
        S to "S",
        M to "M",
        L to "L",
        XL to "XL"
    )
}
