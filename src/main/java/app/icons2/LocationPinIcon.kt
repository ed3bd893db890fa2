/*
 * Builds a 24 by 24 vector icon of an outlined map pin. It is created on the first read and
 * afterwards returned from the file-private cache. Its single black path, filled with the non-zero
 * rule, is an outer teardrop with a smaller teardrop inside, wound the other way so that only the
 * band between them is drawn.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedIcon: ImageVector? = null

val IconSet.LocationPin: ImageVector
  get() {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector
      .Builder(
        name = "LocationPin",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
      ).apply {
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.NonZero,
        ) {
          // The outer outline is a circle of radius 7.5195 about (11.5195, 9.5195), spanning x 4
          // to 19.0389 with its top at y 2, which tapers to a rounded tip near y 22.
          moveTo(10.5913f, 21.5506f)
          curveTo(8.5469f, 19.0363f, 4.0f, 12.9424f, 4.0f, 9.5195f)
          curveTo(4.0f, 5.3665f, 7.3665f, 2.0f, 11.5195f, 2.0f)
          curveTo(15.6708f, 2.0f, 19.0389f, 5.3665f, 19.0389f, 9.5195f)
          curveTo(19.0389f, 12.9424f, 14.4567f, 19.0363f, 12.4476f, 21.5506f)
          curveTo(11.9659f, 22.1498f, 11.073f, 22.1498f, 10.5913f, 21.5506f)
          close()
          // The inner outline has radius 5.6396 (11.5195 − 5.8799) and its tip at (11.5195,
          // 19.6903). It is traced right, top, left, bottom, opposite to the outer outline, which
          // leaves a band 7.5195 − 5.6396 ≈ 1.88 wide.
          moveTo(16.5598f, 11.7596f)
          curveTo(16.9828f, 10.757f, 17.1591f, 10.0051f, 17.1591f, 9.5195f)
          curveTo(17.1591f, 6.4059f, 14.633f, 3.8799f, 11.5195f, 3.8799f)
          curveTo(8.4059f, 3.8799f, 5.8799f, 6.4059f, 5.8799f, 9.5195f)
          curveTo(5.8799f, 10.0051f, 6.0557f, 10.757f, 6.4791f, 11.7596f)
          curveTo(6.8895f, 12.7309f, 7.4723f, 13.804f, 8.1435f, 14.8888f)
          curveTo(9.2558f, 16.6982f, 10.5482f, 18.4136f, 11.5195f, 19.6903f)
          curveTo(12.4907f, 18.4136f, 13.7831f, 16.6982f, 14.8954f, 14.8888f)
          curveTo(15.5651f, 13.804f, 16.1486f, 12.7309f, 16.5598f, 11.7596f)
          close()
        }
      }.build()
    return cachedIcon!!
  }
