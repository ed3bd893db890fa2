package sizing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** A size token grown with the user's font scale, so a badge keeps room for its scaled text. */
@Composable
@ReadOnlyComposable
fun Dp.adaptiveSize(): Dp = this * LocalDensity.current.fontScale

/** A spacing token grown with the user's font scale, so gaps keep pace with scaled text. */
@Composable
@ReadOnlyComposable
fun Dp.adaptiveSpacing(): Dp = this * LocalDensity.current.fontScale
