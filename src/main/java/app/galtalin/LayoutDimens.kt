package app.galtalin

import bookimage.DpConverter

/**
 * Computed once on first use and truncated to whole pixels, for example 656.25 becomes 656.
 */
val dimenSmall: Int = DpConverter.toPx(250f).toInt()

val dimenLarge: Int = DpConverter.toPx(202f).toInt()
