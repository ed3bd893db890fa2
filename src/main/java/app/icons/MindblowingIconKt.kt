/*
 * Builds a 64 by 64 vector image from 36 filled paths on the first read of the Mindblowing
 * extension property, stores it in a file-level variable, and returns that stored instance on
 * later reads. Each block makes a fill, a PathBuilder outline and an addPath call. Blocks are
 * added in order, and a later path paints over an earlier one, so the block order decides which
 * shape covers which. Most paths use a solid color and the rest use linear or radial gradients
 * placed in viewport coordinates. No path has a stroke.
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
import androidx.compose.ui.unit.dp
import icons2.IconScope

// Built on first access and reused afterwards.
private var cachedImageVector: ImageVector? = null

/**
 * Reads go through IconScope, but the cache is one top-level variable. Every IconScope receiver
 * therefore gets the same ImageVector once it has been built.
 */
public val IconScope.Mindblowing: ImageVector
    get() {
        // The mutable top-level var is copied into a local val first because Kotlin will not
        // smart-cast a var that could change between the null check and the return.
        val cached = cachedImageVector
        // A non-null value means an earlier read already built the image, so all path construction
        // below is skipped.
        if (cached != null) return cached
        // The viewport matches the default size, so one path unit is one dp at default size. For
        // example, at 128.dp each unit becomes 2dp and the circle centred at x = 21.5 lands 43dp
        // from the left edge.
        val image = ImageVector.Builder(
            name = "Mindblowing",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // Path 1 is a near-circle. It runs from x = 15.2148 to 27.0278, so its half-width is
            // 5.9065. Its control points sit 7.875 above and below y = 19.1506, and a cubic's
            // midpoint moves 0.75 of that distance, which gives 5.906. It is drawn first, so every
            // later shape that overlaps it covers it.
            val fill1 = SolidColor(Color(4291811549))
            val cap1 = StrokeCap.Butt
            val join1 = StrokeJoin.Miter
            val fillType1 = PathFillType.NonZero
            val path1 = PathBuilder().apply {
                moveTo(15.2148f, 19.1506f)
                curveTo(15.2148f, 27.0256f, 27.0278f, 27.0256f, 27.0278f, 19.1506f)
                curveTo(27.0268f, 11.2766f, 15.2148f, 11.2766f, 15.2148f, 19.1506f)
                close()
            }
            // The arguments are, in order, nodes, fill type, empty name, fill, fill alpha 1,
            // stroke null, stroke alpha 1, stroke width 0, cap, join and miter 4. With no stroke
            // and zero width, the cap, join and miter values have no visible effect here.
            addPath(path1.nodes, fillType1, "", fill1, 1f, null, 1f, 0f, cap1, join1, 4f)

            // Same construction as path 1, centred near x = 42.88 instead of 21.12, which places
            // it almost symmetrically about x = 32 with the same radius of about 5.906.
            val fill2 = SolidColor(Color(4291811549))
            val cap2 = StrokeCap.Butt
            val join2 = StrokeJoin.Miter
            val fillType2 = PathFillType.NonZero
            val path2 = PathBuilder().apply {
                moveTo(36.9746f, 19.1506f)
                curveTo(36.9746f, 27.0256f, 48.7876f, 27.0256f, 48.7876f, 19.1506f)
                curveTo(48.7866f, 11.2766f, 36.9746f, 11.2766f, 36.9746f, 19.1506f)
                close()
            }
            addPath(path2.nodes, fillType2, "", fill2, 1f, null, 1f, 0f, cap2, join2, 4f)

            // Path 3 is a band whose lower edge is the horizontal line at y = 34.68 and whose
            // upper edge zigzags between about y = 25.9 and 33.8. Path 9 is added later and starts
            // and ends at nearly the same corners, so this band stays visible only where its own
            // zigzag rises above path 9's zigzag.
            val fill3 = SolidColor(Color(4293436201))
            val cap3 = StrokeCap.Butt
            val join3 = StrokeJoin.Miter
            val fillType3 = PathFillType.NonZero
            val path3 = PathBuilder().apply {
                moveTo(59.4918f, 28.7031f)
                curveTo(59.8138f, 31.0311f, 59.3588f, 32.2221f, 59.3588f, 34.6821f)
                horizontalLineTo(4.6428f)
                curveTo(4.6428f, 32.2211f, 4.5078f, 28.7031f, 4.5078f, 28.7031f)
                // The zigzag is walked right to left, and the last lineTo returns exactly to the
                // starting point before close().
                lineTo(10.3218f, 26.8291f)
                lineTo(14.7908f, 31.1391f)
                lineTo(18.7788f, 25.9121f)
                lineTo(31.1128f, 29.4541f)
                lineTo(44.3218f, 26.2101f)
                lineTo(46.7578f, 30.1551f)
                lineTo(49.6308f, 27.5781f)
                lineTo(52.7378f, 33.7781f)
                lineTo(55.8278f, 27.1011f)
                lineTo(59.4918f, 28.7031f)
                close()
            }
            addPath(path3.nodes, fillType3, "", fill3, 1f, null, 1f, 0f, cap3, join3, 4f)

            // Paths 4, 5 and 6 share the top edge y = 17.6006 and bottom edge y = 34.8186, and
            // each has concave curved sides. Their widths shrink in order: 18.40 to 45.60, then
            // 21.54 to 42.46, then 24.30 to 39.70. Each narrower one paints over the centre of the
            // wider one, which leaves stripes of the earlier colors at the sides.
            val fill4 = SolidColor(Color(4294921472))
            val cap4 = StrokeCap.Butt
            val join4 = StrokeJoin.Miter
            val fillType4 = PathFillType.NonZero
            val path4 = PathBuilder().apply {
                moveTo(45.5983f, 17.6006f)
                horizontalLineTo(18.4043f)
                curveTo(18.4043f, 17.6006f, 23.3223f, 21.7926f, 23.3223f, 26.2086f)
                curveTo(23.3223f, 30.6296f, 18.4043f, 34.8186f, 18.4043f, 34.8186f)
                horizontalLineTo(45.5973f)
                curveTo(45.5973f, 34.8186f, 40.9623f, 31.5906f, 40.9623f, 26.2086f)
                curveTo(40.9633f, 20.8306f, 45.5983f, 17.6006f, 45.5983f, 17.6006f)
                close()
            }
            addPath(path4.nodes, fillType4, "", fill4, 1f, null, 1f, 0f, cap4, join4, 4f)

            // The second, narrower layer. The same color value is reused by paths 7 and 8 below.
            val fill5 = SolidColor(Color(4294936577))
            val cap5 = StrokeCap.Butt
            val join5 = StrokeJoin.Miter
            val fillType5 = PathFillType.NonZero
            val path5 = PathBuilder().apply {
                moveTo(42.4641f, 17.6006f)
                horizontalLineTo(21.5381f)
                curveTo(21.5381f, 17.6006f, 24.9661f, 21.8566f, 24.9661f, 26.2086f)
                curveTo(24.9661f, 30.5636f, 21.5381f, 34.8186f, 21.5381f, 34.8186f)
                horizontalLineTo(42.4641f)
                curveTo(42.4641f, 34.8186f, 39.2631f, 31.5126f, 39.2631f, 26.2086f)
                curveTo(39.2631f, 20.9076f, 42.4641f, 17.6006f, 42.4641f, 17.6006f)
                close()
            }
            addPath(path5.nodes, fillType5, "", fill5, 1f, null, 1f, 0f, cap5, join5, 4f)

            // The innermost layer. Its side curves turn at x = 27.2268 and 36.9388, so it is about
            // 9.7 units wide at its middle height of 26.2086.
            val fill6 = SolidColor(Color(4294959404))
            val cap6 = StrokeCap.Butt
            val join6 = StrokeJoin.Miter
            val fillType6 = PathFillType.NonZero
            val path6 = PathBuilder().apply {
                moveTo(39.7008f, 17.6006f)
                horizontalLineTo(24.3008f)
                curveTo(24.3008f, 17.6006f, 27.2268f, 21.9236f, 27.2268f, 26.2086f)
                curveTo(27.2268f, 30.4946f, 24.3008f, 34.8186f, 24.3008f, 34.8186f)
                horizontalLineTo(39.7008f)
                curveTo(39.7008f, 34.8186f, 36.9388f, 31.7726f, 36.9388f, 26.2086f)
                curveTo(36.9388f, 20.6486f, 39.7008f, 17.6006f, 39.7008f, 17.6006f)
                close()
            }
            addPath(path6.nodes, fillType6, "", fill6, 1f, null, 1f, 0f, cap6, join6, 4f)

            // Path 7 is a thin closed sliver from about (29.4, 20.2) to (30.7, 30.4). It is drawn
            // over path 6 in path 5's color, so it shows as a streak of the outer layer's color
            // inside the innermost layer.
            val fill7 = SolidColor(Color(4294936577))
            val cap7 = StrokeCap.Butt
            val join7 = StrokeJoin.Miter
            val fillType7 = PathFillType.NonZero
            val path7 = PathBuilder().apply {
                moveTo(29.3983f, 20.1883f)
                curveTo(30.7753f, 21.3653f, 31.4023f, 28.0833f, 30.7163f, 30.3763f)
                curveTo(29.9883f, 32.8173f, 28.0213f, 19.0133f, 29.3983f, 20.1883f)
                close()
            }
            addPath(path7.nodes, fillType7, "", fill7, 1f, null, 1f, 0f, cap7, join7, 4f)

            // A second, taller sliver in the same color, reaching from about y = 18.6 down to 33.8
            // near x = 34.
            val fill8 = SolidColor(Color(4294936577))
            val cap8 = StrokeCap.Butt
            val join8 = StrokeJoin.Miter
            val fillType8 = PathFillType.NonZero
            val path8 = PathBuilder().apply {
                moveTo(34.2785f, 18.6298f)
                curveTo(35.4265f, 20.6048f, 34.8375f, 30.5678f, 33.7455f, 33.7978f)
                curveTo(32.5895f, 37.2428f, 33.1265f, 16.6558f, 34.2785f, 18.6298f)
                close()
            }
            addPath(path8.nodes, fillType8, "", fill8, 1f, null, 1f, 0f, cap8, join8, 4f)

            // The gradient runs from y = 62 at stop 0 up to y = 3.2 at stop 1, so a point's
            // position is (62 - y) / 58.8. Path 9's highest corner is at y = 27.0371, which gives
            // (62 - 27.04) / 58.8 ≈ 0.595. Only the span from stop 0 to about 0.595 is painted,
            // and the last two stops act only through interpolation from the 0.4902 stop.
            val brush9 = Brush.linearGradient(
                colorStops = *arrayOf(
                    0f to Color(4294939904),
                    0.0934f to Color(4294942467),
                    0.4902f to Color(4294952720),
                    0.8062f to Color(4294958871),
                    1f to Color(4294961178)
                ),
                start = Offset(32.0005f, 62.0001f),
                end = Offset(32.0005f, 3.20001f)
            )
            val cap9 = StrokeCap.Butt
            val join9 = StrokeJoin.Miter
            val fillType9 = PathFillType.NonZero
            // Path 9 is drawn after paths 3 to 8, so it covers their lower parts up to its own
            // zigzag edge.
            val path9 = PathBuilder().apply {
                moveTo(4.508f, 28.7031f)
                // This short curve joins the start corner to the point (4, 34) on the left of a
                // circle of radius 28 centred at (32, 34).
                curveTo(4.178f, 30.4181f, 4.0f, 32.1881f, 4.0f, 34.0001f)
                // This is a quarter circle of radius 28 around (32, 34). Its control offset is
                // 15.465 = 0.5523 × 28, which puts the control points at y = 49.4641 and x =
                // 16.535.
                curveTo(4.0f, 49.4641f, 16.535f, 62.0001f, 32.0f, 62.0001f)
                curveTo(47.463f, 62.0001f, 60.0f, 49.4641f, 60.0f, 34.0001f)
                curveTo(60.0f, 32.1881f, 59.82f, 30.4181f, 59.492f, 28.7031f)
                // From the right corner at y = 28.7031, the outline zigzags leftward through 14
                // lines back to its exact starting point.
                lineTo(55.135f, 33.6821f)
                lineTo(52.572f, 30.1191f)
                lineTo(50.26f, 32.0001f)
                lineTo(46.635f, 27.0371f)
                lineTo(41.617f, 29.5371f)
                lineTo(39.0f, 28.0371f)
                lineTo(34.52f, 32.8761f)
                lineTo(31.733f, 30.6661f)
                lineTo(29.534f, 34.1871f)
                lineTo(23.686f, 27.0371f)
                lineTo(16.899f, 30.6661f)
                lineTo(13.958f, 28.7691f)
                lineTo(10.778f, 33.3341f)
                lineTo(7.614f, 28.4171f)
                lineTo(4.508f, 28.7031f)
                close()
            }
            addPath(path9.nodes, fillType9, "", brush9, 1f, null, 1f, 0f, cap9, join9, 4f)

            // Path 10 is a rounded capsule. Two short vertical sides at x = 25.4668 and 38.5328
            // run between y = 51.62 and 52.78. The curves bulge 0.75 × 9.028 ≈ 6.77 beyond those
            // ends, to about y = 59.55 below and 44.85 above. Paths 14 and 16 use the same color
            // value.
            val fill10 = SolidColor(Color(4279899686))
            val cap10 = StrokeCap.Butt
            val join10 = StrokeJoin.Miter
            val fillType10 = PathFillType.NonZero
            val path10 = PathBuilder().apply {
                moveTo(38.5328f, 52.7776f)
                curveTo(38.5328f, 61.8056f, 25.4668f, 61.8056f, 25.4668f, 52.7776f)
                verticalLineTo(51.6216f)
                curveTo(25.4668f, 42.5936f, 38.5328f, 42.5936f, 38.5328f, 51.6216f)
                verticalLineTo(52.7776f)
                close()
            }
            addPath(path10.nodes, fillType10, "", fill10, 1f, null, 1f, 0f, cap10, join10, 4f)

            // The horizontal gradient spans x = 27.6422 to 36.357, which matches path 11's two end
            // points at 27.6426 and 36.3566. Its stops mirror about 0.5, pairing 0.0368 with
            // 0.9632 and 0.3 with 0.7 at equal colors. The result is symmetric, flat between 30%
            // and 70%, and darkening toward both ends.
            val brush11 = Brush.linearGradient(
                colorStops = *arrayOf(
                    0f to Color(4291811302),
                    0.0368f to Color(4292534508),
                    0.1263f to Color(4293849590),
                    0.2147f to Color(4294704381),
                    0.3f to Color(4294967295),
                    0.7f to Color(4294967295),
                    0.7853f to Color(4294704381),
                    0.8737f to Color(4293849590),
                    0.9632f to Color(4292534508),
                    1f to Color(4291811302)
                ),
                start = Offset(27.6422f, 47.5172f),
                end = Offset(36.357f, 47.5172f)
            )
            val cap11 = StrokeCap.Butt
            val join11 = StrokeJoin.Miter
            val fillType11 = PathFillType.NonZero
            // Path 11 is a dome whose flat base is at y = 48.9336 and whose top is at 46.1006. It
            // sits inside the upper part of path 10 and paints over it.
            val path11 = PathBuilder().apply {
                moveTo(27.6426f, 48.9336f)
                curveTo(28.5116f, 47.2426f, 30.1386f, 46.1006f, 31.9976f, 46.1006f)
                curveTo(33.8606f, 46.1006f, 35.4836f, 47.2406f, 36.3566f, 48.9336f)
                horizontalLineTo(27.6426f)
                close()
            }
            addPath(path11.nodes, fillType11, "", brush11, 1f, null, 1f, 0f, cap11, join11, 4f)

            // The vertical gradient goes from y = 58.1337 at stop 0 to 55.7089 at stop 1. It
            // covers path 12's height from its lowest point at 58.1339 to its side corners at
            // 56.95. The central dip at 56.19 falls about halfway along, at (58.13 - 56.19) / 2.42
            // ≈ 0.8.
            val brush12 = Brush.linearGradient(
                colorStops = *arrayOf(
                    0f to Color(4292219392),
                    0.1186f to Color(4292814357),
                    0.2792f to Color(4293409066),
                    0.459f to Color(4293871417),
                    0.6717f to Color(4294135617),
                    1f to Color(4294201924)
                ),
                start = Offset(32.0007f, 58.1337f),
                end = Offset(32.0007f, 55.7089f)
            )
            val cap12 = StrokeCap.Butt
            val join12 = StrokeJoin.Miter
            val fillType12 = PathFillType.NonZero
            // Path 12 is a shape with a curved bottom at y = 58.1339 and a top edge that dips to
            // 56.1859 at x = 32. It sits in the lower part of path 10.
            val path12 = PathBuilder().apply {
                moveTo(28.5762f, 56.9519f)
                curveTo(29.5662f, 57.6979f, 30.7072f, 58.1339f, 32.0002f, 58.1339f)
                curveTo(33.2932f, 58.1339f, 34.4342f, 57.6979f, 35.4242f, 56.9519f)
                curveTo(35.4242f, 56.9519f, 33.7112f, 54.7699f, 32.0002f, 56.1859f)
                curveTo(30.2872f, 54.7709f, 28.5762f, 56.9519f, 28.5762f, 56.9519f)
                close()
            }
            addPath(path12.nodes, fillType12, "", brush12, 1f, null, 1f, 0f, cap12, join12, 4f)

            // Path 13 is a circle of radius 7 centred at (21.5, 37.666) and built from four
            // cubics. Each control offset is 3.866 = 0.5523 × 7, the usual constant for
            // approximating a quarter circle.
            val fill13 = SolidColor(Color(4294967295))
            val cap13 = StrokeCap.Butt
            val join13 = StrokeJoin.Miter
            val fillType13 = PathFillType.NonZero
            val path13 = PathBuilder().apply {
                moveTo(21.5F, 44.666F)
                curveTo(25.366F, 44.666F, 28.5F, 41.532F, 28.5F, 37.666F)
                curveTo(28.5F, 33.8F, 25.366F, 30.666F, 21.5F, 30.666F)
                curveTo(17.634F, 30.666F, 14.5F, 33.8F, 14.5F, 37.666F)
                curveTo(14.5F, 41.532F, 17.634F, 44.666F, 21.5F, 44.666F)
                close()
            }
            addPath(path13.nodes, fillType13, "", fill13, 1f, null, 1f, 0f, cap13, join13, 4f)

            // Path 14 is a circle of radius 3.5 with the same centre as path 13, since 25 - 21.5 =
            // 3.5. Its control offset of 1.934 is about 0.5523 × 3.5. It comes after path 13, so
            // it paints over the middle of the larger circle.
            val fill14 = SolidColor(Color(4279899686))
            val cap14 = StrokeCap.Butt
            val join14 = StrokeJoin.Miter
            val fillType14 = PathFillType.NonZero
            val path14 = PathBuilder().apply {
                moveTo(25.0F, 37.666F)
                curveTo(25.0F, 39.6F, 23.43F, 41.166F, 21.5F, 41.166F)
                curveTo(19.564F, 41.166F, 18.0F, 39.6F, 18.0F, 37.666F)
                curveTo(18.0F, 35.732F, 19.564F, 34.166F, 21.5F, 34.166F)
                curveTo(23.43F, 34.166F, 25.0F, 35.732F, 25.0F, 37.666F)
                close()
            }
            addPath(path14.nodes, fillType14, "", fill14, 1f, null, 1f, 0f, cap14, join14, 4f)

            // This repeats path 13 centred at x = 42.5. The pair sits 10.5 units on either side of
            // x = 32.
            val fill15 = SolidColor(Color(4294967295))
            val cap15 = StrokeCap.Butt
            val join15 = StrokeJoin.Miter
            val fillType15 = PathFillType.NonZero
            val path15 = PathBuilder().apply {
                moveTo(42.5F, 44.666F)
                curveTo(46.366F, 44.666F, 49.5F, 41.532F, 49.5F, 37.666F)
                curveTo(49.5F, 33.8F, 46.366F, 30.666F, 42.5F, 30.666F)
                curveTo(38.634F, 30.666F, 35.5F, 33.8F, 35.5F, 37.666F)
                curveTo(35.5F, 41.532F, 38.634F, 44.666F, 42.5F, 44.666F)
                close()
            }
            addPath(path15.nodes, fillType15, "", fill15, 1f, null, 1f, 0f, cap15, join15, 4f)

            // This repeats path 14 centred at x = 42.5, drawn after path 15 for the same covering
            // reason.
            val fill16 = SolidColor(Color(4279899686))
            val cap16 = StrokeCap.Butt
            val join16 = StrokeJoin.Miter
            val fillType16 = PathFillType.NonZero
            val path16 = PathBuilder().apply {
                moveTo(46.0F, 37.666F)
                curveTo(46.0F, 39.6F, 44.43F, 41.166F, 42.5F, 41.166F)
                curveTo(40.564F, 41.166F, 39.0F, 39.6F, 39.0F, 37.666F)
                curveTo(39.0F, 35.732F, 40.564F, 34.166F, 42.5F, 34.166F)
                curveTo(44.43F, 34.166F, 46.0F, 35.732F, 46.0F, 37.666F)
                close()
            }
            addPath(path16.nodes, fillType16, "", fill16, 1f, null, 1f, 0f, cap16, join16, 4f)

            // Paths 17 to 26 are ten ellipse-like shapes that all share one solid color value.
            // Path 17 runs from x = 24.1963 to 39.8053, a half-width of 7.8045. Its half-height is
            // 0.75 × 7.874 ≈ 5.906 around y = 7.9063.
            val fill17 = SolidColor(Color(4291811549))
            val cap17 = StrokeCap.Butt
            val join17 = StrokeJoin.Miter
            val fillType17 = PathFillType.NonZero
            val path17 = PathBuilder().apply {
                moveTo(39.8053f, 7.9063f)
                curveTo(39.8053f, 15.7803f, 24.1963f, 15.7803f, 24.1963f, 7.9063f)
                curveTo(24.1953f, 0.0313f, 39.8053f, 0.0313f, 39.8053f, 7.9063f)
                close()
            }
            addPath(path17.nodes, fillType17, "", fill17, 1f, null, 1f, 0f, cap17, join17, 4f)

            val fill18 = SolidColor(Color(4291811549))
            val cap18 = StrokeCap.Butt
            val join18 = StrokeJoin.Miter
            val fillType18 = PathFillType.NonZero
            // Half-width is (39.3832 - 24.6172) / 2 = 7.383 and half-height is about 5.906,
            // centred at (32.0, 15.78). It overlaps path 17 from below.
            val path18 = PathBuilder().apply {
                moveTo(39.3832f, 15.7795f)
                curveTo(39.3832f, 23.6545f, 24.6172f, 23.6545f, 24.6172f, 15.7795f)
                curveTo(24.6172f, 7.9055f, 39.3832f, 7.9055f, 39.3832f, 15.7795f)
                close()
            }
            addPath(path18.nodes, fillType18, "", fill18, 1f, null, 1f, 0f, cap18, join18, 4f)

            val fill19 = SolidColor(Color(4291811549))
            val cap19 = StrokeCap.Butt
            val join19 = StrokeJoin.Miter
            val fillType19 = PathFillType.NonZero
            // Paths 19 to 22 form a left cluster of near-circles with half-width 5.9065. Paths 23
            // to 26 are the same four shapes mirrored about x = 32. For example, path 19 is
            // centred at x = 12.6223 and path 23 at 51.3792.
            val path19 = PathBuilder().apply {
                moveTo(18.5288f, 16.7251f)
                curveTo(18.5288f, 24.6001f, 6.7158f, 24.6001f, 6.7158f, 16.7251f)
                curveTo(6.7168f, 8.8521f, 18.5288f, 8.8521f, 18.5288f, 16.7251f)
                close()
            }
            addPath(path19.nodes, fillType19, "", fill19, 1f, null, 1f, 0f, cap19, join19, 4f)

            val fill20 = SolidColor(Color(4291811549))
            val cap20 = StrokeCap.Butt
            val join20 = StrokeJoin.Miter
            val fillType20 = PathFillType.NonZero
            val path20 = PathBuilder().apply {
                moveTo(22.5698f, 12.241F)
                curveTo(22.5698f, 20.115F, 10.7568f, 20.115F, 10.7568f, 12.241F)
                curveTo(10.7578f, 4.365f, 22.5698f, 4.365f, 22.5698f, 12.241F)
                close()
            }
            addPath(path20.nodes, fillType20, "", fill20, 1f, null, 1f, 0f, cap20, join20, 4f)

            val fill21 = SolidColor(Color(4291811549))
            val cap21 = StrokeCap.Butt
            val join21 = StrokeJoin.Miter
            val fillType21 = PathFillType.NonZero
            val path21 = PathBuilder().apply {
                moveTo(29.2027f, 9.0352f)
                curveTo(29.2027f, 16.9092f, 17.3887f, 16.9092f, 17.3887f, 9.0352f)
                curveTo(17.3887f, 1.1602f, 29.2027f, 1.1602f, 29.2027f, 9.0352f)
                close()
            }
            addPath(path21.nodes, fillType21, "", fill21, 1f, null, 1f, 0f, cap21, join21, 4f)

            val fill22 = SolidColor(Color(4291811549))
            val cap22 = StrokeCap.Butt
            val join22 = StrokeJoin.Miter
            val fillType22 = PathFillType.NonZero
            val path22 = PathBuilder().apply {
                moveTo(27.9673f, 15.5635f)
                curveTo(27.9673f, 23.4385f, 16.1543f, 23.4385f, 16.1543f, 15.5635f)
                curveTo(16.1543f, 7.6885f, 27.9673f, 7.6885f, 27.9673f, 15.5635f)
                close()
            }
            addPath(path22.nodes, fillType22, "", fill22, 1f, null, 1f, 0f, cap22, join22, 4f)

            val fill23 = SolidColor(Color(4291811549))
            val cap23 = StrokeCap.Butt
            val join23 = StrokeJoin.Miter
            val fillType23 = PathFillType.NonZero
            // This is path 19 mirrored: the centre is 64 - 12.6223 ≈ 51.38 at the same y of
            // 16.7251.
            val path23 = PathBuilder().apply {
                moveTo(45.4727f, 16.7251f)
                curveTo(45.4727f, 24.6001f, 57.2857f, 24.6001f, 57.2857f, 16.7251f)
                curveTo(57.2847f, 8.8521f, 45.4727f, 8.8521f, 45.4727f, 16.7251f)
                close()
            }
            addPath(path23.nodes, fillType23, "", fill23, 1f, null, 1f, 0f, cap23, join23, 4f)

            val fill24 = SolidColor(Color(4291811549))
            val cap24 = StrokeCap.Butt
            val join24 = StrokeJoin.Miter
            val fillType24 = PathFillType.NonZero
            val path24 = PathBuilder().apply {
                moveTo(41.4316f, 12.241F)
                curveTo(41.4316f, 20.115F, 53.2446f, 20.115F, 53.2446f, 12.241F)
                curveTo(53.2436f, 4.365f, 41.4316f, 4.365f, 41.4316f, 12.241F)
                close()
            }
            addPath(path24.nodes, fillType24, "", fill24, 1f, null, 1f, 0f, cap24, join24, 4f)

            val fill25 = SolidColor(Color(4291811549))
            val cap25 = StrokeCap.Butt
            val join25 = StrokeJoin.Miter
            val fillType25 = PathFillType.NonZero
            val path25 = PathBuilder().apply {
                moveTo(34.7988f, 9.0352f)
                curveTo(34.7988f, 16.9092f, 46.6118f, 16.9092f, 46.6118f, 9.0352f)
                curveTo(46.6108f, 1.1602f, 34.7988f, 1.1602f, 34.7988f, 9.0352f)
                close()
            }
            addPath(path25.nodes, fillType25, "", fill25, 1f, null, 1f, 0f, cap25, join25, 4f)

            val fill26 = SolidColor(Color(4291811549))
            val cap26 = StrokeCap.Butt
            val join26 = StrokeJoin.Miter
            val fillType26 = PathFillType.NonZero
            val path26 = PathBuilder().apply {
                moveTo(36.0352f, 15.5635f)
                curveTo(36.0352f, 23.4385f, 47.8482f, 23.4385f, 47.8482f, 15.5635f)
                curveTo(47.8482f, 7.6885f, 36.0352f, 7.6885f, 36.0352f, 15.5635f)
                close()
            }
            addPath(path26.nodes, fillType26, "", fill26, 1f, null, 1f, 0f, cap26, join26, 4f)

            // Each radial gradient is paired with an exact copy of one solid shape from paths 17
            // to 26 and drawn over it. Its centre and radius match that shape. For example, the
            // radius here is 7.8036 against a half-width of 7.8045. The first color is flat out to
            // 0.4242 of the radius, about 3.31 units here, and then blends into the second color
            // at the rim.
            val brush27 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(32.0005f, 7.90605f),
                radius = 7.8036f
            )
            val cap27 = StrokeCap.Butt
            val join27 = StrokeJoin.Miter
            val fillType27 = PathFillType.NonZero
            // These coordinates are identical to path 17, so this gradient layer sits exactly on
            // top of it.
            val path27 = PathBuilder().apply {
                moveTo(39.8053f, 7.9063f)
                curveTo(39.8053f, 15.7803f, 24.1963f, 15.7803f, 24.1963f, 7.9063f)
                curveTo(24.1953f, 0.0313f, 39.8053f, 0.0313f, 39.8053f, 7.9063f)
                close()
            }
            addPath(path27.nodes, fillType27, "", brush27, 1f, null, 1f, 0f, cap27, join27, 4f)

            // The radius of 7.3825 matches path 18's half-width of 7.383, and the centre (32.0001,
            // 15.7803) matches its middle.
            val brush28 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(32.0001f, 15.7803f),
                radius = 7.3825f
            )
            val cap28 = StrokeCap.Butt
            val join28 = StrokeJoin.Miter
            val fillType28 = PathFillType.NonZero
            val path28 = PathBuilder().apply {
                moveTo(39.3832f, 15.7795f)
                curveTo(39.3832f, 23.6545f, 24.6172f, 23.6545f, 24.6172f, 15.7795f)
                curveTo(24.6172f, 7.9055f, 39.3832f, 7.9055f, 39.3832f, 15.7795f)
                close()
            }
            addPath(path28.nodes, fillType28, "", brush28, 1f, null, 1f, 0f, cap28, join28, 4f)

            // The radius of 5.9058 equals path 19's half-width, since (18.5288 - 6.7158) / 2 =
            // 5.9065, with centre x = 12.6228.
            val brush29 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(12.6228f, 16.7257f),
                radius = 5.9058f
            )
            val cap29 = StrokeCap.Butt
            val join29 = StrokeJoin.Miter
            val fillType29 = PathFillType.NonZero
            val path29 = PathBuilder().apply {
                moveTo(18.5288f, 16.7251f)
                curveTo(18.5288f, 24.6001f, 6.7158f, 24.6001f, 6.7158f, 16.7251f)
                curveTo(6.7168f, 8.8521f, 18.5288f, 8.8521f, 18.5288f, 16.7251f)
                close()
            }
            addPath(path29.nodes, fillType29, "", brush29, 1f, null, 1f, 0f, cap29, join29, 4f)

            // Centred on path 20, at (22.5698 + 10.7568) / 2 ≈ 16.66 and y = 12.241.
            val brush30 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(16.6639f, 12.2402f),
                radius = 5.9063f
            )
            val cap30 = StrokeCap.Butt
            val join30 = StrokeJoin.Miter
            val fillType30 = PathFillType.NonZero
            val path30 = PathBuilder().apply {
                moveTo(22.5698f, 12.241F)
                curveTo(22.5698f, 20.115F, 10.7568f, 20.115F, 10.7568f, 12.241F)
                curveTo(10.7578f, 4.365f, 22.5698f, 4.365f, 22.5698f, 12.241F)
                close()
            }
            addPath(path30.nodes, fillType30, "", brush30, 1f, null, 1f, 0f, cap30, join30, 4f)

            // Centred on path 21, at (29.2027 + 17.3887) / 2 = 23.2957 and y = 9.0352.
            val brush31 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(23.2956f, 9.03486f),
                radius = 5.9065f
            )
            val cap31 = StrokeCap.Butt
            val join31 = StrokeJoin.Miter
            val fillType31 = PathFillType.NonZero
            val path31 = PathBuilder().apply {
                moveTo(29.2027f, 9.0352f)
                curveTo(29.2027f, 16.9092f, 17.3887f, 16.9092f, 17.3887f, 9.0352f)
                curveTo(17.3887f, 1.1602f, 29.2027f, 1.1602f, 29.2027f, 9.0352f)
                close()
            }
            addPath(path31.nodes, fillType31, "", brush31, 1f, null, 1f, 0f, cap31, join31, 4f)

            // Centred on path 22, at (27.9673 + 16.1543) / 2 = 22.0608 and y = 15.5635.
            val brush32 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(22.0608f, 15.563f),
                radius = 5.9063f
            )
            val cap32 = StrokeCap.Butt
            val join32 = StrokeJoin.Miter
            val fillType32 = PathFillType.NonZero
            val path32 = PathBuilder().apply {
                moveTo(27.9673f, 15.5635f)
                curveTo(27.9673f, 23.4385f, 16.1543f, 23.4385f, 16.1543f, 15.5635f)
                curveTo(16.1543f, 7.6885f, 27.9673f, 7.6885f, 27.9673f, 15.5635f)
                close()
            }
            addPath(path32.nodes, fillType32, "", brush32, 1f, null, 1f, 0f, cap32, join32, 4f)

            // Centred on path 23. Its centre x of 51.3786 is 64 minus path 29's 12.6228, up to
            // rounding.
            val brush33 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(51.3786f, 16.7257f),
                radius = 5.9058f
            )
            val cap33 = StrokeCap.Butt
            val join33 = StrokeJoin.Miter
            val fillType33 = PathFillType.NonZero
            val path33 = PathBuilder().apply {
                moveTo(45.4727f, 16.7251f)
                curveTo(45.4727f, 24.6001f, 57.2857f, 24.6001f, 57.2857f, 16.7251f)
                curveTo(57.2847f, 8.8521f, 45.4727f, 8.8521f, 45.4727f, 16.7251f)
                close()
            }
            addPath(path33.nodes, fillType33, "", brush33, 1f, null, 1f, 0f, cap33, join33, 4f)

            // Centred on path 24, which mirrors path 20: 64 - 16.6639 = 47.3361, close to 47.3375.
            val brush34 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(47.3375f, 12.2402f),
                radius = 5.9063f
            )
            val cap34 = StrokeCap.Butt
            val join34 = StrokeJoin.Miter
            val fillType34 = PathFillType.NonZero
            val path34 = PathBuilder().apply {
                moveTo(41.4316f, 12.241F)
                curveTo(41.4316f, 20.115F, 53.2446f, 20.115F, 53.2446f, 12.241F)
                curveTo(53.2436f, 4.365f, 41.4316f, 4.365f, 41.4316f, 12.241F)
                close()
            }
            addPath(path34.nodes, fillType34, "", brush34, 1f, null, 1f, 0f, cap34, join34, 4f)

            // Centred on path 25, which mirrors path 21: 64 - 23.2956 = 40.7044, close to 40.7049.
            val brush35 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(40.7049f, 9.03486f),
                radius = 5.906f
            )
            val cap35 = StrokeCap.Butt
            val join35 = StrokeJoin.Miter
            val fillType35 = PathFillType.NonZero
            val path35 = PathBuilder().apply {
                moveTo(34.7988f, 9.0352f)
                curveTo(34.7988f, 16.9092f, 46.6118f, 16.9092f, 46.6118f, 9.0352f)
                curveTo(46.6108f, 1.1602f, 34.7988f, 1.1602f, 34.7988f, 9.0352f)
                close()
            }
            addPath(path35.nodes, fillType35, "", brush35, 1f, null, 1f, 0f, cap35, join35, 4f)

            // Centred on path 26, which mirrors path 22: 64 - 22.0608 = 41.9392, close to 41.9416.
            // It is the last path added, so it paints over everything beneath it.
            val brush36 = Brush.radialGradient(
                colorStops = *arrayOf(
                    0.4242f to Color(4294967295),
                    1f to Color(16777215)
                ),
                center = Offset(41.9416f, 15.563f),
                radius = 5.9063f
            )
            val cap36 = StrokeCap.Butt
            val join36 = StrokeJoin.Miter
            val fillType36 = PathFillType.NonZero
            val path36 = PathBuilder().apply {
                moveTo(36.0352f, 15.5635f)
                curveTo(36.0352f, 23.4385f, 47.8482f, 23.4385f, 47.8482f, 15.5635f)
                curveTo(47.8482f, 7.6885f, 36.0352f, 7.6885f, 36.0352f, 15.5635f)
                close()
            }
            addPath(path36.nodes, fillType36, "", brush36, 1f, null, 1f, 0f, cap36, join36, 4f)
        }.build()
        // The cache is written only after build() has finished, so a read during construction
        // still sees null and builds again rather than getting a partial image.
        cachedImageVector = image
        // The first caller gets the same instance that later reads return from the cache.
        return image
    }
