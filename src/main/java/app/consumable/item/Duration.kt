/*
 * Pairs a number of hours with a number of minutes.
 */
package app.consumable.item

data class Duration(val hours: Int, val minutes: Int)
