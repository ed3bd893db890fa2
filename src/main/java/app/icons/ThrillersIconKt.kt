/*
 * Builds a 64 by 64 vector image the first time the Thrillers property is read and caches it in a
 * file-private variable for later reads. Its six paths form two identical three-layer stacks, the
 * right one being the left shifted 32 units along x (2 becomes 34, 11.1465 becomes 43.1465).
 * Within each stack a light gradient shape is covered by a smaller dark oval, which is covered in
 * turn by a small white oval, because later paths paint over earlier ones.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Stays null until the first build, then holds the shared instance.
 */
private var cachedThrillers: ImageVector? = null

public val IconScope.Thrillers: ImageVector
  get() {
    val cached = cachedThrillers
    if (cached != null) return cached
    val builder = ImageVector.Builder(
        name = "Thrillers",
        defaultWidth = 64.0.dp,
        defaultHeight = 64.0.dp,
        viewportWidth = 64f,
        viewportHeight = 64f,
    ).apply {
      // Centred at (14.5996, 31.4988) with radius 13.0669; stops up to 0.7939 are pure white, so
      // the fill is flat white within about 10.4 units of the centre and turns grey only in the
      // outer ring out to the radius.
      path(
          fill = Brush.radialGradient(
              colorStops = *arrayOf(
                  0f to Color(0xFFFFFFFF),
                  0.7939f to Color(0xFFFFFFFF),
                  0.8591f to Color(0xFFF7F9FA),
                  0.959f to Color(0xFFE2E8ED),
                  1f to Color(0xFFD7E0E6),
              ),
              center = Offset(14.5996f, 31.4988f),
              radius = 13.0669f
          ),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        // The lower edge runs through two curves down to (16.001, 52.9997) and back up to x = 30;
        // the closing curve has both control points at y = 4.1908, which puts the top of the shape
        // at 0.25 × 31.4277 + 0.75 × 4.1908 ≈ 11.0.
        moveTo(2f, 31.4277f)
        curveTo(2f, 40.2297f, 5.487f, 52.9997f, 16.001f, 52.9997f)
        curveTo(26.513f, 52.9997f, 30f, 40.2297f, 30f, 31.4277f)
        curveTo(30f, 4.1908f, 2f, 4.1908f, 2f, 31.4277f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF302C3B)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        // Spans x 3.6787 to 16.7457; with end points at y = 32.165 and control points at 44.419
        // and 20.419, the curve midpoints reach about y = 41.4 and y = 23.4, inside the light
        // shape beneath it.
        moveTo(3.6787f, 32.165f)
        curveTo(3.6787f, 44.419f, 16.7457f, 44.419f, 16.7457f, 32.165f)
        curveTo(16.7457f, 20.419f, 3.6787f, 20.419f, 3.6787f, 32.165f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        // About 3.7 units wide and spanning y ≈ 25.4 to 29.4, so it lies wholly on top of the dark
        // oval.
        moveTo(11.1465f, 27.313f)
        curveTo(11.1465f, 30.038f, 14.8795f, 30.038f, 14.8795f, 27.313f)
        curveTo(14.8805f, 24.703f, 11.1465f, 24.703f, 11.1465f, 27.313f)
        close()
      }
      // Same stops and radius as the left stack, with the centre shifted 32 units to x = 46.5997.
      path(
          fill = Brush.radialGradient(
              colorStops = *arrayOf(
                  0f to Color(0xFFFFFFFF),
                  0.7939f to Color(0xFFFFFFFF),
                  0.8591f to Color(0xFFF7F9FA),
                  0.959f to Color(0xFFE2E8ED),
                  1f to Color(0xFFD7E0E6),
              ),
              center = Offset(46.5997f, 31.4988f),
              radius = 13.0669f
          ),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(34f, 31.4277f)
        curveTo(34f, 40.2297f, 37.487f, 52.9997f, 48.001f, 52.9997f)
        curveTo(58.513f, 52.9997f, 62f, 40.2297f, 62f, 31.4277f)
        curveTo(62f, 4.1908f, 34f, 4.1908f, 34f, 31.4277f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF302C3B)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(35.6787f, 32.165f)
        curveTo(35.6787f, 44.419f, 48.7457f, 44.419f, 48.7457f, 32.165f)
        curveTo(48.7457f, 20.419f, 35.6787f, 20.419f, 35.6787f, 32.165f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(43.1465f, 27.313f)
        curveTo(43.1465f, 30.038f, 46.8795f, 30.038f, 46.8795f, 27.313f)
        curveTo(46.8805f, 24.703f, 43.1465f, 24.703f, 43.1465f, 27.313f)
        close()
      }
    }
    // Stores the built image before returning it, so later reads skip the build.
    return builder.build().also { cachedThrillers = it }
  }
