/*
 * Builds a 24 by 24 dp person icon and exposes it as an extension property on IconSet. The
 * ImageVector is cached in the private _userCustom, so the Builder runs only on the first read.
 * Two filled paths make up the icon: a ring for the head under the non-zero rule, and an arched
 * band for the shoulders under even-odd. Each path is filled on its own, so one path's fill rule
 * does not affect the other.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.UserCustom: ImageVector
  get() {
    if (_userCustom != null) {
      return _userCustom!!
    }
    _userCustom = Builder(name = "UserCustom", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Bevel,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero
      ) {
        // The outer head circle has its centre at (12.0033, 7.625) and a radius of 5.625. It is
        // traced right, bottom, left, then top, which is clockwise on screen.
        moveTo(17.6283f, 7.6250f)
        curveTo(17.6283f, 10.7300f, 15.1083f, 13.2500f, 12.0033f, 13.2500f)
        curveTo(8.8983f, 13.2500f, 6.3783f, 10.7300f, 6.3783f, 7.6250f)
        curveTo(6.3783f, 4.5200f, 8.8983f, 2.0000f, 12.0033f, 2.0000f)
        curveTo(15.1083f, 2.0000f, 17.6283f, 4.5200f, 17.6283f, 7.6250f)
        close()
        // The inner circle has a radius of 3.75 and runs the opposite way. Under non-zero, the
        // opposite windings cancel to zero inside it, which leaves a hole. Tracing it in the same
        // direction as the outer circle would fill the whole disc.
        moveTo(15.7533f, 7.6250f)
        curveTo(15.7533f, 5.5590f, 14.0693f, 3.8750f, 12.0033f, 3.8750f)
        curveTo(9.9373f, 3.8750f, 8.2533f, 5.5590f, 8.2533f, 7.6250f)
        curveTo(8.2533f, 9.6910f, 9.9373f, 11.3750f, 12.0033f, 11.3750f)
        curveTo(14.0693f, 11.3750f, 15.7533f, 9.6910f, 15.7533f, 7.6250f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Bevel,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd
      ) {
        // A single closed band runs from x 3.26 to 20.73. It is about 1.75 units thick at its top,
        // from y 14.028 to 15.773, and ends in short flat ends at y 22.002.
        moveTo(11.9980f, 15.7730f)
        curveTo(8.2998f, 15.7730f, 5.2716f, 17.9313f, 5.0129f, 21.5015f)
        curveTo(4.9930f, 21.7769f, 4.7711f, 22.0020f, 4.4950f, 22.0020f)
        horizontalLineTo(3.7500f)
        curveTo(3.4739f, 22.0020f, 3.2484f, 21.7775f, 3.2642f, 21.5018f)
        curveTo(3.5248f, 16.9543f, 7.3348f, 14.0280f, 11.9980f, 14.0280f)
        curveTo(16.6621f, 14.0280f, 20.4741f, 16.9543f, 20.7348f, 21.5018f)
        curveTo(20.7506f, 21.7775f, 20.5251f, 22.0020f, 20.2490f, 22.0020f)
        horizontalLineTo(19.5040f)
        curveTo(19.2279f, 22.0020f, 19.0060f, 21.7769f, 18.9861f, 21.5015f)
        curveTo(18.7273f, 17.9313f, 15.6981f, 15.7730f, 11.9980f, 15.7730f)
        close()
      }
    }
    .build()
    return _userCustom!!
  }

// Cached icon instance, built on first access
private var _userCustom: ImageVector? = null
