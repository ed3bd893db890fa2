/*
 * Draws a filled right-pointing arrow as a Compose vector image that is built once on first read
 * and reused afterwards. The getter returns the file-private cache when it is set. Otherwise it
 * runs the builder and adds one opaque black, unstroked path in a 24-unit viewport that matches
 * the 24dp default size, so one unit is one dp. It stores the result before returning it.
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
 * Stays null until ArrowRight is first read, then holds the built vector for every later read.
 */
private var arrowRightCache: ImageVector? = null

val IconSet2.ArrowRight: ImageVector get() {
  arrowRightCache?.let { return it }
  return ImageVector.Builder(
      name = "ArrowRight",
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
      // A single outline starts at the tip near x 22, y 11.57 and runs along the lower head arm.
      // It follows the shaft between y 10.14 and 13.00, rounds its left end near x 2, then takes
      // the upper arm back to the tip.
      moveTo(21.5817f, 12.5819f)
      lineTo(14.4385f, 19.7251f)
      curveTo(14.1617f, 20.0064f, 13.7956f, 20.1448f, 13.4295f, 20.1448f)
      curveTo(13.0634f, 20.1448f, 12.6982f, 20.0052f, 12.4196f, 19.7262f)
      curveTo(11.8616f, 19.1681f, 11.8616f, 18.2641f, 12.4196f, 17.706f)
      lineTo(17.1261f, 13.0016f)
      horizontalLineTo(3.429f)
      curveTo(2.6402f, 13.0016f, 2.0005f, 12.3631f, 2.0005f, 11.5729f)
      curveTo(2.0005f, 10.7827f, 2.6402f, 10.1443f, 3.429f, 10.1443f)
      horizontalLineTo(17.1261f)
      lineTo(12.4205f, 5.4387f)
      curveTo(11.8625f, 4.8807f, 11.8625f, 3.9766f, 12.4205f, 3.4186f)
      curveTo(12.9786f, 2.8605f, 13.8827f, 2.8605f, 14.4407f, 3.4186f)
      lineTo(21.5839f, 10.5617f)
      curveTo(22.1397f, 11.122f, 22.1397f, 12.0238f, 21.5817f, 12.5819f)
      close()
    }
  }.build().also { arrowRightCache = it }
}
