/*
 * Derives five avatar sizes from a Spaces scale, so each size follows the spacing steps and
 * changes with them. Only the Spaces constructor is public. Equality, hashing and toString all
 * cover the five fields. values() maps each size back to its name for SizeSpec lookups.
 */
package app.spacing

import androidx.compose.ui.unit.Dp

/*

XS = space + (space / 2)
XL = (space × 9)

space = 16dp

 */

class AvatarSize private constructor(
    val XS: Dp,
    val S: Dp,
    val M: Dp,
    val L: Dp,
    val XL: Dp
) : SizeSpec {
    /**
     * With the default Spaces (4, 8, 16, 32, 64 dp) the sizes come out as XS 16+8=24, S
     * 32+16+8=56, M 64+8=72, L 32×3=96 and XL 16×9=144 dp.
     */
    @Suppress("NAME_SHADOWING")
    public constructor(spaces: Spaces) : this(
        XS = spaces.M + (spaces.S),
        S = (spaces.L + (spaces.M)) + (spaces.S),
        M = spaces.XL + (spaces.S),
        L = spaces.L * (3),
        XL = spaces.M * (9)
    )

    override fun toString(): String {
        return "AvatarSize(" +
                "XS=${XS}, " +
                "S=${S}, " +
                "M=${M}, " +
                "L=${L}, " +
                "XL=${XL}" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarSize) return false

        if (XS != other.XS) return false
        if (S != other.S) return false
        if (M != other.M) return false
        if (L != other.L) return false
        if (XL != other.XL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = XS.hashCode()
        result = 31 * result + S.hashCode()
        result = 31 * result + M.hashCode()
        result = 31 * result + L.hashCode()
        result = 31 * result + XL.hashCode()

        return result
    }

    /**
     * Keys are the sizes, so if two sizes ever come out equal, mapOf keeps only the later name for
     * that Dp.
     */
    override fun values(): Map<Dp, String> = mapOf(
        XS to "XS",
        S to "S",
        M to "M",
        L to "L",
        XL to "XL"
    )
}
