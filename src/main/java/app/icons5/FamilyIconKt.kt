/*
 * Builds one 210 by 136 vector image from a fixed sequence of solid-filled paths and returns it
 * through an extension property on ImagesGroup. The getter checks the file-level cache first. On a
 * miss it creates an ImageVector.Builder, opens one default group, appends the paths in source
 * order, builds the image and stores it before returning it. Every color has an FF alpha byte, and
 * every path has no stroke and uses the non-zero fill rule, so later paths paint opaquely over
 * earlier ones they overlap. Neighboring paths often meet along edges whose coordinates repeat,
 * reversed, from one path to the next.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

// Built on first access and reused afterwards
private var cachedFamily: ImageVector? = null

/**
 * The cache is one file-level variable, not one per receiver. Every ImagesGroup value therefore gets
 * the same ImageVector instance, and the receiver never affects what is drawn.
 */
val ImagesGroup.Family: ImageVector
    get() {
        // let is an inline function, so the return inside its lambda is a non-local return. It
        // leaves the whole getter with the cached image, not just the lambda, and the builder code
        // below runs only while the cache is still null.
        cachedFamily?.let {
            return it
        }

        // The default size and the viewport are both 210 by 136, so at the default size one
        // viewport unit equals one dp. Drawn at another size, the coordinates below scale with it:
        // at 105 dp wide, each unit becomes 0.5 dp horizontally. Coordinates are in viewport
        // units, with the origin at the top left and y growing downward.
        val builder = ImageVector.Builder(
            name = "Family",
            defaultWidth = 210.0.dp,
            defaultHeight = 136.0.dp,
            viewportWidth = 210.0f,
            viewportHeight = 136.0f
        )

        // group and path are extension functions on ImageVector.Builder and need a builder as
        // receiver. with supplies this one builder for the whole block, so every path below lands
        // in the same image.
        with(builder) {
            // Called with only its block, so the group keeps the library defaults: no rotation,
            // scale, translation or clip path. Its children are drawn in the order they are added,
            // which is the source order below.
            group {
                // This is the first path added, so it is painted first and lies under every later
                // path that overlaps it. Because stroke is null, strokeAlpha, strokeLineWidth,
                // strokeLineCap, strokeLineJoin and strokeLineMiter have no visible effect here or
                // in any path below; only fill, fillAlpha and the path commands matter. fillAlpha
                // 1.0 multiplies the color's own FF alpha, so the fill stays opaque.
                path(
                    fill = SolidColor(Color(0xFF1E3E30)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Four straight edges make a thin parallelogram. The long sides run from about
                    // (184.4, 97.1) to (189.4, 101.5), a step of 5.0 right and 4.4 down. The short
                    // sides are offsets of (-0.3, +0.4), so the band is about 0.5 units wide.
                    moveTo(184.4f, 97.1f)
                    lineTo(184.1f, 97.5f)
                    lineTo(189.1f, 101.9f)
                    lineTo(189.4f, 101.5f)
                    // Ending with an explicit lineTo back to the start means the following close()
                    // adds only a zero-length segment; the filled area is the same either way.
                    lineTo(184.4f, 97.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF104030)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Two cubics form a closed lens between (182.6, 99.1) and (177.8, 94.3),
                    // points 4.8 apart on each axis. The first cubic bulges toward the upper right
                    // through controls near x 190 and 185, the second toward the lower left
                    // through controls near x 170 and 175, and the filled region lies between the
                    // two arcs.
                    moveTo(182.6f, 99.1f)
                    curveTo(190.1f, 91.4f, 185.6f, 86.9f, 177.8f, 94.3f)
                    curveTo(170.4f, 102.1f, 174.9f, 106.6f, 182.6f, 99.1f)
                    close()
                }
                // Repeats the previous path's fill value. Each path builds its own SolidColor from
                // a literal, so changing one shade means editing every path that repeats it.
                path(
                    fill = SolidColor(Color(0xFF104030)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Four cubics loop from (197.5, 100.5) through (196.4, 85.9), (208.8, 89.0)
                    // and (207.3, 96.8) back to the start. One control point has x 210.4, past the
                    // 210 viewport width. A cubic stays inside the hull of its control points, so
                    // the outline can reach at most 0.4 units beyond that edge.
                    moveTo(197.5f, 100.5f)
                    curveTo(194.2f, 96.6f, 190.5f, 89.3f, 196.4f, 85.9f)
                    curveTo(200.2f, 83.7f, 206.5f, 85.2f, 208.8f, 89.0f)
                    curveTo(210.4f, 91.5f, 209.4f, 94.8f, 207.3f, 96.8f)
                    curveTo(204.7f, 99.2f, 201.0f, 100.0f, 197.5f, 100.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF1E3E30)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin quadrilateral about 0.5 wide runs from (197.6, 99.9) down to (195.5,
                    // 113.7), 13.8 units tall. Its top end lies 0.6 above the previous contour's
                    // start point (197.5, 100.5), which is that contour's lowest point, so this
                    // band, drawn later, overlaps it there.
                    moveTo(197.6f, 99.9f)
                    lineTo(195.5f, 113.7f)
                    lineTo(196.0f, 113.8f)
                    lineTo(198.1f, 100.0f)
                    lineTo(197.6f, 99.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2B674C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Same construction as the first band: two long edges from about (186, 92) to
                    // (192.4, 110.2), offset sideways by (-0.4, +0.2). The result is a strip
                    // roughly 0.4 units wide and about 19 units long (6.4 across and 18.1 down).
                    moveTo(186.2f, 92.0f)
                    lineTo(185.8f, 92.2f)
                    lineTo(192.2f, 110.3f)
                    lineTo(192.6f, 110.1f)
                    lineTo(186.2f, 92.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0D6447)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The first cubic's first control equals its start (186.4, 93.0), so the curve
                    // leaves the start heading toward the second control (178.6, 92.9), almost
                    // straight left. Four cubics then loop through (176.2, 87.9), (181.7, 73.7)
                    // and (190.5, 80.8) back to the start.
                    moveTo(186.4f, 93.0f)
                    curveTo(186.4f, 93.0f, 178.6f, 92.9f, 176.2f, 87.9f)
                    curveTo(173.8f, 82.9f, 176.5f, 76.6f, 181.7f, 73.7f)
                    curveTo(186.9f, 70.8f, 191.7f, 74.1f, 190.5f, 80.8f)
                    curveTo(189.6f, 85.1f, 188.3f, 89.2f, 186.4f, 93.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48896C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Drawn after the previous contour and lying mostly inside its extent, so it
                    // paints over that area: x 182.8 to 190.6 and y 78.3 to 93.1, against roughly
                    // 176 to 191 and 73.7 to 93.0. Its corner (186.4, 93.1) sits 0.1 from the
                    // previous start (186.4, 93.0).
                    moveTo(190.6f, 78.3f)
                    curveTo(189.8f, 81.6f, 183.0f, 85.9f, 182.8f, 89.6f)
                    curveTo(182.7f, 92.6f, 184.9f, 93.0f, 186.4f, 93.1f)
                    curveTo(188.5f, 88.4f, 190.5f, 83.4f, 190.6f, 78.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A trapezoid built with absolute horizontal and vertical moves:
                    // horizontalLineTo keeps the current y, and verticalLineTo keeps the current
                    // x. The top edge runs from 184.7 to 196.1 at y 107.9 (11.4 wide) and the
                    // bottom from 186.7 to 196.1 at y 133.0 (9.4 wide). Only the left side is
                    // slanted.
                    moveTo(184.7f, 107.9f)
                    lineTo(186.7f, 133.0f)
                    horizontalLineTo(196.1f)
                    verticalLineTo(107.9f)
                    horizontalLineTo(184.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Mirror partner of the previous trapezoid, in the same color, sharing the
                    // vertical edge x = 196.1 from y 107.9 to 133.0. Together they span 184.7 to
                    // 203.9 (19.2) at the top, narrowing to 186.7 to 201.9 (15.2) at the bottom.
                    // The joined outline stays unchanged only while both halves keep that shared
                    // edge.
                    moveTo(203.9f, 107.9f)
                    horizontalLineTo(196.1f)
                    verticalLineTo(133.0f)
                    horizontalLineTo(201.9f)
                    lineTo(203.9f, 107.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A polygon with one small cubic corner. It runs from (134.3, 56.9) down to
                    // (143.6, 64.4) and across to (150.0, 64.2), where the cubic rounds the step
                    // to (151.4, 64.6). It then continues to (154.7, 67.0), back along the bottom
                    // edge y = 67.0 from 154.7 to 136.1 (18.6 long), and up to the start.
                    moveTo(134.3f, 56.9f)
                    lineTo(143.6f, 64.4f)
                    lineTo(150.0f, 64.2f)
                    curveTo(150.5f, 64.2f, 151.0f, 64.3f, 151.4f, 64.6f)
                    lineTo(154.7f, 67.0f)
                    horizontalLineTo(136.1f)
                    lineTo(134.3f, 56.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF104030)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A tall column 7.1 to 7.2 units wide (x 124.5 to 131.6 or 131.7) spanning y
                    // 27.9 to 68.2, about 40 units. The top is slanted, at 27.9 on the left and
                    // 32.0 on the right, with a further 1.3-unit step to (131.7, 33.3). The last
                    // two moves drop to (131.7, 68.2) and step 0.1 left to rejoin the start.
                    moveTo(131.6f, 68.2f)
                    horizontalLineTo(124.5f)
                    verticalLineTo(27.9f)
                    lineTo(131.6f, 32.0f)
                    lineTo(131.7f, 33.3f)
                    verticalLineTo(68.2f)
                    horizontalLineTo(131.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF104030)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A closed loop of three cubics that starts and ends at (51.9, 88.6). Its
                    // extremes sit near (56.6, 78.8) at the upper right and (42.5, 94.1) at the
                    // lower left, giving an elongated shape lying along that diagonal.
                    moveTo(51.9f, 88.6f)
                    curveTo(55.8f, 84.4f, 57.9f, 80.0f, 56.6f, 78.8f)
                    curveTo(53.3f, 76.2f, 39.6f, 91.1f, 42.5f, 94.1f)
                    curveTo(43.7f, 95.3f, 48.0f, 92.9f, 51.9f, 88.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0D6447)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // As in the earlier contour, the first control equals the start point (37.0,
                    // 85.5), so only the second control (33.5, 81.1) sets the initial direction.
                    // The loop passes (34.7, 75.7), (47.4, 68.1) and (52.0, 81.2) before
                    // returning.
                    moveTo(37.0f, 85.5f)
                    curveTo(37.0f, 85.5f, 33.5f, 81.1f, 34.7f, 75.7f)
                    curveTo(36.0f, 70.3f, 41.4f, 65.9f, 47.4f, 68.1f)
                    curveTo(53.4f, 70.4f, 54.3f, 77.0f, 52.0f, 81.2f)
                    curveTo(49.8f, 85.4f, 44.0f, 86.7f, 37.0f, 85.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2B674C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A narrow curved strip drawn as one contour. An outward cubic pair runs from
                    // (36.3, 107.1) up to (28.3, 88.6), a 0.5-unit step reaches (28.2, 88.1), and
                    // a return pair runs about 0.4 units beside the first back down to (36.7,
                    // 106.9). A short line then meets the start. The enclosed area is only the
                    // sliver between the two passes.
                    moveTo(36.3f, 107.1f)
                    curveTo(36.3f, 107.0f, 33.6f, 95.2f, 32.6f, 91.5f)
                    curveTo(31.7f, 88.0f, 28.4f, 88.6f, 28.3f, 88.6f)
                    lineTo(28.2f, 88.1f)
                    curveTo(29.5f, 87.8f, 32.2f, 88.2f, 33.0f, 91.3f)
                    curveTo(34.0f, 95.0f, 36.7f, 106.8f, 36.7f, 106.9f)
                    lineTo(36.3f, 107.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2B674C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A straight band 0.5 wide from (32.5, 77.6) to (39.4, 109.1): a run of 6.9
                    // right over 31.5 down.
                    moveTo(32.5f, 77.6f)
                    lineTo(32.0f, 77.7f)
                    lineTo(39.4f, 109.1f)
                    lineTo(39.9f, 109.0f)
                    lineTo(32.5f, 77.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2B674C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Exactly the previous band moved by (+4.3, +6.5). (32.5, 77.6) becomes (36.8,
                    // 84.1), (32.0, 77.7) becomes (36.3, 84.2), (39.4, 109.1) becomes (43.7,
                    // 115.6) and (39.9, 109.0) becomes (44.2, 115.5). Editing one band without the
                    // other breaks that parallel spacing.
                    moveTo(36.8f, 84.1f)
                    lineTo(36.3f, 84.2f)
                    lineTo(43.7f, 115.6f)
                    lineTo(44.2f, 115.5f)
                    lineTo(36.8f, 84.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF0D6447)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The first control again equals the start, (31.5, 89.0). The loop of four
                    // cubics reaches left to about x 16, passing (16.8, 83.2) with a control at x
                    // 14.3, and returns via (26.4, 92.4).
                    moveTo(31.5f, 89.0f)
                    curveTo(31.5f, 89.0f, 31.0f, 82.5f, 26.0f, 79.7f)
                    curveTo(22.5f, 77.7f, 18.4f, 79.7f, 16.8f, 83.2f)
                    curveTo(14.3f, 88.8f, 20.8f, 95.5f, 26.4f, 92.4f)
                    curveTo(28.1f, 91.5f, 29.6f, 89.5f, 31.5f, 89.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // An axis-aligned rectangle from x 24.7 to 58.8 and y 104.1 to 113.9, 34.1 by
                    // 9.8. It is traced from the top-right corner leftward and closed by the final
                    // verticalLineTo.
                    moveTo(58.8f, 104.1f)
                    horizontalLineTo(24.7f)
                    verticalLineTo(113.9f)
                    horizontalLineTo(58.8f)
                    verticalLineTo(104.1f)
                    close()
                }
                // Drawn directly after the wide rectangle, so wherever the two overlap this fill
                // is what shows.
                path(
                    fill = SolidColor(Color(0xFFD86E6B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Same y range and right edge as the previous rectangle, but starting at x
                    // 47.0, so it paints over the rightmost 11.8 units. Of the 34.1-unit width,
                    // the left 22.3 units keep the earlier color.
                    moveTo(58.8f, 104.1f)
                    horizontalLineTo(47.0f)
                    verticalLineTo(113.9f)
                    horizontalLineTo(58.8f)
                    verticalLineTo(104.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFD86E6B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A trapezoid hanging from the rectangles' bottom edge y = 113.9. Its top runs
                    // from 41.8 to 55.8 (14.0 wide) and its bottom from 41.8 to 52.7 at y 134.0
                    // (10.9 wide). It is 20.1 tall, with the right side slanted.
                    moveTo(55.8f, 113.9f)
                    horizontalLineTo(41.8f)
                    verticalLineTo(134.0f)
                    horizontalLineTo(52.7f)
                    lineTo(55.8f, 113.9f)
                    close()
                }
                // Uses the wide rectangle's fill, while the previous trapezoid used the overlay
                // rectangle's fill, so the two trapezoids below differ in color.
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Left partner of the previous trapezoid, sharing its edge x = 41.8 from y
                    // 113.9 to 134.0. Together their top spans 27.7 to 55.8 (28.1) and their
                    // bottom 30.9 to 52.7 (21.8).
                    moveTo(27.7f, 113.9f)
                    lineTo(30.9f, 134.0f)
                    horizontalLineTo(41.8f)
                    verticalLineTo(113.9f)
                    horizontalLineTo(27.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A nine-segment outline mixing lines and cubics, starting at (62.0, 70.4). In
                    // the cubic ending at (73.0, 75.8) the second control equals the end point, so
                    // the curve arrives heading along the direction from the first control (67.9,
                    // 72.2). The outline then drops to (67.7, 78.1) and returns to the start.
                    moveTo(62.0f, 70.4f)
                    lineTo(60.9f, 68.0f)
                    lineTo(62.5f, 64.3f)
                    curveTo(62.5f, 64.3f, 59.2f, 62.5f, 59.5f, 61.4f)
                    lineTo(64.4f, 63.3f)
                    lineTo(66.8f, 70.1f)
                    curveTo(66.8f, 70.1f, 67.1f, 71.3f, 67.5f, 71.7f)
                    curveTo(67.9f, 72.2f, 73.0f, 75.8f, 73.0f, 75.8f)
                    lineTo(67.7f, 78.1f)
                    lineTo(62.0f, 70.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF6D334B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Seven short cubics run from (81.8, 42.4) round the left and down to (84.3,
                    // 56.1). An eighth climbs to (88.1, 42.3), and a line closes the top at almost
                    // constant y (42.3 to 42.4), 6.3 wide.
                    moveTo(81.8f, 42.4f)
                    curveTo(81.5f, 42.0f, 81.2f, 41.8f, 80.8f, 41.6f)
                    curveTo(80.4f, 41.4f, 80.0f, 41.3f, 79.5f, 41.4f)
                    curveTo(78.1f, 41.5f, 77.5f, 42.7f, 77.3f, 44.0f)
                    curveTo(77.2f, 45.2f, 77.6f, 46.4f, 78.2f, 47.4f)
                    curveTo(78.4f, 47.7f, 78.6f, 48.0f, 78.8f, 48.3f)
                    curveTo(79.7f, 49.6f, 80.6f, 50.9f, 81.5f, 52.2f)
                    curveTo(82.4f, 53.5f, 83.3f, 54.8f, 84.3f, 56.1f)
                    curveTo(87.7f, 52.0f, 88.0f, 44.4f, 88.1f, 42.3f)
                    lineTo(81.8f, 42.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF42081F)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Meets the previous contour along its right side. horizontalLineTo(88.1)
                    // reaches (88.1, 42.3), and the next cubic runs to (84.3, 56.1) with controls
                    // (88.1, 44.3) and (87.7, 52.0). That is the reverse of the previous path's
                    // closing curve, whose controls are (87.7, 52.0) and (88.0, 44.4). Editing one
                    // boundary without the other opens a gap or an overlap there.
                    moveTo(96.0f, 58.1f)
                    curveTo(95.5f, 58.0f, 95.5f, 57.5f, 95.5f, 57.5f)
                    curveTo(95.5f, 57.5f, 97.3f, 55.8f, 96.4f, 54.5f)
                    curveTo(95.4f, 53.2f, 93.5f, 54.4f, 93.5f, 54.4f)
                    curveTo(96.5f, 51.1f, 95.5f, 47.6f, 95.5f, 47.6f)
                    curveTo(94.1f, 42.2f, 89.1f, 42.3f, 89.1f, 42.3f)
                    horizontalLineTo(88.1f)
                    curveTo(88.1f, 44.3f, 87.7f, 52.0f, 84.3f, 56.1f)
                    curveTo(84.8f, 56.8f, 85.2f, 57.4f, 85.7f, 58.1f)
                    curveTo(87.0f, 59.9f, 88.4f, 61.7f, 89.9f, 63.4f)
                    curveTo(90.4f, 64.0f, 91.0f, 64.6f, 91.5f, 65.1f)
                    curveTo(91.8f, 65.4f, 92.2f, 65.8f, 92.6f, 65.8f)
                    curveTo(95.0f, 66.1f, 97.5f, 64.7f, 97.9f, 61.8f)
                    curveTo(98.4f, 59.1f, 96.6f, 58.2f, 96.0f, 58.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFBE1DC)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A rectangle from x 54.9 to 127.2 and y 104.4 to 133.9 (72.3 by 29.5). Its
                    // top-left corner is a cubic from (54.9, 109.3) to (59.9, 104.4) instead of a
                    // right angle, a rounding about 5 units across.
                    moveTo(59.9f, 104.4f)
                    horizontalLineTo(127.2f)
                    verticalLineTo(133.9f)
                    horizontalLineTo(54.9f)
                    verticalLineTo(109.3f)
                    curveTo(54.9f, 106.7f, 57.2f, 104.3f, 59.9f, 104.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE3DDD7)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (127.4, 32.1) and runs down the left side through (130.9, 41.5)
                    // and (130.7, 57.4) to y 66.8. It then goes along y 66.8 to x 136.1, 5.4
                    // units, and up the right side through (133.8, 43.3) and (131.2, 30.8). The
                    // cubic reaching (126.1, 27.7) has its second control on that end point, and a
                    // line returns to the start.
                    moveTo(127.4f, 32.1f)
                    lineTo(130.9f, 41.5f)
                    curveTo(130.9f, 41.5f, 131.4f, 42.4f, 130.9f, 44.4f)
                    curveTo(130.4f, 46.4f, 129.3f, 50.0f, 129.3f, 50.0f)
                    lineTo(130.7f, 57.4f)
                    verticalLineTo(66.8f)
                    horizontalLineTo(136.1f)
                    lineTo(133.8f, 43.3f)
                    curveTo(133.8f, 43.3f, 134.8f, 39.8f, 134.7f, 38.0f)
                    curveTo(134.6f, 36.3f, 133.3f, 32.0f, 131.2f, 30.8f)
                    curveTo(129.1f, 29.5f, 126.1f, 27.7f, 126.1f, 27.7f)
                    lineTo(127.4f, 32.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF19275C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small outline from (122.7, 10.9) through (121.2, 10.4) and (122.4, 19.9),
                    // then a line to (126.6, 15.0) and a cubic back. Its upper edge, from about
                    // (122.3, 8.9) to (126.6, 15.0), is traced in reverse by the next path, which
                    // uses the same points shifted by 0.1 in y.
                    moveTo(122.7f, 10.9f)
                    curveTo(122.3f, 10.3f, 122.2f, 9.6f, 122.3f, 8.9f)
                    curveTo(121.8f, 9.3f, 121.4f, 9.8f, 121.2f, 10.4f)
                    curveTo(120.5f, 12.2f, 119.2f, 15.4f, 120.0f, 17.4f)
                    curveTo(120.9f, 19.4f, 122.4f, 19.9f, 122.4f, 19.9f)
                    lineTo(126.6f, 15.0f)
                    curveTo(125.4f, 13.9f, 123.3f, 11.8f, 122.7f, 10.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF243E76)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The cubics ending at (122.7, 10.8) and (126.6, 14.9) retrace the previous
                    // path's edge 0.1 higher. The rest of the outline leaves from (130.2, 6.4) and
                    // closes through (132.7, 7.7).
                    moveTo(130.2f, 6.4f)
                    curveTo(130.2f, 6.4f, 128.8f, 5.7f, 126.4f, 6.6f)
                    curveTo(124.8f, 7.2f, 123.3f, 7.9f, 122.3f, 8.8f)
                    curveTo(122.2f, 9.5f, 122.3f, 10.2f, 122.7f, 10.8f)
                    curveTo(123.3f, 11.8f, 125.4f, 13.8f, 126.6f, 14.9f)
                    lineTo(132.7f, 7.7f)
                    lineTo(130.2f, 6.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A slanted box with rounded corners. The bottom edge runs from 151.2 to 155.9
                    // at y 43.7 and the top from 155.7 to 160.4 at y 31.9, both 4.7 long, joined
                    // by two parallel slanted sides. Each of the four corners is a short cubic,
                    // and the box is 11.8 tall.
                    moveTo(155.9f, 43.7f)
                    horizontalLineTo(151.2f)
                    curveTo(150.7f, 43.7f, 150.4f, 43.2f, 150.6f, 42.8f)
                    lineTo(155.1f, 32.3f)
                    curveTo(155.2f, 32.1f, 155.5f, 31.9f, 155.7f, 31.9f)
                    horizontalLineTo(160.4f)
                    curveTo(160.9f, 31.9f, 161.2f, 32.4f, 161.0f, 32.8f)
                    lineTo(156.5f, 43.3f)
                    curveTo(156.4f, 43.5f, 156.1f, 43.7f, 155.9f, 43.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF111F3D)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A quadrilateral with corners (157.0, 82.5), (166.8, 111.5), (148.0, 111.6)
                    // and (148.0, 86.2). The bottom edge is almost level, changing y by 0.1 over
                    // 18.8 units.
                    moveTo(157.0f, 82.5f)
                    lineTo(166.8f, 111.5f)
                    lineTo(148.0f, 111.6f)
                    verticalLineTo(86.2f)
                    lineTo(157.0f, 82.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFBE1DC)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A box from x 138.5 to 176.6 and y 110.5 to 133.9 (38.1 by 23.4), with its
                    // top-right corner rounded by the cubic from (172.0, 110.5) to (176.6, 115.1).
                    // It is the second path using this fill, after the box spanning x 54.9 to
                    // 127.2.
                    moveTo(138.5f, 110.5f)
                    horizontalLineTo(172.0f)
                    curveTo(174.5f, 110.5f, 176.7f, 112.6f, 176.6f, 115.1f)
                    verticalLineTo(133.9f)
                    horizontalLineTo(138.5f)
                    verticalLineTo(110.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFBE1DC)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A box from x 91.6 to 136.4 and y 74.7 to 125.0 (44.8 by 50.3), with its
                    // top-left corner rounded by the cubic from (91.6, 80.0) to (96.8, 74.7). It
                    // overlaps the earlier box spanning x 54.9 to 127.2 from y 104.4 down, and
                    // being drawn later it paints over it there.
                    moveTo(96.8f, 74.7f)
                    horizontalLineTo(136.4f)
                    verticalLineTo(125.0f)
                    horizontalLineTo(91.6f)
                    verticalLineTo(80.0f)
                    curveTo(91.6f, 77.2f, 94.0f, 74.7f, 96.8f, 74.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF19275C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (159.1, 69.1) down through (155.9, 73.7) to (146.0, 76.7), along y
                    // 76.7 to x 128.4, and diagonally to (144.7, 102.3). It then goes across to
                    // (154.9, 102.3), up to (160.7, 75.0) and back by cubic. The segment from
                    // (159.1, 69.1) to (146.0, 76.7) is shared, in reverse, with the later path
                    // that starts at (155.9, 73.7).
                    moveTo(159.1f, 69.1f)
                    curveTo(159.3f, 70.8f, 157.7f, 72.4f, 155.9f, 73.7f)
                    curveTo(153.0f, 75.7f, 149.5f, 76.7f, 146.0f, 76.7f)
                    horizontalLineTo(128.4f)
                    lineTo(144.7f, 102.3f)
                    horizontalLineTo(154.9f)
                    lineTo(160.7f, 75.0f)
                    curveTo(161.0f, 72.2f, 160.2f, 70.3f, 159.1f, 69.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small box from x 147.9 to 154.0 and y 102.3 to 108.4, 6.1 on each side.
                    // Its top-right corner is cut by the line from (153.2, 102.3) to (154.0,
                    // 104.3), and its top edge y 102.3 matches the bottom of the previous outline.
                    moveTo(153.2f, 102.3f)
                    lineTo(154.0f, 104.3f)
                    verticalLineTo(108.4f)
                    horizontalLineTo(147.9f)
                    verticalLineTo(102.3f)
                    horizontalLineTo(153.2f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF104030)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // An L-shaped run down to 108.1, left to 145.7, down to 110.5 and right to
                    // 165.2. The closing cubic starts at its own first control (165.2, 110.5), so
                    // it heads first toward (167.4, 101.7) before curving back to (152.4, 102.1).
                    // Drawn later, it covers the previous box wherever x exceeds 152.4.
                    moveTo(152.4f, 102.1f)
                    verticalLineTo(108.1f)
                    horizontalLineTo(145.7f)
                    verticalLineTo(110.5f)
                    horizontalLineTo(165.2f)
                    curveTo(165.2f, 110.5f, 167.4f, 101.7f, 152.4f, 102.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF243E76)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Retraces the earlier outline's edge in reverse. The first cubic runs from
                    // (155.9, 73.7) to (159.1, 69.1) with controls (157.8, 72.4) and (159.3,
                    // 70.8), mirroring the earlier (159.3, 70.8) and (157.7, 72.4). The closing
                    // run from (128.3, 76.8) to (145.9, 76.8) sits 0.1 below that outline's y 76.7
                    // edge. This region reaches up to y 67.0 and left to a control near x 123.4.
                    moveTo(155.9f, 73.7f)
                    curveTo(157.8f, 72.4f, 159.3f, 70.8f, 159.1f, 69.1f)
                    curveTo(157.4f, 67.2f, 154.9f, 67.0f, 154.9f, 67.0f)
                    horizontalLineTo(127.0f)
                    curveTo(123.4f, 70.2f, 127.6f, 75.5f, 128.3f, 76.8f)
                    horizontalLineTo(145.9f)
                    curveTo(149.5f, 76.8f, 152.9f, 75.7f, 155.9f, 73.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The longest contour here, 27 segments starting and ending at (149.9, 102.7).
                    // Straight lines from (142.8, 82.9) to (125.7, 96.7) and on to (103.4, 83.7)
                    // cut a V-shaped notch into its top. A line from (112.2, 120.7) to (144.0,
                    // 121.2) forms most of its bottom.
                    moveTo(149.9f, 102.7f)
                    curveTo(150.2f, 102.2f, 150.5f, 101.7f, 150.6f, 101.1f)
                    curveTo(150.7f, 100.5f, 150.7f, 100.0f, 150.6f, 99.4f)
                    curveTo(150.2f, 97.6f, 147.9f, 96.9f, 148.1f, 94.9f)
                    curveTo(148.1f, 94.3f, 148.4f, 93.6f, 148.6f, 93.0f)
                    curveTo(149.2f, 91.5f, 149.5f, 89.4f, 148.1f, 88.2f)
                    curveTo(146.3f, 86.7f, 145.5f, 86.7f, 145.5f, 85.9f)
                    curveTo(145.5f, 85.1f, 142.8f, 82.9f, 142.8f, 82.9f)
                    lineTo(125.7f, 96.7f)
                    lineTo(103.4f, 83.7f)
                    // The cubics from (103.4, 83.7) to (98.6, 104.7) form a boundary that a later
                    // path traces in reverse, within 0.1 (it runs from (105.7, 92.9) to (103.3,
                    // 83.8)). The two must change together.
                    curveTo(103.9f, 86.2f, 104.9f, 90.5f, 105.8f, 92.8f)
                    curveTo(107.2f, 96.1f, 103.9f, 98.2f, 102.7f, 97.9f)
                    curveTo(101.5f, 97.7f, 100.4f, 98.7f, 100.8f, 100.3f)
                    curveTo(101.2f, 101.8f, 101.3f, 103.8f, 98.6f, 104.7f)
                    curveTo(97.0f, 105.3f, 96.0f, 104.5f, 95.6f, 103.9f)
                    curveTo(95.9f, 105.2f, 96.8f, 106.3f, 97.9f, 106.9f)
                    curveTo(99.6f, 107.9f, 100.6f, 108.9f, 100.5f, 111.0f)
                    curveTo(100.4f, 112.4f, 100.2f, 113.8f, 101.2f, 114.9f)
                    curveTo(101.8f, 115.7f, 102.7f, 115.9f, 103.6f, 116.0f)
                    curveTo(104.6f, 116.1f, 105.6f, 116.1f, 106.2f, 117.1f)
                    curveTo(106.7f, 118.0f, 107.3f, 119.1f, 108.2f, 119.7f)
                    curveTo(109.3f, 120.5f, 110.9f, 120.6f, 112.2f, 120.7f)
                    lineTo(144.0f, 121.2f)
                    lineTo(146.2f, 116.0f)
                    lineTo(147.8f, 112.1f)
                    curveTo(148.3f, 110.9f, 149.0f, 109.7f, 149.0f, 108.3f)
                    curveTo(149.0f, 107.3f, 148.5f, 106.4f, 148.5f, 105.4f)
                    curveTo(148.5f, 104.4f, 149.2f, 103.7f, 149.9f, 102.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (132.8, 89.6) and runs to (134.9, 93.1), on to (146.6, 81.2),
                    // along the top through (137.3, 76.7), then down a line to (131.1, 88.4). A
                    // cubic closes from (131.2, 90.4). Three of these edges are retraced, exactly
                    // or within 0.1, by the later path that begins at (134.9, 93.1).
                    moveTo(132.8f, 89.6f)
                    curveTo(134.1f, 91.0f, 134.9f, 93.1f, 134.9f, 93.1f)
                    curveTo(134.9f, 93.1f, 143.7f, 87.7f, 146.6f, 81.2f)
                    curveTo(146.4f, 79.0f, 145.5f, 77.5f, 144.7f, 77.3f)
                    curveTo(143.2f, 76.9f, 137.3f, 76.7f, 137.3f, 76.7f)
                    lineTo(131.1f, 88.4f)
                    curveTo(131.1f, 88.4f, 131.1f, 89.2f, 131.2f, 90.4f)
                    curveTo(131.5f, 89.6f, 132.0f, 88.8f, 132.8f, 89.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2A0816)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (93.5, 118.1) and runs along the top through (109.9, 117.8) and
                    // (137.7, 117.8) to (140.8, 119.9). A cubic drops to (149.2, 133.9), another
                    // comes back along the bottom to (122.8, 134.2), and lines lead to (97.8,
                    // 127.1) and the start. The cubic to (149.2, 133.9) starts at its own first
                    // control, so it heads toward (151.1, 120.2) first.
                    moveTo(93.5f, 118.1f)
                    curveTo(93.5f, 118.1f, 97.5f, 116.9f, 107.9f, 119.1f)
                    lineTo(110.5f, 119.6f)
                    lineTo(109.9f, 117.8f)
                    horizontalLineTo(137.7f)
                    lineTo(140.8f, 119.9f)
                    curveTo(140.8f, 119.9f, 151.1f, 120.2f, 149.2f, 133.9f)
                    curveTo(145.9f, 133.8f, 126.5f, 134.1f, 122.8f, 134.2f)
                    lineTo(97.8f, 127.1f)
                    lineTo(93.5f, 118.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The cubic leaves (138.1, 121.3) with its first control on the start point
                    // and sweeps out to (144.1, 133.9) using the control (145.6, 123.9). The
                    // outline then returns along y 133.9 to x 136.2 and straight back up to the
                    // start.
                    moveTo(138.1f, 121.3f)
                    curveTo(138.1f, 121.3f, 145.6f, 123.9f, 144.1f, 133.9f)
                    horizontalLineTo(136.2f)
                    lineTo(138.1f, 121.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Four cubics around (89.3, 128.5): the right side from (94.8, 128.5) to
                    // (89.3, 134.0), the lower left to (83.8, 131.8), up to (89.3, 123.0), and
                    // back. The shape is about 11 units wide and 11 tall.
                    moveTo(94.8f, 128.5f)
                    curveTo(94.9f, 131.4f, 92.3f, 134.0f, 89.3f, 134.0f)
                    curveTo(86.3f, 134.0f, 83.8f, 134.8f, 83.8f, 131.8f)
                    curveTo(83.8f, 128.8f, 86.2f, 123.0f, 89.3f, 123.0f)
                    curveTo(92.2f, 123.0f, 94.8f, 125.6f, 94.8f, 128.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (84.0, 64.1) through (72.5, 70.5), down to (68.8, 87.8) and (76.7,
                    // 92.1), then by a long cubic back up to (86.4, 65.0). That cubic, with
                    // controls (78.5, 90.0) and (86.3, 80.0), is retraced in reverse by the next
                    // path with 0.1 offsets.
                    moveTo(84.0f, 64.1f)
                    lineTo(72.5f, 70.5f)
                    curveTo(71.2f, 72.2f, 71.7f, 74.6f, 71.7f, 74.6f)
                    lineTo(68.8f, 87.8f)
                    lineTo(76.7f, 92.1f)
                    curveTo(78.5f, 90.0f, 86.3f, 80.0f, 86.4f, 65.0f)
                    lineTo(84.0f, 64.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE3DDD7)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Its first cubic runs from (86.5, 65.0) to (76.8, 92.1) with controls (86.4,
                    // 80.0) and (78.6, 90.0). That is the previous path's edge reversed and
                    // shifted 0.1 right, so the two shapes sit side by side. The other side bulges
                    // right to about x 93 before a line returns from (93.0, 67.1).
                    moveTo(93.0f, 67.1f)
                    lineTo(86.5f, 65.0f)
                    curveTo(86.4f, 80.0f, 78.6f, 90.0f, 76.8f, 92.1f)
                    lineTo(85.6f, 96.9f)
                    curveTo(92.8f, 84.2f, 93.0f, 67.1f, 93.0f, 67.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDC3601)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Bounded by a straight run from (67.9, 87.2) to (74.9, 94.2), two cubics out
                    // to (66.5, 104.3) and round to (82.6, 95.1), and a line home. The first cubic
                    // starts at its own first control (74.9, 94.2), and a later path repeats that
                    // cubic in reverse with the same controls.
                    moveTo(67.9f, 87.2f)
                    lineTo(74.9f, 94.2f)
                    curveTo(74.9f, 94.2f, 76.5f, 98.9f, 66.5f, 104.3f)
                    curveTo(68.2f, 104.1f, 78.4f, 106.0f, 82.6f, 95.1f)
                    lineTo(67.9f, 87.2f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (50.8, 119.8) a cubic rises to (50.1, 110.2), and lines go to (41.6,
                    // 115.0) and (48.4, 127.3). A short vertical and a cubic reach (45.6, 133.3),
                    // and the outline closes along y 133.3 and x 53.7. The next path meets the
                    // line from (50.1, 110.2) to (41.6, 115.0) with its own edge from (41.7,
                    // 114.9) to (50.2, 110.1), reversed and 0.1 apart.
                    moveTo(50.8f, 119.8f)
                    curveTo(51.0f, 116.6f, 50.8f, 113.3f, 50.1f, 110.2f)
                    lineTo(41.6f, 115.0f)
                    lineTo(48.4f, 127.3f)
                    verticalLineTo(130.8f)
                    curveTo(48.4f, 130.8f, 45.6f, 131.7f, 45.6f, 133.3f)
                    horizontalLineTo(53.7f)
                    verticalLineTo(119.8f)
                    horizontalLineTo(50.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDC3601)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A triangle-like outline through (46.6, 101.8), (33.8, 100.7), (41.7, 114.9)
                    // and (50.2, 110.1), whose last side is a cubic back to the start. Drawn after
                    // the previous shape, it covers any overlap along their shared edge.
                    moveTo(46.6f, 101.8f)
                    lineTo(33.8f, 100.7f)
                    lineTo(41.7f, 114.9f)
                    lineTo(50.2f, 110.1f)
                    curveTo(49.5f, 107.4f, 48.5f, 104.4f, 46.6f, 101.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF2A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (14.7, 126.5) a line and a cubic run down to (1.8, 132.9). The outline
                    // then goes along y 132.9 to x 20.6, up to (20.6, 129.1), out to (31.4, 120.9)
                    // and across to (22.4, 114.1). A cubic whose second control equals the start
                    // closes it. The next path meets the edge from (31.4, 120.9) to (22.4, 114.1),
                    // reversed, with 0.1 offsets.
                    moveTo(14.7f, 126.5f)
                    lineTo(3.2f, 131.3f)
                    curveTo(3.2f, 131.3f, 1.8f, 131.9f, 1.8f, 132.9f)
                    horizontalLineTo(20.6f)
                    verticalLineTo(129.1f)
                    curveTo(20.6f, 129.1f, 20.8f, 128.0f, 22.6f, 126.7f)
                    curveTo(23.5f, 126.1f, 27.3f, 124.2f, 31.4f, 120.9f)
                    lineTo(22.4f, 114.1f)
                    curveTo(18.1f, 120.9f, 14.7f, 126.5f, 14.7f, 126.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Opens by running the straight edge from (74.9, 94.2) to (67.9, 87.2). It
                    // ends with a cubic from (66.5, 104.4) back to (74.9, 94.2) that reverses,
                    // within 0.1, the earlier path's cubic with the controls (76.5, 98.9) and
                    // (74.9, 94.2), so the two regions share that border. Its segment from (22.3,
                    // 114.2) to (31.3, 121.0) borders the previous path.
                    moveTo(74.9f, 94.2f)
                    lineTo(67.9f, 87.2f)
                    lineTo(65.3f, 89.0f)
                    lineTo(36.7f, 93.3f)
                    curveTo(36.2f, 93.3f, 35.6f, 93.4f, 35.2f, 93.7f)
                    curveTo(34.7f, 94.0f, 34.4f, 94.4f, 34.1f, 94.9f)
                    curveTo(33.5f, 95.9f, 28.4f, 104.2f, 22.3f, 114.2f)
                    lineTo(31.3f, 121.0f)
                    curveTo(35.7f, 117.5f, 41.3f, 112.4f, 41.2f, 104.9f)
                    curveTo(41.2f, 104.9f, 42.9f, 104.4f, 43.4f, 104.4f)
                    horizontalLineTo(66.5f)
                    curveTo(76.5f, 98.9f, 74.9f, 94.2f, 74.9f, 94.2f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (12.9, 126.5), drops to y 132.3, steps right to 21.1 and down to
                    // 134.1, then runs along y 134.1 to x 0.1. The next cubic uses the control
                    // (-0.7, 130.7), left of the viewport's x = 0, before reaching (3.4, 128.8). A
                    // final cubic returns to the start.
                    moveTo(12.9f, 126.5f)
                    verticalLineTo(132.3f)
                    horizontalLineTo(21.1f)
                    verticalLineTo(134.1f)
                    horizontalLineTo(0.1f)
                    curveTo(0.1f, 134.1f, -0.7f, 130.7f, 3.4f, 128.8f)
                    curveTo(7.7f, 127.1f, 12.9f, 126.5f, 12.9f, 126.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (53.7, 119.8), climbs to 117.5, steps to x 54.9, falls to 133.8
                    // and runs left to 44.9. It curves up to (47.7, 130.3), steps through (47.9,
                    // 127.8) and (48.5, 127.3) to (53.8, 129.6), and rises to 119.8. The last
                    // horizontalLineTo moves 0.1 left to meet the start.
                    moveTo(53.7f, 119.8f)
                    verticalLineTo(117.5f)
                    horizontalLineTo(54.9f)
                    verticalLineTo(133.8f)
                    horizontalLineTo(44.9f)
                    curveTo(44.9f, 133.8f, 44.9f, 131.3f, 47.7f, 130.3f)
                    lineTo(47.9f, 127.8f)
                    curveTo(48.0f, 127.5f, 48.2f, 127.3f, 48.5f, 127.3f)
                    lineTo(53.8f, 129.6f)
                    verticalLineTo(119.8f)
                    horizontalLineTo(53.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF19275C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (126.2, 14.3) the first cubic, starting at its own first control, heads
                    // toward (132.2, 5.3) and ends at (136.5, 6.0). The second ends at (133.2,
                    // 20.2) with its second control on that end point, and a line returns to the
                    // start.
                    moveTo(126.2f, 14.3f)
                    curveTo(126.2f, 14.3f, 132.2f, 5.3f, 136.5f, 6.0f)
                    curveTo(140.9f, 6.7f, 133.2f, 20.2f, 133.2f, 20.2f)
                    lineTo(126.2f, 14.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF5E3725)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Shares its start (126.2, 14.3) with the previous path and paints over part
                    // of it. It swings up through (134.0, 10.2) to (139.3, 10.3) and curves back
                    // to (136.3, 14.0). The last cubic returns through the control (130.9, 10.5)
                    // to the start.
                    moveTo(126.2f, 14.3f)
                    curveTo(127.3f, 12.1f, 130.7f, 10.3f, 134.0f, 10.2f)
                    curveTo(139.0f, 10.1f, 139.3f, 10.3f, 139.3f, 10.3f)
                    curveTo(139.3f, 10.3f, 139.4f, 13.6f, 136.3f, 14.0f)
                    curveTo(131.8f, 14.5f, 130.9f, 10.5f, 126.2f, 14.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (136.3, 14.0) down the right side through (135.5, 18.7) and
                    // (135.4, 23.2). Lines then go to (131.0, 25.4), (126.0, 20.8), (125.2, 15.9)
                    // and (127.1, 13.2), and a cubic leads back to the start. That cubic's first
                    // control (127.0, 13.1) lies 0.1 off its start point.
                    moveTo(136.3f, 14.0f)
                    curveTo(136.3f, 14.0f, 136.7f, 16.5f, 135.5f, 18.7f)
                    curveTo(135.3f, 19.5f, 136.3f, 21.3f, 136.4f, 21.6f)
                    curveTo(136.4f, 21.6f, 136.7f, 22.8f, 135.4f, 23.2f)
                    lineTo(131.0f, 25.4f)
                    lineTo(126.0f, 20.8f)
                    lineTo(125.2f, 15.9f)
                    lineTo(127.1f, 13.2f)
                    curveTo(127.0f, 13.1f, 132.5f, 9.7f, 136.3f, 14.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (124.0, 17.2) two cubics go round through (122.3, 16.5) to (121.7,
                    // 20.2). Lines then reach (119.3, 23.5) and (127.5, 32.2), two cubics bend
                    // back to (129.3, 27.8), and a line closes at the start.
                    moveTo(124.0f, 17.2f)
                    curveTo(124.0f, 17.2f, 123.3f, 15.9f, 122.3f, 16.5f)
                    curveTo(121.3f, 17.0f, 121.2f, 19.0f, 121.7f, 20.2f)
                    lineTo(119.3f, 23.5f)
                    lineTo(127.5f, 32.2f)
                    curveTo(127.5f, 32.2f, 126.9f, 30.7f, 127.6f, 29.7f)
                    curveTo(128.2f, 28.7f, 129.3f, 27.8f, 129.3f, 27.8f)
                    lineTo(124.0f, 17.2f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A large outline from (116.6, 25.6). Short moves reach (118.3, 22.9) and
                    // round to (125.7, 29.2), then a step goes to (126.9, 33.4) and a long, nearly
                    // vertical line down to (127.0, 74.7). The outline then runs left along y 74.7
                    // to x 100.8, and cubics climb the left side through (101.8, 63.9) and (108.3,
                    // 34.5) back to the start.
                    moveTo(116.6f, 25.6f)
                    lineTo(118.3f, 22.9f)
                    curveTo(118.3f, 22.9f, 119.0f, 22.3f, 119.6f, 22.8f)
                    curveTo(120.2f, 23.3f, 125.7f, 29.2f, 125.7f, 29.2f)
                    lineTo(126.9f, 33.4f)
                    lineTo(127.0f, 74.7f)
                    horizontalLineTo(100.8f)
                    lineTo(102.2f, 70.3f)
                    curveTo(102.2f, 70.3f, 102.7f, 69.5f, 102.3f, 68.1f)
                    curveTo(101.8f, 66.8f, 101.2f, 66.5f, 101.8f, 63.9f)
                    curveTo(102.4f, 61.3f, 108.3f, 34.5f, 108.3f, 34.5f)
                    curveTo(108.3f, 34.5f, 109.5f, 29.7f, 112.2f, 28.0f)
                    curveTo(114.9f, 26.4f, 116.6f, 25.6f, 116.6f, 25.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE3DDD7)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A seven-move polygon from (126.3, 33.3) that reaches out to (117.8, 26.6).
                    // Its right edge is vertical at x 126.2, from 36.4 up to 33.3, and the final
                    // horizontalLineTo moves 0.1 right to meet the start.
                    moveTo(126.3f, 33.3f)
                    lineTo(125.4f, 30.5f)
                    lineTo(123.7f, 32.9f)
                    lineTo(117.8f, 26.6f)
                    lineTo(123.8f, 33.9f)
                    lineTo(126.2f, 36.4f)
                    verticalLineTo(33.3f)
                    horizontalLineTo(126.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small closed outline of five cubics and one line, spanning roughly x 121.5
                    // to 124.1 and y 17.8 to 21.3.
                    moveTo(122.0f, 18.6f)
                    curveTo(121.5f, 19.5f, 122.5f, 20.5f, 122.9f, 21.2f)
                    curveTo(122.9f, 21.2f, 123.5f, 21.3f, 123.5f, 20.7f)
                    lineTo(123.1f, 20.1f)
                    curveTo(123.1f, 20.1f, 124.1f, 19.9f, 123.9f, 18.8f)
                    curveTo(123.9f, 18.6f, 123.7f, 18.4f, 123.6f, 18.2f)
                    curveTo(123.1f, 17.8f, 122.2f, 18.0f, 122.0f, 18.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin curved strip drawn as one contour. The outward pass runs from (135.7,
                    // 62.3) up the line x ≈ 124.2 to (123.0, 21.3), and a short step reaches
                    // (123.3, 21.1). The return pass follows x ≈ 124.5, bends through (131.7,
                    // 61.1) out to (153.3, 44.7), steps to (153.6, 44.8) and curves back. The
                    // filled area is only the gap between the passes, about 0.3 wide.
                    moveTo(135.7f, 62.3f)
                    curveTo(126.9f, 62.6f, 124.2f, 50.9f, 124.2f, 43.0f)
                    curveTo(124.2f, 42.9f, 124.4f, 28.4f, 124.2f, 25.5f)
                    curveTo(124.0f, 22.7f, 123.1f, 21.3f, 123.0f, 21.3f)
                    lineTo(123.3f, 21.1f)
                    curveTo(123.3f, 21.2f, 124.3f, 22.5f, 124.5f, 25.5f)
                    curveTo(124.7f, 28.4f, 124.5f, 42.9f, 124.5f, 43.0f)
                    curveTo(124.5f, 43.1f, 124.4f, 57.7f, 131.7f, 61.1f)
                    curveTo(141.1f, 65.0f, 149.3f, 54.7f, 153.3f, 44.7f)
                    lineTo(153.6f, 44.8f)
                    curveTo(149.8f, 54.3f, 144.0f, 61.8f, 135.7f, 62.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A cubic from (191.0, 12.4) to (169.3, 27.9) has its controls at y -6.9 and
                    // -4.9, above the viewport top. Evaluated, its y is about 0.07 at t = 0.4 and
                    // 0.06 at t = 0.42, close to its lowest, so the outline dips almost to y = 0
                    // without crossing it. Two more cubics return through (178.4, 23.8).
                    moveTo(191.0f, 12.4f)
                    curveTo(191.8f, -6.9f, 157.9f, -4.9f, 169.3f, 27.9f)
                    curveTo(171.6f, 25.6f, 175.3f, 24.7f, 178.4f, 23.8f)
                    curveTo(184.0f, 22.3f, 190.3f, 18.9f, 191.0f, 12.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Only two cubics. The first goes out from (58.5, 34.4) over the controls
                    // (58.7, 23.8) and (41.0, 25.8) to (47.0, 42.6). The second comes back through
                    // the controls (50.7, 39.6) and (57.7, 40.5) to the start.
                    moveTo(58.5f, 34.4f)
                    curveTo(58.7f, 23.8f, 41.0f, 25.8f, 47.0f, 42.6f)
                    curveTo(50.7f, 39.6f, 57.7f, 40.5f, 58.5f, 34.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small loop of three cubics from (41.7, 36.6) through (38.3, 37.5) and
                    // (43.2, 42.8), lying within about x 36 to 44.
                    moveTo(41.7f, 36.6f)
                    curveTo(40.5f, 35.9f, 39.1f, 36.4f, 38.3f, 37.5f)
                    curveTo(36.2f, 40.7f, 40.4f, 42.9f, 43.2f, 42.8f)
                    curveTo(42.6f, 40.8f, 44.0f, 37.8f, 41.7f, 36.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF6D334B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Retraces an edge of the earlier 27-segment contour. Its cubics from (102.6,
                    // 98.0) through (105.7, 92.9) to (103.3, 83.8) follow that path's run from
                    // (103.4, 83.7) to (102.7, 97.9) in reverse, within 0.1. The rest bends left
                    // through (99.6, 85.5) and (95.4, 92.5) and returns via (95.6, 104.0) to
                    // (98.5, 104.8).
                    moveTo(98.5f, 104.8f)
                    curveTo(101.1f, 103.9f, 101.1f, 101.9f, 100.7f, 100.4f)
                    curveTo(100.3f, 98.9f, 101.4f, 97.8f, 102.6f, 98.0f)
                    curveTo(103.8f, 98.2f, 107.1f, 96.2f, 105.7f, 92.9f)
                    curveTo(104.8f, 90.6f, 103.8f, 86.3f, 103.3f, 83.8f)
                    lineTo(102.2f, 83.2f)
                    curveTo(102.2f, 83.2f, 100.0f, 83.4f, 99.6f, 85.5f)
                    curveTo(99.2f, 87.4f, 100.1f, 89.0f, 98.1f, 90.1f)
                    curveTo(97.0f, 90.7f, 95.9f, 91.3f, 95.4f, 92.5f)
                    curveTo(94.7f, 93.9f, 95.1f, 95.3f, 96.0f, 96.4f)
                    curveTo(96.8f, 97.3f, 97.3f, 98.5f, 96.9f, 99.6f)
                    curveTo(96.6f, 100.6f, 95.8f, 101.3f, 95.6f, 102.3f)
                    curveTo(95.5f, 102.8f, 95.5f, 103.4f, 95.6f, 104.0f)
                    curveTo(95.9f, 104.6f, 96.9f, 105.4f, 98.5f, 104.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Two cubics. The first goes out from (161.4, 3.6) over the control (152.8,
                    // -3.6), above the viewport top, to (160.4, 18.4), and the second comes back.
                    // The first curve's y at t = 0.2 is about 1.77, near its lowest, so the
                    // outline stays inside the viewport.
                    moveTo(161.4f, 3.6f)
                    curveTo(152.8f, -3.6f, 142.7f, 12.1f, 160.4f, 18.4f)
                    curveTo(160.4f, 13.4f, 165.8f, 8.3f, 161.4f, 3.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A near-circular dot made of two cubics whose controls sit 2.8 units to each
                    // side of x 149.1. At t = 0.5 the first cubic reaches x = 0.25 × 149.1 + 0.75
                    // × 151.9 = 151.2, so the dot is about 4.2 wide and, from y 16.4 to 20.6, 4.2
                    // tall.
                    moveTo(149.1f, 20.6f)
                    curveTo(151.9f, 20.5f, 151.9f, 16.5f, 149.1f, 16.4f)
                    curveTo(146.3f, 16.5f, 146.3f, 20.6f, 149.1f, 20.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The same two-cubic dot construction, with controls 2.0 to each side of x
                    // 200.7. That gives a width of about 3.0 (0.75 × 2.0 on each side) and a
                    // height of 3.0, from y 75.8 to 78.8.
                    moveTo(200.7f, 78.8f)
                    curveTo(202.7f, 78.8f, 202.7f, 75.8f, 200.7f, 75.8f)
                    curveTo(198.7f, 75.8f, 198.7f, 78.8f, 200.7f, 78.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The same construction again, 3.0 tall from y 96.8 to 99.8. The second
                    // cubic's controls sit at x 9.8, 1.9 left of the center rather than 2.0, so
                    // this dot is slightly narrower on its left side.
                    moveTo(11.7f, 99.8f)
                    curveTo(13.7f, 99.8f, 13.7f, 96.8f, 11.7f, 96.8f)
                    curveTo(9.8f, 96.8f, 9.8f, 99.7f, 11.7f, 99.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The dot spanning y 16.4 to 20.6 at x 149.1, shifted by (-91.9, +26.4). Every
                    // point matches after that shift except one that differs by 0.1, so both dots
                    // are about 4.2 across.
                    moveTo(57.2f, 47.0f)
                    curveTo(60.0f, 46.9f, 60.0f, 42.9f, 57.2f, 42.8f)
                    curveTo(54.4f, 42.9f, 54.4f, 46.9f, 57.2f, 47.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Traces the path that starts at (132.8, 89.6) backwards along three of its
                    // edges. Its first cubic exactly reverses that path's cubic from (132.8, 89.6)
                    // to (134.9, 93.1). Its last cubic, from (146.7, 81.1), reverses that path's
                    // curve to (146.6, 81.2) within 0.1. Between them it bulges out through
                    // (133.1, 99.7).
                    moveTo(134.9f, 93.1f)
                    curveTo(134.9f, 93.1f, 134.1f, 91.0f, 132.8f, 89.6f)
                    curveTo(132.1f, 88.8f, 131.5f, 89.6f, 131.2f, 90.4f)
                    curveTo(131.4f, 93.8f, 131.9f, 100.4f, 133.1f, 99.7f)
                    curveTo(137.0f, 97.7f, 147.8f, 89.9f, 146.7f, 81.1f)
                    curveTo(143.6f, 87.7f, 134.9f, 93.1f, 134.9f, 93.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (108.9, 94.1) through a small hook at (108.9, 91.7) and on to
                    // (112.9, 98.8). Straight lines then go to (114.6, 87.3) and (109.2, 76.5),
                    // and cubics round the left side through (100.9, 77.5) back to the start.
                    moveTo(108.9f, 94.1f)
                    curveTo(108.9f, 94.1f, 107.9f, 91.5f, 108.9f, 91.7f)
                    curveTo(109.7f, 91.8f, 111.8f, 96.4f, 112.9f, 98.8f)
                    lineTo(114.6f, 87.3f)
                    lineTo(109.2f, 76.5f)
                    curveTo(109.2f, 76.5f, 102.9f, 75.6f, 100.9f, 77.5f)
                    curveTo(98.9f, 79.4f, 100.2f, 84.3f, 100.2f, 84.3f)
                    curveTo(101.8f, 88.0f, 104.1f, 91.4f, 106.4f, 94.0f)
                    curveTo(107.3f, 94.5f, 108.5f, 94.8f, 108.9f, 94.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Fills the notch of the previous outline. Its cubics from (112.9, 98.8) back
                    // to (108.9, 91.7) and on to (108.9, 94.1) reverse that path's first two
                    // cubics, one exactly and one within 0.1. Its last two cubics close the area
                    // down to (112.7, 100.3).
                    moveTo(112.7f, 100.3f)
                    lineTo(112.9f, 98.8f)
                    curveTo(111.8f, 96.4f, 109.7f, 91.8f, 108.9f, 91.7f)
                    curveTo(107.8f, 91.5f, 108.9f, 94.1f, 108.9f, 94.1f)
                    curveTo(108.5f, 94.8f, 107.3f, 94.4f, 106.4f, 94.1f)
                    curveTo(108.4f, 96.3f, 110.5f, 98.4f, 112.7f, 100.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A five-segment outline from (133.2, 112.6), left to (117.0, 113.0), down to
                    // (111.9, 116.4), by cubics right to (128.2, 119.0) and (137.7, 117.7), then
                    // back up to the start. The next path reverses its cubic from (111.9, 116.4)
                    // to (128.2, 119.0) within 0.1.
                    moveTo(133.2f, 112.6f)
                    lineTo(117.0f, 113.0f)
                    lineTo(111.9f, 116.4f)
                    curveTo(114.7f, 116.3f, 121.4f, 116.5f, 128.2f, 119.0f)
                    curveTo(131.4f, 118.8f, 134.6f, 118.4f, 137.7f, 117.7f)
                    lineTo(133.2f, 112.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin wedge between that shared cubic and a lower cubic dipping toward the
                    // control (117.5, 119.6). The start (111.9, 116.3) and the line to (109.9,
                    // 117.6) give it a pointed left end.
                    moveTo(111.9f, 116.3f)
                    lineTo(109.9f, 117.6f)
                    curveTo(109.9f, 117.6f, 117.5f, 119.6f, 128.2f, 118.9f)
                    curveTo(121.4f, 116.4f, 114.7f, 116.3f, 111.9f, 116.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF6D334B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (95.3, 117.8) two cubics run left and down through (89.9, 126.1) to
                    // (98.8, 134.0). The outline then goes right along y 134.0 to x 109.0, up to
                    // 125.2, and straight back to the start.
                    moveTo(95.3f, 117.8f)
                    curveTo(89.5f, 117.5f, 88.4f, 123.0f, 89.9f, 126.1f)
                    curveTo(91.4f, 129.2f, 98.8f, 134.0f, 98.8f, 134.0f)
                    horizontalLineTo(109.0f)
                    verticalLineTo(125.2f)
                    lineTo(95.3f, 117.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A tiny sliver, under 2.5 units across, running from (117.4, 127.8) to
                    // (115.6, 128.2) and (117.8, 129.7). The next path's cubic from (117.4, 127.8)
                    // to (117.7, 129.7) reverses its closing cubic within 0.1.
                    moveTo(117.4f, 127.8f)
                    curveTo(117.0f, 128.4f, 116.3f, 128.4f, 115.6f, 128.2f)
                    lineTo(117.8f, 129.7f)
                    curveTo(117.7f, 129.8f, 119.6f, 129.9f, 117.4f, 127.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (131.4, 131.6), and cubics run left through (126.6, 129.9) and
                    // (121.5, 126.5) to the sliver's corner (117.4, 127.8). The outline goes
                    // around that corner and on to (108.9, 125.0), then down x 108.9 to 133.8 and
                    // right along y 133.8. The final cubic starts at (131.4, 133.8) with its first
                    // control 0.1 below, at (131.4, 133.9).
                    moveTo(131.4f, 131.6f)
                    curveTo(130.6f, 130.1f, 129.3f, 129.9f, 126.6f, 129.9f)
                    curveTo(123.9f, 129.9f, 123.9f, 127.5f, 121.5f, 126.5f)
                    curveTo(119.5f, 125.7f, 118.1f, 127.1f, 117.4f, 127.8f)
                    curveTo(119.6f, 129.8f, 117.7f, 129.7f, 117.7f, 129.7f)
                    lineTo(115.5f, 128.2f)
                    curveTo(115.2f, 128.2f, 115.0f, 128.1f, 115.0f, 128.1f)
                    lineTo(108.9f, 125.0f)
                    verticalLineTo(133.8f)
                    horizontalLineTo(131.4f)
                    curveTo(131.4f, 133.9f, 132.2f, 133.0f, 131.4f, 131.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small closed outline of four cubics from (99.2, 93.6) reaching left to
                    // (95.0, 93.3) and down to (96.5, 97.4). The last cubic runs from (99.7, 95.0)
                    // and ends on its own second control.
                    moveTo(99.2f, 93.6f)
                    curveTo(96.4f, 94.6f, 95.4f, 93.9f, 95.0f, 93.3f)
                    curveTo(94.5f, 94.9f, 95.7f, 96.1f, 96.5f, 97.4f)
                    curveTo(98.1f, 96.7f, 99.2f, 96.2f, 99.7f, 95.0f)
                    curveTo(100.2f, 93.6f, 99.2f, 93.6f, 99.2f, 93.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF6D334B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Three cubics from (104.2, 109.1) through (100.4, 110.5) and (101.2, 115.3)
                    // back to the start form a small shape a few units across.
                    moveTo(104.2f, 109.1f)
                    curveTo(102.5f, 108.4f, 101.1f, 109.6f, 100.4f, 110.5f)
                    curveTo(100.5f, 112.1f, 99.9f, 114.0f, 101.2f, 115.3f)
                    curveTo(104.0f, 115.0f, 106.4f, 110.0f, 104.2f, 109.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF243E76)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The first cubic starts at its own first control (152.2, 122.7), so it leaves
                    // toward (161.4, 118.9) before reaching (171.0, 119.8). Lines then go to
                    // (170.3, 120.4), down to (174.4, 134.0), left to x 162.3 and back diagonally
                    // to the start.
                    moveTo(152.2f, 122.7f)
                    curveTo(152.2f, 122.7f, 161.4f, 118.9f, 171.0f, 119.8f)
                    lineTo(170.3f, 120.4f)
                    lineTo(174.4f, 134.0f)
                    horizontalLineTo(162.3f)
                    lineTo(152.2f, 122.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDC3601)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A plain triangle with corners (169.9, 119.9), (186.2, 124.5) and (179.3,
                    // 114.7). A later path repeats its side between the last two corners exactly,
                    // in the opposite direction.
                    moveTo(169.9f, 119.9f)
                    lineTo(186.2f, 124.5f)
                    lineTo(179.3f, 114.7f)
                    lineTo(169.9f, 119.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (170.0, 119.7) down to (174.5, 133.9), right to x 185.0 and up to
                    // 122.6, then a cubic returns to the start. The start lies 0.2 from the
                    // triangle's corner (169.9, 119.9), and since it is drawn later it covers the
                    // triangle wherever they overlap.
                    moveTo(170.0f, 119.7f)
                    lineTo(174.5f, 133.9f)
                    horizontalLineTo(185.0f)
                    verticalLineTo(122.6f)
                    curveTo(180.3f, 121.5f, 175.1f, 120.5f, 170.0f, 119.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (187.1, 113.4) round by cubic to (183.4, 112.4), then by lines to
                    // (179.3, 114.7), (186.2, 124.5) and (196.9, 127.5), and back by a cubic. The
                    // line from (179.3, 114.7) to (186.2, 124.5) uses exactly the triangle's
                    // corners, so the two shapes border along that side.
                    moveTo(187.1f, 113.4f)
                    curveTo(185.5f, 111.2f, 183.4f, 112.4f, 183.4f, 112.4f)
                    lineTo(179.3f, 114.7f)
                    lineTo(186.2f, 124.5f)
                    lineTo(196.9f, 127.5f)
                    curveTo(196.9f, 127.4f, 188.8f, 115.6f, 187.1f, 113.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48896C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small shape running from (33.9, 69.9) round to (31.7, 78.4) and (32.5,
                    // 78.6), out to (41.4, 64.8), then back by a cubic with controls (39.3, 67.4)
                    // and (36.8, 68.4). The next path runs the same cubic in the opposite
                    // direction with those controls swapped, so the two share that border exactly.
                    moveTo(33.9f, 69.9f)
                    curveTo(30.0f, 71.7f, 28.3f, 75.0f, 31.7f, 78.4f)
                    verticalLineTo(78.5f)
                    curveTo(32.2f, 78.6f, 32.5f, 78.6f, 32.5f, 78.6f)
                    curveTo(32.5f, 78.6f, 40.9f, 71.3f, 41.4f, 64.8f)
                    curveTo(39.3f, 67.4f, 36.8f, 68.4f, 33.9f, 69.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF104030)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A wider outline from (41.1, 62.0) that swings left through (20.2, 72.1) and
                    // back in to (31.8, 78.5). The cubic from (33.9, 69.9) to (41.4, 64.8) is the
                    // previous path's border, and the last cubic closes up to the start.
                    moveTo(41.1f, 62.0f)
                    curveTo(36.7f, 50.5f, 14.0f, 60.4f, 20.2f, 72.1f)
                    curveTo(22.4f, 76.2f, 27.4f, 77.8f, 31.8f, 78.5f)
                    verticalLineTo(78.4f)
                    curveTo(31.8f, 78.3f, 31.2f, 77.8f, 31.1f, 77.7f)
                    curveTo(30.6f, 77.1f, 30.2f, 76.4f, 30.0f, 75.6f)
                    curveTo(29.3f, 72.8f, 31.7f, 71.1f, 33.9f, 69.9f)
                    curveTo(36.8f, 68.4f, 39.3f, 67.4f, 41.4f, 64.8f)
                    curveTo(41.5f, 63.9f, 41.4f, 62.9f, 41.1f, 62.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48896C)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Three cubics: from (21.7, 82.4) to (30.3, 84.7), back over the controls
                    // (28.4, 80.0) and (22.9, 76.6) to (18.5, 80.8), and home.
                    moveTo(21.7f, 82.4f)
                    curveTo(24.8f, 83.1f, 28.1f, 82.4f, 30.3f, 84.7f)
                    curveTo(28.4f, 80.0f, 22.9f, 76.6f, 18.5f, 80.8f)
                    curveTo(19.0f, 81.4f, 20.0f, 82.0f, 21.7f, 82.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFCEBE6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A straight band about 1.5 units wide from (47.5, 49.4) and (46.2, 50.1) down
                    // to (53.4, 62.6) and (54.7, 61.9). The long edges run 7.2 right and 12.5
                    // down, about 14.4 units long, and the ends are offsets of (-1.3, +0.7).
                    moveTo(47.5f, 49.4f)
                    lineTo(46.2f, 50.1f)
                    lineTo(53.4f, 62.6f)
                    lineTo(54.7f, 61.9f)
                    lineTo(47.5f, 49.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF2A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Ten cubics run from (86.8, 51.1) round the left through (80.0, 44.8), (75.4,
                    // 50.1) and (77.4, 57.6) to (80.8, 58.7). The last cubic returns to the start
                    // via the controls (84.0, 57.7) and (85.8, 54.4).
                    moveTo(86.8f, 51.1f)
                    curveTo(85.7f, 51.0f, 81.1f, 50.4f, 80.0f, 44.8f)
                    curveTo(78.9f, 45.6f, 78.1f, 46.9f, 77.8f, 48.3f)
                    curveTo(77.8f, 48.3f, 77.6f, 49.2f, 77.1f, 49.4f)
                    curveTo(76.6f, 49.6f, 75.4f, 50.1f, 75.4f, 50.1f)
                    curveTo(75.2f, 50.2f, 75.1f, 50.3f, 75.0f, 50.5f)
                    curveTo(74.9f, 50.7f, 74.9f, 50.9f, 74.9f, 51.1f)
                    curveTo(74.9f, 51.8f, 75.5f, 52.6f, 76.6f, 53.1f)
                    curveTo(76.6f, 53.1f, 76.7f, 56.1f, 77.4f, 57.6f)
                    curveTo(77.9f, 58.7f, 79.5f, 58.3f, 80.8f, 58.7f)
                    curveTo(84.0f, 57.7f, 85.8f, 54.4f, 86.8f, 51.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (87.8, 56.7) by cubics round (90.1, 52.1) and (87.2, 51.0), down
                    // to (80.9, 58.5) and on to (83.8, 62.9). A line then goes to (92.1, 63.2) and
                    // another back to the start. Its cubic to (80.9, 58.5) runs beside the
                    // previous path's last cubic, reversed and within about 0.2.
                    moveTo(87.8f, 56.7f)
                    curveTo(87.8f, 56.7f, 87.4f, 56.0f, 88.0f, 55.5f)
                    curveTo(88.6f, 55.0f, 90.1f, 53.8f, 90.1f, 52.1f)
                    curveTo(90.1f, 50.4f, 88.4f, 49.7f, 87.2f, 51.0f)
                    curveTo(87.2f, 51.0f, 87.1f, 51.0f, 87.0f, 51.0f)
                    curveTo(86.0f, 54.4f, 84.2f, 57.6f, 80.9f, 58.5f)
                    curveTo(81.4f, 58.6f, 81.8f, 58.9f, 82.1f, 59.3f)
                    curveTo(83.3f, 61.0f, 83.8f, 61.9f, 83.8f, 62.9f)
                    curveTo(83.8f, 63.9f, 92.1f, 63.2f, 92.1f, 63.2f)
                    lineTo(87.8f, 56.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A tiny crescent of four cubics between (78.7, 55.8) and (81.7, 53.9), about
                    // 3.4 units long and well under 1 unit thick.
                    moveTo(78.7f, 55.8f)
                    curveTo(78.4f, 55.8f, 78.0f, 55.7f, 78.3f, 55.4f)
                    curveTo(78.6f, 55.2f, 80.2f, 55.7f, 81.3f, 53.9f)
                    curveTo(81.4f, 53.7f, 81.7f, 53.7f, 81.7f, 53.9f)
                    curveTo(81.2f, 55.5f, 79.3f, 55.8f, 78.7f, 55.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE3DDD7)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A dot of two cubics centered on x 87.8, from y 55.0 to 56.7 (1.7 tall). Its
                    // lowest point (87.8, 56.7) is the start point of the outline two paths
                    // earlier.
                    moveTo(87.8f, 56.7f)
                    curveTo(88.9f, 56.7f, 88.9f, 55.0f, 87.8f, 55.0f)
                    curveTo(86.6f, 54.9f, 86.6f, 56.6f, 87.8f, 56.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF5981E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (131.6, 88.1) a line steps to (127.6, 90.1), runs left along y 90.1 to
                    // 119.2, and passes (120.1, 91.7) and (119.9, 93.4) to (130.4, 106.9). A cubic
                    // starting at its own first control reaches (130.2, 115.6), another goes to
                    // (138.2, 119.6), and a line returns. A later path mirrors the run from
                    // (119.2, 90.1) to (130.4, 106.9), 0.1 to the right.
                    moveTo(131.6f, 88.1f)
                    lineTo(127.6f, 90.1f)
                    horizontalLineTo(119.2f)
                    lineTo(120.1f, 91.7f)
                    lineTo(119.9f, 93.4f)
                    lineTo(130.4f, 106.9f)
                    curveTo(130.4f, 106.9f, 133.5f, 111.3f, 130.2f, 115.6f)
                    curveTo(134.8f, 116.3f, 138.2f, 119.6f, 138.2f, 119.6f)
                    lineTo(131.6f, 88.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE3DDD7)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (129.4, 57.9) by lines to (123.6, 61.4) and (112.6, 44.4). Five
                    // cubics then go down through (121.2, 62.7), (113.6, 65.1) and (118.3, 70.4)
                    // to (104.1, 75.1), and the outline returns along y 75.1 to x 128.6 and up to
                    // the start.
                    moveTo(129.4f, 57.9f)
                    lineTo(123.6f, 61.4f)
                    lineTo(112.6f, 44.4f)
                    curveTo(109.9f, 51.5f, 116.3f, 59.8f, 121.2f, 62.7f)
                    curveTo(121.2f, 62.7f, 120.8f, 65.6f, 118.0f, 64.9f)
                    curveTo(115.3f, 64.2f, 114.1f, 63.4f, 113.6f, 65.1f)
                    curveTo(113.0f, 67.2f, 118.7f, 68.0f, 118.3f, 70.4f)
                    curveTo(118.0f, 72.4f, 107.6f, 74.5f, 104.1f, 75.1f)
                    horizontalLineTo(128.6f)
                    lineTo(129.4f, 57.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A curved band from (93.4, 116.4) down to (85.9, 123.5), across about 2.6
                    // units to (87.9, 125.1), and back up by a nearly parallel cubic to (95.8,
                    // 117.7). It closes through (94.2, 116.4).
                    moveTo(93.4f, 116.4f)
                    curveTo(89.2f, 118.1f, 86.3f, 122.9f, 85.9f, 123.5f)
                    lineTo(87.9f, 125.1f)
                    curveTo(89.1f, 123.4f, 92.2f, 118.8f, 95.8f, 117.7f)
                    lineTo(94.2f, 116.4f)
                    curveTo(94.0f, 116.4f, 93.7f, 116.3f, 93.4f, 116.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB73F)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Retraces, in reverse and 0.1 to the right, the edge from (119.2, 90.1)
                    // through (120.1, 91.7) and (119.9, 93.4) to (130.4, 106.9) of the path that
                    // starts at (131.6, 88.1). Its last cubic mirrors that path's cubic down to
                    // (130.2, 115.6). On its other side it runs to (114.8, 87.3) and down to
                    // (110.1, 117.6).
                    moveTo(130.5f, 106.9f)
                    lineTo(120.0f, 93.4f)
                    lineTo(120.2f, 91.7f)
                    lineTo(119.3f, 90.1f)
                    horizontalLineTo(118.9f)
                    lineTo(114.8f, 87.3f)
                    lineTo(110.1f, 117.6f)
                    curveTo(117.9f, 114.6f, 125.3f, 114.8f, 130.5f, 115.6f)
                    curveTo(133.6f, 111.3f, 130.5f, 106.9f, 130.5f, 106.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A narrow slanted bar with rounded ends from about (176.5, 111.1) to (173.1,
                    // 119.3). Its two nearly parallel straight sides run (175.6, 110.9) to (172.3,
                    // 118.8) and (173.3, 119.2) to (176.6, 111.3), about 1 unit apart, and short
                    // cubics join them.
                    moveTo(176.5f, 111.1f)
                    curveTo(176.2f, 111.0f, 175.7f, 110.6f, 175.6f, 110.9f)
                    lineTo(172.3f, 118.8f)
                    curveTo(172.2f, 119.1f, 172.8f, 119.2f, 173.1f, 119.3f)
                    curveTo(173.2f, 119.3f, 173.3f, 119.3f, 173.3f, 119.2f)
                    lineTo(176.6f, 111.3f)
                    curveTo(176.7f, 111.2f, 176.6f, 111.1f, 176.5f, 111.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Sixteen segments, starting at (127.6, 90.1), wind through a chain of small
                    // cubics across the top, around y 70 to 80, to (118.9, 89.9).
                    // horizontalLineTo(127.6) and then verticalLineTo(90.1) land exactly on the
                    // start, so close() adds no length.
                    moveTo(127.6f, 90.1f)
                    curveTo(127.6f, 90.1f, 135.2f, 87.5f, 141.0f, 80.2f)
                    curveTo(141.2f, 79.8f, 141.3f, 79.4f, 141.3f, 79.0f)
                    curveTo(141.3f, 79.0f, 140.6f, 77.2f, 138.1f, 77.7f)
                    curveTo(138.1f, 77.7f, 137.6f, 75.1f, 134.7f, 75.6f)
                    curveTo(134.7f, 75.6f, 133.8f, 76.0f, 133.3f, 75.1f)
                    curveTo(132.8f, 74.3f, 133.1f, 72.9f, 131.3f, 71.9f)
                    curveTo(129.5f, 71.0f, 127.4f, 72.3f, 126.8f, 72.9f)
                    curveTo(126.1f, 73.5f, 125.3f, 72.5f, 125.3f, 72.5f)
                    curveTo(125.3f, 72.5f, 123.0f, 69.2f, 119.5f, 70.2f)
                    curveTo(119.5f, 70.2f, 117.6f, 70.6f, 116.6f, 72.9f)
                    curveTo(116.6f, 72.9f, 116.4f, 74.0f, 115.1f, 74.2f)
                    curveTo(113.8f, 74.4f, 110.5f, 73.0f, 109.0f, 76.1f)
                    curveTo(109.0f, 76.1f, 106.6f, 75.6f, 105.7f, 78.1f)
                    curveTo(104.8f, 80.6f, 112.9f, 86.4f, 118.9f, 89.9f)
                    horizontalLineTo(127.6f)
                    verticalLineTo(90.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Five cubics from (126.0, 83.0) round (129.9, 78.8), (126.6, 72.4), (123.6,
                    // 71.9) and (118.8, 84.0). Its boundary from (118.8, 84.0) through (126.0,
                    // 83.0) to (129.9, 78.8) has the same end points as a single cubic two paths
                    // below, so those two shapes border there.
                    moveTo(126.0f, 83.0f)
                    curveTo(128.2f, 81.4f, 129.3f, 79.9f, 129.9f, 78.8f)
                    curveTo(129.7f, 74.2f, 126.6f, 72.4f, 126.6f, 72.4f)
                    curveTo(127.0f, 69.0f, 124.5f, 69.2f, 123.6f, 71.9f)
                    curveTo(118.6f, 74.0f, 116.0f, 78.4f, 118.8f, 84.0f)
                    curveTo(120.0f, 84.9f, 122.5f, 85.7f, 126.0f, 83.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin curved sliver from (122.2, 79.4) to (126.0, 78.0), under 1 unit
                    // thick, made of cubics and one 0.1-unit horizontal step.
                    moveTo(122.2f, 79.4f)
                    curveTo(121.9f, 79.3f, 121.2f, 79.5f, 121.0f, 79.2f)
                    curveTo(121.0f, 79.1f, 121.0f, 78.9f, 121.2f, 78.9f)
                    horizontalLineTo(121.3f)
                    curveTo(121.3f, 78.9f, 124.0f, 79.3f, 125.6f, 77.9f)
                    curveTo(125.7f, 77.8f, 125.9f, 77.8f, 126.0f, 78.0f)
                    curveTo(126.0f, 78.1f, 126.0f, 78.2f, 125.9f, 78.3f)
                    curveTo(124.8f, 79.2f, 123.2f, 79.4f, 122.2f, 79.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Its cubic from (129.9, 78.8) to (118.8, 84.0) joins the same two points as
                    // the border of the path two above. From there it runs down to (118.7, 90.0),
                    // loops through (127.5, 90.0) and (128.9, 83.6), and returns to (131.5, 79.3).
                    moveTo(131.5f, 79.3f)
                    curveTo(131.0f, 78.4f, 130.1f, 78.7f, 129.9f, 78.8f)
                    curveTo(127.9f, 82.3f, 122.3f, 86.6f, 118.8f, 84.0f)
                    curveTo(119.0f, 84.5f, 119.2f, 85.0f, 119.3f, 85.5f)
                    curveTo(120.0f, 87.9f, 118.7f, 90.0f, 118.7f, 90.0f)
                    curveTo(119.6f, 96.8f, 126.6f, 96.7f, 127.5f, 90.0f)
                    curveTo(126.8f, 89.3f, 126.6f, 88.9f, 126.6f, 87.0f)
                    curveTo(126.6f, 85.1f, 128.9f, 83.6f, 128.9f, 83.6f)
                    curveTo(130.8f, 82.7f, 132.1f, 80.3f, 131.5f, 79.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A tiny outline about 2.5 units across, running from (130.2, 82.4) round
                    // (131.0, 80.6) and (130.2, 83.9), and closed by a short line from (129.5,
                    // 83.4).
                    moveTo(130.2f, 82.4f)
                    curveTo(128.6f, 81.9f, 129.6f, 79.7f, 131.0f, 80.6f)
                    curveTo(131.6f, 81.0f, 131.5f, 82.0f, 131.2f, 82.5f)
                    curveTo(130.9f, 83.0f, 130.2f, 83.9f, 130.2f, 83.9f)
                    curveTo(130.2f, 83.9f, 129.5f, 84.0f, 129.5f, 83.4f)
                    lineTo(130.2f, 82.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFDF3F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A polygon with two cubics. Lines run from (128.0, 49.1) to (131.7, 59.0),
                    // cubics go through (122.9, 63.4) to (110.4, 39.6), and lines lead to (121.5,
                    // 35.6) and back. A later path repeats the first edge, (128.0, 49.1) to
                    // (131.7, 59.0), exactly and extends on its opposite side.
                    moveTo(128.0f, 49.1f)
                    lineTo(131.7f, 59.0f)
                    curveTo(131.7f, 59.0f, 126.7f, 62.0f, 122.9f, 63.4f)
                    curveTo(119.1f, 64.8f, 110.4f, 39.6f, 110.4f, 39.6f)
                    lineTo(121.5f, 35.6f)
                    lineTo(128.0f, 49.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF2A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A long outline of lines and cubics from (71.0, 82.9) up to (88.6, 61.5) and
                    // back down-left to (68.7, 76.2). It passes through a run of short steps
                    // around x 49.0 to 58.4 and y 58.5 to 67.0, then goes down to (65.2, 85.0) and
                    // by a cubic to the start. The next path retraces its first and last cubics.
                    moveTo(71.0f, 82.9f)
                    curveTo(75.5f, 80.2f, 92.6f, 67.3f, 88.6f, 61.5f)
                    curveTo(86.5f, 61.0f, 84.2f, 62.1f, 79.8f, 66.5f)
                    curveTo(73.2f, 73.1f, 68.7f, 76.2f, 68.7f, 76.2f)
                    lineTo(58.4f, 67.0f)
                    lineTo(56.2f, 60.5f)
                    lineTo(53.6f, 59.2f)
                    curveTo(53.3f, 60.0f, 54.5f, 61.0f, 54.5f, 61.0f)
                    curveTo(54.5f, 61.2f, 54.5f, 61.4f, 54.5f, 61.6f)
                    curveTo(54.5f, 61.8f, 53.9f, 61.7f, 53.9f, 61.7f)
                    lineTo(49.4f, 58.5f)
                    lineTo(49.0f, 59.3f)
                    curveTo(48.8f, 60.1f, 49.7f, 61.2f, 49.7f, 61.2f)
                    lineTo(50.5f, 66.8f)
                    curveTo(50.5f, 66.8f, 54.1f, 69.6f, 54.8f, 70.0f)
                    curveTo(55.2f, 70.2f, 55.5f, 70.6f, 55.7f, 71.0f)
                    curveTo(59.1f, 78.2f, 62.6f, 82.6f, 65.2f, 85.0f)
                    curveTo(66.3f, 85.0f, 68.2f, 84.7f, 71.0f, 82.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Reverses two cubics of the previous path, each shifted by 0.1: (88.7, 61.5)
                    // to (71.1, 82.9), and (71.1, 82.9) to (65.3, 84.9). The two shapes border
                    // along them. The remainder bulges out through (68.9, 87.7) and (91.8, 70.8)
                    // and back to (92.0, 63.3).
                    moveTo(92.0f, 63.3f)
                    curveTo(90.8f, 62.5f, 89.7f, 61.8f, 88.7f, 61.5f)
                    curveTo(92.7f, 67.3f, 75.6f, 80.2f, 71.1f, 82.9f)
                    curveTo(68.2f, 84.6f, 66.3f, 84.9f, 65.3f, 84.9f)
                    curveTo(67.5f, 87.0f, 68.9f, 87.7f, 68.9f, 87.7f)
                    curveTo(80.0f, 84.7f, 89.1f, 75.4f, 91.8f, 70.8f)
                    curveTo(94.6f, 66.4f, 92.0f, 63.3f, 92.0f, 63.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Opens with the same edge as the path three earlier, (128.0, 49.1) to (131.7,
                    // 59.0). It then continues right through (146.1, 48.2) and a chain of short
                    // cubics around x 152 to 157, y 36 to 45, so the two regions lie on opposite
                    // sides of that edge. It closes with lines via (144.1, 42.9) back to the
                    // start.
                    moveTo(128.0f, 49.1f)
                    lineTo(131.7f, 59.0f)
                    curveTo(131.7f, 59.0f, 138.7f, 55.0f, 146.1f, 48.2f)
                    lineTo(151.0f, 46.9f)
                    curveTo(151.1f, 46.9f, 151.2f, 46.8f, 151.4f, 46.7f)
                    lineTo(154.0f, 44.9f)
                    curveTo(154.0f, 44.9f, 154.5f, 44.3f, 154.4f, 43.9f)
                    curveTo(154.4f, 43.9f, 154.2f, 43.6f, 154.7f, 43.1f)
                    curveTo(155.2f, 42.6f, 156.2f, 41.7f, 155.9f, 40.6f)
                    curveTo(155.9f, 40.6f, 156.9f, 39.9f, 156.6f, 39.3f)
                    curveTo(156.4f, 38.7f, 155.2f, 39.1f, 153.3f, 40.2f)
                    curveTo(153.3f, 40.2f, 152.5f, 40.5f, 152.8f, 39.9f)
                    curveTo(153.1f, 39.3f, 157.3f, 37.0f, 157.3f, 37.0f)
                    curveTo(157.3f, 37.0f, 157.5f, 35.5f, 154.3f, 36.8f)
                    lineTo(152.6f, 37.3f)
                    curveTo(151.5f, 37.4f, 149.9f, 37.0f, 149.3f, 37.7f)
                    lineTo(144.1f, 42.9f)
                    lineTo(128.0f, 49.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A triangle with corners (150.6, 37.2), (151.2, 37.7) and (153.0, 37.1). By
                    // the shoelace formula its area is 0.5 × |150.6 × 0.6 + 151.2 × (-0.1) + 153.0
                    // × (-0.5)| = 0.5 × 1.26 = 0.63 square units. The last lineTo returns to the
                    // start before close().
                    moveTo(150.6f, 37.2f)
                    lineTo(151.2f, 37.7f)
                    lineTo(153.0f, 37.1f)
                    lineTo(150.6f, 37.2f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDC3601)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Half of a disc: one cubic from (81.4, 132.6) round to (88.5, 124.3) and a
                    // straight chord back. The next path is the other half, with its chord from
                    // (81.3, 132.7) to (88.4, 124.4), 0.1 away, so together they form a disc split
                    // along that chord.
                    moveTo(81.4f, 132.6f)
                    curveTo(87.1f, 137.3f, 94.0f, 129.1f, 88.5f, 124.3f)
                    lineTo(81.4f, 132.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The other half: a cubic from (80.8, 125.0) to (81.3, 132.7), the chord, and
                    // a cubic from (88.4, 124.4) back. The two halves use different fills, so the
                    // chord shows as a color boundary.
                    moveTo(80.8f, 125.0f)
                    curveTo(78.9f, 127.2f, 79.1f, 130.8f, 81.3f, 132.7f)
                    lineTo(88.4f, 124.4f)
                    curveTo(86.3f, 122.4f, 82.7f, 122.7f, 80.8f, 125.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin sliver along the bottom: a straight line along y 134.0 from x 28.5 to
                    // 185.0 and a cubic back whose controls are (184.9, 134.0) and (115.0, 138.4).
                    // The cubic's y is 134.0 + 3(1 - t)t² × 4.4, largest at t = 2/3: 134.0 + 3 ×
                    // (4/27) × 4.4 ≈ 135.96. That is just inside the 136 viewport height, even
                    // though the control lies at 138.4.
                    moveTo(28.5f, 134.0f)
                    horizontalLineTo(185.0f)
                    curveTo(184.9f, 134.0f, 115.0f, 138.4f, 28.5f, 134.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A dot centered on x 85.0, from y 125.4 to 131.6 (6.2 tall). Its controls sit
                    // 4.1 to each side, so at t = 0.5 the width is about 2 × 0.75 × 4.1 ≈ 6.2.
                    moveTo(85.0f, 131.6f)
                    curveTo(89.1f, 131.5f, 89.1f, 125.5f, 85.0f, 125.4f)
                    curveTo(80.9f, 125.5f, 80.9f, 131.5f, 85.0f, 131.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF9573)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Two subpaths in one path make a ring. The inner loop from (85.0, 126.0) goes
                    // right first and the outer loop from (85.0, 125.4) goes left first, so they
                    // wind in opposite directions. Under the non-zero rule a point inside both has
                    // winding 1 - 1 = 0 and is left unfilled, leaving a band roughly 0.6 thick.
                    // Its outer edge matches the previous dot's extent, so the ring rims that dot.
                    moveTo(85.0f, 126.0f)
                    curveTo(88.0f, 126.0f, 88.4f, 130.3f, 85.5f, 130.9f)
                    curveTo(81.9f, 131.5f, 81.4f, 126.2f, 85.0f, 126.0f)
                    close()
                    // Removing this second subpath leaves only the inner disc filled. Reversing
                    // its direction makes both loops wind the same way, so the inner area gets
                    // winding 2 and fills as well.
                    moveTo(85.0f, 125.4f)
                    curveTo(81.3f, 125.4f, 80.7f, 130.8f, 84.4f, 131.6f)
                    curveTo(88.8f, 132.2f, 89.5f, 125.6f, 85.0f, 125.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (205.7, 124.8) cubics turn through (206.0, 122.2) to (203.6, 122.6),
                    // and lines step to (200.3, 126.9). A cubic runs left to (185.0, 122.7), then
                    // the outline goes down x 185.0 to y 130.1, right to 204.0, and back up to the
                    // start.
                    moveTo(205.7f, 124.8f)
                    curveTo(205.7f, 124.8f, 206.8f, 123.3f, 206.0f, 122.2f)
                    curveTo(206.0f, 122.2f, 204.8f, 121.1f, 203.6f, 122.6f)
                    lineTo(203.4f, 123.2f)
                    lineTo(200.3f, 126.9f)
                    curveTo(200.3f, 126.9f, 193.7f, 124.8f, 185.0f, 122.7f)
                    verticalLineTo(130.1f)
                    horizontalLineTo(204.0f)
                    lineTo(205.7f, 124.8f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A trapezoid below the previous shape. Its top runs along y 130.0 from 184.9
                    // to 204.0, matching that shape's bottom edge at y 130.1 within 0.1, and its
                    // bottom along y 133.9 from 184.9 to 202.7.
                    moveTo(184.9f, 130.0f)
                    verticalLineTo(133.9f)
                    horizontalLineTo(202.7f)
                    lineTo(204.0f, 130.0f)
                    horizontalLineTo(184.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A tiny outline from (146.1, 48.1) to (143.6, 48.8) and back round (144.5,
                    // 49.5). Its start lies 0.1 from the corner (146.1, 48.2) of the outline that
                    // starts at (128.0, 49.1) and extends right.
                    moveTo(146.1f, 48.1f)
                    lineTo(143.6f, 48.8f)
                    curveTo(143.6f, 48.8f, 143.6f, 49.6f, 144.5f, 49.5f)
                    curveTo(144.6f, 49.5f, 146.0f, 48.3f, 146.1f, 48.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A tiny outline about 2.7 units long, running from (22.0, 127.1) to (19.3,
                    // 129.5) and back through (20.5, 129.8).
                    moveTo(22.0f, 127.1f)
                    lineTo(19.3f, 129.5f)
                    curveTo(19.1f, 129.6f, 19.2f, 129.9f, 19.4f, 130.0f)
                    curveTo(19.7f, 130.1f, 20.2f, 130.2f, 20.5f, 129.8f)
                    curveTo(20.5f, 129.8f, 20.4f, 128.4f, 22.0f, 127.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF5E3725)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (140.1, 110.5) down by cubics to (137.9, 120.9) and (142.9,
                    // 120.4), on to (146.3, 122.4), up to 120.1, and through (143.5, 117.9) to
                    // (145.6, 117.3). A last cubic returns to the start. The next path runs that
                    // cubic the other way, ending 0.1 to the right at (145.7, 117.3).
                    moveTo(140.1f, 110.5f)
                    curveTo(135.6f, 114.7f, 137.9f, 120.9f, 137.9f, 120.9f)
                    curveTo(139.0f, 120.5f, 141.8f, 120.1f, 142.9f, 120.4f)
                    curveTo(144.2f, 120.8f, 145.4f, 121.5f, 146.3f, 122.4f)
                    verticalLineTo(120.1f)
                    curveTo(146.3f, 120.1f, 143.5f, 119.8f, 143.5f, 117.9f)
                    curveTo(143.5f, 117.9f, 143.7f, 116.4f, 145.6f, 117.3f)
                    curveTo(143.2f, 115.7f, 141.2f, 113.3f, 140.1f, 110.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF96573A)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Shares the cubic between (140.1, 110.5) and (145.7, 117.3) with the previous
                    // path. Its other side runs through (145.6, 114.7), (146.2, 112.4) and (148.4,
                    // 109.4), and the next path retraces that run in reverse within 0.1.
                    moveTo(146.7f, 116.5f)
                    lineTo(145.6f, 114.7f)
                    curveTo(145.6f, 114.7f, 144.8f, 113.3f, 146.2f, 112.4f)
                    curveTo(147.5f, 111.5f, 148.5f, 110.5f, 148.4f, 109.4f)
                    curveTo(146.2f, 108.2f, 143.0f, 107.8f, 140.1f, 110.5f)
                    curveTo(141.2f, 113.3f, 143.1f, 115.7f, 145.7f, 117.3f)
                    lineTo(146.7f, 116.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (152.4, 120.1) up through (153.3, 113.3) and (151.0, 111.4) to
                    // (148.4, 109.3), back down the shared run to (145.6, 114.6) and (146.7,
                    // 116.4), and by a final cubic to the start. The next path reverses that final
                    // cubic.
                    moveTo(152.4f, 120.1f)
                    curveTo(154.5f, 117.0f, 152.9f, 114.4f, 153.3f, 113.3f)
                    curveTo(153.7f, 112.1f, 153.3f, 111.4f, 152.8f, 111.2f)
                    curveTo(152.3f, 111.0f, 151.6f, 111.4f, 151.3f, 111.4f)
                    curveTo(151.1f, 111.5f, 151.0f, 111.4f, 151.0f, 111.4f)
                    curveTo(150.6f, 110.9f, 149.7f, 110.0f, 148.4f, 109.3f)
                    curveTo(148.5f, 110.3f, 147.5f, 111.4f, 146.2f, 112.3f)
                    curveTo(144.8f, 113.2f, 145.6f, 114.6f, 145.6f, 114.6f)
                    lineTo(146.7f, 116.4f)
                    curveTo(149.1f, 120.0f, 151.3f, 120.3f, 152.4f, 120.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (146.7, 116.5) to (145.7, 117.3), by cubics round (143.6, 117.9)
                    // to (146.4, 120.1), down to 122.4, and on to (148.1, 124.5) and (152.5,
                    // 122.9). It returns along the previous path's last cubic in reverse.
                    moveTo(146.7f, 116.5f)
                    lineTo(145.7f, 117.3f)
                    curveTo(143.9f, 116.4f, 143.6f, 117.9f, 143.6f, 117.9f)
                    curveTo(143.5f, 119.8f, 146.4f, 120.1f, 146.4f, 120.1f)
                    verticalLineTo(122.4f)
                    curveTo(147.1f, 123.0f, 147.6f, 123.7f, 148.1f, 124.5f)
                    lineTo(152.5f, 122.9f)
                    curveTo(152.1f, 122.1f, 152.0f, 121.0f, 152.4f, 120.2f)
                    curveTo(151.3f, 120.3f, 149.1f, 120.0f, 146.7f, 116.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small outline about 4 units across, running from (146.0, 118.6) round
                    // (144.1, 119.3), (146.0, 119.7) and (147.4, 118.8), and closed by a line from
                    // (147.0, 118.1).
                    moveTo(146.0f, 118.6f)
                    curveTo(145.7f, 116.9f, 143.4f, 117.8f, 144.1f, 119.3f)
                    curveTo(144.5f, 119.9f, 145.5f, 119.9f, 146.0f, 119.7f)
                    curveTo(146.5f, 119.5f, 147.4f, 118.8f, 147.4f, 118.8f)
                    curveTo(147.4f, 118.8f, 147.6f, 118.1f, 147.0f, 118.1f)
                    lineTo(146.0f, 118.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin curved strip. From (153.9, 130.5) a step of about 0.4 reaches (153.6,
                    // 130.3), and cubics run up to (155.3, 120.0) and on to (147.1, 118.6). A
                    // 0.3-unit step reaches (147.0, 118.3), and one cubic runs back to the start
                    // just outside the first pass.
                    moveTo(153.9f, 130.5f)
                    lineTo(153.6f, 130.3f)
                    curveTo(153.6f, 130.2f, 157.6f, 123.8f, 155.3f, 120.0f)
                    curveTo(153.0f, 116.2f, 147.2f, 118.6f, 147.1f, 118.6f)
                    lineTo(147.0f, 118.3f)
                    curveTo(155.6f, 115.1f, 159.2f, 121.6f, 153.9f, 130.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Another strip drawn as one contour. An outward pass runs from (147.5, 124.1)
                    // through (138.6, 120.9) to (129.8, 83.5), and a 0.3-unit step reaches (130.1,
                    // 83.6). A return pass about 0.3 to the right goes through (138.6, 120.5) to
                    // (147.7, 123.9), and a 0.3-unit step leads home.
                    moveTo(147.5f, 124.1f)
                    curveTo(144.2f, 118.9f, 138.9f, 120.8f, 138.6f, 120.9f)
                    curveTo(124.0f, 114.4f, 123.0f, 96.6f, 129.8f, 83.5f)
                    lineTo(130.1f, 83.6f)
                    curveTo(123.4f, 96.4f, 124.4f, 114.1f, 138.6f, 120.5f)
                    curveTo(139.3f, 120.3f, 144.6f, 118.8f, 147.7f, 123.9f)
                    lineTo(147.5f, 124.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (156.3, 129.4) curving back to (147.6, 124.0), then down and round
                    // through (146.6, 126.8) and (149.0, 130.7) to (165.4, 133.7) and (168.6,
                    // 130.3), and back. It runs within about 0.3 of the next path's curve from
                    // (147.8, 123.8) through (156.5, 129.2) to (168.9, 130.0).
                    moveTo(156.3f, 129.4f)
                    curveTo(149.1f, 127.1f, 147.8f, 124.9f, 147.6f, 124.0f)
                    curveTo(147.0f, 124.8f, 146.6f, 125.8f, 146.6f, 126.8f)
                    curveTo(146.6f, 127.8f, 147.0f, 128.8f, 147.6f, 129.6f)
                    curveTo(147.7f, 129.7f, 147.9f, 129.9f, 148.0f, 130.0f)
                    curveTo(148.3f, 130.3f, 148.6f, 130.5f, 149.0f, 130.7f)
                    curveTo(150.1f, 131.4f, 152.1f, 132.3f, 155.2f, 133.1f)
                    curveTo(161.3f, 134.7f, 165.4f, 133.7f, 165.4f, 133.7f)
                    curveTo(166.5f, 133.0f, 167.6f, 131.7f, 168.6f, 130.3f)
                    curveTo(166.0f, 131.6f, 161.9f, 131.2f, 156.3f, 129.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A twenty-segment outline from (175.1, 116.6). It steps through (171.4,
                    // 116.8) and (170.0, 119.8) to (161.9, 126.3) and curves through (151.2,
                    // 122.2) to (147.8, 123.8). It then runs beside the previous path's edge to
                    // (168.9, 130.0), climbs through (172.2, 124.0), and follows a chain of short
                    // cubics near x 175 back to the start.
                    moveTo(175.1f, 116.6f)
                    lineTo(172.6f, 117.9f)
                    curveTo(172.3f, 118.0f, 172.5f, 117.6f, 172.5f, 117.6f)
                    curveTo(173.1f, 117.2f, 173.2f, 116.4f, 173.2f, 116.4f)
                    lineTo(171.4f, 116.8f)
                    lineTo(170.0f, 119.8f)
                    lineTo(161.9f, 126.3f)
                    curveTo(161.9f, 126.3f, 160.8f, 125.7f, 157.0f, 123.9f)
                    curveTo(153.1f, 122.1f, 151.4f, 122.2f, 151.4f, 122.2f)
                    curveTo(151.3f, 122.2f, 151.3f, 122.2f, 151.2f, 122.2f)
                    curveTo(150.5f, 122.2f, 149.9f, 122.3f, 149.3f, 122.6f)
                    curveTo(148.7f, 122.9f, 148.2f, 123.3f, 147.8f, 123.8f)
                    curveTo(148.0f, 124.7f, 149.3f, 126.9f, 156.5f, 129.2f)
                    curveTo(162.1f, 131.0f, 166.2f, 131.4f, 168.9f, 130.0f)
                    curveTo(170.8f, 127.2f, 172.2f, 124.0f, 172.2f, 124.0f)
                    curveTo(172.2f, 124.0f, 173.8f, 122.5f, 174.8f, 121.6f)
                    curveTo(175.8f, 120.7f, 174.9f, 120.4f, 175.4f, 119.9f)
                    curveTo(175.6f, 119.7f, 175.7f, 119.4f, 175.7f, 119.2f)
                    curveTo(175.7f, 118.9f, 175.7f, 118.7f, 175.6f, 118.4f)
                    curveTo(175.4f, 118.0f, 175.9f, 117.5f, 175.9f, 117.5f)
                    curveTo(176.1f, 116.6f, 175.1f, 116.6f, 175.1f, 116.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small outline from (131.6, 128.9) whose first cubic, to (128.6, 123.3), a
                    // later path reverses exactly. It returns through (129.8, 125.3) and (130.6,
                    // 130.1) to the start.
                    moveTo(131.6f, 128.9f)
                    curveTo(134.6f, 126.2f, 131.2f, 124.1f, 128.6f, 123.3f)
                    lineTo(129.8f, 125.3f)
                    curveTo(130.8f, 126.7f, 130.7f, 128.4f, 130.6f, 130.1f)
                    curveTo(130.9f, 129.6f, 131.2f, 129.2f, 131.6f, 128.9f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A small outline of three cubics from (127.1, 113.4) through (124.8, 115.8)
                    // to (126.7, 118.3) and back. The next path's cubic from (127.1, 113.4) to
                    // (126.7, 118.3) reverses its closing cubic within 0.1.
                    moveTo(127.1f, 113.4f)
                    curveTo(126.0f, 113.2f, 124.6f, 114.0f, 124.8f, 115.8f)
                    curveTo(125.0f, 117.6f, 126.7f, 118.3f, 126.7f, 118.3f)
                    curveTo(128.6f, 116.2f, 127.6f, 114.2f, 127.1f, 113.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (138.8, 123.3) cubics rise to (136.9, 118.0), then step left across
                    // four bumps at (136.6, 115.7), (134.4, 115.0), (132.0, 114.4) and (129.7,
                    // 114.1) to (127.1, 113.4); most bumps are separated by short straight steps.
                    // After the shared cubic to (126.7, 118.3), a last cubic returns to the start.
                    moveTo(138.8f, 123.3f)
                    curveTo(138.6f, 119.6f, 136.8f, 117.9f, 136.9f, 118.0f)
                    curveTo(137.7f, 117.1f, 137.4f, 115.6f, 136.6f, 115.7f)
                    curveTo(135.8f, 115.8f, 135.8f, 116.6f, 135.8f, 116.6f)
                    lineTo(135.3f, 116.5f)
                    curveTo(135.8f, 115.9f, 135.4f, 114.7f, 134.4f, 115.0f)
                    curveTo(133.5f, 115.3f, 133.7f, 116.2f, 133.7f, 116.2f)
                    lineTo(133.1f, 116.0f)
                    curveTo(133.9f, 114.7f, 132.7f, 113.9f, 132.0f, 114.4f)
                    curveTo(131.3f, 114.8f, 131.7f, 115.8f, 131.7f, 115.8f)
                    horizontalLineTo(131.2f)
                    curveTo(131.8f, 114.5f, 130.6f, 113.5f, 129.7f, 114.1f)
                    curveTo(128.8f, 114.7f, 129.3f, 115.8f, 129.3f, 115.8f)
                    curveTo(129.1f, 115.8f, 128.9f, 115.9f, 128.7f, 116.0f)
                    curveTo(128.9f, 114.6f, 128.2f, 113.6f, 127.1f, 113.4f)
                    curveTo(127.6f, 114.2f, 128.6f, 116.3f, 126.7f, 118.3f)
                    curveTo(126.7f, 118.3f, 135.6f, 116.1f, 138.8f, 123.3f)
                    close()
                }
                // The first of four small dots drawn over the bumps of the previous outline.
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Each of these dots is three cubics starting at its lowest right point. Those
                    // points sit at x 129.9, 132.2, 134.2 and 136.4, about 2.0 to 2.3 apart, with
                    // y falling lower from 115.4 to 116.6.
                    moveTo(129.9f, 115.4f)
                    curveTo(130.6f, 115.4f, 131.1f, 114.6f, 130.7f, 114.0f)
                    curveTo(130.0f, 113.7f, 129.2f, 114.4f, 129.2f, 115.1f)
                    curveTo(129.3f, 115.3f, 129.6f, 115.4f, 129.9f, 115.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The second dot runs from (132.2, 115.5) up to (132.9, 114.4) and round to
                    // (131.5, 115.2), roughly 1.5 units across.
                    moveTo(132.2f, 115.5f)
                    curveTo(132.7f, 115.5f, 133.2f, 114.9f, 132.9f, 114.4f)
                    curveTo(132.3f, 114.0f, 131.5f, 114.5f, 131.5f, 115.2f)
                    curveTo(131.7f, 115.4f, 132.0f, 115.5f, 132.2f, 115.5f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The third dot runs from (134.2, 116.1) to (135.0, 115.1) and round to
                    // (133.7, 115.9), roughly 1.3 units across.
                    moveTo(134.2f, 116.1f)
                    curveTo(134.7f, 116.1f, 135.1f, 115.5f, 135.0f, 115.1f)
                    curveTo(134.4f, 114.8f, 133.7f, 115.3f, 133.7f, 115.9f)
                    curveTo(133.8f, 116.0f, 134.0f, 116.1f, 134.2f, 116.1f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The fourth dot runs from (136.4, 116.6) to (137.2, 116.0) and round to
                    // (135.8, 116.3), roughly 1.4 units across.
                    moveTo(136.4f, 116.6f)
                    curveTo(136.8f, 116.6f, 137.1f, 116.3f, 137.2f, 116.0f)
                    curveTo(136.8f, 115.4f, 135.9f, 115.7f, 135.8f, 116.3f)
                    curveTo(135.9f, 116.5f, 136.2f, 116.6f, 136.4f, 116.6f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF1A288)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at (138.8, 123.3), like the bumped outline, and first runs that
                    // outline's closing cubic backwards to (126.7, 118.3). It then passes (127.1,
                    // 120.9) to (128.6, 123.3), exactly reverses the first cubic of the small path
                    // starting at (131.6, 128.9), and swings down to (134.7, 135.1), 0.9 above the
                    // 136 viewport edge, before returning.
                    moveTo(138.8f, 123.3f)
                    curveTo(135.5f, 116.1f, 126.7f, 118.3f, 126.7f, 118.3f)
                    curveTo(126.0f, 119.8f, 127.1f, 120.9f, 127.1f, 120.9f)
                    lineTo(128.6f, 123.3f)
                    curveTo(131.2f, 124.1f, 134.6f, 126.2f, 131.6f, 128.9f)
                    curveTo(131.2f, 129.3f, 130.9f, 129.7f, 130.7f, 130.1f)
                    curveTo(130.8f, 132.5f, 131.4f, 135.1f, 134.7f, 135.1f)
                    curveTo(139.5f, 135.0f, 139.1f, 127.2f, 138.8f, 123.3f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDC3601)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A thin sliver under the line y 104.4, from x 38.1 to 44.9. The cubic starts
                    // at its own first control (38.1, 104.4) and uses (39.3, 107.1) as its second
                    // control, so it dips below the line before returning to (44.9, 104.4).
                    moveTo(44.9f, 104.4f)
                    horizontalLineTo(38.1f)
                    curveTo(38.1f, 104.4f, 39.3f, 107.1f, 44.9f, 104.4f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF96573A)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Runs from (135.4, 23.2) left to x 131.3, then by cubics down through (127.8,
                    // 21.1) and (131.1, 28.1) to (133.4, 25.7). A last cubic whose second control
                    // equals the start closes it.
                    moveTo(135.4f, 23.2f)
                    horizontalLineTo(131.3f)
                    curveTo(129.9f, 23.1f, 128.6f, 22.3f, 127.8f, 21.1f)
                    curveTo(127.5f, 23.3f, 127.4f, 29.3f, 131.1f, 28.1f)
                    curveTo(132.8f, 27.5f, 133.4f, 25.7f, 133.4f, 25.7f)
                    curveTo(135.9f, 25.2f, 135.4f, 23.2f, 135.4f, 23.2f)
                    close()
                }
                // This is the last path added, so it is drawn after everything else and stays on
                // top wherever it overlaps.
                path(
                    fill = SolidColor(Color(0xFF5E3725)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // From (128.6, 22.1) cubics go up to (126.3, 18.6) and (126.1, 14.3), and a
                    // line reaches (123.9, 17.2). Cubics then come down to (128.9, 28.0) and back
                    // to the start.
                    moveTo(128.6f, 22.1f)
                    curveTo(127.7f, 21.3f, 126.6f, 19.5f, 126.3f, 18.6f)
                    curveTo(125.6f, 15.6f, 126.1f, 14.3f, 126.1f, 14.3f)
                    lineTo(123.9f, 17.2f)
                    curveTo(124.4f, 21.3f, 124.7f, 26.4f, 128.9f, 28.0f)
                    curveTo(127.4f, 26.3f, 127.6f, 24.0f, 128.6f, 22.1f)
                    close()
                }
            }
        }

        // build turns the group and paths added above into the ImageVector. also stores that same
        // instance in the cache before returning it, so the next access takes the early-return
        // branch and does not rebuild.
        return builder.build().also { cachedFamily = it }
    }
