/*
 * Holds two navigation bar minimums derived from Spaces: the content height and the bar height,
 * which adds S on top of it.
 */
package app.spacing

import androidx.compose.ui.unit.Dp

class NavigationBarSize private constructor(
    val minContentSize: Dp,
    val minNavBarSize: Dp
) : SizeSpec {
    /**
     * With defaults, content is 32+16=48 dp and the bar 48+8=56 dp. Spaces reuses the bar value as
     * its scroll offset and as the navigationBarMinHeight role size.
     */
    constructor(spaces: Spaces) : this(
        minContentSize = spaces.L + (spaces.M),
        minNavBarSize = (spaces.L + (spaces.M)) + (spaces.S)
    )

    override fun toString(): String {
        return "NavigationBarSize(minContentSize=${minContentSize}, " +
                "minNavBarSize=${minNavBarSize}" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationBarSize) return false

        if (minContentSize != other.minContentSize) return false
        if (minNavBarSize != other.minNavBarSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minContentSize.hashCode()
        result = 31 * result + minNavBarSize.hashCode()

        return result
    }

    /**
     * describe(56.dp) on the default spec returns the name given here, "Size (56x56)".
     */
    override fun values(): Map<Dp, String> = mapOf(
        minContentSize to "minContentSize",
        minNavBarSize to "Size"
    )
}
