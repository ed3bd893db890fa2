/*
 * Builds one 64-by-64 ImageVector from 41 filled paths inside a single group and stores it in a
 * file-level variable, so the builder runs only on the first read of the extension property. The
 * getter is the only code that reads or writes that variable. The getter never uses its IconScope
 * receiver, so every receiver gets the same object. Paths are painted in the order they are
 * declared, and each one covers whatever earlier paths it overlaps, so moving a path block changes
 * the picture even if its numbers stay the same. Most shapes come in left and right copies,
 * reflected about x ≈ 31.69, the centre line of the large disc.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

// Built on first access and reused afterwards.
private var cachedSad: ImageVector? = null

/**
 * The getter checks the file-level cache and runs the builder only when the cache is null. It then
 * stores the result and returns it. Because the cache lives outside the receiver, the result is
 * the same whichever IconScope it is read through.
 */
val IconScope.Sad: ImageVector
    get() {
        // A non-null value means an earlier read already ran the builder, so this branch returns
        // before any path or brush is allocated.
        if (cachedSad != null) {
            // The non-null assertion cannot fail here: the check just above passed, and nothing in
            // this file ever sets the variable back to null.
            return cachedSad!!
        }
        // Both the default width and height and the viewport are 64, so at the default size one
        // viewport unit maps to one dp. When drawn at 32.dp, every coordinate below is halved on
        // screen. The apply block adds the paths, and build() produces the object that is cached.
        cachedSad = ImageVector.Builder(
            name = "Sad",
            defaultWidth = 64.dp,
            defaultHeight = 64.dp,
            viewportWidth = 64f,
            viewportHeight = 64f,
        ).apply {
            // The group passes no rotation, scale, translation or clip arguments, so every
            // coordinate below is used as-is in the 64-unit viewport.
            group {
                // This band is painted first, so the later shapes that reach below y 56.8 paint
                // over parts of it. Every path in this file passes stroke = null, so the stroke
                // width, cap, join, miter and strokeAlpha arguments have no visible effect. Only
                // the fill, fillAlpha and the NonZero rule shape the output.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The outline starts at the right end of the band's straight top edge.
                    moveTo(46.305f, 56.8262f)
                    // All four points of this cubic share y 56.8262, so it collapses to a straight
                    // horizontal edge from x 46.305 to x 17.092.
                    curveTo(39.974f, 56.8262f, 23.422f, 56.8262f, 17.092f, 56.8262f)
                    // Control points at x 7.953 and −2.519 pull the curve toward the viewport's
                    // left edge before it lands at (0.545, 59.41). Editing them moves the band's
                    // left tip.
                    curveTo(7.953f, 56.8262f, -2.519f, 57.8872f, 0.545f, 59.4102f)
                    // From here the lower edge waves through several lobes, each one a single
                    // cubic between the listed end points.
                    curveTo(4.723f, 61.4882f, 21.566f, 59.6192f, 14.753f, 62.1502f)
                    // This is the deepest lobe. At t = 0.5 its y is 0.125·62.1502 + 0.375·64.4182
                    // + 0.375·64.5952 + 0.125·62.7072 ≈ 63.99, just inside the bottom of the
                    // viewport.
                    curveTo(8.649f, 64.4182f, 25.109f, 64.5952f, 31.101f, 62.7072f)
                    curveTo(35.774f, 61.2342f, 45.41f, 64.6992f, 49.009f, 61.4262f)
                    // This lobe ends at (62.853, 59.41), the band's right tip.
                    curveTo(51.977f, 58.7272f, 59.195f, 60.4222f, 62.853f, 59.4102f)
                    // The control point at x 67.852 lies past the viewport's right edge of 64. The
                    // curve ends exactly on the start point, so the close() that follows adds no
                    // visible segment.
                    curveTo(67.852f, 58.0292f, 55.443f, 56.8262f, 46.305f, 56.8262f)
                    close()
                }
                // The disc is filled with a vertical linear gradient. Its start is at y 60.001,
                // the disc's bottom, and its end is at y ≈ 0.00095, the disc's top, both at x
                // 31.6903. So stop 0 colours the bottom edge and stop 1 the top. A point at y 30
                // sits at offset (60.001 − 30) / 60.0 ≈ 0.5, just past the 0.4902 stop.
                path(
                    fill = Brush.linearGradient(
                        colorStops = arrayOf(
                            0f to Color(0xFFFF9500),
                            0.0934f to Color(0xFFFF9F03),
                            0.4902f to Color(0xFFFFC710),
                            0.8062f to Color(0xFFFFDF17),
                            1f to Color(0xFFFFE81A),
                        ),
                        start = Offset(31.6903f, 60.0010f),
                        end = Offset(31.6903f, 0.000951529f),
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is a circle of radius 30 centred at (31.6904, 30.001), made of four
                    // cubics, one per quarter. It spans x 1.6904 to 61.6904 and y 0.001 to 60.001.
                    // Its centre x is the axis that the paired shapes below are reflected about.
                    moveTo(31.6904f, 60.001f)
                    // Each control point sits 16.5686 from its end point along the tangent (48.259
                    // − 31.6904, and 46.5695 − 30.001). That is 0.5523 × 30, the standard factor
                    // for approximating a quarter circle with one cubic.
                    curveTo(48.259f, 60.001f, 61.6904f, 46.5695f, 61.6904f, 30.001f)
                    curveTo(61.6904f, 13.4324f, 48.259f, 0.001f, 31.6904f, 0.001f)
                    // The left half repeats the same 16.5686 offsets, so the circle stays round
                    // only if all four quarters are edited together.
                    curveTo(15.1219f, 0.001f, 1.6904f, 13.4324f, 1.6904f, 30.001f)
                    curveTo(1.6904f, 46.5695f, 15.1219f, 60.001f, 31.6904f, 60.001f)
                    close()
                }
                // This dark capsule is painted over the disc. The two paths that follow come after
                // it, so they appear inside the capsule rather than hidden beneath it.
                path(
                    fill = SolidColor(Color(0xFF1A1626)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The capsule is 14 units wide (x 24.6895 to 38.6895), centred on x 31.6895,
                    // within 0.001 of the disc's centre line.
                    moveTo(38.6895f, 40.1202f)
                    // Both control points sit at y 49.7942, 9.674 below the end points. So the
                    // lower edge's midpoint is 0.75 × 9.674 ≈ 7.26 lower, at y ≈ 47.38.
                    curveTo(38.6895f, 49.7942f, 24.6895f, 49.7942f, 24.6895f, 40.1202f)
                    // This short straight side is 1.238 units tall (40.1202 up to 38.8822).
                    // Setting it to zero would make the two arcs meet at a point.
                    verticalLineTo(38.8822f)
                    // This arc mirrors the lower one: controls 9.675 above y 38.8822 put the top
                    // of the capsule at y ≈ 31.62.
                    curveTo(24.6895f, 29.2072f, 38.6895f, 29.2072f, 38.6895f, 38.8822f)
                    // The right side drops back to the start height, so close() has nothing left
                    // to draw.
                    verticalLineTo(40.1202f)
                    close()
                }
                // The horizontal gradient runs from x 27.0225 to 36.3579, the exact left and right
                // ends of this shape. Its stops are symmetric about 0.5 and hold one colour from
                // 0.3 to 0.7. So the middle 40 % of the 9.335-unit width, x ≈ 29.82 to 33.56, is
                // flat, and only the two ends shade off.
                path(
                    fill = Brush.linearGradient(
                        colorStops = arrayOf(
                            0f to Color(0xFFCFD7E6),
                            0.0368f to Color(0xFFDAE0EC),
                            0.1263f to Color(0xFFEEF1F6),
                            0.2147f to Color(0xFFFBFCFD),
                            0.3f to Color(0xFFFFFFFF),
                            0.7f to Color(0xFFFFFFFF),
                            0.7853f to Color(0xFFFBFCFD),
                            0.8737f to Color(0xFFEEF1F6),
                            0.9632f to Color(0xFFDAE0EC),
                            1f to Color(0xFFCFD7E6),
                        ),
                        start = Offset(27.0225f, 34.4822f),
                        end = Offset(36.3579f, 34.4822f),
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is the lower left corner of a dome whose flat base lies at y 36.0008.
                    moveTo(27.0225f, 36.0008f)
                    // The two cubics meet at (31.69, 32.96), the dome's peak, about 3.04 units
                    // above the base.
                    curveTo(27.9545f, 34.1878f, 29.6965f, 32.9648f, 31.6885f, 32.9648f)
                    curveTo(33.6845f, 32.9648f, 35.4245f, 34.1868f, 36.3575f, 36.0008f)
                    // The straight base returns to the start x, so the dome is closed along a
                    // horizontal line.
                    horizontalLineTo(27.0225f)
                    close()
                }
                // This solid shape sits near the capsule's lower edge. It is painted after the
                // capsule, so it stays visible over it.
                path(
                    fill = SolidColor(Color(0xFFFD7383)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The shape spans x 28.0225 to 35.3575, 7.335 units wide and centred on 31.69.
                    moveTo(28.0225f, 44.5932f)
                    // The lower edge passes through (31.69, 45.86), the lowest point of this shape
                    // and still above the capsule's bottom at y ≈ 47.38.
                    curveTo(29.0835f, 45.3922f, 30.3055f, 45.8592f, 31.6905f, 45.8592f)
                    curveTo(33.0745f, 45.8592f, 34.2975f, 45.3922f, 35.3575f, 44.5932f)
                    // The first control point coincides with the current point. The second, at y
                    // 42.2552, pulls the edge upward before it drops into (31.69, 43.77), which
                    // leaves a notch at the centre of the top edge.
                    curveTo(35.3575f, 44.5932f, 33.5235f, 42.2552f, 31.6905f, 43.7732f)
                    // This is the reflected twin of the previous cubic. Its second control equals
                    // its end point, so the edge meets the start at (28.0225, 44.5932) without a
                    // bump.
                    curveTo(29.8565f, 42.2552f, 28.0225f, 44.5932f, 28.0225f, 44.5932f)
                    close()
                }
                // This dark crescent is the first of a reflected pair. The next path is the same
                // outline reflected about x ≈ 31.69: 37.4257 + 25.9561 = 63.3818, half of which is
                // 31.6909.
                path(
                    fill = SolidColor(Color(0xFF1A1626)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The crescent is four cubics: the inner edge, the right tip, the outer edge
                    // and the left tip.
                    moveTo(37.4257f, 22.7001f)
                    // The inner edge's midpoint is at y = 0.125·22.7001·2 + 0.375·(20.5071 +
                    // 20.3621) ≈ 20.00.
                    curveTo(40.3967f, 20.5071f, 45.7457f, 20.3621f, 48.9547f, 22.7001f)
                    curveTo(49.6967f, 23.2391f, 50.9277f, 22.8641f, 50.6517f, 22.2351f)
                    // The outer edge's midpoint is at y ≈ 17.42, so the crescent is about 2.58
                    // units thick at its centre.
                    curveTo(47.8467f, 15.8131f, 38.5247f, 15.8271f, 35.7257f, 22.2351f)
                    // The left tip curls back to the exact start point, so close() adds nothing.
                    curveTo(35.4507f, 22.8641f, 36.6877f, 23.2451f, 37.4257f, 22.7001f)
                    close()
                }
                // Every x in this path is about 63.38 minus its partner's x in the previous
                // crescent (for example 14.4251 + 48.9547 = 63.3798), and every y is unchanged.
                path(
                    fill = SolidColor(Color(0xFF1A1626)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(25.9561f, 22.7001f)
                    // The segments come in the same order as in the right crescent. An edit to one
                    // crescent has to be repeated point for point here to keep the pair symmetric.
                    curveTo(22.9851f, 20.5071f, 17.6361f, 20.3621f, 14.4251f, 22.7001f)
                    curveTo(13.6831f, 23.2391f, 12.4521f, 22.8641f, 12.7281f, 22.2351f)
                    curveTo(15.5331f, 15.8131f, 24.8551f, 15.8271f, 27.6541f, 22.2351f)
                    curveTo(27.9281f, 22.8641f, 26.6941f, 23.2451f, 25.9561f, 22.7001f)
                    close()
                }
                // This pair of sloping strokes sits above the crescents, in a fill colour that no
                // other path uses. The second stroke reflects the first: 52.192 + 11.1872 =
                // 63.3792.
                path(
                    fill = SolidColor(Color(0xFFD69600)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The stroke starts at its outer end near (52.19, 14.13) and runs inward to
                    // (38.21, 10.24).
                    moveTo(52.192f, 14.1332f)
                    curveTo(47.283f, 14.7602f, 41.657f, 12.9032f, 38.21f, 10.2372f)
                    // One cubic rounds the inner end, turning from (38.21, 10.24) to (39.43, 6.75)
                    // through controls at (37.382, 9.5962) and (38.562, 6.0672).
                    curveTo(37.382f, 9.5962f, 38.562f, 6.0672f, 39.425f, 6.7492f)
                    curveTo(43.869f, 10.2512f, 47.577f, 12.2632f, 52.473f, 13.0242f)
                    // The outer tip's controls reach x 53.68 before the curve lands back on the
                    // start point.
                    curveTo(53.682f, 13.2122f, 53.611f, 13.9542f, 52.192f, 14.1332f)
                    close()
                }
                // This path reflects the previous stroke about the same centre line.
                path(
                    fill = SolidColor(Color(0xFFD69600)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(11.1872f, 14.1332f)
                    // The left stroke traces the same four cubics as the right one, in the same
                    // order, with x reflected.
                    curveTo(16.0962f, 14.7592f, 21.7222f, 12.9032f, 25.1702f, 10.2372f)
                    curveTo(25.9972f, 9.5962f, 24.8172f, 6.0672f, 23.9542f, 6.7492f)
                    curveTo(19.5112f, 10.2502f, 15.8022f, 12.2622f, 10.9062f, 13.0252f)
                    curveTo(9.6992f, 13.2112f, 9.7682f, 13.9542f, 11.1872f, 14.1332f)
                    close()
                }
                // This small dot is painted before the tall right-hand shape that follows. Any
                // part of it that a later path overlaps is covered.
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is a circle of radius 0.3725 centred at (41.3139, 58.4062), made of two
                    // half-circle cubics. Each control is offset 0.497 from the diameter, which is
                    // 4/3 × 0.3725, the factor that lets one cubic approximate a semicircle.
                    moveTo(41.6864f, 58.4062f)
                    curveTo(41.6864f, 58.9032f, 40.9414f, 58.9032f, 40.9414f, 58.4062f)
                    curveTo(40.9404f, 57.9102f, 41.6864f, 57.9102f, 41.6864f, 58.4062f)
                    close()
                }
                // The tall right-hand shape uses a diagonal linear gradient from (49.2219,
                // 18.8981) to (41.0847, 59.1067), an axis about 41.0 units long. The first stop is
                // at 0.0485, so roughly the first 2 units take the first colour. The last stop is
                // at 0.8242, so the final 7.2 units hold the last colour.
                path(
                    fill = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.0485f to Color(0xFF0078BD),
                            0.0602f to Color(0xFF2E94CD),
                            0.0733f to Color(0xFF5AAFDC),
                            0.0866f to Color(0xFF7EC5E9),
                            0.0999f to Color(0xFF9BD6F2),
                            0.1131f to Color(0xFFAFE2F9),
                            0.1263f to Color(0xFFBBEAFE),
                            0.1394f to Color(0xFFBFECFF),
                            0.1520f to Color(0xFFB0E8FF),
                            0.1760f to Color(0xFF9AE1FF),
                            0.2043f to Color(0xFF8ADCFF),
                            0.2394f to Color(0xFF7ED9FF),
                            0.2885f to Color(0xFF77D7FF),
                            0.4242f to Color(0xFF75D6FF),
                            0.5399f to Color(0xFF4ABFFA),
                            0.6647f to Color(0xFF22AAF6),
                            0.7639f to Color(0xFF099DF3),
                            0.8242f to Color(0xFF0098F2),
                        ),
                        start = Offset(49.2219f, 18.8981f),
                        end = Offset(41.0847f, 59.1067f),
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The outline runs down the left edge from (41.09, 21.19) to (40.49, 59.69)
                    // and across the foot to (48.48, 58.74). It then goes up the right side to
                    // (49.42, 22.91) and over the top back to the start.
                    moveTo(41.0912f, 21.1927f)
                    // The left edge bows right to x ≈ 42.47 at t = 0.5, even though both of its
                    // end points lie near x 41.
                    curveTo(43.3852f, 35.9777f, 42.6632f, 44.9057f, 40.4932f, 59.6887f)
                    curveTo(42.8062f, 59.0127f, 46.0022f, 60.0197f, 48.4782f, 58.7437f)
                    // The right side bulges out to x = 0.125·48.4782 + 0.375·(51.8322 + 52.2952) +
                    // 0.125·49.4192 ≈ 51.29 at its midpoint.
                    curveTo(51.8322f, 48.9327f, 52.2952f, 32.7217f, 49.4192f, 22.9117f)
                    // The top is one cubic that arches up toward y 20 and returns exactly to the
                    // start point.
                    curveTo(48.0372f, 20.5027f, 41.7852f, 19.5997f, 41.0912f, 21.1927f)
                    close()
                }
                // This disc has radius 1.559 and is centred at (48.7065, 56.9526). Its controls
                // sit 2.078 from the diameter, which is 4/3 × 1.559.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(50.2655f, 56.9526f)
                    curveTo(50.2655f, 59.0306f, 47.1475f, 59.0306f, 47.1475f, 56.9526f)
                    curveTo(47.1465f, 54.8726f, 50.2655f, 54.8726f, 50.2655f, 56.9526f)
                    close()
                }
                // This smaller disc has radius 1.196 and is centred at (51.0388, 57.6386). Its
                // centre is 2.43 from the previous disc's, less than the 2.755 sum of their radii,
                // so the two overlap.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(52.2348f, 57.6386f)
                    curveTo(52.2348f, 59.2336f, 49.8428f, 59.2336f, 49.8428f, 57.6386f)
                    curveTo(49.8428f, 56.0436f, 52.2348f, 56.0436f, 52.2348f, 57.6386f)
                    close()
                }
                // A radial gradient is laid over the foot of the right-hand shape. Its centre x of
                // 45.2342 is within 0.001 of the base midpoint (38.7217 + 51.7457) / 2 = 45.2337.
                // The fill keeps the opaque first colour out to 0.1879 × 6.16454 ≈ 1.16 units. It
                // reaches the fully transparent end colour, alpha byte 00, at 0.9515 × 6.16454 ≈
                // 5.87 units.
                path(
                    fill = Brush.radialGradient(
                        colorStops = arrayOf(
                            0.1879f to Color(0xFFFFFFFF),
                            0.9515f to Color(0x00FFFFFF),
                        ),
                        center = Offset(45.2342f, 59.0972f),
                        radius = 6.16454f,
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The flat base runs along y 59.0022. Its ends are 6.51 from the centre,
                    // beyond the 6.16 radius, so the corners take the transparent end colour.
                    moveTo(38.7217f, 59.0022f)
                    horizontalLineTo(51.7457f)
                    // Both controls sit at y 49.0422, 9.96 above the base, so the arched top peaks
                    // at 59.0022 − 0.75 × 9.96 ≈ 51.53.
                    curveTo(51.7457f, 49.0422f, 38.7217f, 49.0422f, 38.7217f, 59.0022f)
                    close()
                }
                // This dot has radius 0.5675 and is centred at (42.5763, 55.3934). It is built the
                // same two-cubic way as the other dots, with a control offset of 0.757.
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(43.1438f, 55.3934f)
                    curveTo(43.1438f, 56.1494f, 42.0088f, 56.1494f, 42.0088f, 55.3934f)
                    curveTo(42.0088f, 54.6384f, 43.1438f, 54.6384f, 43.1438f, 55.3934f)
                    close()
                }
                // The vertical gradient runs from y 59.5318 up to 56.442. Its first stop is at
                // 0.0667, so the lowest 0.0667 × 3.09 ≈ 0.21 units take the first colour. The
                // stops end at 1, so the top of the shape takes the last colour.
                path(
                    fill = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.0667f to Color(0xFF0098F2),
                            0.3212f to Color(0xFF1CA7F5),
                            0.8680f to Color(0xFF63CCFD),
                            1f to Color(0xFF75D6FF),
                        ),
                        start = Offset(45.8517f, 59.5318f),
                        end = Offset(45.8517f, 56.4420f),
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The outline's top edge is five cubics that bump through the joins at (47.72,
                    // 57.89), (44.05, 57.40), (41.14, 58.01) and (39.61, 59.16) before the long
                    // bottom run.
                    moveTo(50.0291f, 58.5236f)
                    curveTo(50.0141f, 57.1526f, 48.4191f, 57.1076f, 47.7191f, 57.8946f)
                    curveTo(47.2951f, 56.1396f, 44.8551f, 55.9746f, 44.0451f, 57.3976f)
                    curveTo(43.4031f, 56.6106f, 41.3651f, 56.8256f, 41.1351f, 58.0106f)
                    curveTo(40.6371f, 57.7216f, 39.3961f, 58.4186f, 39.6131f, 59.1576f)
                    // This single cubic forms the whole 12.46-unit bottom edge. Its controls at y
                    // 59.59 and 59.70 make it sag only to y ≈ 59.53, about 0.36 below its ends.
                    curveTo(39.7401f, 59.5936f, 51.9171f, 59.7036f, 52.0761f, 59.1806f)
                    // The last cubic climbs from the bottom's right end back to the exact start
                    // point.
                    curveTo(52.4151f, 58.0686f, 50.3771f, 57.6866f, 50.0291f, 58.5236f)
                    close()
                }
                // This is the first of six small dots painted over the cap. Each is two
                // semicircular cubics with a control offset of 4/3 × the radius: here 0.369 for
                // radius 0.277, centred at (50.5377, 57.4615).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(50.8147f, 57.4615f)
                    curveTo(50.8147f, 57.8305f, 50.2607f, 57.8305f, 50.2607f, 57.4615f)
                    curveTo(50.2617f, 57.0935f, 50.8147f, 57.0935f, 50.8147f, 57.4615f)
                    close()
                }
                // This dot has radius 0.2765 and is centred at (45.2853, 53.8248), above the cap
                // and inside the radial highlight's area.
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(45.5618f, 53.8248f)
                    curveTo(45.5618f, 54.1938f, 45.0088f, 54.1938f, 45.0088f, 53.8248f)
                    curveTo(45.0088f, 53.4568f, 45.5618f, 53.4568f, 45.5618f, 53.8248f)
                    close()
                }
                // This dot has radius 0.277 and is centred at (46.1891, 58.2807).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(46.4661f, 58.2807f)
                    curveTo(46.4661f, 58.6497f, 45.9121f, 58.6497f, 45.9121f, 58.2807f)
                    curveTo(45.9121f, 57.9117f, 46.4661f, 57.9117f, 46.4661f, 58.2807f)
                    close()
                }
                // This dot has radius 0.277 and is centred at (52.1842, 58.5584).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(52.4612f, 58.5584f)
                    curveTo(52.4612f, 58.9274f, 51.9072f, 58.9274f, 51.9072f, 58.5584f)
                    curveTo(51.9072f, 58.1894f, 52.4612f, 58.1884f, 52.4612f, 58.5584f)
                    close()
                }
                // This dot has radius 0.41 and is centred at (46.8758, 55.6778), with a control
                // offset of 0.547.
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(47.2858f, 55.6778f)
                    curveTo(47.2858f, 56.2248f, 46.4658f, 56.2248f, 46.4658f, 55.6778f)
                    curveTo(46.4658f, 55.1308f, 47.2858f, 55.1308f, 47.2858f, 55.6778f)
                    close()
                }
                // This dot has radius 0.41 and is centred at (42.0096, 58.9679).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(42.4196f, 58.9679f)
                    curveTo(42.4196f, 59.5149f, 41.5996f, 59.5149f, 41.5996f, 58.9679f)
                    curveTo(41.5996f, 58.4209f, 42.4196f, 58.4209f, 42.4196f, 58.9679f)
                    close()
                }
                // The left-hand tall shape uses the same stop list as the right one. Its axis is
                // reflected: 14.157 + 49.2219 = 63.3789 and 22.2942 + 41.0847 = 63.3789, with y
                // unchanged.
                path(
                    fill = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.0485f to Color(0xFF0078BD),
                            0.0602f to Color(0xFF2E94CD),
                            0.0733f to Color(0xFF5AAFDC),
                            0.0866f to Color(0xFF7EC5E9),
                            0.0999f to Color(0xFF9BD6F2),
                            0.1131f to Color(0xFFAFE2F9),
                            0.1263f to Color(0xFFBBEAFE),
                            0.1394f to Color(0xFFBFECFF),
                            0.1520f to Color(0xFFB0E8FF),
                            0.1760f to Color(0xFF9AE1FF),
                            0.2043f to Color(0xFF8ADCFF),
                            0.2394f to Color(0xFF7ED9FF),
                            0.2885f to Color(0xFF77D7FF),
                            0.4242f to Color(0xFF75D6FF),
                            0.5399f to Color(0xFF4ABFFA),
                            0.6647f to Color(0xFF22AAF6),
                            0.7639f to Color(0xFF099DF3),
                            0.8242f to Color(0xFF0098F2),
                        ),
                        start = Offset(14.1570f, 18.8981f),
                        end = Offset(22.2942f, 59.1067f),
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The outline reflects the right-hand tall shape point for point (22.2888 +
                    // 41.0912 = 63.38), in the same segment order.
                    moveTo(22.2888f, 21.1927f)
                    curveTo(19.9948f, 35.9777f, 20.7168f, 44.9057f, 22.8868f, 59.6887f)
                    curveTo(20.5738f, 59.0127f, 17.3778f, 60.0197f, 14.9018f, 58.7437f)
                    curveTo(11.5478f, 48.9327f, 11.0848f, 32.7207f, 13.9608f, 22.9117f)
                    curveTo(15.3418f, 20.5027f, 21.5938f, 19.5997f, 22.2888f, 21.1927f)
                    close()
                }
                // This disc has radius 1.559 and is centred at (14.685, 56.9526), the partner of
                // the right-hand disc of the same size.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(13.1260f, 56.9526f)
                    curveTo(13.126f, 59.0306f, 16.244f, 59.0306f, 16.244f, 56.9526f)
                    curveTo(16.245f, 54.8726f, 13.126f, 54.8726f, 13.126f, 56.9526f)
                    close()
                }
                // This disc has radius 1.196 and is centred at (12.35225, 57.6386), overlapping
                // the previous disc the same way the right-hand pair overlaps.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(11.1562f, 57.6386f)
                    curveTo(11.1562f, 59.2336f, 13.5483f, 59.2336f, 13.5483f, 57.6386f)
                    curveTo(13.5483f, 56.0436f, 11.1562f, 56.0436f, 11.1562f, 57.6386f)
                    close()
                }
                // The left-hand radial highlight has the same radius and stops as the right one.
                // Its centre x of 18.1579 sits at the base midpoint (24.6695 + 11.6465) / 2 =
                // 18.158.
                path(
                    fill = Brush.radialGradient(
                        colorStops = arrayOf(
                            0.1879f to Color(0xFFFFFFFF),
                            0.9515f to Color(0x00FFFFFF),
                        ),
                        center = Offset(18.1579f, 59.0972f),
                        radius = 6.16454f,
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The base runs right to left here, the opposite of the right-hand version.
                    // With a single simple subpath under NonZero, the direction does not change
                    // what is filled.
                    moveTo(24.6695f, 59.0022f)
                    horizontalLineTo(11.6465f)
                    curveTo(11.6465f, 49.0422f, 24.6695f, 49.0422f, 24.6695f, 59.0022f)
                    close()
                }
                // This dot has radius 0.567 and is centred at (19.7897, 55.4205). It does not sit
                // at the reflection of the right-hand dot of that size, which would fall near x
                // 20.80.
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(19.2227f, 55.4205f)
                    curveTo(19.2227f, 56.1765f, 20.3567f, 56.1765f, 20.3567f, 55.4205f)
                    curveTo(20.3567f, 54.6645f, 19.2227f, 54.6645f, 19.2227f, 55.4205f)
                    close()
                }
                // The left cap uses the same vertical stops as the right one, at x 17.5412.
                path(
                    fill = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.0667f to Color(0xFF0098F2),
                            0.3212f to Color(0xFF1CA7F5),
                            0.8680f to Color(0xFF63CCFD),
                            1f to Color(0xFF75D6FF),
                        ),
                        start = Offset(17.5412f, 59.5318f),
                        end = Offset(17.5412f, 56.4420f),
                    ),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The top edge reflects the right cap's bumps, followed by the same
                    // single-cubic bottom run.
                    moveTo(13.3622f, 58.5236f)
                    curveTo(13.3782f, 57.1526f, 14.9722f, 57.1076f, 15.6722f, 57.8946f)
                    curveTo(16.0962f, 56.1396f, 18.5372f, 55.9746f, 19.3472f, 57.3976f)
                    curveTo(19.9882f, 56.6106f, 22.0272f, 56.8256f, 22.2562f, 58.0106f)
                    curveTo(22.7542f, 57.7216f, 23.9962f, 58.4186f, 23.7792f, 59.1576f)
                    curveTo(23.6512f, 59.5936f, 11.4742f, 59.7036f, 11.3162f, 59.1806f)
                    curveTo(10.9772f, 58.0686f, 13.0142f, 57.6866f, 13.3622f, 58.5236f)
                    close()
                }
                // This is the first of five small dots over the left cap, one fewer than on the
                // right. It has radius 0.277 and is centred at (14.4625, 56.4418).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(14.1855f, 56.4418f)
                    curveTo(14.1855f, 56.8108f, 14.7395f, 56.8108f, 14.7395f, 56.4418f)
                    curveTo(14.7395f, 56.0728f, 14.1855f, 56.0728f, 14.1855f, 56.4418f)
                    close()
                }
                // This dot has radius 0.277 and is centred at (16.4713, 55.1295).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(16.1943f, 55.1295f)
                    curveTo(16.1943f, 55.4995f, 16.7483f, 55.4995f, 16.7483f, 55.1295f)
                    curveTo(16.7483f, 54.7615f, 16.1943f, 54.7615f, 16.1943f, 55.1295f)
                    close()
                }
                // This dot has radius 0.277 and is centred at (20.4987, 58.5114).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(20.2217f, 58.5114f)
                    curveTo(20.2217f, 58.8804f, 20.7757f, 58.8804f, 20.7757f, 58.5114f)
                    curveTo(20.7757f, 58.1434f, 20.2217f, 58.1434f, 20.2217f, 58.5114f)
                    close()
                }
                // This dot has radius 0.277 and is centred at (11.277, 58.5111).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(11.0f, 58.5111f)
                    curveTo(11.0f, 58.8801f, 11.554f, 58.8801f, 11.554f, 58.5111f)
                    curveTo(11.554f, 58.1421f, 11.0f, 58.1421f, 11.0f, 58.5111f)
                    close()
                }
                // This dot has radius 0.41 and is centred at (17.158, 58.1007).
                path(
                    fill = SolidColor(Color(0xFF75D6FF)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(16.748f, 58.1007f)
                    curveTo(16.748f, 58.6477f, 17.568f, 58.6477f, 17.568f, 58.1007f)
                    curveTo(17.568f, 57.5537f, 16.748f, 57.5537f, 16.748f, 58.1007f)
                    close()
                }
                // This is the first of eight thin streaks, four per side, painted last so they lie
                // over every other shape. The colour's own alpha is full, so fillAlpha 0.3 lets 70
                // % of what lies beneath show through.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // The sliver runs from (44.64, 21.86) down to about (45.77, 46.52), then back
                    // up a nearly parallel edge inside the right-hand tall shape.
                    moveTo(44.6448f, 21.8573f)
                    curveTo(46.1438f, 31.0993f, 46.1598f, 36.3723f, 45.7708f, 46.5193f)
                    curveTo(45.7538f, 46.9553f, 45.9218f, 46.3683f, 46.0928f, 45.2023f)
                    curveTo(47.0168f, 38.9043f, 46.7818f, 28.2333f, 45.2268f, 22.1393f)
                    curveTo(44.9928f, 21.2293f, 44.5158f, 21.0593f, 44.6448f, 21.8573f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This streak sits further right, from (48.05, 24.22) down to about (49.47,
                    // 47.24).
                    moveTo(48.0462f, 24.2174f)
                    curveTo(49.6532f, 32.8244f, 49.7342f, 37.7524f, 49.4692f, 47.2414f)
                    curveTo(49.4572f, 47.6484f, 49.6172f, 47.0964f, 49.7742f, 46.0024f)
                    curveTo(50.6232f, 40.1014f, 50.2582f, 30.1314f, 48.6302f, 24.4684f)
                    curveTo(48.3892f, 23.6224f, 47.9072f, 23.4734f, 48.0462f, 24.2174f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This streak sits nearest the tall shape's left edge, from (43.16, 25.76)
                    // down to about (43.48, 48.99).
                    moveTo(43.1561f, 25.758f)
                    curveTo(44.3511f, 34.496f, 44.1951f, 39.456f, 43.4761f, 48.99f)
                    curveTo(43.4441f, 49.399f, 43.6311f, 48.852f, 43.8391f, 47.76f)
                    curveTo(44.9681f, 41.865f, 45.0831f, 31.815f, 43.7281f, 26.037f)
                    curveTo(43.5271f, 25.176f, 43.0531f, 25.002f, 43.1561f, 25.758f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is the longest right-hand streak, reaching down to about (45.99,
                    // 53.52).
                    moveTo(47.6194f, 31.6839f)
                    curveTo(48.0784f, 39.9889f, 47.5084f, 44.6319f, 45.9944f, 53.5209f)
                    curveTo(45.9294f, 53.9019f, 46.1604f, 53.4039f, 46.4594f, 52.3959f)
                    curveTo(48.0764f, 46.9579f, 49.0314f, 37.5349f, 48.1654f, 31.9949f)
                    curveTo(48.0374f, 31.1689f, 47.5794f, 30.9649f, 47.6194f, 31.6839f)
                    close()
                }
                // The left streaks reflect the right four in the same order: 18.7348 + 44.6448 =
                // 63.3796.
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    moveTo(18.7348f, 21.8573f)
                    curveTo(17.2358f, 31.0993f, 17.2198f, 36.3723f, 17.6088f, 46.5193f)
                    curveTo(17.6258f, 46.9553f, 17.4578f, 46.3683f, 17.2868f, 45.2023f)
                    curveTo(16.3628f, 38.9043f, 16.5978f, 28.2333f, 18.1528f, 22.1393f)
                    curveTo(18.3858f, 21.2293f, 18.8638f, 21.0593f, 18.7348f, 21.8573f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is the reflection of the second right-hand streak.
                    moveTo(15.3333f, 24.2174f)
                    curveTo(13.7263f, 32.8244f, 13.6453f, 37.7524f, 13.9103f, 47.2414f)
                    curveTo(13.9223f, 47.6484f, 13.7623f, 47.0964f, 13.6053f, 46.0024f)
                    curveTo(12.7563f, 40.1014f, 13.1213f, 30.1314f, 14.7493f, 24.4684f)
                    curveTo(14.9913f, 23.6224f, 15.4723f, 23.4734f, 15.3333f, 24.2174f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is the reflection of the third right-hand streak.
                    moveTo(20.2231f, 25.758f)
                    curveTo(19.0281f, 34.496f, 19.1841f, 39.456f, 19.9031f, 48.99f)
                    curveTo(19.9351f, 49.399f, 19.7481f, 48.852f, 19.5401f, 47.76f)
                    curveTo(18.4111f, 41.865f, 18.2961f, 31.815f, 19.6511f, 26.037f)
                    curveTo(19.8521f, 25.176f, 20.3271f, 25.002f, 20.2231f, 25.758f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0098F2)),
                    fillAlpha = 0.3f,
                    stroke = null,
                    strokeAlpha = 0.3f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = NonZero,
                ) {
                    // This is the reflection of the longest right-hand streak, ending near (17.39,
                    // 53.52).
                    moveTo(15.7603f, 31.6839f)
                    curveTo(15.3013f, 39.9889f, 15.8713f, 44.6319f, 17.3853f, 53.5209f)
                    curveTo(17.4503f, 53.9019f, 17.2193f, 53.4039f, 16.9203f, 52.3959f)
                    curveTo(15.3033f, 46.9579f, 14.3483f, 37.5349f, 15.2143f, 31.9949f)
                    curveTo(15.3423f, 31.1689f, 15.8003f, 30.9649f, 15.7603f, 31.6839f)
                    close()
                }
            }
        }.build()
        // This returns the value just stored. Every later read takes the early return above and
        // gets this same instance.
        return cachedSad!!
    }
