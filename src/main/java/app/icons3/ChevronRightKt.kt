/*
 * Draws a filled right-pointing chevron as a Compose vector image, cached after the first read
 * like the other icon getters here. A stored instance is returned directly; otherwise one opaque
 * black path is built, cached and returned.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Null until ChevronRight is first read; because it is never cleared, every later read returns
 * this instance.
 */
private var chevronRightCache: ImageVector? = null

val IconSet2.ChevronRight: ImageVector get() {
  chevronRightCache?.let { return it }
  return ImageVector.Builder(
      name = "ChevronRight",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
  ).apply {
    path(
      fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.NonZero,
    ) {
      // Starts at the bottom of the lower arm and rounds its end. It runs up to the inner corner
      // at x 13.98, y 12, then along the upper arm to the outer tip near x 17.43, y 12, and back
      // down.
      moveTo(7.4289f, 22.0f)
      curveTo(7.0633f, 22.0f, 6.6976f, 21.8605f, 6.419f, 21.5815f)
      curveTo(5.861f, 21.0234f, 5.861f, 20.1194f, 6.419f, 19.5614f)
      lineTo(13.9825f, 11.9999f)
      lineTo(6.419f, 4.4386f)
      curveTo(5.861f, 3.8806f, 5.861f, 2.9766f, 6.419f, 2.4185f)
      curveTo(6.9771f, 1.8605f, 7.8811f, 1.8605f, 8.4391f, 2.4185f)
      lineTo(17.0107f, 10.9901f)
      curveTo(17.5687f, 11.5481f, 17.5687f, 12.4521f, 17.0107f, 13.0102f)
      lineTo(8.4391f, 21.5817f)
      curveTo(8.161f, 21.8616f, 7.7949f, 22.0f, 7.4289f, 22.0f)
      close()
    }
  }.build().also { chevronRightCache = it }
}
