package app.modifiers

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A regular chip: [height] tall at least, with [spacing] on both sides of its content. */
fun Modifier.chipSize(spacing: Dp, height: Dp): Modifier = heightIn(min = height).padding(horizontal = spacing)

/** A big chip holds only its icon: twice the chip [height], with half of it on both sides. */
fun Modifier.bigChipSize(height: Dp): Modifier = heightIn(min = height * 2).padding(horizontal = height / 2)

/** The most a chip label may take: three quarters of the chip height, leaving room above and below. */
fun Dp.toLabelHeight(): Dp = this * 0.75f
