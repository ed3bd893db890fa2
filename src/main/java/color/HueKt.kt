package color

import kotlin.math.abs

/**
 * Calculate the difference between compare and current hues.
 * [this] is the current hue [0..360[,
 * [beta] is the 2nd hue to compare this to [0..360[
 *
 * The distance is truncated to whole degrees.
 */
fun Float.hueDistance(beta: Float): Float {
    // Example: 350 and 10 give 340, folded to 20, the shorter way round.
    val phi = (abs(beta - this) % 360).toInt()
    return if (phi > 180) (360 - phi).toFloat() else phi.toFloat()
}
