/*
 * Linear interpolation between two floats, e.g. lerp(10, 20, 0.25) gives 12.5.
 */
package app.animation

fun lerp(start: Float, end: Float, percentage: Float): Float = start + (end - start) * percentage
