/*
 * Derives seven cover sizes, from XXS to XXL, out of a Spaces scale, mixing sums and multiples of
 * its steps. Equality and hashCode cover all seven fields. values() lets SizeSpec resolve a Dp
 * back to its name. Spaces groups these sizes into its cover, coverSizes and statusCover steps.
 */
package app.spacing

import androidx.compose.ui.unit.Dp

class CoverSize private constructor(
    val XXS: Dp,
    val XS: Dp,
    val S: Dp,
    val M: Dp,
    val L: Dp,
    val XL: Dp,
    val XXL: Dp
) : SizeSpec {
    /**
     * With default Spaces the sizes come out as XXS 32+8=40, XS 16+32=48, S 16×5=80, M 16×9=144, L
     * 4×41=164, XL 32×7+16+8=248 and XXL 64×5+16=336 dp.
     */
    @Suppress("NAME_SHADOWING")
    public constructor(spaces: Spaces) : this(
        XXS = spaces.L + (spaces.S),
        XS = spaces.M + (spaces.L),
        S = spaces.M * (5),
        M = spaces.M * (9),
        L = spaces.XS * (41),
        XL = spaces.L * (7) + (spaces.M) + (spaces.S),
        XXL = spaces.XL * (5) + (spaces.M)
    )

    override fun toString(): String {
        return "CoverSize(" +
                "XXS=${XXS}, " +
                "XS=${XS}, " +
                "S=${S}, " +
                "M=${M}, " +
                "L=${L}, " +
                "XL=${XL}, " +
                "XXL=${XXL}" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverSize) return false
        if (XXS != other.XXS) return false
        if (XS != other.XS) return false
        if (S != other.S) return false
        if (M != other.M) return false
        if (L != other.L) return false
        if (XL != other.XL) return false
        if (XXL != other.XXL) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31; changing the field set means
     * updating equals, toString and values() as well.
     */
    override fun hashCode(): Int {
        var result = XXS.hashCode()
        result = 31 * result + XS.hashCode()
        result = 31 * result + S.hashCode()
        result = 31 * result + M.hashCode()
        result = 31 * result + L.hashCode()
        result = 31 * result + XL.hashCode()
        result = 31 * result + XXL.hashCode()
        return result
    }

    /**
     * CoverSize.M and AvatarSize.XL are both 144 dp with defaults, but each spec has its own map,
     * so the names don't clash.
     */
    override fun values(): Map<Dp, String> = mapOf(
        XXS to "XXS",
        XS to "XS",
        S to "S",
        M to "M",
        L to "L",
        XL to "XL",
        XXL to "XXL"
    )
}
