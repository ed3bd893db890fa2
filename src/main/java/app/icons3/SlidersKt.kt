/*
 * Draws three horizontal slider tracks, each with a round knob, as a filled Compose vector image.
 * The getter returns the file-private cached vector when present; otherwise it builds one opaque
 * black path of six closed subpaths, stores it and returns it. Each track is a rounded bar 2.5
 * units tall that swells into a knob. Each knob's centre is a smaller circle traced in the
 * opposite direction.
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
 * Null until Sliders is first read; afterwards it lets the getter skip the builder.
 */
private var slidersCache: ImageVector? = null

val IconSet2.Sliders: ImageVector get() {
  slidersCache?.let { return it }
  return ImageVector.Builder(
      name = "Sliders",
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
      // The bottom track has its centre line at y 18.625. Its knob is centred at x 8.25 with
      // radius 3.125, spanning y 15.5 to 21.75.
      moveTo(2.0f, 18.625f)
      curveTo(2.0f, 17.9336f, 2.5598f, 17.375f, 3.25f, 17.375f)
      horizontalLineTo(5.3852f)
      curveTo(5.8672f, 16.2695f, 6.9688f, 15.5f, 8.25f, 15.5f)
      curveTo(9.5313f, 15.5f, 10.5977f, 16.2695f, 11.1133f, 17.375f)
      horizontalLineTo(20.75f)
      curveTo(21.4414f, 17.375f, 22.0f, 17.9336f, 22.0f, 18.625f)
      curveTo(22.0f, 19.3164f, 21.4414f, 19.875f, 20.75f, 19.875f)
      horizontalLineTo(11.1133f)
      curveTo(10.5977f, 20.9805f, 9.5313f, 21.75f, 8.25f, 21.75f)
      curveTo(6.9688f, 21.75f, 5.8672f, 20.9805f, 5.3852f, 19.875f)
      horizontalLineTo(3.25f)
      curveTo(2.5598f, 19.875f, 2.0f, 19.3164f, 2.0f, 18.625f)
      close()
      // A ring of radius 1.25 sits at the bottom knob's centre. Its winding runs against the
      // track's, so under NonZero the counts cancel to zero and it shows as a hole.
      moveTo(9.5f, 18.625f)
      curveTo(9.5f, 17.9336f, 8.9414f, 17.375f, 8.25f, 17.375f)
      curveTo(7.5586f, 17.375f, 7.0f, 17.9336f, 7.0f, 18.625f)
      curveTo(7.0f, 19.3164f, 7.5586f, 19.875f, 8.25f, 19.875f)
      curveTo(8.9414f, 19.875f, 9.5f, 19.3164f, 9.5f, 18.625f)
      close()
      // The middle track has its centre line at y 12.375 and its knob centred at x 15.75; it is
      // traced starting from the knob's top.
      moveTo(15.75f, 9.25f)
      curveTo(17.0312f, 9.25f, 18.0977f, 10.0195f, 18.6133f, 11.125f)
      horizontalLineTo(20.75f)
      curveTo(21.4414f, 11.125f, 22.0f, 11.6836f, 22.0f, 12.375f)
      curveTo(22.0f, 13.0664f, 21.4414f, 13.625f, 20.75f, 13.625f)
      horizontalLineTo(18.6133f)
      curveTo(18.0977f, 14.7305f, 17.0312f, 15.5f, 15.75f, 15.5f)
      curveTo(14.4688f, 15.5f, 13.3672f, 14.7305f, 12.8867f, 13.625f)
      horizontalLineTo(3.25f)
      curveTo(2.5598f, 13.625f, 2.0f, 13.0664f, 2.0f, 12.375f)
      curveTo(2.0f, 11.6836f, 2.5598f, 11.125f, 3.25f, 11.125f)
      horizontalLineTo(12.8867f)
      curveTo(13.3672f, 10.0195f, 14.4688f, 9.25f, 15.75f, 9.25f)
      close()
      // The middle knob's ring has radius 1.25 around (15.75, 12.375) and is cut out the same way
      // as the bottom one.
      moveTo(17.0f, 12.375f)
      curveTo(17.0f, 11.6836f, 16.4414f, 11.125f, 15.75f, 11.125f)
      curveTo(15.0586f, 11.125f, 14.5f, 11.6836f, 14.5f, 12.375f)
      curveTo(14.5f, 13.0664f, 15.0586f, 13.625f, 15.75f, 13.625f)
      curveTo(16.4414f, 13.625f, 17.0f, 13.0664f, 17.0f, 12.375f)
      close()
      // The top track has its centre line at y 6.125 and its knob at x 9.5. The next subpath is
      // its ring, which is cut out the same way.
      moveTo(20.75f, 4.875f)
      curveTo(21.4414f, 4.875f, 22.0f, 5.4348f, 22.0f, 6.125f)
      curveTo(22.0f, 6.8164f, 21.4414f, 7.375f, 20.75f, 7.375f)
      horizontalLineTo(12.3633f)
      curveTo(11.8477f, 8.4805f, 10.7812f, 9.25f, 9.5f, 9.25f)
      curveTo(8.2188f, 9.25f, 7.1172f, 8.4805f, 6.6367f, 7.375f)
      horizontalLineTo(3.25f)
      curveTo(2.5598f, 7.375f, 2.0f, 6.8164f, 2.0f, 6.125f)
      curveTo(2.0f, 5.4348f, 2.5598f, 4.875f, 3.25f, 4.875f)
      horizontalLineTo(6.6367f)
      curveTo(7.1172f, 3.7715f, 8.2188f, 3.0f, 9.5f, 3.0f)
      curveTo(10.7812f, 3.0f, 11.8477f, 3.7715f, 12.3633f, 4.875f)
      horizontalLineTo(20.75f)
      close()
      moveTo(8.25f, 6.125f)
      curveTo(8.25f, 6.8164f, 8.8086f, 7.375f, 9.5f, 7.375f)
      curveTo(10.1914f, 7.375f, 10.75f, 6.8164f, 10.75f, 6.125f)
      curveTo(10.75f, 5.4348f, 10.1914f, 4.875f, 9.5f, 4.875f)
      curveTo(8.8086f, 4.875f, 8.25f, 5.4348f, 8.25f, 6.125f)
      close()
    }
  }.build().also { slidersCache = it }
}
