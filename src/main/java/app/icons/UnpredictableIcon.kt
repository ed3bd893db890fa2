/*
 * Builds a 64 by 64 vector image from ten filled shapes and hands the same instance back on every
 * later read. The getter checks the private nullable backing field and returns it when set.
 * Otherwise it assembles the paths in order, stores the built vector in that field, and returns
 * it. Compose paints the paths in the order they are added, so each later shape covers the ones
 * before it where they overlap. No path is given a stroke brush, so the stroke settings draw
 * nothing and only the fills show.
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

/**
 * The getter never uses its receiver, so every scope reaches the same cached vector.
 */
val IconScope.Unpredictable: ImageVector
    get() {
        // Once the backing field is set, the early return skips rebuilding all ten paths.
        if (_Unpredictable != null) {
            // The backing field is a mutable top-level var, so Kotlin cannot smart-cast it after
            // the null check and the non-null assertion is needed.
            return _Unpredictable!!
        }
        // The viewport matches the 64 dp default size, so one path unit is one dp at default size;
        // drawn at 32 dp, every coordinate is scaled by 0.5.
        _Unpredictable = ImageVector.Builder(
            name = "Unpredictable",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64.0f,
            viewportHeight = 64.0f,
        ).apply {
            // Four cubic curves approximate a circle centred at (32, 32) with radius 30. Each
            // handle sits 16.5685 from its endpoint, and 16.5685 / 30 ≈ 0.5523, the usual constant
            // for a quarter circle.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(32f, 62f)
                    curveTo(48.5685f, 62f, 62f, 48.5685f, 62f, 32f)
                    curveTo(62f, 15.4315f, 48.5685f, 2f, 32f, 2f)
                    curveTo(15.4315f, 2f, 2f, 15.4315f, 2f, 32f)
                    curveTo(2f, 48.5685f, 15.4315f, 62f, 32f, 62f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFFFF9500),
                        0.0934f to Color(0xFFFF9F03),
                        0.4902f to Color(0xFFFFC710),
                        0.8062f to Color(0xFFFFDF17),
                        1f to Color(0xFFFFE81A)
                    ),
                    start = Offset(32.0005f, 62f),
                    end = Offset(32.0005f, 2.001f),
                ),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // White disc centred at (20, 29) with radius 9.5, which spans x 10.5 to 29.5. Its
            // handle offsets of about 5.24 are roughly 0.552 × 9.5.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(29.5f, 29f)
                    curveTo(29.5f, 34.246f, 25.242f, 38.5f, 20f, 38.5f)
                    curveTo(14.754f, 38.5f, 10.5f, 34.246f, 10.5f, 29f)
                    curveTo(10.5f, 23.756f, 14.754f, 19.5f, 20f, 19.5f)
                    curveTo(25.242f, 19.5f, 29.5f, 23.756f, 29.5f, 29f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Same white disc moved 24 units right, centred at (44, 29); 20 + 24 = 44 and 29.5 +
            // 24 = 53.5.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(53.5f, 29f)
                    curveTo(53.5f, 34.246f, 49.242f, 38.5f, 44f, 38.5f)
                    curveTo(38.754f, 38.5f, 34.5f, 34.246f, 34.5f, 29f)
                    curveTo(34.5f, 23.756f, 38.754f, 19.5f, 44f, 19.5f)
                    curveTo(49.242f, 19.5f, 53.5f, 23.756f, 53.5f, 29f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Dark disc of radius 4.5 on the same centre (20, 29) as the first white disc. It is
            // added after that disc, so it paints over its middle and leaves a white ring 5 units
            // wide.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(24.5f, 29f)
                    curveTo(24.5f, 31.486f, 22.482f, 33.5f, 20f, 33.5f)
                    curveTo(17.512f, 33.5f, 15.5f, 31.487f, 15.5f, 29f)
                    curveTo(15.5f, 26.513f, 17.512f, 24.5f, 20f, 24.5f)
                    curveTo(22.482f, 24.5f, 24.5f, 26.514f, 24.5f, 29f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF1A1626)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Dark disc centred at (44, 29) with radius 4.5, added after the second white disc so
            // it sits on top of it.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(48.5f, 29f)
                    curveTo(48.5f, 31.486f, 46.482f, 33.5f, 44f, 33.5f)
                    curveTo(41.512f, 33.5f, 39.5f, 31.487f, 39.5f, 29f)
                    curveTo(39.5f, 26.513f, 41.512f, 24.5f, 44f, 24.5f)
                    curveTo(46.482f, 24.5f, 48.5f, 26.514f, 48.5f, 29f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF1A1626)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Closed curved band in the upper left, running between about (9.8, 17.1) and (24.1,
            // 13.3).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(9.8201f, 17.0939f)
                    curveTo(12.8471f, 13.1799f, 18.1381f, 10.5149f, 22.4631f, 9.9619f)
                    curveTo(23.5001f, 9.8289f, 25.1621f, 13.1589f, 24.0701f, 13.2879f)
                    curveTo(18.4511f, 13.9539f, 14.4061f, 15.1539f, 10.4061f, 18.0759f)
                    curveTo(9.4181f, 18.7979f, 8.9431f, 18.2249f, 9.8201f, 17.0939f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFD69600)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Mirror of the previous band about x = 32; each x is close to 64 minus its
            // counterpart, for example 64 − 9.8201 ≈ 54.1801.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(54.1801f, 17.0939f)
                    curveTo(51.1511f, 13.1799f, 45.86f, 10.5149f, 41.537f, 9.9619f)
                    curveTo(40.498f, 9.8289f, 38.8381f, 13.1589f, 39.9301f, 13.2879f)
                    curveTo(45.5471f, 13.9539f, 49.5921f, 15.1539f, 53.5941f, 18.0759f)
                    curveTo(54.5801f, 18.7979f, 55.0551f, 18.2249f, 54.1801f, 17.0939f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFD69600)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Dark shape 14 units wide, spanning x 25 to 39 and centred on x = 32. Straight sides
            // run between y 48.8815 and 50.1195. Each cap's control points lie 9.674 further out,
            // so the bottom cap peaks near y 50.1195 + 0.75 × 9.674 ≈ 57.38 and the top cap near
            // 41.63.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(39f, 50.1195f)
                    curveTo(39f, 59.7935f, 25f, 59.7935f, 25f, 50.1195f)
                    verticalLineTo(48.8815f)
                    curveTo(25f, 39.2075f, 39f, 39.2075f, 39f, 48.8815f)
                    verticalLineTo(50.1195f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFF1A1626)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Light shape with a flat bottom edge at y ≈ 46 from x 27.332 to 36.668 and an arched
            // top at y 42.9648. It is added after the dark shape so it lies over that shape's
            // upper part.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(27.332f, 45.9998f)
                    curveTo(28.264f, 44.1868f, 30.006f, 42.9648f, 31.998f, 42.9648f)
                    curveTo(33.994f, 42.9648f, 35.734f, 44.1858f, 36.668f, 45.9998f)
                    horizontalLineTo(27.332f)
                    close()
                }.nodes,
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
                        1f to Color(0xFFCFD7E6)
                    ),
                    start = Offset(27.332f, 44.4822f),
                    end = Offset(36.668f, 44.4822f),
                ),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
            // Pink shape spanning x 28.332 to 35.668 and about y 53 to 55.9, roughly symmetric
            // about x = 32. It falls inside the lower cap of the dark shape and is painted over it
            // because it comes later.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(32f, 53.7713f)
                    curveTo(29.437f, 53.0213f, 28.332f, 54.5913f, 28.332f, 54.5913f)
                    curveTo(29.393f, 55.3903f, 30.615f, 55.8573f, 32f, 55.8573f)
                    curveTo(33.385f, 55.8573f, 34.607f, 55.3903f, 35.668f, 54.5913f)
                    curveTo(35.668f, 54.5923f, 34.563f, 53.0213f, 32f, 53.7713f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFFD7383)),
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build()
        // The field was assigned just above, so the assertion cannot fail here.
        return _Unpredictable!!
    }

// Built on first access and reused afterwards.
private var _Unpredictable: ImageVector? = null
