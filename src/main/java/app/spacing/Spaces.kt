package app.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Spaces(
    val XS: Dp = 4.dp,
    val S: Dp = 8.dp,
    val M: Dp = 16.dp,
    val L: Dp = 32.dp,
    val XL: Dp = 64.dp,
    val XXL: Dp = 128.dp
) {
    /**
     * These read only the constructor spaces, which are already set. A size constructor that read
     * spaces.iconSize or similar would see null here.
     */
    val iconSize = IconSize(this)

    val avatarSize = AvatarSize(this)

    val circleIconSize = CircleIconSize(this)

    val coverSize = CoverSize(this)

    val navigationBarSize = NavigationBarSize(this)

    /** Named steps that callers read in place of the letter sizes. */
    val small: Dp get() = S

    val medium: Dp get() = M

    val large: Dp get() = L

    val contentPadding: Dp get() = M

    val horizontal: Dp get() = M

    fun contentPadding(): Dp = contentPadding

    val labelSpacing: Dp get() = S

    val progressStrokeWidth: Dp get() = XS

    val loadMorePaddingTop: Dp get() = M

    val loadMorePaddingBottom: Dp get() = M

    override fun toString(): String {
        return "Spaces(" +
                "XS=${XS}, " +
                "S=${S}, " +
                "M=${M}, " +
                "L=${L}, " +
                "XL=${XL}, " +
                "XXL=${XXL}" +
                ")"
    }

    /**
     * Only the six spaces are compared, because every derived size follows from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spaces) return false

        if (XS != other.XS) return false
        if (S != other.S) return false
        if (M != other.M) return false
        if (L != other.L) return false
        if (XL != other.XL) return false
        if (XXL != other.XXL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = XS.hashCode()
        result = 31 * result + S.hashCode()
        result = 31 * result + M.hashCode()
        result = 31 * result + L.hashCode()
        result = 31 * result + XL.hashCode()
        result = 31 * result + XXL.hashCode()
        return result
    }
}
