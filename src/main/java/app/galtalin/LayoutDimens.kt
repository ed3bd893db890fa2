/*
 * Converts two fixed dp sizes to pixels once at initialization; toInt truncates fractions.
 */
package app.galtalin

import bookimage.DpConverter

val dimenSmall: Int = DpConverter.dpToPx(250f).toInt()

val dimenLarge: Int = DpConverter.dpToPx(202f).toInt()
