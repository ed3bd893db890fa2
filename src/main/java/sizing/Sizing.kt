package sizing

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Grows a size token with the user's font scale, so covers and badges keep pace with the text. */
@Composable
@ReadOnlyComposable
fun Dp.scaled(): Dp = this * LocalDensity.current.fontScale

/** Caps a size at a third of the screen width, so a scaled cover never crowds out its row. */
@Composable
@ReadOnlyComposable
fun Dp.clamped(): Dp = coerceAtMost((LocalConfiguration.current.screenWidthDp / 3).dp)

/** Caps a size at half the screen height, which only bites in landscape. */
@Composable
@ReadOnlyComposable
fun Dp.adjusted(): Dp = coerceAtMost((LocalConfiguration.current.screenHeightDp / 2).dp)

/** A minimum width and height of [size], grown with the font scale. */
@Composable
fun Modifier.scaledMinSize(size: Dp): Modifier = size.scaled().let { defaultMinSize(it, it) }
