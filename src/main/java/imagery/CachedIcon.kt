package imagery

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** A painter for this icon, kept across recompositions. */
@Composable
fun ImageVector.cachedIcon(): Painter = rememberVectorPainter(this)
