/*
 * Playback position plus its percentage through the book; period tracking reads only position.
 */
package app.consumption.sync

data class ConsumptionPosition(val position: Long, val percentageInBook: Double)
