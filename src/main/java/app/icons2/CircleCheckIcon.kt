/*
 * Builds a 24 by 24 vector icon of a check mark inside a ring and keeps it in a file-private
 * variable. The vector is built on the first read, and that same object is returned afterwards. A
 * single black path filled with the non-zero rule holds three closed subpaths: the check mark, an
 * outer circle of radius 10 and an inner circle of radius 8.125.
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

val IconSet.CircleCheck: ImageVector
  get() {
    // A non-null cache means the vector was already built, so it is returned without running the
    // Builder again.
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector
      .Builder(
        name = "CircleCheck",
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
          // The short arm of the check runs from a rounded end around (8.25, 12) to the inner
          // corner at (10.75, 12.9531). The long arm rises from there to a rounded end around
          // (15.75, 9.5).
          moveTo(11.5234f, 15.2734f)
          curveTo(11.0977f, 15.6992f, 10.4023f, 15.6992f, 9.9766f, 15.2734f)
          lineTo(7.4766f, 12.7734f)
          curveTo(7.0508f, 12.3477f, 7.0508f, 11.6523f, 7.4766f, 11.2266f)
          curveTo(7.9023f, 10.8008f, 8.5977f, 10.8008f, 9.0234f, 11.2266f)
          lineTo(10.75f, 12.9531f)
          lineTo(14.9766f, 8.7266f)
          curveTo(15.4023f, 8.3008f, 16.0977f, 8.3008f, 16.5234f, 8.7266f)
          curveTo(16.9492f, 9.1523f, 16.9492f, 9.8477f, 16.5234f, 10.2734f)
          lineTo(11.5234f, 15.2734f)
          close()
          moveTo(22.0f, 12.0f)
          curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
          curveTo(6.4766f, 22.0f, 2.0f, 17.5234f, 2.0f, 12.0f)
          curveTo(2.0f, 6.4766f, 6.4766f, 2.0f, 12.0f, 2.0f)
          curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
          close()
          // This circle is traced top, left, bottom, right, against the outer circle's right,
          // bottom, left, top. Non-zero filling therefore leaves its inside empty, and a ring
          // 1.875 wide remains.
          moveTo(12.0f, 3.875f)
          curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12.0f)
          curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12.0f, 20.125f)
          curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12.0f)
          curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12.0f, 3.875f)
          close()
        }
      }.build()
    return cachedIcon!!
  }
