package ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Specific shapes of type [RoundedCornerShape] can be defined in here.
 */
class Radius(

    /**
     * No rounded corners for the surrounding view.
     */
    private val none: Dp = 0.dp,

    /**
     * Default value for the smallest rounded corners.
     */
    val sharp: Dp = 2.dp,

    /**
     * Default value for small rounded shapes.
     */
    val small: Dp = 4.dp,

    /**
     * Default value for medium rounded shapes.
     */
    val medium: Dp = 8.dp,

    /**
     * Default value for large rounded shapes.
     */
    val large: Dp = 12.dp,

    /**
     * Default value for massive rounded shapes.
     */
    val massive: Dp = 16.dp
) {
    /**
     * Used for the highest possible rounded corner radius on any box.
     */
    val circleShape: RoundedCornerShape
        get() = CircleShape

    /**
     * A new shape is built on every read, from the current large radius.
     */
    val largeShape: RoundedCornerShape
        get() = RoundedCornerShape(size = large)

    val massiveShape: RoundedCornerShape
        get() = RoundedCornerShape(size = massive)

    val mediumShape: RoundedCornerShape
        get() = RoundedCornerShape(size = medium)

    /**
     * halfPercent is 50. RoundedCornerShape takes percent of the shape's smaller side, so a
     * 40dp-tall, 120dp-wide box gets 20dp corners and fully round ends.
     */
    private val maxPercent = 100
    private val halfPercent = maxPercent / 2

    /**
     * Used for the 50% rounded corner radius.
     * The actual radius depends on the container size (its height so to say).
     */
    val halfPercentShape: RoundedCornerShape
        get() = RoundedCornerShape(percent = halfPercent)

    val smallShape: RoundedCornerShape
        get() = RoundedCornerShape(size = small)

    /**
     * Chips have fully round ends, like [halfPercentShape].
     */
    val chipShape: RoundedCornerShape
        get() = halfPercentShape

    /** The smallest and largest steps and the round badge shape under the names covers read. */
    val extraSmall: Dp
        get() = sharp

    val extraLarge: Dp
        get() = massive

    val rounded: RoundedCornerShape
        get() = circleShape

    val badge: RoundedCornerShape
        get() = smallShape

    /** The page control's clip: fully round ends, like [chipShape]. */
    val container: RoundedCornerShape
        get() = halfPercentShape

    /**
     * Compares all six radii, including the private none, so equal instances also build
     * equal-sized shapes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Radius) return false
        if (none != other.none) return false
        if (sharp != other.sharp) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (massive != other.massive) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = none.hashCode()
        result = 31 * result + sharp.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + massive.hashCode()
        return result
    }

    /**
     * Lists none as well, even though it is not public.
     */
    override fun toString(): String {
        return "Radius(" +
            "none=$none, " +
            "sharp=$sharp, " +
            "small=$small, " +
            "medium=$medium, " +
            "large=$large, " +
            "massive=$massive)"
    }
}
