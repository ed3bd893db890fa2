/*
 * Builds a 64 by 64 vector image from eight filled paths the first time the Cozy property is read,
 * then keeps it in a file-private variable so later reads return the same ImageVector without
 * rebuilding. Paths paint in the order they are added, so each later path covers earlier ones
 * where they overlap: first a gradient-filled disc, then two half-transparent soft discs, three
 * dark shapes, and last two gold shapes. Every shape after the first either straddles the line x =
 * 32 or pairs with a mirror image across it, for example 14.19 + 49.81 = 64.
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
 * Null until the getter first runs; after that it holds the built image for every later read.
 */
private var cachedCozy: ImageVector? = null

public val IconScope.Cozy: ImageVector
  get() {
    val cached = cachedCozy
    if (cached != null) return cached
    // Viewport and default size are both 64, so one path unit maps to one dp at the default size.
    val builder = ImageVector.Builder(
        name = "Cozy",
        defaultWidth = 64.0.dp,
        defaultHeight = 64.0.dp,
        viewportWidth = 64f,
        viewportHeight = 64f,
    ).apply {
      // The gradient runs from (32, 62) at the bottom to about (32, 2) at the top, so a stop at
      // fraction f lands near y = 62 - 60 × f; the 0.4902 stop, for example, falls near y = 32.6.
      path(
          fill = Brush.linearGradient(
              colorStops = *arrayOf(
                  0f to Color(0xFFFF9500),
                  0.0934f to Color(0xFFFF9F03),
                  0.4902f to Color(0xFFFFC710),
                  0.8062f to Color(0xFFFFDF17),
                  1f to Color(0xFFFFE81A),
              ),
              start = Offset(32.0005f, 62f),
              end = Offset(32.0005f, 2.0005f)
          ),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        // Four cubic curves trace a circle of radius 30 centred on (32, 32); each control point
        // sits 16.5685 from its end point, about 0.5523 of the radius, the usual offset for
        // approximating a quarter circle with one cubic.
        moveTo(32f, 62f)
        curveTo(48.5685f, 62f, 62f, 48.5685f, 62f, 32f)
        curveTo(62f, 15.4315f, 48.5685f, 2f, 32f, 2f)
        curveTo(15.4315f, 2f, 2f, 15.4315f, 2f, 32f)
        curveTo(2f, 48.5685f, 15.4315f, 62f, 32f, 62f)
        close()
      }
      // A disc of radius 11 centred on (14.19, 38), filled by a radial gradient of the same
      // radius, so the last stop, with alpha 0x00, falls on the disc's edge and the fill fades out
      // there; the flat first colour covers only the inner 0.1 × 11 = 1.1 units, and fillAlpha 0.5
      // halves the result again.
      path(
          fill = Brush.radialGradient(
              colorStops = *arrayOf(
                  0.1f to Color(0xFFFF6399),
                  0.2515f to Color(0xD4FF6795),
                  0.4086f to Color(0xA7FF7489),
                  0.5682f to Color(0x7AFF8875),
                  0.7296f to Color(0x4CFFA55A),
                  0.8907f to Color(0x1EFFCA36),
                  1f to Color(0x00FFE81A),
              ),
              center = Offset(14.19f, 38f),
              radius = 11f
          ),
          fillAlpha = 0.5f,
          stroke = null,
          strokeAlpha = 0.5f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(14.1895f, 49f)
        curveTo(20.2646f, 49f, 25.1895f, 44.0751f, 25.1895f, 38f)
        curveTo(25.1895f, 31.9249f, 20.2646f, 27f, 14.1895f, 27f)
        curveTo(8.1143f, 27f, 3.1895f, 31.9249f, 3.1895f, 38f)
        curveTo(3.1895f, 44.0751f, 8.1143f, 49f, 14.1895f, 49f)
        close()
      }
      // Mirror of the previous disc across x = 32: 64 - 14.19 = 49.81, with the same stops and
      // radius.
      path(
          fill = Brush.radialGradient(
              colorStops = *arrayOf(
                  0.1f to Color(0xFFFF6399),
                  0.2515f to Color(0xD4FF6795),
                  0.4086f to Color(0xA7FF7489),
                  0.5682f to Color(0x7AFF8875),
                  0.7296f to Color(0x4CFFA55A),
                  0.8907f to Color(0x1EFFCA36),
                  1f to Color(0x00FFE81A),
              ),
              center = Offset(49.81f, 38f),
              radius = 11f
          ),
          fillAlpha = 0.5f,
          stroke = null,
          strokeAlpha = 0.5f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(49.8105f, 27f)
        curveTo(55.8835f, 27f, 60.8105f, 31.927f, 60.8105f, 38f)
        curveTo(60.8105f, 44.078f, 55.8835f, 49f, 49.8105f, 49f)
        curveTo(43.7345f, 49f, 38.8105f, 44.078f, 38.8105f, 38f)
        curveTo(38.8105f, 31.927f, 43.7335f, 27f, 49.8105f, 27f)
        close()
      }
      // Symmetric about x = 32 (40.9455 + 23.0525 ≈ 64); its upper edge dips to control points
      // near y = 45.9 and its lower edge reaches control points near y = 51.4, and being drawn
      // after the soft discs it covers them.
      path(
          fill = SolidColor(Color(0xFF1A1626)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(40.9455f, 41.2646f)
        curveTo(35.4965f, 45.9236f, 28.4985f, 45.9216f, 23.0525f, 41.2646f)
        curveTo(22.2815f, 40.6066f, 21.8205f, 41.3186f, 22.0665f, 41.8766f)
        curveTo(26.2505f, 51.3756f, 37.7525f, 51.3736f, 41.9335f, 41.8766f)
        curveTo(42.1805f, 41.3176f, 41.7215f, 40.6056f, 40.9455f, 41.2646f)
        close()
      }
      // This shape and the next mirror each other across x = 32 (36.735 + 27.2646 ≈ 64); each has
      // short corner curves near y = 29 to 30 joined by an arc whose control points rise to about
      // y = 22.6.
      path(
          fill = SolidColor(Color(0xFF1A1626)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(36.735f, 29.5077f)
        curveTo(39.706f, 27.3157f, 45.055f, 27.1697f, 48.265f, 29.5077f)
        curveTo(49.007f, 30.0477f, 50.238f, 29.6727f, 49.962f, 29.0427f)
        curveTo(47.157f, 22.6207f, 37.835f, 22.6347f, 35.036f, 29.0427f)
        curveTo(34.762f, 29.6727f, 35.997f, 30.0527f, 36.735f, 29.5077f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF1A1626)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(27.2646f, 29.5077f)
        curveTo(24.2936f, 27.3157f, 18.9446f, 27.1697f, 15.7346f, 29.5077f)
        curveTo(14.9926f, 30.0477f, 13.7616f, 29.6727f, 14.0376f, 29.0427f)
        curveTo(16.8426f, 22.6207f, 26.1647f, 22.6347f, 28.9637f, 29.0427f)
        curveTo(29.2377f, 29.6727f, 28.0026f, 30.0527f, 27.2646f, 29.5077f)
        close()
      }
      // This pair mirrors too (9.8204 + 54.1799 ≈ 64) and, added last, paints over all earlier
      // layers.
      path(
          fill = SolidColor(Color(0xFFD69600)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(9.8204f, 21.7374f)
        curveTo(12.8484f, 17.8234f, 18.1394f, 15.1584f, 22.4634f, 14.6054f)
        curveTo(23.5014f, 14.4724f, 25.1624f, 17.8024f, 24.0704f, 17.9314f)
        curveTo(18.4524f, 18.5974f, 14.4074f, 19.7974f, 10.4064f, 22.7194f)
        curveTo(9.4194f, 23.4414f, 8.9444f, 22.8684f, 9.8204f, 21.7374f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFFD69600)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
      ) {
        moveTo(54.1799f, 21.7374f)
        curveTo(51.1519f, 17.8234f, 45.8609f, 15.1584f, 41.5369f, 14.6054f)
        curveTo(40.4989f, 14.4724f, 38.8379f, 17.8024f, 39.9299f, 17.9314f)
        curveTo(45.5479f, 18.5974f, 49.5929f, 19.7974f, 53.5949f, 22.7194f)
        curveTo(54.5809f, 23.4414f, 55.0559f, 22.8684f, 54.1799f, 21.7374f)
        close()
      }
    }
    // Stores the image before returning it, so the next read takes the early return above.
    return builder.build().also { cachedCozy = it }
  }
