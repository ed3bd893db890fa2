/*
 * Draws a filled envelope as a Compose vector image that is built on first read, kept in a
 * file-private cache and returned from it on later reads. Its single path holds two closed
 * subpaths filled opaque black under the NonZero rule.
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
 * Null until Envelope is first read; once set it is never cleared.
 */
private var envelopeCache: ImageVector? = null

val IconSet2.Envelope: ImageVector get() {
  envelopeCache?.let { return it }
  return ImageVector.Builder(
      name = "Envelope",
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
      // The flap is a band across the top from y 5 whose lower edges meet in a V at x 12, about y
      // 15.08.
      moveTo(20.125f, 5.0f)
      curveTo(21.1602f, 5.0f, 22.0f, 5.8394f, 22.0f, 6.875f)
      curveTo(22.0f, 7.4648f, 21.7227f, 8.0195f, 21.25f, 8.375f)
      lineTo(12.75f, 14.75f)
      curveTo(12.3047f, 15.082f, 11.6953f, 15.082f, 11.25f, 14.75f)
      lineTo(2.75f, 8.375f)
      curveTo(2.2778f, 8.0195f, 2.0f, 7.4648f, 2.0f, 6.875f)
      curveTo(2.0f, 5.8394f, 2.8394f, 5.0f, 3.875f, 5.0f)
      horizontalLineTo(20.125f)
      close()
      // The body starts one unit below the flap's V, and its diagonal edges run about one unit
      // below the flap's, leaving a thin unfilled seam between the two shapes. It ends in rounded
      // corners at y 20.
      moveTo(10.5f, 15.75f)
      curveTo(11.3906f, 16.418f, 12.6094f, 16.418f, 13.5f, 15.75f)
      lineTo(22.0f, 9.375f)
      verticalLineTo(17.5f)
      curveTo(22.0f, 18.8789f, 20.8789f, 20.0f, 19.5f, 20.0f)
      horizontalLineTo(4.5f)
      curveTo(3.1191f, 20.0f, 2.0f, 18.8789f, 2.0f, 17.5f)
      verticalLineTo(9.375f)
      lineTo(10.5f, 15.75f)
      close()
    }
  }.build().also { envelopeCache = it }
}
