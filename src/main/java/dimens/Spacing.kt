package dimens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The same [padding] at the start and the end. */
fun Modifier.horizontalPadding(padding: Dp): Modifier = this.padding(horizontal = padding)

/** A vertical gap that shrinks on short screens, like [adaptiveSpacing]. */
@Composable
@ReadOnlyComposable
fun Dp.verticalSpacing(): Dp = adaptiveSpacing(this)

/** The gap under the last element of a screen; it shrinks on short screens, like [adaptiveSpacing]. */
@Composable
@ReadOnlyComposable
fun Dp.bottomSpacing(): Dp = adaptiveSpacing(this)
