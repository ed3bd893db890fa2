package spacing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import dimens.adaptiveSpacing

/** The horizontal padding of a screen's content: [padding] at the start and the end. */
fun Modifier.contentHorizontalPadding(padding: Dp): Modifier = this.padding(horizontal = padding)

/** The gap above a screen's picture; it shrinks on short screens, like [adaptiveSpacing]. */
@Composable
@ReadOnlyComposable
fun topSpacing(spacing: Dp): Dp = adaptiveSpacing(spacing)

/** The gap under the last element of a screen; it shrinks on short screens, like [adaptiveSpacing]. */
@Composable
@ReadOnlyComposable
fun bottomSpacing(spacing: Dp): Dp = adaptiveSpacing(spacing)
