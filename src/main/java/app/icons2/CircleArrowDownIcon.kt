/*
 * Builds a 24 by 24 vector icon of a downward arrow inside a ring and returns one shared
 * ImageVector for it. The getter builds the vector only while the file-private cache is null and
 * returns that same object on every later read. One path, filled opaque black with the non-zero
 * rule, holds three closed subpaths: the arrow, then the ring's outer circle and its inner circle.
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
 * File-private, so the variables of the same name in the other icon files are separate caches and
 * never collide.
 */
private var cachedIcon: ImageVector? = null

val IconSet.CircleArrowDown: ImageVector
  get() {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector
      .Builder(
        name = "CircleArrowDown",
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
          // The arrow's shaft spans x 11.0625 to 12.9375, so it is 1.875 wide, and the head's tip
          // is at (12, 17.625).
          moveTo(15.375f, 11.6758f)
          lineTo(12.9375f, 14.3008f)
          verticalLineTo(7.625f)
          curveTo(12.9375f, 7.1074f, 12.5176f, 6.6875f, 12.0f, 6.6875f)
          curveTo(11.4824f, 6.6875f, 11.0625f, 7.1094f, 11.0625f, 7.625f)
          verticalLineTo(14.3008f)
          lineTo(8.625f, 11.6758f)
          curveTo(8.2695f, 11.293f, 7.6797f, 11.2734f, 7.3008f, 11.625f)
          curveTo(6.8867f, 11.9766f, 6.8984f, 12.5703f, 7.25f, 12.9492f)
          lineTo(11.3125f, 17.3242f)
          curveTo(11.457f, 17.5156f, 11.7383f, 17.625f, 12.0f, 17.625f)
          curveTo(12.2617f, 17.625f, 12.509f, 17.5164f, 12.6871f, 17.3259f)
          lineTo(16.7496f, 12.9509f)
          curveTo(17.1012f, 12.5713f, 17.0792f, 11.9779f, 16.7008f, 11.6252f)
          curveTo(16.3203f, 11.2734f, 15.7305f, 11.293f, 15.375f, 11.6758f)
          close()
          moveTo(12.0f, 2.0f)
          curveTo(6.4766f, 2.0f, 2.0f, 6.4766f, 2.0f, 12.0f)
          curveTo(2.0f, 17.5234f, 6.4766f, 22.0f, 12.0f, 22.0f)
          curveTo(17.5234f, 22.0f, 22.0f, 17.5234f, 22.0f, 12.0f)
          curveTo(22.0f, 6.4766f, 17.5234f, 2.0f, 12.0f, 2.0f)
          close()
          // This circle is traced bottom, left, top, right, the opposite way to the outer circle's
          // top, left, bottom, right. Non-zero filling therefore leaves this disk of radius 8.125
          // empty, and a ring 10 − 8.125 = 1.875 thick shows around the arrow.
          moveTo(12.0f, 20.125f)
          curveTo(7.5195f, 20.125f, 3.875f, 16.4801f, 3.875f, 12.0f)
          curveTo(3.875f, 7.5199f, 7.5195f, 3.875f, 12.0f, 3.875f)
          curveTo(16.4805f, 3.875f, 20.125f, 7.5199f, 20.125f, 12.0f)
          curveTo(20.125f, 16.4801f, 16.4805f, 20.125f, 12.0f, 20.125f)
          close()
        }
      }.build()
    return cachedIcon!!
  }
