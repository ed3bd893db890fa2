/*
 * Builds a 64 by 64 vector icon once and returns the same ImageVector on every later read of this
 * IconScope extension property. On a cache miss the getter makes an ImageVector.Builder, appends
 * filled paths one by one, builds the image and stores it in a private top-level cache before
 * returning it. Paths paint in the order added, so each covers earlier shapes beneath it: a top
 * rectangle and rounded cap with strips, two side clusters, three nested discs, twelve radial
 * bars, a small disc with twelve short bars, two tapered triangles with short bars, and a central
 * dot. Every path is fill-only; one uses a radial gradient.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import icons2.IconScope

// Built on first access and reused afterwards.
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var cachedImageVector: ImageVector? = null

/**
 * Reading the property returns the cached image when one exists and otherwise draws it from
 * scratch. The body never reads the receiver, so every IconScope gets the same instance. Keep the
 * path order when editing: moving a path earlier lets later fills cover it, and moving it later
 * lets it cover them.
 */
public val IconScope.ShortStories: ImageVector get() {
    // The cache is copied into a local because a mutable top-level property cannot be smart-cast,
    // and so the null check and the return use one and the same value.
    val __vectorCache = cachedImageVector
    // Null only before the first successful build; after that every read leaves here without
    // allocating anything.
    if (__vectorCache != null) {
        return __vectorCache
    }
    // The default size equals the 64-unit viewport, so at default size one path unit draws as one
    // dp.
    val iconSize = Dp(64.0F)
    // The viewport fixes the coordinate space that all the path numbers below use, whatever size
    // the icon is laid out at. Drawn at 32 dp, for example, the scale is 32 / 64 = 0.5, and the
    // outer disc's radius of 26 units becomes 13 dp.
    val builder = ImageVector.Builder("ShortStories", defaultWidth = iconSize, defaultHeight = iconSize,
        viewportWidth = 64.0F, viewportHeight = 64.0F)
    // Rectangle from x 29.542 to 34.459 and y 7.2012 to 14.3332. It is added first, so the cap
    // painted next covers its top down to y 8.24. The outer disc painted later covers its lower
    // end below about y 10.1, where the disc's edge crosses x 29.542, so only the band between the
    // two stays visible.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(34.459f, 7.2012f)
      horizontalLineTo(29.542f)
      verticalLineTo(14.3332f)
      horizontalLineTo(34.459f)
      verticalLineTo(7.2012f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Cap spanning x 28.3135 to 35.6885 (7.375 wide), with flat sides from y about 8.24 up to
    // 2.501. Its top is one cubic whose two control points both sit at y 1.833. At the midpoint
    // the curve therefore reaches 0.125·2.501 + 0.375·1.833 + 0.375·1.833 + 0.125·2.501 = 2.0, a
    // shallow dome.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(35.6885f, 8.24f)
      lineTo(28.3135f, 8.241f)
      verticalLineTo(2.501f)
      curveTo(28.3135f, 1.833f, 35.6885f, 1.833f, 35.6885f, 2.501f)
      verticalLineTo(8.24f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4293323759)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // First of seven strips painted over the cap, each 0.567 wide and running from y 2.4824 to
    // 8.2414. Their left edges step by about 1.134 (28.3135, 29.4473, 30.582 and so on), twice the
    // strip width, so strips and equal gaps alternate. This first strip starts exactly at the
    // cap's left edge. All seven share one fill literal, and because they come after the cap they
    // stay on top of it.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(28.8805f, 2.4824f)
      horizontalLineTo(28.3135f)
      verticalLineTo(8.2414f)
      horizontalLineTo(28.8805f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(30.0143f, 2.4824f)
      horizontalLineTo(29.4473f)
      verticalLineTo(8.2414f)
      horizontalLineTo(30.0143f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(31.149f, 2.4824f)
      horizontalLineTo(30.582f)
      verticalLineTo(8.2414f)
      horizontalLineTo(31.149f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.2828f, 2.4824f)
      horizontalLineTo(31.7158f)
      verticalLineTo(8.2414f)
      horizontalLineTo(32.2828f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(33.4176f, 2.4824f)
      horizontalLineTo(32.8506f)
      verticalLineTo(8.2414f)
      horizontalLineTo(33.4176f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(34.5524f, 2.4824f)
      horizontalLineTo(33.9844f)
      verticalLineTo(8.2414f)
      horizontalLineTo(34.5524f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // The last strip ends at x 35.6871, within 0.0014 of the cap's right edge at 35.6885, so the
    // row of strips spans the whole cap width.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(35.6871f, 2.4824f)
      horizontalLineTo(35.1211f)
      verticalLineTo(8.2414f)
      horizontalLineTo(35.6871f)
      verticalLineTo(2.4824f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Three shapes on the upper left lie diagonally between roughly x 6 and 15.5. They are added
    // before the outer disc, so any part of them within 26 units of (32, 36) is covered later. For
    // instance, the corner (15.5034, 17.7482) lies about 24.6 from that centre and ends up hidden.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(15.5034f, 17.7482f)
      curveTo(15.7574f, 18.0012f, 12.2214f, 21.5372f, 11.9684f, 21.2842f)
      // The control point and the end of this cubic lie on a slope-one line with its start:
      // (11.9684, 21.2842), (11.8014, 21.1172) and (8.9814, 18.2972) differ by equal x and y
      // steps, so the segment is straight. The matching segment of the next shape is straight for
      // the same reason.
      curveTo(11.8014f, 21.1172f, 8.9814f, 18.2972f, 8.9814f, 18.2972f)
      curveTo(8.6774f, 17.9952f, 12.2104f, 14.4622f, 12.5174f, 14.7622f)
      curveTo(12.5184f, 14.7612f, 15.3724f, 17.6172f, 15.5034f, 17.7482f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // This wider piece is added after the first shape and overlaps its upper-left edge slightly.
    // It reaches further out, to about (6.73, 16.75) and (10.97, 12.51), so its outer end shows
    // beyond the first shape.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(13.1094f, 14.6463f)
      curveTo(13.3624f, 14.9003f, 9.1204f, 19.1423f, 8.8664f, 18.8883f)
      curveTo(8.7004f, 18.7223f, 6.7304f, 16.7523f, 6.7304f, 16.7523f)
      curveTo(6.4264f, 16.4503f, 10.6674f, 12.2103f, 10.9734f, 12.5103f)
      curveTo(10.9744f, 12.5113f, 12.9784f, 14.5153f, 13.1094f, 14.6463f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4291811549)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Narrow band about 0.61 wide, lying across the outer end of the wider piece between the lines
    // x + y ≈ 22.78 and x + y ≈ 23.64. Because it is added after that piece, the band covers its
    // end.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(6.0136f, 16.7618f)
      curveTo(6.0136f, 16.7618f, 6.2806f, 17.0278f, 6.4466f, 17.1948f)
      curveTo(6.6996f, 17.4478f, 11.6496f, 12.4988f, 11.3966f, 12.2448f)
      curveTo(11.2656f, 12.1128f, 10.9636f, 11.8108f, 10.9636f, 11.8108f)
      curveTo(10.6556f, 11.5128f, 5.7076f, 16.4598f, 6.0136f, 16.7618f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // The right cluster repeats the left one roughly mirrored about x = 32. For example, (48.516,
    // 17.7585) stands against (15.5034, 17.7482), whose mirror is 48.4966. The values differ by a
    // few hundredths, so the two sides are separate data and editing one leaves the other
    // unchanged.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(52.051f, 21.2935f)
      curveTo(51.797f, 21.5475f, 48.262f, 18.0115f, 48.516f, 17.7585f)
      curveTo(48.682f, 17.5915f, 51.502f, 14.7715f, 51.502f, 14.7715f)
      curveTo(51.805f, 14.4675f, 55.338f, 18.0005f, 55.037f, 18.3075f)
      curveTo(55.037f, 18.3075f, 52.182f, 21.1625f, 52.051f, 21.2935f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(55.1524f, 18.8995f)
      curveTo(54.8984f, 19.1525f, 50.6564f, 14.9105f, 50.9104f, 14.6565f)
      curveTo(51.0764f, 14.4895f, 53.0474f, 12.5205f, 53.0474f, 12.5205f)
      curveTo(53.3484f, 12.2165f, 57.5884f, 16.4575f, 57.2874f, 16.7635f)
      curveTo(57.2874f, 16.7635f, 55.2834f, 18.7675f, 55.1524f, 18.8995f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4291811549)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Right-hand counterpart of the narrow band, about 0.61 wide between x − y ≈ 40.37 and x − y ≈
    // 41.23, lying over the outer end of the wider right piece.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(53.0372f, 11.8026f)
      curveTo(53.0372f, 11.8026f, 52.7692f, 12.0696f, 52.6032f, 12.2356f)
      curveTo(52.3492f, 12.4886f, 57.2982f, 17.4386f, 57.5522f, 17.1856f)
      curveTo(57.6852f, 17.0546f, 57.9862f, 16.7526f, 57.9862f, 16.7526f)
      curveTo(58.2852f, 16.4456f, 53.3382f, 11.4976f, 53.0372f, 11.8026f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Outer disc of radius 26 centred on (32, 36), made of four quarter-circle cubics. Each
    // control point sits 14.3594 from its end, which is 26 × 0.5523, the usual factor that lets
    // one cubic closely follow a quarter circle.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0F, 62.0F)
      curveTo(46.3594f, 62.0F, 58.0F, 50.3594f, 58.0F, 36.0F)
      curveTo(58.0F, 21.6406f, 46.3594f, 10.0F, 32.0F, 10.0F)
      curveTo(17.6406f, 10.0F, 6.0F, 21.6406f, 6.0F, 36.0F)
      curveTo(6.0F, 50.3594f, 17.6406f, 62.0F, 32.0F, 62.0F)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4291811549)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Disc of radius 23 on the same centre (12.705 ≈ 23 × 0.5523). Painted over the radius-26
    // disc, it leaves a ring 3 units wide in the earlier fill.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(9.0F, 36.0F)
      curveTo(9.0F, 48.705f, 19.297f, 59.0F, 32.0F, 59.0F)
      curveTo(44.699f, 59.0F, 55.0F, 48.705f, 55.0F, 36.0F)
      curveTo(55.0F, 23.299f, 44.699f, 13.0F, 32.0F, 13.0F)
      curveTo(19.297f, 13.0F, 9.0F, 23.299f, 9.0F, 36.0F)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4288260270)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Innermost large disc, radius 22, filled with a radial gradient whose centre (32, 36) and
    // radius 22 match the disc, so the last colour stop lands exactly on its edge. The stops fall
    // at 0, 0.3958 × 22 ≈ 8.71, 0.8234 × 22 ≈ 18.11 and 22 units from the centre. Over the
    // radius-23 disc it leaves a ring 1 unit wide.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0F, 58.0F)
      curveTo(44.1503f, 58.0F, 54.0F, 48.1503f, 54.0F, 36.0F)
      curveTo(54.0F, 23.8497f, 44.1503f, 14.0F, 32.0F, 14.0F)
      curveTo(19.8497f, 14.0F, 10.0F, 23.8497f, 10.0F, 36.0F)
      curveTo(10.0F, 48.1503f, 19.8497f, 58.0F, 32.0F, 58.0F)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = Brush.radialGradient(
        0.0F to Color(4294967295),
        0.3958f to Color(4294704124),
        0.8234f to Color(4293849588),
        1.0F to Color(4293323759),
        center = Offset(32.0F, 36.0F), radius = 22.0F), fillAlpha = 1.0F, stroke = null, strokeAlpha
        = 1.0F, strokeLineWidth = 0.0F, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0F)
    // Twelve radial bars follow, added as opposite pairs: this one (lower left) with the next
    // (upper right), then another diagonal pair, the horizontal pair, two more diagonal pairs and
    // the vertical pair. Each runs from about 17.33 to 21.67 units out from (32, 36). For example,
    // this bar's outer corner (20.9319, 54.6278) is √(11.07² + 18.63²) ≈ 21.67 away, so every bar
    // stays inside the radius-22 gradient disc. Neighbouring directions are 30 degrees apart, and
    // each bar is about 0.54 wide.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(20.9319f, 54.6278f)
      lineTo(21.4004f, 54.8984f)
      lineTo(23.5678f, 51.1465f)
      lineTo(23.0993f, 50.8759f)
      lineTo(20.9319f, 54.6278f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(40.4326f, 20.8579f)
      lineTo(40.9014f, 21.1279f)
      lineTo(43.0645f, 17.3725f)
      lineTo(42.5957f, 17.1025f)
      lineTo(40.4326f, 20.8579f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(13.1001f, 46.5996f)
      lineTo(13.3701f, 47.0684f)
      lineTo(17.1255f, 44.9053f)
      lineTo(16.8555f, 44.4365f)
      lineTo(13.1001f, 46.5996f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(46.8739f, 27.0945f)
      lineTo(47.1436f, 27.5635f)
      lineTo(50.8998f, 25.4035f)
      lineTo(50.6301f, 24.9345f)
      lineTo(46.8739f, 27.0945f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Left horizontal bar. Its x range of 10.334 to 14.667 lies 21.666 to 17.333 left of the
    // centre's x of 32, and its y range of 35.7285 to 36.2695 is 0.541 thick and centred on
    // 35.999.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(14.667f, 35.7285f)
      horizontalLineTo(10.334f)
      verticalLineTo(36.2695f)
      horizontalLineTo(14.667f)
      verticalLineTo(35.7285f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(53.666f, 35.7285f)
      horizontalLineTo(49.334f)
      verticalLineTo(36.2695f)
      horizontalLineTo(53.666f)
      verticalLineTo(35.7285f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(13.37f, 24.9328f)
      lineTo(13.0996f, 25.4014f)
      lineTo(16.8524f, 27.567f)
      lineTo(17.1228f, 27.0984f)
      lineTo(13.37f, 24.9328f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(47.1437f, 44.4373f)
      lineTo(46.874f, 44.9062f)
      lineTo(50.632f, 47.0672f)
      lineTo(50.9017f, 46.5983f)
      lineTo(47.1437f, 44.4373f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(21.4002f, 17.1017f)
      lineTo(20.9316f, 17.3721f)
      lineTo(23.0973f, 21.1249f)
      lineTo(23.5658f, 20.8545f)
      lineTo(21.4002f, 17.1017f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(40.8982f, 50.8761f)
      lineTo(40.4297f, 51.1465f)
      lineTo(42.5958f, 54.9002f)
      lineTo(43.0644f, 54.6298f)
      lineTo(40.8982f, 50.8761f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Top vertical bar, from y 14.333 to 18.666, which is 21.667 to 17.334 above the centre. The
    // bottom bar that follows mirrors it at 53.334 to 57.666.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.2705f, 14.333f)
      horizontalLineTo(31.7285f)
      verticalLineTo(18.666f)
      horizontalLineTo(32.2705f)
      verticalLineTo(14.333f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.2705f, 53.334f)
      horizontalLineTo(31.7285f)
      verticalLineTo(57.666f)
      horizontalLineTo(32.2705f)
      verticalLineTo(53.334f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Small disc of radius 5.416 centred on (32, 25.167), above the large centre. Its control
    // offsets are 2.9912 ≈ 5.416 × 0.5523.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0F, 30.583f)
      curveTo(34.9912f, 30.583f, 37.416f, 28.1582f, 37.416f, 25.167f)
      curveTo(37.416f, 22.1758f, 34.9912f, 19.751f, 32.0F, 19.751f)
      curveTo(29.0088f, 19.751f, 26.584f, 22.1758f, 26.584f, 25.167f)
      curveTo(26.584f, 28.1582f, 29.0088f, 30.583f, 32.0F, 30.583f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Slightly smaller disc of radius about 5.281 on nearly the same centre. Painted over the
    // previous disc, it leaves an outline ring about 0.135 wide, the same thickness as the short
    // bars that follow.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(31.9998f, 30.4477f)
      curveTo(34.9164f, 30.4477f, 37.2807f, 28.0834f, 37.2807f, 25.1667f)
      curveTo(37.2807f, 22.2501f, 34.9164f, 19.8857f, 31.9998f, 19.8857f)
      curveTo(29.0831f, 19.8857f, 26.7188f, 22.2501f, 26.7188f, 25.1667f)
      curveTo(26.7188f, 28.0834f, 29.0831f, 30.4477f, 31.9998f, 30.4477f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4294112759)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Twelve short bars around the small disc follow, again added as opposite pairs 30 degrees
    // apart. Each reaches from about 4.333 to 5.416 from (32, 25.167); this one's corner (29.2338,
    // 29.8239) is √(2.766² + 4.657²) ≈ 5.417 away. The outer end of each bar therefore meets the
    // small disc's edge and crosses the 0.135 ring.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(29.2338f, 29.8239f)
      lineTo(29.3506f, 29.8916f)
      lineTo(29.8934f, 28.9545f)
      lineTo(29.7766f, 28.8868f)
      lineTo(29.2338f, 29.8239f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(34.1042f, 21.3768f)
      lineTo(34.2217f, 21.4453f)
      lineTo(34.7674f, 20.5098f)
      lineTo(34.6499f, 20.4413f)
      lineTo(34.1042f, 21.3768f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(27.2729f, 27.8177f)
      lineTo(27.3408f, 27.9355f)
      lineTo(28.2789f, 27.3945f)
      lineTo(28.211f, 27.2767f)
      lineTo(27.2729f, 27.8177f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(35.7188f, 22.942f)
      lineTo(35.7871f, 23.0596f)
      lineTo(36.7244f, 22.5151f)
      lineTo(36.6561f, 22.3975f)
      lineTo(35.7188f, 22.942f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Left short bar. Its x range of 26.583 to 27.666 lies 5.417 to 4.334 left of the centre's x
    // of 32, and its y range of 25.0986 to 25.2336 is 0.135 thick and centred on 25.166.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(27.666f, 25.0986f)
      horizontalLineTo(26.583f)
      verticalLineTo(25.2336f)
      horizontalLineTo(27.666f)
      verticalLineTo(25.0986f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(37.416f, 25.0986f)
      horizontalLineTo(36.332f)
      verticalLineTo(25.2336f)
      horizontalLineTo(37.416f)
      verticalLineTo(25.0986f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(27.3431f, 22.4017f)
      lineTo(27.2754f, 22.5186f)
      lineTo(28.2125f, 23.0614f)
      lineTo(28.2802f, 22.9445f)
      lineTo(27.3431f, 22.4017f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(35.7902f, 27.2722f)
      lineTo(35.7217f, 27.3896f)
      lineTo(36.6572f, 27.9354f)
      lineTo(36.7257f, 27.8179f)
      lineTo(35.7902f, 27.2722f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(29.3473f, 20.4411f)
      lineTo(29.2305f, 20.5088f)
      lineTo(29.7733f, 21.4459f)
      lineTo(29.8901f, 21.3782f)
      lineTo(29.3473f, 20.4411f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(34.2223f, 28.8845f)
      lineTo(34.1055f, 28.9521f)
      lineTo(34.6483f, 29.8893f)
      lineTo(34.7651f, 29.8216f)
      lineTo(34.2223f, 28.8845f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Top short bar, from y 19.75 to 20.833. It starts right at the small disc's top edge (25.167
    // − 5.416 = 19.751), and the next bar mirrors it downward, ending at 30.583.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0666f, 19.75f)
      horizontalLineTo(31.9316f)
      verticalLineTo(20.833f)
      horizontalLineTo(32.0666f)
      verticalLineTo(19.75f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0666f, 29.5F)
      horizontalLineTo(31.9316f)
      verticalLineTo(30.583f)
      horizontalLineTo(32.0666f)
      verticalLineTo(29.5F)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Tapered triangle from the large centre (32, 36) up to (32.0005, 19.75), the top edge of the
    // small disc, so it passes across the small disc and its bars. The base is 32.8135 − 31.1885 =
    // 1.625 wide, a tenth of the 16.25 height. It uses the same fill literal as the seven strips
    // and the short bar that follows.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0005f, 19.75f)
      lineTo(31.1885f, 36.0F)
      horizontalLineTo(32.8135f)
      lineTo(32.0005f, 19.75f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Short bar continuing the vertical triangle below the centre. It is 1.083 wide and runs from
    // y 36 to 40.334, so it extends 4.334 past the centre on the opposite side.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.541f, 36.0F)
      horizontalLineTo(31.458f)
      verticalLineTo(40.334f)
      horizontalLineTo(32.541f)
      verticalLineTo(36.0F)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Second tapered triangle, pointing up and right at 45 degrees. Its base runs from (31.2344,
    // 35.2327) to (32.7664, 36.7657), is centred on about (32.0004, 35.9992) and is about 2.167
    // long. The tip at (47.3204, 20.6787) is 15.32 along each axis, about 21.67 from the centre,
    // the same distance as the outer ends of the twelve long bars.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(47.3204f, 20.6787f)
      lineTo(31.2344f, 35.2327f)
      lineTo(32.7664f, 36.7657f)
      lineTo(47.3204f, 20.6787f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Short bar on the same diagonal, pointing the other way. Its midline goes from (32, 36) to
    // about (28.94, 39.06), 4.333 long, and its width is 0.7665 × √2 ≈ 1.084, matching the
    // vertical short bar. It shares the fill literal of the diagonal triangle.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.3827f, 36.3827f)
      lineTo(31.6162f, 35.6162f)
      lineTo(28.5523f, 38.6801f)
      lineTo(29.3188f, 39.4466f)
      lineTo(32.3827f, 36.3827f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Central dot of radius 2 on (32, 35.999), added last so it covers the point where both
    // triangles and both short bars meet. Their half-widths at the centre (0.8125, about 1.083 and
    // about 0.54) are all under 2.
    builder.addPath(pathData = PathBuilder().apply { 
      moveTo(32.0F, 37.999f)
      curveTo(33.1046f, 37.999f, 34.0F, 37.1036f, 34.0F, 35.999f)
      curveTo(34.0F, 34.8945f, 33.1046f, 33.999f, 32.0F, 33.999f)
      curveTo(30.8954f, 33.999f, 30.0F, 34.8945f, 30.0F, 35.999f)
      curveTo(30.0F, 37.1036f, 30.8954f, 37.999f, 32.0F, 37.999f)
      close()
    }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F)
    // Builds the finished image and stores it before returning it, so the next read takes the
    // early return. Nothing in this file clears the cache, so once the image is built, the same
    // instance is returned for the rest of the run.
    return builder.build().also { cachedImageVector = it }
}
