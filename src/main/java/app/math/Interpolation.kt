/*
 * Linear interpolation by a fraction: lerp works on floats, and lerpInt rounds the scaled
 * difference to the nearest int.
 */
package app.math

import kotlin.math.roundToInt

fun lerp(start: Float, stop: Float, fraction: Float): Float =
    (1 - fraction) * start + fraction * stop

fun lerpInt(start: Int, stop: Int, fraction: Float): Int =
    start + ((stop - start).toDouble() * fraction).roundToInt()
