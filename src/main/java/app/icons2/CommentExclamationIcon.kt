/*
 * Builds a 24 by 24 dp speech-bubble icon with an exclamation mark and exposes it as an extension
 * property on IconSet. The ImageVector is cached in the private _commentExclamation, so the
 * Builder runs only on the first read. One even-odd path has four subpaths: the outer bubble with
 * a tail at lower left, an inner outline, a dot, and a bar. The even-odd rule turns the inner
 * outline into a hole and makes the mark inside it solid again.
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

public val IconSet.CommentExclamation: ImageVector
  get() {
    if (_commentExclamation != null) {
      return _commentExclamation!!
    }
    _commentExclamation = Builder(name = "CommentExclamation", defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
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
        // The outer bubble spans x 2 to 22 and y 3 to about 19.34. Its tail reaches down to y 20.6
        // near the left edge.
        moveTo(12.0005f, 3.0000f)
        curveTo(6.4579f, 3.0000f, 2.0010f, 6.6505f, 2.0010f, 11.1532f)
        curveTo(2.0010f, 13.0199f, 2.7815f, 14.7301f, 4.0750f, 16.1040f)
        curveTo(3.4921f, 17.6523f, 2.2770f, 18.9608f, 2.2574f, 18.9753f)
        curveTo(1.9978f, 19.2497f, 1.9292f, 19.6514f, 2.0762f, 19.9944f)
        curveTo(2.1937f, 20.3727f, 2.5294f, 20.5961f, 2.9065f, 20.5961f)
        curveTo(5.3168f, 20.5961f, 7.1830f, 19.5868f, 8.3590f, 18.7832f)
        curveTo(9.4907f, 19.1360f, 10.7172f, 19.3418f, 12.0005f, 19.3418f)
        curveTo(17.5432f, 19.3418f, 22.0000f, 15.6912f, 22.0000f, 11.2238f)
        curveTo(22.0000f, 6.7564f, 17.5432f, 3.0000f, 12.0005f, 3.0000f)
        close()
        // The inner outline sits about 1.9 units inside the outer one, with its top at y 4.9168
        // against 3. The filled band between the two outlines forms the bubble's border. The
        // straight segments near y 16.7 to 17.2 trace the inner edge of the tail.
        moveTo(12.0005f, 17.4603f)
        curveTo(10.9520f, 17.4603f, 9.9183f, 17.2986f, 8.9289f, 16.9852f)
        lineTo(8.0372f, 16.7059f)
        lineTo(7.2732f, 17.2447f)
        curveTo(6.7146f, 17.6413f, 5.9455f, 18.0827f, 5.0197f, 18.3814f)
        curveTo(5.3087f, 17.9063f, 5.5830f, 17.3721f, 5.7986f, 16.8037f)
        lineTo(6.2148f, 15.7061f)
        lineTo(5.4066f, 14.8485f)
        curveTo(4.7022f, 14.0931f, 3.8496f, 12.8466f, 3.8496f, 11.1885f)
        curveTo(3.8496f, 7.7293f, 7.5045f, 4.9168f, 11.9676f, 4.9168f)
        curveTo(16.4636f, 4.9168f, 20.0856f, 7.7293f, 20.0856f, 11.1885f)
        curveTo(20.0856f, 14.6478f, 16.5005f, 17.4603f, 12.0005f, 17.4603f)
        close()
        // The dot is a circle centred at (12.0005, 14.9516) with a radius of about 1.25. Because
        // it lies inside the hole, three subpaths cover it, and so it is filled.
        moveTo(12.0005f, 13.6972f)
        curveTo(11.3079f, 13.6972f, 10.7462f, 14.2589f, 10.7462f, 14.9516f)
        curveTo(10.7462f, 15.6442f, 11.3079f, 16.2059f, 12.0005f, 16.2059f)
        curveTo(12.6931f, 16.2059f, 13.2549f, 15.6442f, 13.2549f, 14.9516f)
        curveTo(13.2549f, 14.2589f, 12.6943f, 13.6972f, 12.0005f, 13.6972f)
        close()
        // The bar runs from y 6.17 to 12.44 with rounded ends. That leaves a gap of about 1.25
        // units above the top of the dot at 13.70.
        moveTo(12.0005f, 12.4429f)
        curveTo(12.5199f, 12.4429f, 12.9413f, 12.0215f, 12.9413f, 11.5021f)
        verticalLineTo(7.1119f)
        curveTo(12.9413f, 6.5925f, 12.5199f, 6.1711f, 12.0005f, 6.1711f)
        curveTo(11.4811f, 6.1711f, 11.0598f, 6.5945f, 11.0598f, 7.1119f)
        verticalLineTo(11.5021f)
        curveTo(11.0598f, 12.0234f, 11.4831f, 12.4429f, 12.0005f, 12.4429f)
        close()
      }
    }
    .build()
    return _commentExclamation!!
  }

// Cached icon instance, built on first access
private var _commentExclamation: ImageVector? = null
