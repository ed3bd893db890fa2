/*
 * Builds a 24 by 24 dp icon of four horizontal bars, each spanning x 3 to 21 with rounded ends,
 * and exposes it as an extension property on IconSet. The first read runs the Builder and stores
 * the result in the private _alignJustify. Every later read returns that same instance. All four
 * bars are closed subpaths of one filled path.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.AlignJustify: ImageVector
  get() {
    // Once the icon is cached, the Builder and the path data below do not run again.
    if (_alignJustify != null) {
      return _alignJustify!!
    }
    _alignJustify = Builder(name = "AlignJustify", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      // The bars never overlap, so the even-odd rule fills each one whole.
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
        // Each bar is about 1.93 units tall, and the bars repeat every 5.14 units. This one spans
        // y 3 to 4.9286, and the next starts at 8.1429.
        moveTo(20.0357f, 3.0000f)
        curveTo(20.5701f, 3.0000f, 21.0000f, 3.4319f, 21.0000f, 3.9643f)
        curveTo(21.0000f, 4.4967f, 20.5701f, 4.9286f, 20.0357f, 4.9286f)
        horizontalLineTo(3.9643f)
        curveTo(3.4319f, 4.9286f, 3.0000f, 4.4967f, 3.0000f, 3.9643f)
        curveTo(3.0000f, 3.4319f, 3.4319f, 3.0000f, 3.9643f, 3.0000f)
        horizontalLineTo(20.0357f)
        close()
        moveTo(20.0357f, 8.1429f)
        curveTo(20.5701f, 8.1429f, 21.0000f, 8.5728f, 21.0000f, 9.1071f)
        curveTo(21.0000f, 9.6415f, 20.5701f, 10.0714f, 20.0357f, 10.0714f)
        horizontalLineTo(3.9643f)
        curveTo(3.4319f, 10.0714f, 3.0000f, 9.6415f, 3.0000f, 9.1071f)
        curveTo(3.0000f, 8.5728f, 3.4319f, 8.1429f, 3.9643f, 8.1429f)
        horizontalLineTo(20.0357f)
        close()
        // This bar starts at its left midpoint rather than its top-right corner. It still traces
        // its outline in the same direction as the others, so it fills the same way.
        moveTo(3.0000f, 14.2500f)
        curveTo(3.0000f, 13.7156f, 3.4319f, 13.2857f, 3.9643f, 13.2857f)
        horizontalLineTo(20.0357f)
        curveTo(20.5701f, 13.2857f, 21.0000f, 13.7156f, 21.0000f, 14.2500f)
        curveTo(21.0000f, 14.7844f, 20.5701f, 15.2143f, 20.0357f, 15.2143f)
        horizontalLineTo(3.9643f)
        curveTo(3.4319f, 15.2143f, 3.0000f, 14.7844f, 3.0000f, 14.2500f)
        close()
        moveTo(20.0357f, 18.4286f)
        curveTo(20.5701f, 18.4286f, 21.0000f, 18.8585f, 21.0000f, 19.3929f)
        curveTo(21.0000f, 19.9272f, 20.5701f, 20.3571f, 20.0357f, 20.3571f)
        horizontalLineTo(3.9643f)
        curveTo(3.4319f, 20.3571f, 3.0000f, 19.9272f, 3.0000f, 19.3929f)
        curveTo(3.0000f, 18.8585f, 3.4319f, 18.4286f, 3.9643f, 18.4286f)
        horizontalLineTo(20.0357f)
        close()
      }
    }
    .build()
    return _alignJustify!!
  }

// Cached icon instance, built on first access
private var _alignJustify: ImageVector? = null
