/*
 * Builds a 64 by 64 vector image once, from filled paths only, and hands back that same cached
 * instance on every later read. Paths are painted in the order they are added, so each one covers
 * whatever earlier paths lie beneath it. The paths fall into three color groups drawn in turn:
 * dark blue with cyan, then dark green with light green, then dark red with red. Each group pairs
 * a dark backing shape with a pale face, thin gray strips laid over that face, a flat-colored
 * four-sided shape and a gradient-filled piece. Because the red group is painted last, it sits on
 * top wherever it overlaps the other two.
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
 * Holds the built image and is visible only inside this file. It stays null until the first read
 * of NonFiction and keeps that one instance from then on.
 */
private var _nonFiction: ImageVector? = null

/**
 * The getter never uses its IconScope receiver, so every scope that reads this property gets the
 * same ImageVector.
 */
val IconScope.NonFiction: ImageVector
    get() {
        // Once the field is set, this returns at once and skips the whole build. It is the only
        // branch that avoids allocating a new image.
        if (_nonFiction != null) return _nonFiction!!
        // The viewport is 64 units on each side and the default size is 64 dp, so one unit maps to
        // 1 dp. Drawn at 128 dp, a unit spans 2 dp, and the coordinate (32, 32) stays at the
        // center.
        _nonFiction = ImageVector.Builder(
            name = "NonFiction",
            defaultWidth = 64.dp,
            defaultHeight = 64.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // Every path in this image has stroke = null, so nothing is outlined and the stroke
            // width, cap, join and miter settings have no visible effect. NonZero fill with a
            // solid, fully opaque color paints the inside of each closed outline.
            path(
                fill = SolidColor(Color(0xFF013366)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Dark blue backing shape for the first group. It starts at (53.87, 40.15), runs
                // straight to (60.65, 47.09) and then curves back along the lower left.
                moveTo(53.8721f, 40.1484f)
                lineTo(60.6531f, 47.0924f)
                // In a cubic curveTo, the first two pairs are control points and the last pair is
                // the end point. This control point equals the current point (60.6531, 47.0924),
                // so the curve leaves that corner heading straight toward the second control
                // point.
                curveTo(60.6531f, 47.0924f, 38.2081f, 58.2384f, 30.6651f, 61.8334f)
                curveTo(29.4411f, 62.4184f, 28.6921f, 61.2664f, 28.6921f, 61.2664f)
                // The final control point and the end point are both (53.8721, 40.1484), the start
                // of the path, so the outline closes smoothly back onto its first vertex.
                curveTo(22.7661f, 45.0144f, 53.8721f, 40.1484f, 53.8721f, 40.1484f)
                close()
            }
            // The pale face is added after the dark backing, so it is painted over it. Only the
            // backing's outer rim stays visible.
            path(
                fill = SolidColor(Color(0xFFE6EBEF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(29.9056f, 53.1994f)
                curveTo(29.9056f, 53.1994f, 27.3576f, 54.9894f, 28.2156f, 58.9834f)
                curveTo(28.7616f, 61.5264f, 29.5636f, 61.4954f, 30.8766f, 60.8454f)
                curveTo(38.7786f, 56.9334f, 59.3626f, 47.0924f, 59.3626f, 47.0924f)
                curveTo(59.3626f, 47.0924f, 57.7626f, 42.7374f, 60.6536f, 39.7744f)
                // This segment already returns to the start point, so the close() after it adds a
                // zero-length edge.
                lineTo(29.9056f, 53.1994f)
                close()
            }
            // This is the first of six identical gray paths. Each is a thin sliver painted over
            // the pale face and is separate only in its coordinates.
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The sliver runs from (28.04, 57.68) out to (57.83, 44.32) and back to (28.07,
                // 57.18). It is about 0.5 units tall at its left end and narrows to a point at the
                // right.
                moveTo(28.04f, 57.6764f)
                lineTo(57.828f, 44.3154f)
                lineTo(28.068f, 57.1834f)
                curveTo(28.051f, 57.3484f, 28.05f, 57.5134f, 28.04f, 57.6764f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This strip is traced in the opposite direction, from its right tip to its left
                // end. With NonZero fill and a single closed outline, the direction does not
                // change which area is painted.
                moveTo(58.1734f, 42.1592f)
                lineTo(28.7764f, 54.1722f)
                curveTo(28.7074f, 54.3432f, 28.6324f, 54.5112f, 28.5664f, 54.6822f)
                lineTo(58.1734f, 42.1592f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(57.6574f, 45.3721f)
                lineTo(28.1514f, 58.5361f)
                curveTo(28.1754f, 58.6831f, 28.2054f, 58.8331f, 28.2154f, 58.9831f)
                lineTo(57.6574f, 45.3721f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(28.208f, 56.2061f)
                lineTo(57.999f, 43.2441f)
                lineTo(28.244f, 55.7201f)
                curveTo(28.238f, 55.8821f, 28.222f, 56.0451f, 28.208f, 56.2061f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This strip opens with a short curve on its left end before the long straight
                // run, so its rounded end comes first in the trace.
                moveTo(28.4209f, 59.8096f)
                curveTo(28.4209f, 59.8096f, 28.4579f, 60.0606f, 28.5949f, 60.2626f)
                lineTo(57.9989f, 46.3076f)
                lineTo(28.4209f, 59.8096f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(28.9844f, 60.8936f)
                curveTo(29.0624f, 61.0816f, 29.3794f, 61.1716f, 29.3794f, 61.1716f)
                lineTo(58.5534f, 46.8926f)
                lineTo(28.9844f, 60.8936f)
                close()
            }
            // The cyan quadrilateral is painted after the pale face and strips, so it covers any
            // part of them that lies inside its four corners.
            path(
                fill = SolidColor(Color(0xFF0FB4D4)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The corners are (34.74, 12), (62.00, 39.56), (30.20, 53.25) and (7.81, 19.66).
                // The fourth lineTo returns to the first corner before close().
                moveTo(34.7366f, 12f)
                lineTo(61.9986f, 39.564f)
                lineTo(30.1956f, 53.253f)
                lineTo(7.8096f, 19.657f)
                lineTo(34.7366f, 12f)
                close()
            }
            // Gradient stops are fractions along the line from start to end. Before 0.2182 the
            // color stays at the first stop, and the default clamp tiling extends the end color
            // past 1. The line from (15.76, 41.89) to (21.67, 38.48) is only about 6.8 units long,
            // so most of this shape lies in solid clamped color.
            path(
                fill = Brush.linearGradient(
                    0.2182f to Color(0xFF013366),
                    1f to Color(0xFF006DAE),
                    start = Offset(15.7597f, 41.892f),
                    end = Offset(21.6677f, 38.481f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(28.6934f, 61.2674f)
                // The point (30.1964, 53.2534) sits within 0.001 units of the cyan quad's corner
                // (30.1956, 53.253), and (8.1784, 19.5654) lies near its corner (7.8096, 19.657).
                // That places this piece along the quad's lower-left edge.
                curveTo(27.2014f, 54.6694f, 30.1964f, 53.2534f, 30.1964f, 53.2534f)
                lineTo(8.1784f, 19.5654f)
                curveTo(3.9754f, 20.8484f, 6.3744f, 25.6844f, 7.5704f, 27.7054f)
                // Ends at (28.6934, 61.2674), within about 0.001 units of the dark blue backing's
                // point (28.6921, 61.2664), so the piece meets the backing there.
                curveTo(13.4174f, 37.5954f, 28.6934f, 61.2674f, 28.6934f, 61.2674f)
                close()
            }
            // The dark green backing opens the second group. It is painted over any blue-group
            // paths it overlaps.
            path(
                fill = SolidColor(Color(0xFF014F27)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The five vertices run from (62.00, 17.11) to (31.46, 7.62) to (2.82, 30.49). The
                // path then curves around the left end and goes straight back from (39.14, 54) to
                // the first point.
                moveTo(61.9993f, 17.113f)
                lineTo(31.4573f, 7.6231f)
                lineTo(2.8233f, 30.492f)
                curveTo(1.9933f, 31.006f, 1.3003f, 35.128f, 3.3073f, 36.27f)
                curveTo(3.7923f, 36.547f, 39.1363f, 54f, 39.1363f, 54f)
                lineTo(61.9993f, 17.113f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFE6EBEF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(3.4564f, 30.8123f)
                curveTo(2.6644f, 30.4953f, 2.2964f, 34.8743f, 3.2264f, 35.6023f)
                curveTo(3.7044f, 35.9753f, 38.8374f, 52.9963f, 38.8374f, 52.9963f)
                lineTo(38.6604f, 44.2803f)
                curveTo(38.6604f, 44.2803f, 8.2284f, 32.7253f, 3.4564f, 30.8123f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCFD8DD)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This light gray panel spans roughly x 37 to 61. Its left edge curves through
                // (37.52, 46.48) and (37.09, 50.41), alongside the strips drawn next.
                moveTo(60.8617f, 11.9414f)
                lineTo(38.6817f, 43.9264f)
                curveTo(37.5177f, 46.4774f, 37.0897f, 50.4064f, 38.8357f, 52.9944f)
                lineTo(60.8607f, 17.3064f)
                curveTo(60.2237f, 15.4304f, 60.4727f, 12.5204f, 60.8617f, 11.9414f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // These five gray strips fan out from points near x 37.7 to 38.6 toward tips near
                // x 60. Each one is drawn over the light gray panel.
                moveTo(38.0752f, 51.3396f)
                curveTo(38.1192f, 51.4786f, 38.1592f, 51.6206f, 38.2132f, 51.7576f)
                lineTo(60.2122f, 16.4736f)
                lineTo(38.0752f, 51.3396f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(37.6885f, 48.9704f)
                curveTo(37.6945f, 49.1704f, 37.6925f, 49.3704f, 37.7095f, 49.5704f)
                lineTo(59.9635f, 15.0264f)
                lineTo(37.6885f, 48.9704f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(37.7473f, 47.3926f)
                curveTo(37.7223f, 47.6266f, 37.7083f, 47.8626f, 37.6943f, 48.0976f)
                lineTo(60.2123f, 13.7686f)
                lineTo(37.7473f, 47.3926f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(60.0554f, 15.7793f)
                lineTo(37.8154f, 50.2633f)
                curveTo(37.8424f, 50.4313f, 37.8604f, 50.6023f, 37.9004f, 50.7673f)
                lineTo(60.0554f, 15.7793f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(38.4355f, 52.2499f)
                curveTo(38.4915f, 52.3649f, 38.5545f, 52.4759f, 38.6165f, 52.5869f)
                lineTo(60.4625f, 17.0879f)
                lineTo(38.4355f, 52.2499f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.7361f, 32.3672f)
                curveTo(2.7081f, 32.4712f, 2.7031f, 32.7002f, 2.7031f, 32.7002f)
                lineTo(37.0891f, 48.1092f)
                lineTo(2.7361f, 32.3672f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.8619f, 31.6465f)
                curveTo(2.8129f, 31.8705f, 2.7969f, 31.9605f, 2.7969f, 31.9605f)
                lineTo(36.9309f, 47.0215f)
                lineTo(2.8619f, 31.6465f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.676f, 33.1553f)
                curveTo(2.649f, 33.3323f, 2.691f, 33.4893f, 2.691f, 33.4893f)
                lineTo(37.253f, 49.2173f)
                lineTo(2.676f, 33.1553f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.8232f, 34.8184f)
                curveTo(2.8232f, 34.8184f, 2.8232f, 35.0874f, 2.9572f, 35.2184f)
                lineTo(37.5852f, 51.4904f)
                lineTo(2.8232f, 34.8184f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.6954f, 33.9424f)
                curveTo(2.6764f, 34.1534f, 2.7314f, 34.3144f, 2.7314f, 34.3144f)
                lineTo(37.4184f, 50.3414f)
                lineTo(2.6954f, 33.9424f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Unlike the strips before it, this one runs straight out and back first and
                // finishes with its short curve. The enclosed sliver is similar all the same.
                moveTo(2.9766f, 31.2673f)
                lineTo(36.7716f, 45.9503f)
                lineTo(3.1116f, 30.9893f)
                curveTo(2.9766f, 31.1153f, 2.9766f, 31.2673f, 2.9766f, 31.2673f)
                close()
            }
            // The light green top is painted after every strip in its group, so it covers any part
            // of them inside its outline.
            path(
                fill = SolidColor(Color(0xFF92C932)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The curve from (35.92, 3.03) reaches (3.456, 30.81) with its second control
                // point equal to that end point. The shape then closes through (38.58, 45.96) and
                // (62.00, 10.25).
                moveTo(35.9181f, 3.0254f)
                curveTo(34.5221f, 2.6414f, 3.456f, 30.8124f, 3.456f, 30.8124f)
                lineTo(38.5831f, 45.9564f)
                lineTo(61.9991f, 10.2474f)
                lineTo(35.9181f, 3.0254f)
                close()
            }
            // This gradient runs from (16.59, 15.53) to (20.34, 19.15), about 5.2 units long. The
            // dark first stop holds until 0.2182 of that distance.
            path(
                fill = Brush.linearGradient(
                    0.2182f to Color(0xFF014F27),
                    1f to Color(0xFF529320),
                    start = Offset(16.5949f, 15.5337f),
                    end = Offset(20.3434f, 19.1535f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(33.3762f, 2.323f)
                curveTo(31.9832f, 1.935f, 31.2692f, 1.724f, 30.2292f, 2.719f)
                curveTo(25.3412f, 7.396f, 4.9022f, 27.711f, 4.0852f, 28.499f)
                curveTo(2.8272f, 29.713f, 2.2082f, 30.812f, 2.0322f, 32.64f)
                // Passes through (3.4552, 30.812), the same corner the light green top reaches.
                // This attaches the gradient piece to the top along its left side.
                curveTo(2.0322f, 32.64f, 2.8232f, 30.524f, 3.4552f, 30.812f)
                curveTo(4.8212f, 31.434f, 6.1402f, 31.97f, 7.4122f, 32.519f)
                // (35.9182, 3.025) is the light green top's starting point, so this piece and the
                // top share that corner as well.
                lineTo(35.9182f, 3.025f)
                lineTo(33.3762f, 2.323f)
                close()
            }
            // The dark red backing opens the last group. Since nothing is painted after this
            // group, its shapes show above both earlier groups.
            path(
                fill = SolidColor(Color(0xFF7A0000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(52.89f, 26.2793f)
                lineTo(58.739f, 32.2693f)
                curveTo(58.739f, 32.2693f, 39.381f, 41.8823f, 32.873f, 44.9833f)
                curveTo(31.818f, 45.4883f, 31.172f, 44.4943f, 31.172f, 44.4943f)
                curveTo(26.06f, 30.4753f, 52.89f, 26.2793f, 52.89f, 26.2793f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFE6EBEF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(32.2183f, 37.5361f)
                curveTo(32.2183f, 37.5361f, 30.0213f, 39.0801f, 30.7603f, 42.5251f)
                curveTo(31.2323f, 44.7181f, 31.9233f, 44.6921f, 33.0533f, 44.1301f)
                curveTo(39.8703f, 40.7571f, 57.6253f, 32.2691f, 57.6253f, 32.2691f)
                curveTo(57.6253f, 32.2691f, 56.2443f, 28.5121f, 58.7373f, 25.9561f)
                lineTo(32.2183f, 37.5361f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(30.6094f, 41.3981f)
                lineTo(56.3024f, 29.8721f)
                lineTo(30.6334f, 40.9721f)
                curveTo(30.6194f, 41.1141f, 30.6184f, 41.2571f, 30.6094f, 41.3981f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(56.5995f, 28.0137f)
                lineTo(31.2435f, 38.3747f)
                curveTo(31.1835f, 38.5217f, 31.1205f, 38.6667f, 31.0615f, 38.8137f)
                lineTo(56.5995f, 28.0137f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(56.1541f, 30.7842f)
                lineTo(30.7041f, 42.1382f)
                curveTo(30.7251f, 42.2662f, 30.7511f, 42.3942f, 30.7601f, 42.5252f)
                lineTo(56.1541f, 30.7842f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(30.7539f, 40.1302f)
                lineTo(56.4479f, 28.9492f)
                lineTo(30.7849f, 39.7102f)
                curveTo(30.7799f, 39.8502f, 30.7659f, 39.9892f, 30.7539f, 40.1302f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(30.9365f, 43.2378f)
                curveTo(30.9365f, 43.2378f, 30.9695f, 43.4538f, 31.0865f, 43.6278f)
                lineTo(56.4475f, 31.5928f)
                lineTo(30.9365f, 43.2378f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFBEC3CF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(31.4229f, 44.1727f)
                curveTo(31.4889f, 44.3337f, 31.7629f, 44.4127f, 31.7629f, 44.4127f)
                lineTo(56.9268f, 32.0967f)
                lineTo(31.4229f, 44.1727f)
                close()
            }
            // The gradient runs horizontally from x 13.16 to 59.90 at a fixed y. This matches the
            // red quad's leftmost corner (13.1602) and its rightmost corner (59.8992). Color
            // therefore changes only with x, from the first red at the left corner to the second
            // at the right.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFFCF0000),
                    1f to Color(0xFFFF000E),
                    start = Offset(13.1599f, 19.7915f),
                    end = Offset(59.8996f, 19.7915f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The corners are (36.39, 2), (59.90, 25.78), (32.47, 37.58) and (13.16, 8.60).
                // The last lineTo repeats the first corner.
                moveTo(36.3862f, 2f)
                lineTo(59.8992f, 25.776f)
                lineTo(32.4682f, 37.583f)
                lineTo(13.1602f, 8.604f)
                lineTo(36.3862f, 2f)
                close()
            }
            // The first stop sits at 0.2182 and the other three at 0.4878, 0.7787 and 1. Color
            // therefore holds at the first stop for the first 0.2182 of the line and then blends
            // across each interval in turn.
            path(
                fill = Brush.linearGradient(
                    0.2182f to Color(0xFF870000),
                    0.4878f to Color(0xFF9D0000),
                    0.7787f to Color(0xFFAD0000),
                    1f to Color(0xFFB30000),
                    start = Offset(20.0147f, 27.7826f),
                    end = Offset(25.1111f, 24.8402f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(31.1711f, 44.4944f)
                // (32.4681, 37.5834) is within 0.0001 units of the red quad's corner (32.4682,
                // 37.583). The start (31.1711, 44.4944) matches the dark red backing's point
                // (31.172, 44.4943) to within 0.001.
                curveTo(29.8841f, 38.8054f, 32.4681f, 37.5834f, 32.4681f, 37.5834f)
                lineTo(13.4771f, 8.5254f)
                curveTo(9.852f, 9.6334f, 11.9211f, 13.8034f, 12.9521f, 15.5464f)
                curveTo(17.9961f, 24.0764f, 31.1711f, 44.4944f, 31.1711f, 44.4944f)
                close()
            }
        }.build()
        // The field was assigned just above, so the non-null assertion here always finds the newly
        // built image.
        return _nonFiction!!
    }
