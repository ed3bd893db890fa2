/*
 * Builds a 64 by 64 vector image from 26 filled paths and caches it in a file-private variable, so
 * the first read of the Children property does the building and later reads return that same
 * ImageVector. Paths are painted in the order they are added, so each later path covers the ones
 * before it where they overlap. Several shapes come in pairs mirrored about x = 32, for example x
 * = 13.7913 on the left and 50.2096 on the right, which add up to about 64. No path has a stroke;
 * every shape is a fill, either a solid colour or a gradient.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Starts as null and is set once by the getter below; nothing else in the shown code writes it, so
 * it holds the built image for every later read.
 */
private var cachedChildren: ImageVector? = null

/**
 * The IconScope receiver is not used in the body; it only limits where Children can be read, while
 * the cache itself is shared by every caller.
 */
public val IconScope.Children: ImageVector
    get() {
        // Reads the cache into a local val so the null check and the return look at the same
        // value.
        val current = cachedChildren
        // Cache hit, so the image is not built again.
        if (current != null) return current
        // The default size of 64.dp matches the 64-unit viewport, so one path unit is one dp at
        // default size; drawn at 24.dp, each unit becomes 0.375.dp.
        cachedChildren = ImageVector.Builder(
    name = "Children",
    defaultWidth = 64.0.dp,
    defaultHeight = 64.0.dp,
    viewportWidth = 64.0f,
    viewportHeight = 64.0f
).apply {
  // Every path passes stroke = null, so the line width, cap, join and miter arguments draw nothing
  // and only the fill is painted; fillAlpha 1.0 makes the fill opaque.
  path(
    fill = SolidColor(Color(0xFFB8703D)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Two cubic curves between (47.8872, 49.4119) and (16.1162, 49.4129) make a closed oval. At t
    // = 0.5 the lower curve reaches y = (49.4119 + 3·59.9239 + 3·59.9239 + 49.4129) / 8 ≈ 57.30,
    // and the upper curve reaches y ≈ 32.0.
    moveTo(47.8872f, 49.4119f)
    curveTo(47.8872f, 59.9239f, 16.1162f, 59.9239f, 16.1162f, 49.4129f)
    curveTo(16.1172f, 26.1959f, 47.8872f, 26.1959f, 47.8872f, 49.4119f)
    close()
  }
  // Drawn after the darker oval above and lies inside it, so it covers that oval's centre and
  // leaves a dark rim.
  path(
    fill = SolidColor(Color(0xFFF5BB87)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The spans are x from 22.59 to 41.41, and at t = 0.5 y from about 33.82 to 52.85. This is
    // within the 16.1–47.9 by 32.0–57.3 box of the first oval.
    moveTo(22.5947f, 43.2576f)
    curveTo(22.5947f, 30.6776f, 41.4067f, 30.6796f, 41.4067f, 43.2566f)
    curveTo(41.4067f, 56.0426f, 22.5947f, 56.0426f, 22.5947f, 43.2576f)
    close()
  }
  // Horizontal linear gradient along y = 49.8636 from x ≈ 2.0 to x ≈ 26.8, going from the darker
  // stop to the lighter one. Points left of the start take the first stop colour, and points right
  // of the end take the last.
  path(
    fill = Brush.linearGradient(
        0f to Color(0xFFB8703D),
        0.3101f to Color(0xFFBC7441),
        0.6265f to Color(0xFFC8804D),
        0.945f to Color(0xFFDC9362),
        1f to Color(0xFFE09766), start = Offset(1.9996f, 49.8636f), end = Offset(26.8263f, 49.8636f)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Control points such as (5.8206, 66.0034) and (-1.1864, 36.9844) lie outside the 0–64
    // viewport. The curve itself stays inside at its midpoints, for example y = (55.6374 +
    // 3·63.1624 + 3·66.0034 + 52.8644) / 8 ≈ 62.0 for the first curve.
    moveTo(26.7296f, 55.6374f)
    curveTo(17.6866f, 63.1624f, 5.8206f, 66.0034f, 2.6476f, 52.8644f)
    curveTo(-1.1864f, 36.9844f, 13.1216f, 32.7764f, 16.3016f, 44.1904f)
    curveTo(19.6226f, 43.5534f, 27.8076f, 45.9244f, 26.7296f, 55.6374f)
    close()
  }
  // A light fill painted over the gradient shape above it, inset from its outline.
  path(
    fill = SolidColor(Color(0xFFF5BB87)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The closing curve ends exactly at the moveTo point (13.7913, 47.8554), so close() adds no
    // extra segment.
    moveTo(13.7913f, 47.8554f)
    curveTo(16.0063f, 61.1354f, 7.0142f, 64.1114f, 3.5333f, 53.1704f)
    curveTo(-0.2907f, 41.1484f, 11.5833f, 34.6274f, 13.7913f, 47.8554f)
    close()
  }
  // Holds twelve separate closed subpaths, each starting with moveTo and ending with close. Each
  // subpath is a short band about 0.75 units thick, and the gaps between them leave the bands as a
  // row of separate marks.
  path(
    fill = SolidColor(Color(0xFFC4926E)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // A band about 0.79 units across, from (9.0759, 57.5862) to (8.9979, 58.3752); each band is a
    // curve along one edge, a short line across, the return curve, and a line back.
    moveTo(9.2739f, 58.3912f)
    curveTo(9.1839f, 58.3912f, 9.0889f, 58.3852f, 8.9979f, 58.3752f)
    lineTo(9.0759f, 57.5862f)
    curveTo(9.5079f, 57.6372f, 9.9219f, 57.5312f, 10.2979f, 57.2842f)
    lineTo(10.6939f, 57.9582f)
    curveTo(10.2539f, 58.2442f, 9.7769f, 58.3912f, 9.2739f, 58.3912f)
    close()
    // Under the NonZero fill type these subpaths do not overlap, so each band fills on its own.
    moveTo(7.4169f, 57.7362f)
    curveTo(6.9999f, 57.4392f, 6.5969f, 57.0472f, 6.2199f, 56.5682f)
    lineTo(6.7979f, 56.0612f)
    curveTo(7.1279f, 56.4822f, 7.4769f, 56.8242f, 7.8359f, 57.0792f)
    lineTo(7.4169f, 57.7362f)
    close()
    moveTo(11.8569f, 56.6702f)
    lineTo(11.2159f, 56.2582f)
    curveTo(11.4409f, 55.8672f, 11.6259f, 55.4032f, 11.7669f, 54.8742f)
    lineTo(12.4899f, 55.0902f)
    curveTo(12.3299f, 55.6882f, 12.1169f, 56.2192f, 11.8569f, 56.6702f)
    close()
    moveTo(5.3239f, 55.1802f)
    curveTo(5.0799f, 54.7212f, 4.8489f, 54.2172f, 4.6429f, 53.6822f)
    lineTo(5.3359f, 53.3812f)
    curveTo(5.5309f, 53.8872f, 5.7469f, 54.3602f, 5.9769f, 54.7892f)
    lineTo(5.3239f, 55.1802f)
    close()
    // The line from (12.7799, 53.4382) to (12.0339, 53.3572) forms the short end of this band,
    // giving it a thickness of about 0.75 units.
    moveTo(12.7799f, 53.4382f)
    lineTo(12.0339f, 53.3572f)
    curveTo(12.0739f, 52.9552f, 12.0939f, 52.5242f, 12.0939f, 52.0782f)
    lineTo(12.0909f, 51.7962f)
    lineTo(12.8409f, 51.7782f)
    lineTo(12.8439f, 52.0782f)
    curveTo(12.8429f, 52.5512f, 12.8219f, 53.0092f, 12.7799f, 53.4382f)
    close()
    moveTo(4.1249f, 52.1212f)
    curveTo(3.9749f, 51.5762f, 3.8559f, 51.0312f, 3.7749f, 50.5022f)
    lineTo(4.5149f, 50.3732f)
    curveTo(4.5909f, 50.8712f, 4.7029f, 51.3852f, 4.8439f, 51.8982f)
    lineTo(4.1249f, 52.1212f)
    close()
    moveTo(11.9899f, 50.2212f)
    curveTo(11.9379f, 49.7232f, 11.8619f, 49.2012f, 11.7629f, 48.6572f)
    lineTo(12.4899f, 48.4502f)
    lineTo(12.5029f, 48.5182f)
    curveTo(12.6029f, 49.0752f, 12.6799f, 49.6162f, 12.7339f, 50.1332f)
    lineTo(11.9899f, 50.2212f)
    close()
    // The lineTo steps of about 0.0015 to 0.002 units at each end give this band very short
    // straight ends.
    moveTo(3.6299f, 48.8382f)
    lineTo(3.6279f, 48.6582f)
    curveTo(3.6279f, 48.1422f, 3.6639f, 47.6392f, 3.7349f, 47.1622f)
    lineTo(4.4759f, 47.2852f)
    curveTo(4.4109f, 47.7232f, 4.3779f, 48.1842f, 4.3779f, 48.6582f)
    lineTo(4.3789f, 48.8242f)
    lineTo(3.6299f, 48.8382f)
    close()
    moveTo(11.3979f, 47.0802f)
    curveTo(11.2439f, 46.5552f, 11.0649f, 46.0682f, 10.8649f, 45.6372f)
    lineTo(11.5389f, 45.2872f)
    curveTo(11.7559f, 45.7572f, 11.9489f, 46.2812f, 12.1149f, 46.8462f)
    lineTo(11.3979f, 47.0802f)
    close()
    moveTo(4.8449f, 45.8102f)
    lineTo(4.1449f, 45.5262f)
    curveTo(4.3499f, 44.9652f, 4.6099f, 44.4592f, 4.9209f, 44.0182f)
    lineTo(5.5229f, 44.4912f)
    curveTo(5.2509f, 44.8732f, 5.0239f, 45.3172f, 4.8449f, 45.8102f)
    close()
    moveTo(10.0989f, 44.3542f)
    curveTo(9.7779f, 43.9442f, 9.4249f, 43.6252f, 9.0529f, 43.4092f)
    lineTo(9.4129f, 42.7162f)
    curveTo(9.8699f, 42.9812f, 10.2949f, 43.3622f, 10.6779f, 43.8512f)
    lineTo(10.0989f, 44.3542f)
    close()
    // Last of the twelve bands; its end at about (7.78, 43.08) sits just before the first band's
    // start, so the row of bands runs around a closed loop.
    moveTo(6.5269f, 43.4952f)
    lineTo(6.1319f, 42.8222f)
    curveTo(6.6479f, 42.4862f, 7.1939f, 42.3042f, 7.7559f, 42.2842f)
    lineTo(7.7819f, 43.0762f)
    curveTo(7.3529f, 43.0922f, 6.9289f, 43.2332f, 6.5269f, 43.4952f)
    close()
  }
  path(
    fill = Brush.linearGradient(
        0f to Color(0xFFB8703D),
        0.3101f to Color(0xFFBC7441),
        0.6265f to Color(0xFFC8804D),
        0.945f to Color(0xFFDC9362),
        1f to Color(0xFFE09766), start = Offset(61.9999f, 49.8611f), end = Offset(37.1761f, 49.8611f)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    moveTo(37.2719f, 55.6424f)
    curveTo(46.3129f, 63.1674f, 58.1789f, 65.9984f, 61.3509f, 52.8584f)
    curveTo(65.1859f, 36.9794f, 50.8779f, 32.7714f, 47.6999f, 44.1864f)
    curveTo(44.3799f, 43.5484f, 36.1939f, 45.9284f, 37.2719f, 55.6424f)
    close()
  }
  path(
    fill = SolidColor(Color(0xFFF5BB87)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    moveTo(50.2096f, 47.8554f)
    curveTo(47.9956f, 61.1354f, 56.9856f, 64.1114f, 60.4676f, 53.1704f)
    curveTo(64.2906f, 41.1484f, 52.4176f, 34.6274f, 50.2096f, 47.8554f)
    close()
  }
  // The first stop is at 0.4667, so every point within 0.4667 × 10.2142 ≈ 4.77 units of (38.8335,
  // 48.7792) gets that first colour; the colour only changes in the outer ring up to the 10.2142
  // radius, and beyond that it stays at the last stop.
  path(
    fill = Brush.radialGradient(
        0.4667f to Color(0xFFC47841),
        0.6614f to Color(0xFFC17640),
        0.8319f to Color(0xFFB66F3D),
        0.9931f to Color(0xFFA46537),
        1f to Color(0xFFA36437), center = Offset(38.8335f, 48.7792f), radius = 10.2142f),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Six curves make one closed outline. The start and end point (33.4499, 50.2165) is shared, so
    // close() adds no gap.
    moveTo(33.4499f, 50.2165f)
    curveTo(34.2249f, 48.1655f, 36.0889f, 47.9235f, 36.9429f, 46.7245f)
    curveTo(42.4439f, 38.9995f, 39.1059f, 34.3925f, 42.2819f, 32.5605f)
    curveTo(48.0759f, 33.1295f, 51.2179f, 45.4785f, 46.5669f, 55.8225f)
    curveTo(42.2289f, 65.4685f, 30.9639f, 62.7135f, 33.5259f, 55.1165f)
    curveTo(33.7959f, 54.3165f, 32.8879f, 51.7015f, 33.4499f, 50.2165f)
    close()
  }
  path(
    fill = Brush.radialGradient(
        0.4667f to Color(0xFFC47841),
        0.6614f to Color(0xFFC17640),
        0.8319f to Color(0xFFB66F3D),
        0.9931f to Color(0xFFA46537),
        1f to Color(0xFFA36437), center = Offset(25.2095f, 48.778f), radius = 10.2142f),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    moveTo(30.5525f, 50.2165f)
    curveTo(29.7775f, 48.1655f, 27.9135f, 47.9235f, 27.0585f, 46.7245f)
    curveTo(21.5585f, 38.9995f, 24.8965f, 34.3925f, 21.7205f, 32.5605f)
    curveTo(15.9255f, 33.1295f, 12.7845f, 45.4785f, 17.4355f, 55.8225f)
    curveTo(21.7735f, 65.4685f, 33.0385f, 62.7135f, 30.4765f, 55.1165f)
    curveTo(30.2065f, 54.3165f, 31.1145f, 51.7015f, 30.5525f, 50.2165f)
    close()
  }
  path(
    fill = SolidColor(Color(0xFFC4926E)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The first band is built in the opposite direction from its left twin, starting at (53.3082,
    // 57.9582). Because each band is a separate closed subpath, the winding direction does not
    // change the NonZero fill.
    moveTo(53.3082f, 57.9582f)
    lineTo(53.7042f, 57.2842f)
    curveTo(54.0802f, 57.5312f, 54.4932f, 57.6372f, 54.9262f, 57.5862f)
    lineTo(55.0042f, 58.3752f)
    curveTo(54.9122f, 58.3852f, 54.8172f, 58.3912f, 54.7282f, 58.3912f)
    curveTo(54.2242f, 58.3912f, 53.7462f, 58.2442f, 53.3082f, 57.9582f)
    close()
    moveTo(56.1642f, 57.0792f)
    curveTo(56.5232f, 56.8242f, 56.8722f, 56.4822f, 57.2022f, 56.0612f)
    lineTo(57.7802f, 56.5682f)
    curveTo(57.4032f, 57.0472f, 57.0002f, 57.4392f, 56.5832f, 57.7362f)
    lineTo(56.1642f, 57.0792f)
    close()
    moveTo(51.5112f, 55.0902f)
    lineTo(52.2342f, 54.8742f)
    curveTo(52.3752f, 55.4022f, 52.5592f, 55.8672f, 52.7852f, 56.2582f)
    lineTo(52.1442f, 56.6702f)
    curveTo(51.8842f, 56.2192f, 51.6712f, 55.6882f, 51.5112f, 55.0902f)
    close()
    moveTo(58.0232f, 54.7892f)
    curveTo(58.2522f, 54.3602f, 58.4682f, 53.8872f, 58.6642f, 53.3812f)
    lineTo(59.3572f, 53.6822f)
    curveTo(59.1502f, 54.2172f, 58.9192f, 54.7212f, 58.6762f, 55.1802f)
    lineTo(58.0232f, 54.7892f)
    close()
    // This band's short end runs from (51.1602, 51.7772) to (51.9102, 51.7952), about 0.75 units
    // across.
    moveTo(51.1572f, 52.0772f)
    lineTo(51.1602f, 51.7772f)
    lineTo(51.9102f, 51.7952f)
    lineTo(51.9072f, 52.0772f)
    curveTo(51.9072f, 52.5232f, 51.9272f, 52.9542f, 51.9672f, 53.3562f)
    lineTo(51.2212f, 53.4372f)
    curveTo(51.1792f, 53.0092f, 51.1572f, 52.5512f, 51.1572f, 52.0772f)
    close()
    moveTo(59.1562f, 51.8982f)
    curveTo(59.2972f, 51.3842f, 59.4092f, 50.8712f, 59.4852f, 50.3732f)
    lineTo(60.2252f, 50.5022f)
    curveTo(60.1442f, 51.0312f, 60.0262f, 51.5762f, 59.8752f, 52.1212f)
    lineTo(59.1562f, 51.8982f)
    close()
    moveTo(51.2672f, 50.1332f)
    curveTo(51.3222f, 49.6152f, 51.3992f, 49.0742f, 51.4982f, 48.5182f)
    lineTo(51.5112f, 48.4502f)
    lineTo(52.2372f, 48.6572f)
    curveTo(52.1392f, 49.2022f, 52.0632f, 49.7232f, 52.0112f, 50.2212f)
    lineTo(51.2672f, 50.1332f)
    close()
    moveTo(59.6192f, 48.8242f)
    lineTo(59.6212f, 48.6582f)
    curveTo(59.6212f, 48.1842f, 59.5892f, 47.7222f, 59.5232f, 47.2852f)
    lineTo(60.2632f, 47.1622f)
    curveTo(60.3352f, 47.6402f, 60.3712f, 48.1422f, 60.3712f, 48.6582f)
    lineTo(60.3682f, 48.8382f)
    lineTo(59.6192f, 48.8242f)
    close()
    moveTo(51.8852f, 46.8462f)
    curveTo(52.0522f, 46.2822f, 52.2452f, 45.7572f, 52.4622f, 45.2872f)
    lineTo(53.1362f, 45.6372f)
    curveTo(52.9362f, 46.0692f, 52.7572f, 46.5552f, 52.6032f, 47.0802f)
    lineTo(51.8852f, 46.8462f)
    close()
    moveTo(58.4772f, 44.4902f)
    lineTo(59.0792f, 44.0172f)
    curveTo(59.3922f, 44.4572f, 59.6512f, 44.9642f, 59.8562f, 45.5252f)
    lineTo(59.1552f, 45.8092f)
    curveTo(58.9762f, 45.3172f, 58.7492f, 44.8732f, 58.4772f, 44.4902f)
    close()
    moveTo(53.3222f, 43.8502f)
    curveTo(53.7052f, 43.3622f, 54.1302f, 42.9802f, 54.5872f, 42.7152f)
    lineTo(54.9472f, 43.4082f)
    curveTo(54.5752f, 43.6252f, 54.2222f, 43.9432f, 53.9012f, 44.3532f)
    lineTo(53.3222f, 43.8502f)
    close()
    moveTo(56.2182f, 43.0762f)
    lineTo(56.2442f, 42.2842f)
    curveTo(56.8072f, 42.3052f, 57.3512f, 42.4862f, 57.8682f, 42.8222f)
    lineTo(57.4732f, 43.4952f)
    curveTo(57.0702f, 43.2332f, 56.6472f, 43.0922f, 56.2182f, 43.0762f)
    close()
  }
  // A darker base oval; the lighter oval next is drawn inside it and covers it.
  path(
    fill = SolidColor(Color(0xFFB8703D)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The path runs from (47.7228, 26.3083) to (50.4068, 11.0903) and back. Both points are
    // roughly 15 units apart and on a tilted axis, so the oval leans.
    moveTo(47.7228f, 26.3083f)
    curveTo(37.9318f, 24.5843f, 40.6178f, 9.3643f, 50.4068f, 11.0903f)
    curveTo(60.1948f, 12.8183f, 57.5118f, 28.0333f, 47.7228f, 26.3083f)
    close()
  }
  // Painted over the darker oval above; it spans about x 43.6 to 54.5, inside that oval's x 38 to
  // 58 range.
  path(
    fill = SolidColor(Color(0xFFF5BB87)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    moveTo(53.4729f, 19.4786f)
    curveTo(52.3979f, 25.5616f, 43.5859f, 24.0096f, 44.6599f, 17.9226f)
    curveTo(45.7299f, 11.8356f, 54.5459f, 13.3886f, 53.4729f, 19.4786f)
    close()
  }
  path(
    fill = SolidColor(Color(0xFFB8703D)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The endpoints (19.623, 21.3542) and (22.309, 6.1362) give the tilt of the major axis.
    moveTo(19.623f, 21.3542f)
    curveTo(9.829f, 19.6262f, 12.513f, 4.4102f, 22.309f, 6.1362f)
    curveTo(32.094f, 7.8622f, 29.413f, 23.0792f, 19.623f, 21.3542f)
    close()
  }
  // Inner lighter fill for the oval above, painted after it so the dark part shows only as a rim.
  path(
    fill = SolidColor(Color(0xFFF5BB87)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Spans about x 15.5 to 26.4, inside the darker oval's bounds.
    moveTo(25.3684f, 14.5208f)
    curveTo(24.2954f, 20.6068f, 15.4814f, 19.0518f, 16.5554f, 12.9698f)
    curveTo(17.6324f, 6.8798f, 26.4424f, 8.4338f, 25.3684f, 14.5208f)
    close()
  }
  // Radial gradient centred at (34.7138, 18.6507) with radius 23.4062. The middle stop at 0.3922
  // sits about 9.18 units from the centre, and points beyond 23.4062 take the last colour.
  path(
    fill = Brush.radialGradient(
        0f to Color(0xFFE09766),
        0.3922f to Color(0xFFCF8654),
        1f to Color(0xFFB8703D), center = Offset(34.7138f, 18.6507f), radius = 23.4062f),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Four curves make a broad closed shape. It is drawn after the two pairs of ovals above and
    // overlaps both, so it covers their inner edges.
    moveTo(50.4123f, 30.339f)
    curveTo(48.5613f, 40.838f, 36.1633f, 42.766f, 30.5093f, 41.768f)
    curveTo(24.8533f, 40.77f, 13.8623f, 34.721f, 15.7133f, 24.222f)
    curveTo(19.8023f, 1.032f, 54.5013f, 7.149f, 50.4123f, 30.339f)
    close()
  }
  // A small dark oval about 3.6 units wide around (26.2, 24.5), painted on top of the gradient
  // shape.
  path(
    fill = SolidColor(Color(0xFF1A1626)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Four curves through points about 1.3 to 2.3 units from its centre form the oval, and the
    // path closes back at its start point (26.568, 22.2704).
    moveTo(26.568f, 22.2704f)
    curveTo(27.566f, 22.4464f, 28.199f, 23.5944f, 27.979f, 24.8334f)
    curveTo(27.76f, 26.0734f, 26.774f, 26.9384f, 25.776f, 26.7634f)
    curveTo(24.774f, 26.5854f, 24.141f, 25.4354f, 24.358f, 24.1934f)
    curveTo(24.578f, 22.9554f, 25.566f, 22.0964f, 26.568f, 22.2704f)
    close()
  }
  path(
    fill = SolidColor(Color(0xFF6E8189)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Only about 1 unit across, from x 24.98 to 26.15.
    moveTo(26.0176f, 23.4449f)
    curveTo(25.8856f, 24.1949f, 24.9806f, 24.0329f, 25.1116f, 23.2879f)
    curveTo(25.2446f, 22.5379f, 26.1476f, 22.6979f, 26.0176f, 23.4449f)
    close()
  }
  path(
    fill = SolidColor(Color(0xFF1A1626)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    moveTo(40.8857f, 24.7953f)
    curveTo(41.8807f, 24.9723f, 42.5187f, 26.1173f, 42.2987f, 27.3593f)
    curveTo(42.0797f, 28.6003f, 41.0917f, 29.4633f, 40.0917f, 29.2853f)
    curveTo(39.0917f, 29.1103f, 38.4567f, 27.9613f, 38.6777f, 26.7203f)
    curveTo(38.8967f, 25.4793f, 39.8807f, 24.6193f, 40.8857f, 24.7953f)
    close()
  }
  // Lighter spot over the second dark oval, moved by the same offset as its left twin.
  path(
    fill = SolidColor(Color(0xFF6E8189)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    moveTo(40.3338f, 25.9718f)
    curveTo(40.2028f, 26.7178f, 39.2998f, 26.5588f, 39.4298f, 25.8128f)
    curveTo(39.5628f, 25.0628f, 40.4668f, 25.2238f, 40.3338f, 25.9718f)
    close()
  }
  // Painted over the broad gradient shape and the lower parts of the two dark ovals, so it hides
  // whatever they share in this area.
  path(
    fill = SolidColor(Color(0xFFF5BB87)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // Spans about x 24 to 40.5 and y 24 to 40, with its lower edge set by the curve through
    // (38.8492, 42.5654) and (22.4062, 39.6684).
    moveTo(23.9992f, 30.5844f)
    curveTo(24.5182f, 27.6674f, 28.9112f, 23.1574f, 33.6462f, 23.9894f)
    curveTo(38.3762f, 24.8244f, 40.9662f, 30.5664f, 40.4502f, 33.4884f)
    curveTo(38.8492f, 42.5654f, 22.4062f, 39.6684f, 23.9992f, 30.5844f)
    close()
  }
  // A brown shape painted over the light fill above.
  path(
    fill = SolidColor(Color(0xFF785647)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The lineTo from (33.4119, 28.7343) to (32.2429, 28.5273) makes a short edge about 1.19 units
    // long, which sets the width of the narrow vertical part. The later curves spread out sideways
    // to x 26.38 and 37.95.
    moveTo(32.6409f, 33.1053f)
    curveTo(32.7149f, 32.6803f, 33.3219f, 29.2373f, 33.4119f, 28.7343f)
    lineTo(32.2429f, 28.5273f)
    curveTo(32.1529f, 29.0293f, 31.5469f, 32.4733f, 31.4709f, 32.9003f)
    curveTo(31.2969f, 33.8923f, 27.1879f, 34.2053f, 26.3799f, 31.3483f)
    curveTo(27.0539f, 35.4523f, 31.7689f, 34.6323f, 31.7689f, 34.6323f)
    curveTo(31.7689f, 34.6323f, 35.9139f, 37.0163f, 37.9509f, 33.3883f)
    curveTo(36.2109f, 35.7993f, 32.4659f, 34.0993f, 32.6409f, 33.1053f)
    close()
  }
  // Painted last, so this dark oval lies above every other path wherever they overlap.
  path(
    fill = SolidColor(Color(0xFF45332C)),
    fillAlpha = 1.0f,
    stroke = null,
    strokeAlpha = 1.0f,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
    pathFillType = PathFillType.NonZero
  ) {
    // The two curves meet at (36.0964, 29.8833) and (29.3234, 28.6913), giving an oval about 6.8
    // units wide.
    moveTo(36.0964f, 29.8833f)
    curveTo(35.7464f, 31.8493f, 28.9774f, 30.6543f, 29.3234f, 28.6913f)
    curveTo(29.9064f, 25.3853f, 36.6674f, 26.5793f, 36.0964f, 29.8833f)
    close()
  }
  }.build()
  // cachedChildren was assigned the non-null result of build() on the line above, so the !!
  // returns the image that was just stored.
  return cachedChildren!!
}
