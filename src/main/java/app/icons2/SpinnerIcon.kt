/*
 * Builds a 24 by 24 vector icon of dots spaced around a circle. It is created on the first read
 * and afterwards returned from the file-private cache. A single black path holds seven closed
 * subpaths, one per dot, and each dot is drawn as four cubic curves approximating a circle. The
 * dots do not overlap, so the non-zero fill rule simply fills each one.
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

/**
 * File-private: reads of Spinner share only this variable, not the caches of the other icons.
 */
private var cachedIcon: ImageVector? = null

val IconSet.Spinner: ImageVector
  get() {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector
      .Builder(
        name = "Spinner",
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
          // Every dot has radius 1.25 (this one spans x 10.75 to 13.25), and each centre lies 8.75
          // from (12, 11.9971). This top dot is therefore centred at y 11.9971 − 8.75 = 3.2471.
          moveTo(13.25f, 3.2471f)
          curveTo(13.25f, 3.9373f, 12.6914f, 4.4971f, 12.0f, 4.4971f)
          curveTo(11.3086f, 4.4971f, 10.75f, 3.9373f, 10.75f, 3.2471f)
          curveTo(10.75f, 2.5568f, 11.3086f, 1.9971f, 12.0f, 1.9971f)
          curveTo(12.6914f, 1.9971f, 13.25f, 2.5568f, 13.25f, 3.2471f)
          close()
          // The bottom dot is centred at y 11.9971 + 8.75 = 20.7471.
          moveTo(13.25f, 20.7471f)
          curveTo(13.25f, 21.4385f, 12.6914f, 21.9971f, 12.0f, 21.9971f)
          curveTo(11.3086f, 21.9971f, 10.75f, 21.4385f, 10.75f, 20.7471f)
          curveTo(10.75f, 20.0557f, 11.3086f, 19.4971f, 12.0f, 19.4971f)
          curveTo(12.6914f, 19.4971f, 13.25f, 20.0557f, 13.25f, 20.7471f)
          close()
          // The right dot and then the left dot follow, centred at x 12 + 8.75 and 12 − 8.75.
          moveTo(20.75f, 10.7471f)
          curveTo(21.4414f, 10.7471f, 22.0f, 11.3057f, 22.0f, 11.9971f)
          curveTo(22.0f, 12.6885f, 21.4414f, 13.2471f, 20.75f, 13.2471f)
          curveTo(20.0586f, 13.2471f, 19.5f, 12.6885f, 19.5f, 11.9971f)
          curveTo(19.5f, 11.3057f, 20.0586f, 10.7471f, 20.75f, 10.7471f)
          close()
          moveTo(3.25f, 13.2471f)
          curveTo(2.5598f, 13.2471f, 2.0f, 12.6885f, 2.0f, 11.9971f)
          curveTo(2.0f, 11.3057f, 2.5598f, 10.7471f, 3.25f, 10.7471f)
          curveTo(3.9402f, 10.7471f, 4.5f, 11.3057f, 4.5f, 11.9971f)
          curveTo(4.5f, 12.6885f, 3.9402f, 13.2471f, 3.25f, 13.2471f)
          close()
          // The diagonal dots sit 8.75 / √2 ≈ 6.1875 from the centre on each axis. This lower-left
          // one is centred at (5.8121, 18.1846), halfway between its x values 4.9289 and 6.6953.
          moveTo(4.9289f, 17.3018f)
          curveTo(5.4172f, 16.8135f, 6.207f, 16.8135f, 6.6953f, 17.3018f)
          curveTo(7.1836f, 17.79f, 7.1836f, 18.5791f, 6.6953f, 19.0674f)
          curveTo(6.207f, 19.5557f, 5.4172f, 19.5557f, 4.9289f, 19.0674f)
          curveTo(4.4406f, 18.5791f, 4.4406f, 17.79f, 4.9289f, 17.3018f)
          close()
          // The lower-right dot mirrors the lower-left one, centred at x 12 + 6.1875 ≈ 18.1875.
          moveTo(17.3047f, 19.0674f)
          curveTo(16.8164f, 18.5791f, 16.8164f, 17.79f, 17.3047f, 17.3018f)
          curveTo(17.793f, 16.8135f, 18.582f, 16.8135f, 19.0703f, 17.3018f)
          curveTo(19.5586f, 17.79f, 19.5586f, 18.5791f, 19.0703f, 19.0674f)
          curveTo(18.582f, 19.5557f, 17.793f, 19.5557f, 17.3047f, 19.0674f)
          close()
          // The upper-left dot is centred at (5.8121, 5.8092) and reuses the lower-left dot's x
          // values.
          moveTo(6.6953f, 4.926f)
          curveTo(7.1836f, 5.4143f, 7.1836f, 6.2041f, 6.6953f, 6.6924f)
          curveTo(6.207f, 7.1807f, 5.4172f, 7.1807f, 4.9289f, 6.6924f)
          curveTo(4.4406f, 6.2041f, 4.4406f, 5.4143f, 4.9289f, 4.926f)
          curveTo(5.4172f, 4.4381f, 6.207f, 4.4381f, 6.6953f, 4.926f)
          close()
        }
      }.build()
    return cachedIcon!!
  }
