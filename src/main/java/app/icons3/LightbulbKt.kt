/*
 * Draws a filled lightbulb as a Compose vector image that is built on first read and then served
 * from a file-private cache. The one path has three closed subpaths: a base cap, the bulb outline
 * and a curved highlight. All are filled opaque black under the NonZero rule, so where subpaths
 * overlap, their winding direction decides what is left unfilled.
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
 * Null until Lightbulb is first read; once set it is never cleared.
 */
private var lightbulbCache: ImageVector? = null

val IconSet2.Lightbulb: ImageVector get() {
  lightbulbCache?.let { return it }
  return ImageVector.Builder(
      name = "Lightbulb",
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
      // The base cap spans y 18.216 to 22 and narrows through rounded bottom corners. It stays
      // separate from the bulb, which ends at y 16.97.
      moveTo(8.7543f, 19.7474f)
      curveTo(8.7543f, 19.9934f, 8.8252f, 20.2334f, 8.9607f, 20.4385f)
      lineTo(9.6303f, 21.4421f)
      curveTo(9.8354f, 21.7498f, 10.3011f, 22.0f, 10.671f, 22.0f)
      horizontalLineTo(13.0803f)
      curveTo(13.449f, 22.0f, 13.9147f, 21.7499f, 14.1198f, 21.4421f)
      lineTo(14.7871f, 20.4389f)
      curveTo(14.9019f, 20.2655f, 14.996f, 19.9557f, 14.996f, 19.7474f)
      lineTo(15.001f, 18.216f)
      horizontalLineTo(8.7504f)
      lineTo(8.7543f, 19.7474f)
      close()
      moveTo(11.8523f, 2.0f)
      curveTo(7.869f, 2.0122f, 5.0f, 5.2409f, 5.0f, 8.8401f)
      curveTo(5.0f, 10.5738f, 5.6423f, 12.1545f, 6.7017f, 13.364f)
      curveTo(7.3475f, 14.1f, 8.3558f, 15.6388f, 8.7418f, 16.9366f)
      curveTo(8.743f, 16.9464f, 8.7455f, 16.9568f, 8.7467f, 16.9672f)
      horizontalLineTo(15.0051f)
      curveTo(15.0063f, 16.9568f, 15.0088f, 16.947f, 15.01f, 16.9366f)
      curveTo(15.3958f, 15.6388f, 16.4043f, 14.1f, 17.0501f, 13.364f)
      curveTo(18.1107f, 12.1881f, 18.7514f, 10.6098f, 18.7514f, 8.8401f)
      curveTo(18.7514f, 5.0705f, 15.6612f, 1.9884f, 11.8523f, 2.0f)
      close()
      // The highlight arc sits inside the bulb's upper left, from about (11.88, 4.53) to (7.5,
      // 8.88). It winds opposite to the bulb outline, so under NonZero the counts cancel and it
      // shows as a cut-out.
      moveTo(11.8757f, 5.7503f)
      curveTo(10.1517f, 5.7503f, 8.7504f, 7.1524f, 8.7504f, 8.8405f)
      curveTo(8.7504f, 9.219f, 8.4691f, 9.5003f, 8.1253f, 9.5003f)
      curveTo(7.7815f, 9.5003f, 7.5003f, 9.219f, 7.5003f, 8.8752f)
      curveTo(7.5003f, 6.4625f, 9.4634f, 4.5349f, 11.8757f, 4.5349f)
      curveTo(12.2212f, 4.5349f, 12.5008f, 4.8146f, 12.5008f, 5.16f)
      curveTo(12.5008f, 5.5054f, 12.2195f, 5.7503f, 11.8757f, 5.7503f)
      close()
    }
  }.build().also { lightbulbCache = it }
}
