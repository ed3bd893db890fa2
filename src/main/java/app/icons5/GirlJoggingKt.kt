/*
 * Builds one vector image on a 111 by 136 unit viewport the first time the ImagesGroup extension
 * property is read, then hands back that same ImageVector on every later read. The getter tests a
 * file-private cache field. Only when that field is empty does it run an ImageVector.Builder, call
 * build and store the result. The builder's apply block adds a single group with no transform and
 * no clip, holding solid-filled paths. Paths are painted in the order they are added, so each
 * covers earlier ones where they overlap, and many neighbours repeat each other's vertices or
 * curves so their fills meet edge to edge.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Cache for the built image; null means the builder has not run yet. Being private to the file, it
 * is written only by the getter below, and only with the non-null result of build, so after the
 * first read it never returns to null. Because it is a mutable top-level var, Kotlin will not
 * smart-cast it after a null test, which is why both returns use the not-null assertion.
 */
private var Icon0: ImageVector? = null
/**
 * An extension on ImagesGroup that never reads its receiver, so every ImagesGroup instance gets back the
 * same cached ImageVector object.
 */
public val ImagesGroup.GirlJogging: ImageVector
    get() {
        // Fast path: from the second read on, the cached object is returned without running the
        // builder again, so every caller gets one shared instance and each later read costs a
        // single null test.
        if (Icon0 != null) {
            return Icon0!!
        }
        // First read only. defaultWidth and defaultHeight equal the viewport size, so at the
        // default size one viewport unit is one dp. Drawn at 222 by 272 dp, every coordinate is
        // scaled by 2, so the point (55.971, 135.973) lands at (111.942, 271.946) dp. All path
        // coordinates below are in these viewport units, and the name passed here is carried on
        // the built ImageVector.
        Icon0 = ImageVector.Builder(
                        name = "GirlJogging",
                        defaultWidth = 111.0.dp,
                        defaultHeight = 136.0.dp,
                        viewportWidth = 111.0f,
                        viewportHeight = 136.0f).apply {
                    // Every transform argument holds its neutral value (rotation 0, scale 1,
                    // translation 0) and the clip is EmptyPath, so the group leaves coordinates
                    // unchanged: a path point at (35.249, 64.406) is drawn at (35.249, 64.406).
                    // The pivot therefore has no effect now. If a rotation or scale is ever set
                    // here, the pivot (0, 0) makes it act about the viewport's top-left corner,
                    // and all paths inside the group move together.
                    group(
                            rotate = 0.0f,
                            pivotX = 0.0f,
                            pivotY = 0.0f,
                            scaleX = 1.0f,
                            scaleY = 1.0f,
                            translationX = 0.0f,
                            translationY = 0.0f,
                            clipPathData = EmptyPath) {
                        // Every path in the group repeats this block of settings. With stroke =
                        // null no outline is drawn, so the stroke width, cap, join and miter
                        // values change nothing visible, and fillAlpha 1.0 leaves the fill at the
                        // colour's own alpha. NonZero fill paints a point when the signed winding
                        // count of the outline around it is not zero; this matters most for the
                        // paths further down that hold more than one subpath. Being first, this
                        // path lies under all later ones.
                        path(
                                fill = SolidColor(Color(4293630102)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Four cubic curves trace a flat ellipse centred at (55.971, 134.956)
                            // with half-width 53.471 and half-height 1.017. It spans x 2.5 to
                            // 109.442 and y 133.94 to 135.973, close to the 136-unit bottom edge.
                            // Each control point sits about 0.552 of the half-axis from its end
                            // point (29.531 / 53.471 ≈ 0.552 across, 0.562 / 1.017 ≈ 0.553 down),
                            // the usual ratio for a quarter ellipse drawn with one cubic. Resizing
                            // it means scaling those offsets in the same proportion.
                            moveTo(55.971f, 135.973f)
                            curveTo(85.502f, 135.973f, 109.442f, 135.518f, 109.442f, 134.956f)
                            curveTo(109.442f, 134.395f, 85.502f, 133.94f, 55.971f, 133.94f)
                            curveTo(26.44f, 133.94f, 2.5f, 134.395f, 2.5f, 134.956f)
                            curveTo(2.5f, 135.518f, 26.44f, 135.973f, 55.971f, 135.973f)
                            // The last curve already returns exactly to the start point, so
                            // close() adds a zero-length edge and only marks the subpath as
                            // closed. The same holds for most close() calls below, where the final
                            // segment ends on the moveTo point.
                            close()
                        }
                        // This colour value is shared with three later paths starting near
                        // (37.265, 8.937), (56.391, 4.03) and (47.769, 4.355). Each path builds
                        // its own SolidColor, so a colour change meant for all four must be made
                        // in each place.
                        path(
                                fill = SolidColor(Color(4285346635)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Five curves run from (35.13, 10.863) and back. Where a control point
                            // equals its segment's end point, as with the second control of the
                            // curve ending at (29.112, 20.488), the direction at that end comes
                            // from the other control point alone. Vertices of three later paths
                            // lie within about 0.01 of the start point, at (35.122, 10.873),
                            // (35.129, 10.863) and (35.13, 10.862), so moving it alone would open
                            // a gap or an overlap where those fills meet.
                            moveTo(35.13f, 10.863f)
                            curveTo(29.628f, 9.467f, 25.336f, 15.944f, 24.736f, 18.478f)
                            curveTo(24.43f, 19.762f, 24.867f, 22.058f, 25.954f, 22.812f)
                            curveTo(26.198f, 22.98f, 26.488f, 22.983f, 26.471f, 22.686f)
                            curveTo(26.412f, 21.614f, 29.112f, 20.488f, 29.112f, 20.488f)
                            curveTo(40.121f, 14.59f, 35.132f, 10.863f, 35.13f, 10.863f)
                            close()
                        }
                        // This colour value is shared with several later paths, including those
                        // starting at (44.881, 31.441), (45.217, 58.181) and (79.121, 99.631). The
                        // path is painted before the next one, which lies against it along a
                        // common edge.
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Two straight edges run from (31.039, 98.942) to (26.116, 93.805) and
                            // on to (23.63, 95.296), then two curves return via (28.726, 115.647).
                            // The next path starts at (23.629, 95.295) and closes with this path's
                            // first curve run backwards, control points swapped and ends within
                            // 0.005, so both fills meet along one edge; changing that curve in
                            // only one path leaves a sliver or an overlap. The start point also
                            // matches, within 0.001, a vertex of the path that begins at (35.249,
                            // 64.406).
                            moveTo(31.039f, 98.942f)
                            lineTo(26.116f, 93.805f)
                            lineTo(23.63f, 95.296f)
                            curveTo(25.485f, 97.504f, 29.745f, 103.955f, 28.726f, 115.647f)
                            curveTo(30.397f, 110.874f, 31.784f, 104.796f, 31.039f, 98.942f)
                            close()
                        }
                        // This colour value recurs in the paths starting at (90.595, 112.052),
                        // (47.664, 36.329), (45.217, 58.18) and (33.215, 46.687).
                        path(
                                fill = SolidColor(Color(4294091400)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // From (23.629, 95.295) the outline runs straight to (18.98, 98.085),
                            // which also ends a curve in the path starting at (35.249, 64.406),
                            // and then straight down to (19.408, 121.774). Straight edges to
                            // (15.989, 127.555), (23.624, 129.411) and (24.52, 125.415) form three
                            // corners. The closing curve is the previous path's first curve in
                            // reverse.
                            moveTo(23.629f, 95.295f)
                            lineTo(18.98f, 98.085f)
                            lineTo(19.408f, 121.774f)
                            // These two curves cover only about half a unit. Their control points
                            // sit within about 0.1 of their ends, so they round the corner at
                            // (19.408, 121.774) before the longer curve out to (14.705, 124.416),
                            // and they read almost as a short polyline.
                            curveTo(19.41f, 121.866f, 19.391f, 121.956f, 19.353f, 122.039f)
                            curveTo(19.315f, 122.122f, 19.258f, 122.195f, 19.187f, 122.252f)
                            curveTo(18.566f, 122.755f, 16.752f, 124.098f, 14.705f, 124.416f)
                            lineTo(15.989f, 127.555f)
                            lineTo(23.624f, 129.411f)
                            lineTo(24.52f, 125.415f)
                            curveTo(24.631f, 124.916f, 24.812f, 124.436f, 25.057f, 123.988f)
                            curveTo(26.501f, 121.31f, 27.729f, 118.522f, 28.731f, 115.649f)
                            curveTo(29.744f, 103.954f, 25.48f, 97.503f, 23.629f, 95.295f)
                            close()
                        }
                        // This colour value is shared with the paths starting at (27.043, 57.486),
                        // (55.201, 60.507) and (54.603, 60.76).
                        path(
                                fill = SolidColor(Color(4280749336)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A straight edge runs from (35.249, 64.406), where the next path also
                            // starts, to (21.549, 86.526). Several curves here repeat their start
                            // point as the first control point, as the one leaving (18.98, 98.085)
                            // does. With that zero-length first handle, the leaving direction
                            // comes only from the second control point, so adding a separate first
                            // control would change the corner's shape. The vertex (31.039, 98.941)
                            // matches the start of the path at (31.039, 98.942).
                            moveTo(35.249f, 64.406f)
                            lineTo(21.549f, 86.526f)
                            curveTo(21.549f, 86.526f, 18.124f, 91.307f, 18.98f, 98.085f)
                            curveTo(18.98f, 98.085f, 24.76f, 101.571f, 31.039f, 98.941f)
                            curveTo(31.039f, 98.941f, 30.718f, 96.645f, 32.288f, 94.874f)
                            curveTo(33.543f, 93.457f, 42.812f, 84.599f, 42.812f, 84.599f)
                            curveTo(42.812f, 84.599f, 46.88f, 66.618f, 35.249f, 64.406f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // This path starts where the previous one starts and ends with a
                            // straight edge back to (35.249, 64.406), so close() adds nothing. The
                            // path starting at (90.595, 112.052) repeats the vertices (65.955,
                            // 99.359) and (58.153, 106.385) within 0.003. The vertex (45.411,
                            // 58.051) lies 0.008 from a vertex of the path starting at (45.217,
                            // 58.181). These shared points keep neighbouring fills touching.
                            moveTo(35.249f, 64.406f)
                            curveTo(35.249f, 64.406f, 39.697f, 90.022f, 54.633f, 105.196f)
                            curveTo(54.633f, 105.196f, 56.345f, 106.385f, 58.153f, 106.385f)
                            lineTo(65.955f, 99.359f)
                            curveTo(65.955f, 99.359f, 60.247f, 87.453f, 58.439f, 79.652f)
                            curveTo(56.631f, 71.85f, 58.153f, 65.438f, 54.586f, 61.956f)
                            curveTo(51.018f, 58.474f, 49.305f, 57.227f, 49.305f, 57.227f)
                            lineTo(45.411f, 58.051f)
                            lineTo(35.249f, 64.406f)
                            close()
                        }
                        // This colour value is shared with the paths starting at (3.402, 125.49),
                        // (80.029, 119.764), (64.461, 113.033) and others further down.
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // horizontalLineTo keeps y at 105.197 and moves x from 94.168 to
                            // 92.902, an edge 1.266 units long. The curve that follows, ending at
                            // (91.718, 124.109), reappears exactly but reversed as the final curve
                            // of the path starting at (92.902, 105.197), so the two fills share
                            // that edge. The last two curves are short and round the corner back
                            // to the start.
                            moveTo(94.168f, 105.197f)
                            horizontalLineTo(92.902f)
                            curveTo(92.902f, 105.197f, 95.824f, 117.863f, 91.718f, 124.109f)
                            curveTo(91.861f, 124.149f, 93.014f, 124.087f, 93.184f, 124.109f)
                            curveTo(93.184f, 124.109f, 95.324f, 123.702f, 95.61f, 116.495f)
                            curveTo(95.845f, 110.546f, 94.962f, 106.719f, 94.648f, 105.565f)
                            curveTo(94.619f, 105.46f, 94.556f, 105.367f, 94.47f, 105.301f)
                            curveTo(94.383f, 105.234f, 94.277f, 105.198f, 94.168f, 105.197f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294091400)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve runs up to (90.696, 105.503), then straight edges through
                            // (88.621, 105.789) and (78.703, 99.357), and a curve to (65.955,
                            // 99.357). Straight edges then pass (58.153, 106.382), (87.48,
                            // 110.501) and (89.941, 117.493) and return to the start, so close()
                            // is zero-length. The first curve is run backwards by the path
                            // starting at (92.902, 105.197). The path starting at (79.121, 99.631)
                            // repeats the curve to (65.955, 99.357) in the same direction, 0.003
                            // lower in y.
                            moveTo(90.595f, 112.052f)
                            curveTo(92.043f, 112.504f, 91.347f, 108.389f, 90.696f, 105.503f)
                            lineTo(88.621f, 105.789f)
                            lineTo(78.703f, 99.357f)
                            curveTo(78.703f, 99.357f, 72.21f, 95.014f, 65.955f, 99.357f)
                            lineTo(58.153f, 106.382f)
                            lineTo(87.48f, 110.501f)
                            lineTo(89.941f, 117.493f)
                            lineTo(90.595f, 112.052f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4280749336)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Three curves close a small shape from (27.043, 57.486); that start
                            // lies 0.006 from the (27.043, 57.48) corner of the path starting at
                            // (45.488, 53.882). A cubic passes near but not through its controls,
                            // so the control at x 44.846 on the middle curve pulls the edge only
                            // to about x 39.93. At t = 0.4 the weights 0.216, 0.432 and 0.352 give
                            // 35.177·0.216 + 44.846·0.432 + 36.819·0.352 ≈ 39.93.
                            moveTo(27.043f, 57.486f)
                            curveTo(27.043f, 57.486f, 25.509f, 60.518f, 35.177f, 61.838f)
                            curveTo(44.846f, 63.158f, 36.819f, 53.454f, 36.819f, 53.454f)
                            curveTo(36.819f, 53.454f, 29.933f, 52.883f, 27.043f, 57.486f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Two curves run from (44.881, 31.441) round to (47.664, 56.992), then
                            // straight edges pass (46.736, 49.928), (50.483, 46.003), (51.493,
                            // 44.837) and (45.927, 42.411) and return to the start. The two curves
                            // join smoothly at (49.662, 33.519). The controls (48.129, 32.696) and
                            // (52.159, 34.866) lie on nearly one line through that point, at
                            // slopes 0.537 and 0.539, so moving either control alone puts a kink
                            // there.
                            moveTo(44.881f, 31.441f)
                            curveTo(46.529f, 32.001f, 48.129f, 32.696f, 49.662f, 33.519f)
                            curveTo(52.159f, 34.866f, 61.578f, 40.084f, 62.292f, 43.435f)
                            curveTo(63.005f, 46.785f, 52.091f, 55.6f, 47.664f, 56.992f)
                            lineTo(46.736f, 49.928f)
                            lineTo(50.483f, 46.003f)
                            lineTo(51.493f, 44.837f)
                            lineTo(45.927f, 42.411f)
                            lineTo(44.881f, 31.441f)
                            close()
                        }
                        // This colour value is shared with many later paths, among them the two
                        // rings centred at (91.565, 132.228) and (50.872, 132.228).
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A long run of short curves goes between (59.105, 2.21) and (35.122,
                            // 10.873). Three later paths in a different colour reuse stretches of
                            // this outline, reversed and shifted about 0.01. The curves through
                            // (58.166, 2.237), (50.538, 1.557) and (42.032, 4.118) reappear as
                            // edges of the paths starting at (56.391, 4.03), (47.769, 4.355) and
                            // (37.265, 8.937). Those paths are painted on top, so these edges have
                            // to stay matched with theirs.
                            moveTo(59.105f, 2.21f)
                            curveTo(58.744f, 2.083f, 58.369f, 1.997f, 57.989f, 1.951f)
                            curveTo(58.071f, 2.03f, 58.132f, 2.128f, 58.166f, 2.237f)
                            curveTo(58.363f, 2.859f, 57.567f, 3.664f, 56.391f, 4.036f)
                            curveTo(56.391f, 4.036f, 55.128f, 4.457f, 54.964f, 3.976f)
                            curveTo(54.964f, 3.976f, 54.536f, 1.312f, 50.159f, 0.979f)
                            // horizontalLineTo(50.093) keeps y at 0.979 and steps x back 0.066
                            // from 50.159, a very short straight edge between two curves; without
                            // it the next curve would start 0.066 further right.
                            horizontalLineTo(50.093f)
                            curveTo(50.301f, 1.118f, 50.458f, 1.321f, 50.538f, 1.557f)
                            curveTo(50.844f, 2.529f, 49.604f, 3.787f, 47.766f, 4.366f)
                            curveTo(47.766f, 4.366f, 46.548f, 4.736f, 46.116f, 4.456f)
                            curveTo(44.876f, 3.574f, 42.895f, 2.955f, 40.917f, 2.91f)
                            curveTo(41.477f, 3.196f, 41.87f, 3.605f, 42.032f, 4.118f)
                            curveTo(42.558f, 5.789f, 40.423f, 7.952f, 37.262f, 8.948f)
                            curveTo(37.262f, 8.948f, 35.063f, 9.543f, 35.122f, 10.873f)
                            curveTo(35.457f, 10.958f, 35.786f, 11.065f, 36.106f, 11.193f)
                            curveTo(36.927f, 11.523f, 35.914f, 13.231f, 36.519f, 13.827f)
                            lineTo(38.246f, 12.606f)
                            curveTo(48.583f, 13.636f, 47.156f, 6.121f, 47.156f, 6.121f)
                            curveTo(54.624f, 9.974f, 55.148f, 5.027f, 55.148f, 5.027f)
                            curveTo(57.099f, 6.739f, 59.586f, 6.061f, 60.0f, 4.587f)
                            curveTo(60.496f, 2.84f, 59.105f, 2.21f, 59.105f, 2.21f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The start (38.254, 12.596) lies 0.013 from the lineTo(38.246,
                            // 12.606) corner of the previous path. The second curve here retraces,
                            // reversed and about 0.007 off, that path's curve between (35.122,
                            // 10.873) and (36.106, 11.193). The first curve takes a direct route
                            // from near that corner. The curve leaving (35.129, 10.863) has its
                            // first control on its start point, so its leaving direction comes
                            // only from (36.203, 14.574).
                            moveTo(38.254f, 12.596f)
                            curveTo(37.634f, 11.996f, 36.908f, 11.517f, 36.114f, 11.183f)
                            curveTo(35.793f, 11.055f, 35.464f, 10.948f, 35.129f, 10.863f)
                            curveTo(35.129f, 10.863f, 36.203f, 14.574f, 25.194f, 20.478f)
                            curveTo(25.194f, 20.478f, 26.271f, 21.388f, 25.508f, 21.675f)
                            curveTo(25.793f, 22.922f, 26.161f, 22.427f, 26.161f, 22.427f)
                            curveTo(26.161f, 22.427f, 35.605f, 26.842f, 38.644f, 24.02f)
                            curveTo(41.178f, 21.665f, 41.905f, 15.994f, 38.254f, 12.596f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294091400)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The outline runs from (47.664, 36.329) and ends with straight edges
                            // through (40.101, 38.042) back to the start, so close() is
                            // zero-length. Several curves begin with a control point equal to
                            // their start, such as the one leaving (38.246, 22.808), so their
                            // leaving direction comes only from the second control. The next path
                            // reuses the start point within 0.001. The path starting at (45.488,
                            // 53.882) passes through it and through (47.654, 36.308).
                            moveTo(47.664f, 36.329f)
                            curveTo(47.664f, 36.329f, 47.094f, 33.154f, 45.345f, 30.835f)
                            curveTo(43.597f, 28.516f, 38.246f, 22.808f, 38.246f, 22.808f)
                            curveTo(38.246f, 22.808f, 38.388f, 20.667f, 38.103f, 19.347f)
                            curveTo(37.818f, 18.027f, 36.854f, 17.135f, 35.57f, 17.635f)
                            curveTo(35.57f, 17.635f, 34.428f, 18.099f, 34.749f, 19.811f)
                            curveTo(34.749f, 19.811f, 29.679f, 23.581f, 25.188f, 20.478f)
                            curveTo(25.188f, 20.478f, 25.155f, 22.903f, 27.043f, 26.25f)
                            curveTo(27.043f, 26.25f, 27.043f, 26.719f, 26.741f, 28.027f)
                            curveTo(26.704f, 28.178f, 26.703f, 28.335f, 26.737f, 28.486f)
                            curveTo(26.771f, 28.638f, 26.84f, 28.779f, 26.938f, 28.9f)
                            curveTo(27.28f, 29.314f, 27.992f, 29.746f, 29.404f, 29.263f)
                            curveTo(29.489f, 29.233f, 29.58f, 29.224f, 29.67f, 29.236f)
                            curveTo(29.759f, 29.249f, 29.845f, 29.282f, 29.919f, 29.334f)
                            curveTo(30.715f, 29.905f, 33.387f, 31.554f, 35.606f, 30.086f)
                            curveTo(36.509f, 29.227f, 37.266f, 28.227f, 37.848f, 27.125f)
                            curveTo(38.638f, 25.584f, 38.348f, 29.398f, 36.642f, 31.873f)
                            lineTo(40.101f, 38.042f)
                            lineTo(47.664f, 36.329f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The path starts at (45.345, 30.834), within 0.001 of the end of the
                            // previous path's first curve. Its closing curve repeats that same
                            // curve in the same direction, within 0.001. It is painted afterwards
                            // with a different colour value, so it covers whatever part of the
                            // previous fill it overlaps, with the shared curve as the common
                            // border.
                            moveTo(45.345f, 30.834f)
                            curveTo(44.522f, 29.741f, 42.898f, 27.896f, 41.411f, 26.249f)
                            curveTo(43.501f, 29.086f, 41.882f, 34.333f, 41.882f, 34.333f)
                            lineTo(42.301f, 37.541f)
                            lineTo(47.664f, 36.328f)
                            curveTo(47.664f, 36.328f, 47.093f, 33.153f, 45.345f, 30.834f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4285346635)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Five curves run from (37.265, 8.937). The first two go back along
                            // the edge through (42.035, 4.107) to (40.92, 2.899), which the path
                            // starting at (59.105, 2.21) drew in the opposite direction, here
                            // offset by about 0.011. The rest pass (35.748, 4.777) and (35.13,
                            // 10.862) and return. The near-duplicate edge keeps this later fill
                            // flush with the earlier one.
                            moveTo(37.265f, 8.937f)
                            curveTo(40.426f, 7.938f, 42.561f, 5.778f, 42.035f, 4.107f)
                            curveTo(41.873f, 3.594f, 41.479f, 3.187f, 40.92f, 2.899f)
                            curveTo(38.951f, 2.854f, 36.983f, 3.377f, 35.748f, 4.777f)
                            curveTo(33.275f, 7.584f, 35.13f, 10.862f, 35.13f, 10.862f)
                            curveTo(35.066f, 9.532f, 37.265f, 8.937f, 37.265f, 8.937f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4285346635)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The first two curves reverse the earlier outline's curves around
                            // (58.166, 2.231), offset by 0.006. The last curve returns to the
                            // start and has its second control on its end point. The vertices span
                            // only x 54.967 to 58.166.
                            moveTo(56.391f, 4.03f)
                            curveTo(57.567f, 3.659f, 58.363f, 2.853f, 58.166f, 2.231f)
                            curveTo(58.132f, 2.122f, 58.071f, 2.024f, 57.989f, 1.945f)
                            curveTo(55.485f, 1.673f, 54.967f, 3.965f, 54.967f, 3.965f)
                            curveTo(55.128f, 4.451f, 56.391f, 4.03f, 56.391f, 4.03f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4285346635)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The first two curves retrace, reversed and about 0.011 off, the
                            // earlier outline near (50.541, 1.547). A curve with control (45.791,
                            // 0.683) then swings round to (46.119, 4.445), and the last curve
                            // returns to (47.769, 4.355).
                            moveTo(47.769f, 4.355f)
                            curveTo(49.606f, 3.776f, 50.847f, 2.518f, 50.541f, 1.547f)
                            curveTo(50.461f, 1.31f, 50.304f, 1.107f, 50.096f, 0.969f)
                            curveTo(45.791f, 0.683f, 46.119f, 4.445f, 46.119f, 4.445f)
                            curveTo(46.551f, 4.725f, 47.769f, 4.355f, 47.769f, 4.355f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The first edge is a straight step 0.236 units long from (45.217,
                            // 58.181) to (45.417, 58.056). That point lies 0.008 from a corner of
                            // the earlier path that begins at (35.249, 64.406) and bends through
                            // (49.305, 57.227). The last curve, from (33.347, 59.937), is run in
                            // reverse by the next path, so the two fills share it.
                            moveTo(45.217f, 58.181f)
                            lineTo(45.417f, 58.056f)
                            curveTo(45.417f, 58.056f, 35.043f, 51.92f, 32.288f, 56.201f)
                            curveTo(32.571f, 57.465f, 32.924f, 58.713f, 33.347f, 59.937f)
                            curveTo(34.918f, 58.991f, 38.852f, 57.226f, 45.217f, 58.181f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294091400)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A three-sided shape: the reversed copy of the previous path's last
                            // curve, a curve to (35.249, 64.406) where two earlier paths start,
                            // and a straight edge back to (45.217, 58.18). Those shared points let
                            // this fill meet both the previous path and the paths starting at
                            // (35.249, 64.406).
                            moveTo(45.217f, 58.18f)
                            curveTo(38.852f, 57.218f, 34.918f, 58.99f, 33.346f, 59.939f)
                            curveTo(33.862f, 61.476f, 34.499f, 62.969f, 35.249f, 64.406f)
                            lineTo(45.217f, 58.18f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A thin crescent made of many short curves, 0.357 units wide where
                            // its sides turn at (34.678, 24.056) and (35.035, 24.056). That top
                            // tip is a half-round of radius 0.178 around (34.856, 24.056), since
                            // 34.856 − 34.678 = 24.056 − 23.878 = 0.178. The lower tip is the
                            // tight run of curves near (33.215, 28.623).
                            moveTo(33.215f, 28.623f)
                            curveTo(33.179f, 28.623f, 33.144f, 28.612f, 33.114f, 28.592f)
                            curveTo(33.084f, 28.572f, 33.062f, 28.543f, 33.048f, 28.51f)
                            curveTo(33.035f, 28.476f, 33.033f, 28.44f, 33.041f, 28.404f)
                            curveTo(33.049f, 28.369f, 33.067f, 28.338f, 33.094f, 28.313f)
                            curveTo(34.664f, 26.852f, 34.678f, 24.083f, 34.678f, 24.056f)
                            curveTo(34.678f, 24.009f, 34.697f, 23.964f, 34.73f, 23.93f)
                            curveTo(34.764f, 23.897f, 34.809f, 23.878f, 34.856f, 23.878f)
                            curveTo(34.903f, 23.878f, 34.949f, 23.897f, 34.982f, 23.93f)
                            curveTo(35.016f, 23.964f, 35.035f, 24.009f, 35.035f, 24.056f)
                            curveTo(35.035f, 24.175f, 35.015f, 27.006f, 33.336f, 28.574f)
                            curveTo(33.303f, 28.605f, 33.26f, 28.623f, 33.215f, 28.623f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve runs from (37.913, 27.0) to (35.605, 30.085), a straight
                            // edge goes to (36.64, 31.869), and a curve returns with both
                            // controls, (38.348, 29.397) and (38.704, 25.459), to the right of its
                            // ends, so that side bows outward. The two inner points lie within
                            // 0.005 of points on the outline of the path starting at (47.664,
                            // 36.329).
                            moveTo(37.913f, 27.0f)
                            curveTo(37.302f, 28.138f, 36.524f, 29.178f, 35.605f, 30.085f)
                            lineTo(36.64f, 31.869f)
                            curveTo(38.348f, 29.397f, 38.704f, 25.459f, 37.913f, 27.0f)
                            close()
                        }
                        // This colour value is shared with the paths starting at (17.196, 125.985)
                        // and (92.902, 105.197).
                        path(
                                fill = SolidColor(Color(4279842115)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A run of straight edges goes from (35.416, 33.225) through (36.176,
                            // 39.326) and (28.212, 54.086) to (27.043, 57.48), 0.006 from the
                            // start of the path beginning at (27.043, 57.486). The curve ending at
                            // (47.664, 36.329) has its second control on that end point. The
                            // 0.023-unit lineTo to (47.654, 36.308) follows before the outline
                            // turns. The next path retraces the curves through (42.647, 53.311)
                            // and (47.48, 53.734) in reverse.
                            moveTo(45.488f, 53.882f)
                            curveTo(42.848f, 55.452f, 42.647f, 53.311f, 42.647f, 53.311f)
                            lineTo(47.039f, 47.753f)
                            curveTo(47.028f, 47.644f, 47.022f, 47.534f, 47.022f, 47.425f)
                            curveTo(47.022f, 47.425f, 47.308f, 45.748f, 47.664f, 41.93f)
                            curveTo(48.021f, 38.113f, 47.664f, 36.329f, 47.664f, 36.329f)
                            lineTo(47.654f, 36.308f)
                            curveTo(46.36f, 36.505f, 45.815f, 35.827f, 45.204f, 34.778f)
                            curveTo(44.188f, 33.035f, 43.146f, 31.486f, 41.127f, 30.836f)
                            curveTo(40.424f, 30.607f, 39.679f, 30.538f, 38.946f, 30.634f)
                            curveTo(38.351f, 30.706f, 37.458f, 30.796f, 37.023f, 31.269f)
                            lineTo(35.416f, 33.225f)
                            lineTo(36.176f, 39.326f)
                            lineTo(28.212f, 54.086f)
                            lineTo(27.043f, 57.48f)
                            curveTo(31.253f, 55.518f, 33.822f, 55.946f, 40.458f, 57.836f)
                            curveTo(44.836f, 59.084f, 47.801f, 58.063f, 49.306f, 57.224f)
                            curveTo(48.82f, 56.11f, 47.953f, 54.205f, 47.48f, 53.734f)
                            curveTo(46.808f, 53.062f, 45.488f, 53.882f, 45.488f, 53.882f)
                            close()
                        }
                        // This colour value is also used by the path starting at (62.415,
                        // 116.006).
                        path(
                                fill = SolidColor(Color(4278190080)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Most of this outline is the previous path's edges run backwards,
                            // each within 0.006 of its counterpart. These are the edge between
                            // (47.039, 47.753) and (42.647, 53.311), the curve back to (45.488,
                            // 53.882), and the two curves through (47.486, 53.739) to (49.311,
                            // 57.23). This later fill therefore meets the previous one along those
                            // edges. The final curve, via control (47.843, 50.314), closes it at
                            // (47.423, 49.28).
                            moveTo(47.423f, 49.28f)
                            curveTo(47.223f, 48.792f, 47.094f, 48.278f, 47.039f, 47.753f)
                            lineTo(42.647f, 53.311f)
                            curveTo(42.647f, 53.311f, 42.848f, 55.452f, 45.488f, 53.882f)
                            curveTo(45.488f, 53.882f, 46.808f, 53.062f, 47.486f, 53.739f)
                            curveTo(47.958f, 54.21f, 48.826f, 56.116f, 49.311f, 57.23f)
                            curveTo(49.733f, 57.007f, 50.127f, 56.734f, 50.483f, 56.415f)
                            curveTo(50.483f, 56.415f, 47.843f, 50.314f, 47.423f, 49.28f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A long curve runs from (3.402, 125.49) to (22.944, 134.947), then
                            // four short curves, each about 0.1 long, round the corner to (23.558,
                            // 134.519). A straight edge goes to (23.909, 132.264), and a curve
                            // runs to (4.358, 123.202). The next path traces that curve in
                            // reverse, within 0.006, so the two fills share it.
                            moveTo(3.402f, 125.49f)
                            curveTo(9.387f, 131.956f, 20.409f, 134.446f, 22.944f, 134.947f)
                            curveTo(23.013f, 134.961f, 23.084f, 134.96f, 23.152f, 134.946f)
                            curveTo(23.221f, 134.932f, 23.285f, 134.904f, 23.343f, 134.864f)
                            curveTo(23.4f, 134.824f, 23.449f, 134.773f, 23.486f, 134.713f)
                            curveTo(23.523f, 134.654f, 23.547f, 134.588f, 23.558f, 134.519f)
                            lineTo(23.909f, 132.264f)
                            curveTo(13.711f, 132.121f, 4.358f, 123.202f, 4.358f, 123.202f)
                            lineTo(3.342f, 124.869f)
                            curveTo(3.285f, 124.965f, 3.259f, 125.077f, 3.27f, 125.189f)
                            curveTo(3.281f, 125.301f, 3.327f, 125.406f, 3.402f, 125.49f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4279842115)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The path starts at (17.196, 125.985) and runs a 2.158-unit lineTo to
                            // (16.209, 124.066). It then curves to (4.353, 123.202) and follows
                            // the previous path's edge, reversed, to (23.903, 132.264).
                            moveTo(17.196f, 125.985f)
                            lineTo(16.209f, 124.066f)
                            curveTo(16.146f, 123.947f, 16.044f, 123.854f, 15.919f, 123.804f)
                            curveTo(15.795f, 123.753f, 15.657f, 123.748f, 15.529f, 123.789f)
                            curveTo(12.698f, 124.675f, 9.177f, 123.946f, 7.349f, 123.202f)
                            curveTo(5.423f, 122.417f, 4.353f, 123.202f, 4.353f, 123.202f)
                            curveTo(4.353f, 123.202f, 13.711f, 132.122f, 23.903f, 132.264f)
                            // verticalLineTo keeps x at 23.903 and moves y from 132.264 up to
                            // 128.11, a straight edge 4.154 units long, before the last curve
                            // returns to (17.196, 125.985).
                            verticalLineTo(128.11f)
                            curveTo(21.549f, 127.851f, 19.27f, 127.129f, 17.196f, 125.985f)
                            close()
                        }
                        // This colour value is shared with the paths starting at (52.866, 60.918),
                        // (38.437, 20.567), (50.613, 63.206) and (65.407, 93.938).
                        path(
                                fill = SolidColor(Color(4294925352)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            moveTo(20.704f, 8.454f)
                            curveTo(21.233f, 5.552f, 19.467f, 2.958f, 16.7f, 2.096f)
                            curveTo(11.786f, 0.565f, 8.303f, 5.067f, 8.344f, 9.605f)
                            // The second control (9.162, 15.709) lies 0.001 directly above this
                            // curve's end, so the curve arrives heading straight down. The next
                            // curve leaves toward (9.128, 15.6), back up and slightly left, so the
                            // outline turns sharply at (9.162, 15.71).
                            curveTo(8.377f, 13.271f, 9.162f, 15.709f, 9.162f, 15.71f)
                            curveTo(9.128f, 15.6f, 10.091f, 15.094f, 10.202f, 15.037f)
                            curveTo(10.58f, 14.844f, 10.973f, 14.682f, 11.377f, 14.552f)
                            curveTo(12.206f, 14.276f, 13.063f, 14.102f, 13.914f, 13.908f)
                            curveTo(16.573f, 13.3f, 19.43f, 12.154f, 20.447f, 9.394f)
                            curveTo(20.56f, 9.089f, 20.646f, 8.774f, 20.704f, 8.454f)
                            close()
                        }
                        // This colour value is shared with the paths starting at (59.105, 2.21)
                        // and (38.254, 12.596).
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            moveTo(4.16f, 8.198f)
                            curveTo(2.817f, 7.58f, 1.336f, 8.115f, 0.571f, 9.353f)
                            // The first control (-0.785, 11.549) lies left of the viewport's x = 0
                            // edge, but the curve itself stays inside. At t = 0.25 the Bernstein
                            // weights 0.4219, 0.4219, 0.1406 and 0.0156 give 0.571·0.4219 −
                            // 0.785·0.4219 + 0.969·0.1406 + 3.178·0.0156 ≈ 0.096, about its
                            // leftmost x. Moving that control further left would push the edge
                            // past the viewport.
                            curveTo(-0.785f, 11.549f, 0.969f, 13.802f, 3.178f, 14.347f)
                            curveTo(4.179f, 14.609f, 5.212f, 14.731f, 6.246f, 14.711f)
                            curveTo(6.189f, 14.711f, 6.064f, 14.183f, 6.049f, 14.122f)
                            curveTo(6.004f, 13.914f, 5.974f, 13.703f, 5.959f, 13.49f)
                            curveTo(5.929f, 13.053f, 5.959f, 12.615f, 5.959f, 12.177f)
                            curveTo(5.995f, 10.81f, 5.795f, 9.279f, 4.581f, 8.439f)
                            curveTo(4.447f, 8.348f, 4.306f, 8.267f, 4.16f, 8.198f)
                            close()
                        }
                        // This colour value is the same as the flat ellipse at the bottom of the
                        // viewport.
                        path(
                                fill = SolidColor(Color(4293630102)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            moveTo(7.768f, 1.39f)
                            // The second control (6.52, -0.022) is above the viewport's top edge,
                            // but the curve from (7.768, 1.39) to (5.57, 0.171) bottoms out near y
                            // 0.128. At t = 0.85 the weights 0.0034, 0.0574, 0.3251 and 0.6141
                            // give 1.39·0.0034 + 0.455·0.0574 − 0.022·0.3251 + 0.171·0.6141 ≈
                            // 0.129.
                            curveTo(7.457f, 0.455f, 6.52f, -0.022f, 5.57f, 0.171f)
                            curveTo(3.883f, 0.512f, 3.586f, 2.393f, 4.328f, 3.716f)
                            curveTo(4.657f, 4.323f, 5.069f, 4.881f, 5.551f, 5.374f)
                            curveTo(5.523f, 5.349f, 5.724f, 5.045f, 5.747f, 5.01f)
                            curveTo(5.827f, 4.893f, 5.916f, 4.782f, 6.014f, 4.679f)
                            curveTo(6.212f, 4.465f, 6.442f, 4.275f, 6.653f, 4.081f)
                            curveTo(7.335f, 3.476f, 7.989f, 2.68f, 7.843f, 1.707f)
                            curveTo(7.827f, 1.599f, 7.802f, 1.493f, 7.768f, 1.39f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294900730)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A circle of radius 1.691 centred at (13.593, 20.036), built the same
                            // way as the bottom ellipse. Each control point is 0.934 from its end,
                            // and 0.934 / 1.691 ≈ 0.552. To resize it, scale the radius and that
                            // 0.934 offset together, or the outline stops being round.
                            moveTo(13.593f, 21.727f)
                            curveTo(14.527f, 21.727f, 15.284f, 20.97f, 15.284f, 20.036f)
                            curveTo(15.284f, 19.102f, 14.527f, 18.345f, 13.593f, 18.345f)
                            curveTo(12.659f, 18.345f, 11.902f, 19.102f, 11.902f, 20.036f)
                            curveTo(11.902f, 20.97f, 12.659f, 21.727f, 13.593f, 21.727f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294925352)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A thin band about 0.43 units wide. The outline runs along one side
                            // from (52.866, 60.918), whose first step to (52.581, 60.599) is 0.428
                            // long, to (38.026, 22.488). It steps 0.428 across to (38.454, 22.464)
                            // and returns along a nearly parallel side. The curves on the way back
                            // follow those on the way out at that spacing, so reshaping the band
                            // means moving both sides together.
                            moveTo(52.866f, 60.918f)
                            lineTo(52.581f, 60.599f)
                            curveTo(52.895f, 60.304f, 53.192f, 59.992f, 53.471f, 59.663f)
                            curveTo(53.614f, 59.511f, 53.741f, 59.358f, 53.876f, 59.211f)
                            curveTo(54.336f, 58.715f, 54.734f, 58.166f, 55.062f, 57.576f)
                            curveTo(55.807f, 56.231f, 56.061f, 54.826f, 55.789f, 53.618f)
                            curveTo(55.008f, 50.218f, 51.166f, 50.527f, 48.082f, 50.776f)
                            curveTo(47.524f, 50.82f, 46.998f, 50.863f, 46.521f, 50.88f)
                            curveTo(44.012f, 50.968f, 40.726f, 50.97f, 37.554f, 50.179f)
                            curveTo(32.968f, 49.037f, 29.87f, 47.157f, 28.343f, 44.593f)
                            curveTo(27.56f, 43.276f, 27.304f, 41.597f, 27.63f, 39.85f)
                            curveTo(28.399f, 35.663f, 31.566f, 33.103f, 34.743f, 30.838f)
                            curveTo(37.74f, 28.706f, 38.184f, 25.121f, 38.026f, 22.488f)
                            lineTo(38.454f, 22.464f)
                            curveTo(38.612f, 25.204f, 38.139f, 28.941f, 34.986f, 31.188f)
                            curveTo(31.879f, 33.4f, 28.785f, 35.897f, 28.045f, 39.927f)
                            curveTo(27.744f, 41.568f, 27.981f, 43.146f, 28.711f, 44.375f)
                            curveTo(30.177f, 46.837f, 33.187f, 48.649f, 37.658f, 49.764f)
                            curveTo(40.777f, 50.542f, 44.025f, 50.54f, 46.506f, 50.452f)
                            curveTo(46.974f, 50.435f, 47.496f, 50.393f, 48.048f, 50.349f)
                            curveTo(51.128f, 50.101f, 55.348f, 49.762f, 56.21f, 53.523f)
                            curveTo(56.511f, 54.834f, 56.238f, 56.347f, 55.442f, 57.783f)
                            curveTo(55.096f, 58.404f, 54.678f, 58.981f, 54.194f, 59.502f)
                            curveTo(54.062f, 59.645f, 53.929f, 59.796f, 53.796f, 59.947f)
                            curveTo(53.504f, 60.288f, 53.194f, 60.612f, 52.866f, 60.918f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294091400)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The first curve runs from (33.215, 46.687) to (42.03, 33.671). The
                            // next path traces it in reverse within 0.001, and traces the last
                            // curve here, from (24.332, 54.116), in reverse within 0.01. In
                            // between, straight edges pass (13.7, 40.29), (10.024, 35.517) and
                            // (5.233, 35.081), short curves wind between x 4.7 and 5.4, and
                            // straight edges follow via (11.06, 44.788) and (11.773, 45.406).
                            moveTo(33.215f, 46.687f)
                            curveTo(38.816f, 40.158f, 41.358f, 37.247f, 42.03f, 33.671f)
                            curveTo(41.668f, 33.056f, 41.139f, 32.555f, 40.505f, 32.227f)
                            curveTo(36.843f, 30.675f, 33.679f, 34.938f, 33.679f, 34.938f)
                            curveTo(33.679f, 34.938f, 26.33f, 43.821f, 25.794f, 44.499f)
                            curveTo(25.259f, 45.177f, 24.439f, 44.892f, 24.439f, 44.892f)
                            lineTo(13.7f, 40.29f)
                            lineTo(10.024f, 35.517f)
                            curveTo(9.924f, 35.389f, 9.797f, 35.285f, 9.651f, 35.212f)
                            curveTo(9.505f, 35.14f, 9.345f, 35.102f, 9.182f, 35.101f)
                            lineTo(5.233f, 35.081f)
                            curveTo(4.043f, 35.438f, 4.614f, 36.673f, 4.757f, 36.959f)
                            curveTo(4.798f, 37.043f, 4.822f, 37.136f, 4.826f, 37.23f)
                            curveTo(4.83f, 37.325f, 4.815f, 37.419f, 4.781f, 37.507f)
                            curveTo(4.4f, 38.196f, 4.734f, 38.577f, 4.889f, 39.005f)
                            curveTo(5.045f, 39.433f, 4.971f, 39.647f, 4.971f, 39.647f)
                            curveTo(4.709f, 40.957f, 5.162f, 40.815f, 5.138f, 41.386f)
                            curveTo(5.113f, 41.956f, 5.352f, 42.076f, 5.352f, 42.076f)
                            lineTo(11.06f, 44.788f)
                            lineTo(11.773f, 45.406f)
                            curveTo(15.341f, 48.688f, 19.337f, 51.923f, 23.333f, 53.73f)
                            curveTo(23.658f, 53.877f, 23.992f, 54.007f, 24.332f, 54.116f)
                            curveTo(25.894f, 53.479f, 28.918f, 51.696f, 33.215f, 46.687f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // This path shares two curves with the previous path, reversed, so the
                            // two fills meet along them. Its other two curves close the shape on
                            // the opposite side through (29.181, 53.435) and (41.239, 40.591). The
                            // curve leaving (29.181, 53.435) has its first control on that point.
                            moveTo(42.03f, 33.67f)
                            curveTo(41.358f, 37.246f, 38.816f, 40.157f, 33.215f, 46.686f)
                            curveTo(28.918f, 51.695f, 25.894f, 53.478f, 24.329f, 54.107f)
                            curveTo(27.637f, 55.177f, 29.181f, 53.435f, 29.181f, 53.435f)
                            curveTo(29.181f, 53.435f, 37.696f, 47.062f, 41.239f, 40.591f)
                            curveTo(43.167f, 37.082f, 42.784f, 34.916f, 42.03f, 33.67f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294948671)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A tilted four-sided shape with rounded corners. Its straight sides
                            // run from (13.61, 47.757) to (11.572, 45.952), from (11.429, 45.264)
                            // to (13.601, 40.378), from (14.386, 40.077) to (16.76, 41.131) and
                            // from (17.061, 41.916) to (14.556, 47.555). Short curves join them.
                            // The two long sides are about 5.35 and 6.17 units. The colour value
                            // recurs in the oval centred at (61.744, 117.195).
                            moveTo(13.61f, 47.757f)
                            lineTo(11.572f, 45.952f)
                            curveTo(11.479f, 45.867f, 11.415f, 45.755f, 11.389f, 45.631f)
                            curveTo(11.363f, 45.508f, 11.377f, 45.379f, 11.429f, 45.264f)
                            lineTo(13.601f, 40.378f)
                            curveTo(13.666f, 40.234f, 13.785f, 40.121f, 13.932f, 40.065f)
                            curveTo(14.079f, 40.008f, 14.242f, 40.013f, 14.386f, 40.077f)
                            lineTo(16.76f, 41.131f)
                            curveTo(16.831f, 41.163f, 16.896f, 41.208f, 16.949f, 41.265f)
                            curveTo(17.003f, 41.322f, 17.045f, 41.388f, 17.073f, 41.461f)
                            curveTo(17.101f, 41.534f, 17.114f, 41.612f, 17.112f, 41.69f)
                            curveTo(17.11f, 41.768f, 17.093f, 41.845f, 17.061f, 41.916f)
                            lineTo(14.556f, 47.555f)
                            curveTo(14.518f, 47.641f, 14.46f, 47.717f, 14.387f, 47.777f)
                            curveTo(14.314f, 47.837f, 14.227f, 47.878f, 14.135f, 47.898f)
                            curveTo(14.043f, 47.918f, 13.947f, 47.915f, 13.856f, 47.891f)
                            curveTo(13.764f, 47.866f, 13.68f, 47.82f, 13.61f, 47.757f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Twelve short cubic curves trace a small closed shape from (36.647,
                            // 21.457) and back. Its vertices lie between x 36.222 and 37.526 and
                            // between y 18.657 and 21.666.
                            moveTo(36.647f, 21.457f)
                            curveTo(36.491f, 21.338f, 36.369f, 21.18f, 36.295f, 20.999f)
                            curveTo(36.22f, 20.817f, 36.195f, 20.619f, 36.222f, 20.425f)
                            curveTo(36.25f, 20.231f, 36.328f, 20.048f, 36.45f, 19.894f)
                            curveTo(36.572f, 19.74f, 36.733f, 19.622f, 36.916f, 19.551f)
                            curveTo(36.927f, 19.548f, 36.939f, 19.542f, 36.948f, 19.535f)
                            curveTo(36.958f, 19.528f, 36.966f, 19.518f, 36.973f, 19.508f)
                            curveTo(36.978f, 19.49f, 36.978f, 19.471f, 36.973f, 19.454f)
                            curveTo(36.926f, 19.142f, 36.767f, 18.859f, 36.526f, 18.657f)
                            curveTo(36.973f, 18.737f, 37.324f, 19.114f, 37.482f, 19.539f)
                            curveTo(37.64f, 19.964f, 37.696f, 20.559f, 37.526f, 20.982f)
                            curveTo(37.478f, 21.1f, 37.241f, 21.717f, 37.058f, 21.666f)
                            curveTo(36.908f, 21.625f, 36.769f, 21.554f, 36.647f, 21.457f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294925352)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Three tiny straight steps of 0.023, 0.054 and 0.033 units lead from
                            // (38.437, 20.567) to (38.388, 20.468). The outline then curves round
                            // through (37.521, 21.943) and down to (38.241, 22.899) before
                            // returning. The point (36.657, 21.463) lies within 0.012 of the start
                            // of the previous path, which is painted below this one.
                            moveTo(38.437f, 20.567f)
                            lineTo(38.427f, 20.546f)
                            lineTo(38.404f, 20.497f)
                            lineTo(38.388f, 20.468f)
                            curveTo(38.364f, 20.423f, 38.347f, 20.4f, 38.344f, 20.395f)
                            curveTo(38.249f, 20.25f, 38.118f, 20.133f, 37.963f, 20.054f)
                            curveTo(37.809f, 19.975f, 37.636f, 19.938f, 37.463f, 19.946f)
                            curveTo(37.29f, 19.955f, 37.122f, 20.007f, 36.976f, 20.1f)
                            curveTo(36.829f, 20.193f, 36.709f, 20.322f, 36.628f, 20.475f)
                            curveTo(36.547f, 20.628f, 36.506f, 20.8f, 36.511f, 20.973f)
                            curveTo(36.516f, 21.146f, 36.566f, 21.315f, 36.657f, 21.463f)
                            curveTo(36.746f, 21.611f, 36.874f, 21.733f, 37.025f, 21.818f)
                            curveTo(37.177f, 21.902f, 37.347f, 21.945f, 37.521f, 21.943f)
                            curveTo(37.909f, 21.943f, 37.949f, 22.264f, 37.917f, 22.535f)
                            curveTo(37.912f, 22.581f, 37.916f, 22.628f, 37.93f, 22.671f)
                            curveTo(37.944f, 22.715f, 37.967f, 22.756f, 37.998f, 22.79f)
                            curveTo(38.028f, 22.825f, 38.066f, 22.852f, 38.108f, 22.871f)
                            curveTo(38.15f, 22.89f, 38.195f, 22.899f, 38.241f, 22.899f)
                            curveTo(38.319f, 22.899f, 38.394f, 22.872f, 38.453f, 22.821f)
                            curveTo(38.513f, 22.771f, 38.552f, 22.702f, 38.565f, 22.625f)
                            curveTo(38.754f, 21.505f, 38.564f, 20.854f, 38.437f, 20.567f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4280749336)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The first subpath is the outer edge, traced counter-clockwise on
                            // screen. It runs from (55.201, 60.507) up-left to (50.31, 56.406),
                            // down-left to (43.573, 64.208), on to (48.439, 69.796) and back up to
                            // (54.988, 61.792). The small zigzag steps through (43.957, 65.706)
                            // and (43.634, 65.86) are each under 0.4 units.
                            moveTo(55.201f, 60.507f)
                            curveTo(55.234f, 60.096f, 54.807f, 59.745f, 54.807f, 59.745f)
                            lineTo(50.978f, 56.606f)
                            curveTo(50.79f, 56.454f, 50.55f, 56.382f, 50.31f, 56.406f)
                            curveTo(50.069f, 56.43f, 49.848f, 56.548f, 49.694f, 56.734f)
                            lineTo(43.573f, 64.208f)
                            curveTo(43.496f, 64.3f, 43.438f, 64.407f, 43.403f, 64.522f)
                            curveTo(43.368f, 64.638f, 43.357f, 64.759f, 43.369f, 64.878f)
                            curveTo(43.393f, 65.12f, 43.512f, 65.342f, 43.7f, 65.496f)
                            lineTo(43.957f, 65.706f)
                            lineTo(43.634f, 65.86f)
                            lineTo(48.439f, 69.796f)
                            lineTo(54.988f, 61.792f)
                            curveTo(55.067f, 61.695f, 55.126f, 61.584f, 55.162f, 61.465f)
                            curveTo(55.197f, 61.346f, 55.209f, 61.221f, 55.195f, 61.097f)
                            lineTo(55.201f, 60.507f)
                            close()
                            // The second subpath is traced clockwise on screen: its left edge
                            // climbs from (44.008, 64.572) to (50.13, 57.098). The first subpath
                            // runs the other way, so under NonZero the winding counts cancel where
                            // this one lies inside it. That area stays unfilled, leaving an open
                            // frame through which earlier paths show. Reversing either subpath's
                            // direction would fill the opening.
                            moveTo(44.057f, 65.057f)
                            curveTo(44.021f, 65.028f, 43.992f, 64.993f, 43.971f, 64.953f)
                            curveTo(43.949f, 64.913f, 43.936f, 64.869f, 43.931f, 64.824f)
                            curveTo(43.922f, 64.733f, 43.95f, 64.642f, 44.008f, 64.572f)
                            lineTo(50.13f, 57.098f)
                            curveTo(50.159f, 57.063f, 50.194f, 57.034f, 50.234f, 57.013f)
                            curveTo(50.274f, 56.991f, 50.318f, 56.978f, 50.363f, 56.974f)
                            horizontalLineTo(50.397f)
                            curveTo(50.477f, 56.974f, 50.554f, 57.001f, 50.616f, 57.051f)
                            lineTo(54.444f, 60.19f)
                            curveTo(54.513f, 60.247f, 54.556f, 60.327f, 54.567f, 60.414f)
                            curveTo(54.578f, 60.502f, 54.555f, 60.59f, 54.503f, 60.661f)
                            lineTo(52.063f, 61.83f)
                            lineTo(44.525f, 65.434f)
                            lineTo(44.057f, 65.057f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4280749336)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The edge from (49.485, 57.654) to (54.052, 61.435) is shared with
                            // the next path, whose matching corner at (54.046, 61.438) is 0.007
                            // away. The rest of the outline curves round (54.711, 60.402) and
                            // (50.35, 56.827).
                            moveTo(54.603f, 60.76f)
                            curveTo(54.644f, 60.71f, 54.674f, 60.653f, 54.693f, 60.592f)
                            curveTo(54.711f, 60.531f, 54.718f, 60.466f, 54.711f, 60.402f)
                            curveTo(54.705f, 60.339f, 54.686f, 60.277f, 54.656f, 60.22f)
                            curveTo(54.625f, 60.164f, 54.584f, 60.114f, 54.534f, 60.073f)
                            lineTo(50.707f, 56.934f)
                            curveTo(50.607f, 56.852f, 50.478f, 56.814f, 50.35f, 56.827f)
                            curveTo(50.221f, 56.84f, 50.103f, 56.903f, 50.021f, 57.002f)
                            lineTo(49.485f, 57.654f)
                            lineTo(54.052f, 61.435f)
                            lineTo(54.603f, 60.76f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294832863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A four-sided shape with rounded corners. It runs from (49.485,
                            // 57.654) to (43.898, 64.476), round to (47.794, 68.302), then to
                            // (54.046, 61.438) and back. Drawn after the frame and the strip, it
                            // covers them wherever they overlap.
                            moveTo(49.485f, 57.654f)
                            lineTo(43.898f, 64.476f)
                            curveTo(43.857f, 64.525f, 43.827f, 64.582f, 43.808f, 64.643f)
                            curveTo(43.79f, 64.704f, 43.783f, 64.769f, 43.79f, 64.832f)
                            curveTo(43.802f, 64.961f, 43.866f, 65.08f, 43.965f, 65.162f)
                            lineTo(47.794f, 68.302f)
                            curveTo(47.895f, 68.383f, 48.023f, 68.422f, 48.152f, 68.409f)
                            curveTo(48.28f, 68.396f, 48.398f, 68.333f, 48.481f, 68.233f)
                            lineTo(54.046f, 61.438f)
                            lineTo(49.485f, 57.654f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294925352)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Nine short curves form a small closed shape whose vertices span x
                            // 47.493 to 51.032 and y 61.485 to 63.34. The curve from (47.493,
                            // 62.891) starts with its first control 0.026 away, so it leaves
                            // almost without a handle.
                            moveTo(50.613f, 63.206f)
                            curveTo(50.851f, 62.992f, 51.0f, 62.697f, 51.032f, 62.379f)
                            curveTo(51.064f, 62.061f, 50.976f, 61.742f, 50.785f, 61.485f)
                            curveTo(50.11f, 60.512f, 48.84f, 60.837f, 48.207f, 61.666f)
                            curveTo(47.913f, 62.04f, 47.673f, 62.452f, 47.493f, 62.891f)
                            curveTo(47.502f, 62.867f, 47.749f, 62.911f, 47.779f, 62.915f)
                            curveTo(47.876f, 62.934f, 47.971f, 62.96f, 48.064f, 62.993f)
                            curveTo(48.254f, 63.061f, 48.434f, 63.151f, 48.616f, 63.236f)
                            curveTo(49.187f, 63.501f, 49.865f, 63.697f, 50.44f, 63.34f)
                            curveTo(50.501f, 63.301f, 50.559f, 63.256f, 50.613f, 63.206f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294832863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A tiny circle of radius 0.144 centred at (51.325, 58.167). The
                            // controls sit 0.079 from their ends, and 0.079 / 0.144 ≈ 0.55, the
                            // same ratio as the larger circles.
                            moveTo(51.325f, 58.311f)
                            curveTo(51.404f, 58.311f, 51.469f, 58.246f, 51.469f, 58.167f)
                            curveTo(51.469f, 58.087f, 51.404f, 58.022f, 51.325f, 58.022f)
                            curveTo(51.245f, 58.022f, 51.18f, 58.087f, 51.18f, 58.167f)
                            curveTo(51.18f, 58.246f, 51.245f, 58.311f, 51.325f, 58.311f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294832863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A bar with rounded ends. The long sides run from (53.01, 59.369) to
                            // (51.862, 58.428) and from (51.679, 58.651) to (52.827, 59.592), each
                            // about 1.48 long and about 0.29 apart. The short curves at each end
                            // form the round caps.
                            moveTo(53.01f, 59.369f)
                            lineTo(51.862f, 58.428f)
                            curveTo(51.801f, 58.378f, 51.71f, 58.387f, 51.659f, 58.448f)
                            curveTo(51.609f, 58.51f, 51.618f, 58.601f, 51.679f, 58.651f)
                            lineTo(52.827f, 59.592f)
                            curveTo(52.889f, 59.643f, 52.979f, 59.634f, 53.03f, 59.572f)
                            curveTo(53.08f, 59.511f, 53.071f, 59.42f, 53.01f, 59.369f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A three-sided shape. Straight edges run from (53.604, 68.906) to
                            // (48.814, 64.943) and from (50.062, 70.402) back to the start, joined
                            // by one curve. The path starting at (50.062, 70.402) retraces that
                            // curve, reversed and within 0.003.
                            moveTo(53.604f, 68.906f)
                            lineTo(48.814f, 64.943f)
                            curveTo(49.118f, 66.42f, 49.528f, 68.286f, 50.062f, 70.402f)
                            lineTo(53.604f, 68.906f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Straight edges run from (44.189, 61.116) through (40.572, 64.53),
                            // (42.527, 73.585) and (47.794, 71.361). A curve then goes to (45.882,
                            // 62.513), and a final 2.195-unit lineTo returns to the start. The
                            // path starting at (50.062, 70.402) also runs that curve in reverse.
                            moveTo(44.189f, 61.116f)
                            lineTo(40.572f, 64.53f)
                            lineTo(42.527f, 73.585f)
                            lineTo(47.794f, 71.361f)
                            curveTo(46.742f, 67.207f, 46.127f, 63.925f, 45.882f, 62.513f)
                            lineTo(44.189f, 61.116f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4285346635)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // This path fills between the two previous ones. Its first curve
                            // reverses the curve of the path starting at (53.604, 68.906), and its
                            // second reverses the curve of the path starting at (44.189, 61.116),
                            // both within 0.005. Beyond (47.791, 71.365) it continues to (62.658,
                            // 102.333), straight to (64.459, 100.712), and back along a long curve
                            // whose controls (57.037, 93.422) and (52.336, 79.464) set its bow.
                            moveTo(50.062f, 70.402f)
                            curveTo(49.531f, 68.286f, 49.118f, 66.421f, 48.814f, 64.944f)
                            lineTo(45.879f, 62.518f)
                            curveTo(46.124f, 63.929f, 46.735f, 67.211f, 47.791f, 71.365f)
                            curveTo(48.256f, 73.206f, 48.809f, 75.218f, 49.451f, 77.313f)
                            curveTo(52.946f, 88.7f, 57.487f, 97.254f, 62.658f, 102.333f)
                            lineTo(64.459f, 100.712f)
                            curveTo(57.037f, 93.422f, 52.336f, 79.464f, 50.062f, 70.402f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4279842115)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The path starts at (92.902, 105.197), the end of the horizontal edge
                            // in the path starting at (94.168, 105.197), and ends with that path's
                            // curve to (91.718, 124.109) run backwards exactly. Its first curve
                            // reverses, within 0.001, the first curve of the path starting at
                            // (90.595, 112.052). Painted later, it meets both along those shared
                            // edges.
                            moveTo(92.902f, 105.197f)
                            lineTo(90.696f, 105.504f)
                            curveTo(91.347f, 108.39f, 92.043f, 112.505f, 90.595f, 112.053f)
                            curveTo(89.503f, 111.712f, 88.55f, 112.156f, 88.289f, 112.798f)
                            curveTo(88.932f, 114.62f, 89.67f, 116.861f, 89.763f, 118.493f)
                            curveTo(89.897f, 120.838f, 89.465f, 123.498f, 91.718f, 124.109f)
                            curveTo(95.824f, 117.863f, 92.902f, 105.197f, 92.902f, 105.197f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293296995)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A straight edge 0.498 units long runs from (79.121, 99.631) to
                            // (78.703, 99.36). The same curve to (65.955, 99.36) follows as in the
                            // path starting at (90.595, 112.052), offset 0.003 in y. A straight
                            // edge then goes to (62.659, 102.328), and a curve with its first
                            // control on that point returns.
                            moveTo(79.121f, 99.631f)
                            lineTo(78.703f, 99.36f)
                            curveTo(78.703f, 99.36f, 72.21f, 95.017f, 65.955f, 99.36f)
                            lineTo(62.659f, 102.328f)
                            curveTo(62.659f, 102.328f, 71.049f, 98.04f, 79.121f, 99.631f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A ring centred at (91.565, 132.228). This first subpath is a circle
                            // of radius 1.784 (132.228 − 130.444) traced clockwise on screen,
                            // starting at the top and heading right. It is drawn with eight
                            // curves, one per eighth of a turn.
                            moveTo(91.565f, 130.444f)
                            curveTo(91.918f, 130.444f, 92.263f, 130.548f, 92.556f, 130.744f)
                            curveTo(92.85f, 130.94f, 93.078f, 131.219f, 93.213f, 131.545f)
                            curveTo(93.348f, 131.871f, 93.384f, 132.23f, 93.315f, 132.576f)
                            curveTo(93.246f, 132.922f, 93.076f, 133.24f, 92.827f, 133.489f)
                            curveTo(92.577f, 133.738f, 92.259f, 133.908f, 91.913f, 133.977f)
                            curveTo(91.567f, 134.046f, 91.209f, 134.011f, 90.883f, 133.876f)
                            curveTo(90.557f, 133.741f, 90.278f, 133.512f, 90.082f, 133.219f)
                            curveTo(89.886f, 132.925f, 89.782f, 132.58f, 89.782f, 132.228f)
                            curveTo(89.782f, 131.755f, 89.97f, 131.301f, 90.305f, 130.967f)
                            curveTo(90.639f, 130.633f, 91.092f, 130.445f, 91.565f, 130.444f)
                            close()
                            // The outer circle has radius 3.354 (132.228 − 128.874) and is traced
                            // counter-clockwise, opposite to the inner one. Under NonZero the
                            // windings cancel inside the small circle, so only the band between
                            // radii 1.784 and 3.354 is filled. Tracing both circles the same way
                            // would fill the centre too.
                            moveTo(91.565f, 128.874f)
                            curveTo(90.902f, 128.874f, 90.254f, 129.071f, 89.702f, 129.439f)
                            curveTo(89.151f, 129.808f, 88.721f, 130.331f, 88.467f, 130.944f)
                            curveTo(88.213f, 131.557f, 88.147f, 132.231f, 88.276f, 132.882f)
                            curveTo(88.406f, 133.532f, 88.725f, 134.13f, 89.194f, 134.599f)
                            curveTo(89.663f, 135.068f, 90.26f, 135.387f, 90.911f, 135.517f)
                            curveTo(91.562f, 135.646f, 92.236f, 135.58f, 92.849f, 135.326f)
                            curveTo(93.462f, 135.072f, 93.985f, 134.642f, 94.354f, 134.091f)
                            curveTo(94.722f, 133.539f, 94.919f, 132.891f, 94.919f, 132.228f)
                            curveTo(94.919f, 131.338f, 94.566f, 130.485f, 93.937f, 129.856f)
                            curveTo(93.308f, 129.227f, 92.455f, 128.874f, 91.565f, 128.874f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A second ring of the same size, centred at (50.872, 132.228). Every
                            // point equals the matching point of the first ring moved 40.693 units
                            // left (91.565 − 50.872), within 0.001, so the two rings must be
                            // edited together to stay alike.
                            moveTo(50.872f, 130.444f)
                            curveTo(51.225f, 130.444f, 51.57f, 130.548f, 51.863f, 130.744f)
                            curveTo(52.157f, 130.94f, 52.386f, 131.219f, 52.521f, 131.545f)
                            curveTo(52.655f, 131.871f, 52.691f, 132.23f, 52.622f, 132.576f)
                            curveTo(52.553f, 132.922f, 52.383f, 133.24f, 52.134f, 133.489f)
                            curveTo(51.884f, 133.738f, 51.567f, 133.908f, 51.22f, 133.977f)
                            curveTo(50.874f, 134.046f, 50.516f, 134.011f, 50.19f, 133.876f)
                            curveTo(49.864f, 133.741f, 49.585f, 133.512f, 49.389f, 133.219f)
                            curveTo(49.193f, 132.925f, 49.089f, 132.58f, 49.089f, 132.228f)
                            curveTo(49.089f, 131.755f, 49.278f, 131.301f, 49.612f, 130.967f)
                            curveTo(49.946f, 130.633f, 50.4f, 130.445f, 50.872f, 130.444f)
                            close()
                            moveTo(50.872f, 128.874f)
                            curveTo(50.209f, 128.874f, 49.561f, 129.071f, 49.009f, 129.439f)
                            curveTo(48.458f, 129.808f, 48.028f, 130.331f, 47.774f, 130.944f)
                            curveTo(47.52f, 131.557f, 47.454f, 132.231f, 47.583f, 132.882f)
                            curveTo(47.713f, 133.532f, 48.032f, 134.13f, 48.501f, 134.599f)
                            curveTo(48.97f, 135.068f, 49.568f, 135.387f, 50.218f, 135.517f)
                            curveTo(50.869f, 135.646f, 51.543f, 135.58f, 52.156f, 135.326f)
                            curveTo(52.769f, 135.072f, 53.292f, 134.642f, 53.661f, 134.091f)
                            curveTo(54.029f, 133.539f, 54.226f, 132.891f, 54.226f, 132.228f)
                            curveTo(54.226f, 131.338f, 53.873f, 130.485f, 53.244f, 129.856f)
                            curveTo(52.615f, 129.227f, 51.762f, 128.874f, 50.872f, 128.874f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve with its first control on its start runs from (42.09,
                            // 125.381) to (49.418, 124.919). A straight edge goes to (51.512,
                            // 125.829), then a horizontal edge runs to x 90.238 at y 125.829,
                            // 38.726 units long. The matching lower edge along y 128.873 runs from
                            // x 93.823 back to 48.092, 45.731 units.
                            moveTo(42.09f, 125.381f)
                            curveTo(42.09f, 125.381f, 44.637f, 123.587f, 49.418f, 124.919f)
                            lineTo(51.512f, 125.829f)
                            horizontalLineTo(90.238f)
                            curveTo(90.836f, 125.831f, 91.428f, 125.716f, 91.98f, 125.489f)
                            curveTo(93.316f, 124.94f, 94.692f, 124.268f, 94.692f, 124.268f)
                            curveTo(94.692f, 124.268f, 95.651f, 123.85f, 97.796f, 124.268f)
                            curveTo(99.941f, 124.686f, 100.079f, 125.24f, 100.079f, 125.24f)
                            lineTo(93.823f, 128.873f)
                            horizontalLineTo(48.092f)
                            curveTo(48.092f, 128.873f, 42.308f, 126.401f, 42.09f, 125.381f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A straight edge runs from (80.029, 119.764) to (84.197, 121.642),
                            // and a curve with its first control on that point follows. A
                            // horizontal edge along y 127.358 runs from x 78.759 to 84.791, 6.032
                            // units. Straight edges through (88.246, 115.463) then close the shape
                            // back at the start.
                            moveTo(80.029f, 119.764f)
                            lineTo(84.197f, 121.642f)
                            curveTo(84.197f, 121.642f, 84.578f, 122.498f, 83.294f, 123.212f)
                            curveTo(82.06f, 123.898f, 78.633f, 123.596f, 78.363f, 126.929f)
                            curveTo(78.359f, 126.984f, 78.367f, 127.039f, 78.384f, 127.09f)
                            curveTo(78.402f, 127.142f, 78.431f, 127.189f, 78.468f, 127.229f)
                            curveTo(78.505f, 127.27f, 78.55f, 127.302f, 78.6f, 127.324f)
                            curveTo(78.65f, 127.346f, 78.704f, 127.357f, 78.759f, 127.358f)
                            horizontalLineTo(84.791f)
                            curveTo(84.87f, 127.358f, 84.947f, 127.334f, 85.012f, 127.289f)
                            curveTo(85.816f, 126.744f, 91.13f, 122.916f, 92.147f, 116.499f)
                            lineTo(88.246f, 115.463f)
                            lineTo(80.029f, 119.764f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A straight edge runs from (64.461, 113.033) to (58.082, 122.405). A
                            // horizontal edge along y 127.357 runs from x 53.098 to 61.364, 8.266
                            // units, and a straight edge goes on to (66.787, 121.113). The closing
                            // curve starts with its first control on that point and bows out via
                            // (71.465, 111.653).
                            moveTo(64.461f, 113.033f)
                            lineTo(58.082f, 122.405f)
                            curveTo(58.082f, 122.405f, 57.558f, 123.212f, 55.846f, 123.689f)
                            curveTo(54.471f, 124.077f, 52.543f, 124.223f, 52.897f, 127.18f)
                            curveTo(52.904f, 127.229f, 52.928f, 127.274f, 52.965f, 127.306f)
                            curveTo(53.002f, 127.339f, 53.049f, 127.357f, 53.098f, 127.357f)
                            horizontalLineTo(61.364f)
                            lineTo(66.787f, 121.113f)
                            curveTo(66.787f, 121.113f, 71.465f, 111.653f, 64.461f, 113.033f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4288173346)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve with its first control on its start runs from (57.981,
                            // 98.858) to (68.568, 91.95). Two more curves go to (69.065, 97.811)
                            // and (66.569, 101.368), and a straight edge returns to the start. The
                            // last curve's second control sits on its end, so it arrives heading
                            // from (68.779, 98.085).
                            moveTo(57.981f, 98.858f)
                            curveTo(57.981f, 98.858f, 66.071f, 93.234f, 68.568f, 91.95f)
                            curveTo(71.065f, 90.665f, 71.11f, 95.861f, 69.065f, 97.811f)
                            curveTo(68.779f, 98.085f, 66.569f, 101.368f, 66.569f, 101.368f)
                            lineTo(57.981f, 98.858f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4278190080)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The path starts at (62.415, 116.006), where the path beginning at
                            // (62.415, 116.005) also starts. A curve with its first control on
                            // that point swings out to (69.146, 105.507). Straight edges through
                            // (70.064, 109.575) and (65.541, 115.698) then return to the start.
                            moveTo(62.415f, 116.006f)
                            curveTo(62.415f, 116.006f, 60.582f, 114.841f, 69.146f, 105.507f)
                            lineTo(70.064f, 109.575f)
                            lineTo(65.541f, 115.698f)
                            lineTo(62.415f, 116.006f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4289950015)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Four curves and two short straight steps, 0.088 and 0.169 long, run
                            // through (67.544, 104.045), (67.471, 103.995), (58.088, 99.571),
                            // (53.45, 103.204) and (53.36, 103.347). The vertex (67.471, 103.995)
                            // is also where the path starting at (78.008, 94.648) turns. The path
                            // starting at (105.175, 119.229) retraces the first and last curves in
                            // reverse.
                            moveTo(61.013f, 107.705f)
                            curveTo(64.226f, 108.225f, 66.308f, 106.107f, 67.544f, 104.045f)
                            lineTo(67.471f, 103.995f)
                            curveTo(64.296f, 101.676f, 62.868f, 99.12f, 58.088f, 99.571f)
                            curveTo(58.088f, 99.571f, 55.697f, 99.922f, 53.45f, 103.204f)
                            lineTo(53.36f, 103.347f)
                            curveTo(54.253f, 104.546f, 56.572f, 106.987f, 61.013f, 107.705f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4289950015)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The outline runs from (75.962, 114.879) to (96.449, 108.917), then
                            // via (88.223, 103.715) and (84.453, 104.021) to (77.968, 105.536) and
                            // (68.701, 104.729). The curve leaving (88.223, 103.715) has its first
                            // control on that point. The incoming direction there has slope 0.113
                            // and the outgoing one 0.107, so the join is close to smooth. The
                            // first and last curves are retraced by the path starting at (105.175,
                            // 119.229).
                            moveTo(75.962f, 114.879f)
                            curveTo(83.525f, 117.347f, 93.953f, 111.469f, 96.449f, 108.917f)
                            curveTo(94.989f, 106.962f, 92.373f, 104.185f, 88.223f, 103.715f)
                            curveTo(88.223f, 103.715f, 86.629f, 103.544f, 84.453f, 104.021f)
                            curveTo(83.086f, 104.321f, 80.042f, 105.043f, 77.968f, 105.536f)
                            curveTo(75.593f, 106.118f, 73.11f, 106.098f, 70.744f, 105.479f)
                            curveTo(70.041f, 105.295f, 69.356f, 105.044f, 68.701f, 104.729f)
                            curveTo(68.618f, 106.032f, 68.599f, 112.475f, 75.962f, 114.879f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294832863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Four of these curves reproduce, reversed and within 0.006, edges of
                            // the two previous paths. The curves to (75.956, 114.877) and (68.695,
                            // 104.726) follow the path starting at (75.962, 114.879). Those to
                            // (61.007, 107.705) and (53.354, 103.349) follow the path starting at
                            // (61.013, 107.705). These shared edges keep the three fills flush, so
                            // editing one of them means editing its twin as well.
                            moveTo(105.175f, 119.229f)
                            lineTo(104.069f, 119.122f)
                            curveTo(104.069f, 119.122f, 102.892f, 118.875f, 102.179f, 117.909f)
                            curveTo(101.465f, 116.943f, 98.504f, 111.844f, 97.612f, 110.595f)
                            curveTo(97.371f, 110.256f, 96.987f, 109.642f, 96.443f, 108.914f)
                            curveTo(93.947f, 111.466f, 83.525f, 117.344f, 75.956f, 114.877f)
                            curveTo(68.594f, 112.475f, 68.612f, 106.029f, 68.695f, 104.726f)
                            curveTo(68.291f, 104.531f, 67.904f, 104.303f, 67.538f, 104.045f)
                            curveTo(66.302f, 106.107f, 64.22f, 108.225f, 61.007f, 107.705f)
                            curveTo(56.566f, 106.992f, 54.248f, 104.546f, 53.354f, 103.349f)
                            lineTo(52.374f, 104.851f)
                            lineTo(48.426f, 106.278f)
                            curveTo(48.426f, 106.278f, 48.248f, 108.184f, 49.318f, 109.575f)
                            curveTo(50.389f, 110.966f, 54.833f, 110.274f, 58.082f, 108.704f)
                            curveTo(58.082f, 108.704f, 58.938f, 108.455f, 59.01f, 109.168f)
                            curveTo(59.081f, 109.882f, 56.869f, 111.523f, 55.906f, 111.915f)
                            curveTo(55.906f, 111.915f, 55.656f, 113.556f, 58.332f, 113.521f)
                            lineTo(62.704f, 111.768f)
                            curveTo(62.803f, 111.728f, 62.911f, 111.716f, 63.016f, 111.733f)
                            curveTo(63.121f, 111.751f, 63.22f, 111.796f, 63.301f, 111.865f)
                            curveTo(63.622f, 112.139f, 64.114f, 112.754f, 64.455f, 114.092f)
                            curveTo(65.003f, 116.232f, 64.825f, 119.55f, 61.864f, 123.439f)
                            curveTo(61.864f, 123.439f, 61.102f, 124.152f, 60.11f, 124.152f)
                            curveTo(59.118f, 124.152f, 56.477f, 124.045f, 56.477f, 127.363f)
                            horizontalLineTo(62.824f)
                            curveTo(63.134f, 127.364f, 63.438f, 127.272f, 63.696f, 127.099f)
                            curveTo(66.266f, 125.382f, 68.66f, 123.415f, 70.844f, 121.227f)
                            curveTo(71.271f, 121.023f, 71.737f, 120.913f, 72.21f, 120.906f)
                            curveTo(72.959f, 120.906f, 82.485f, 121.869f, 89.62f, 117.017f)
                            curveTo(89.62f, 117.017f, 90.405f, 116.625f, 91.368f, 117.16f)
                            curveTo(92.332f, 117.695f, 102.357f, 122.939f, 102.357f, 122.939f)
                            curveTo(102.357f, 122.939f, 105.832f, 124.937f, 109.875f, 123.867f)
                            // The second control (111.312, 120.588) lies past the viewport's
                            // 111-unit right edge, but the curve itself stays inside. At t = 0.3
                            // the weights 0.343, 0.441, 0.189 and 0.027 give 109.875·0.343 +
                            // 109.885·0.441 + 111.312·0.189 + 105.175·0.027 ≈ 110.02, about its
                            // rightmost x.
                            curveTo(109.885f, 123.87f, 111.312f, 120.588f, 105.175f, 119.229f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Two curves run from (64.323, 113.614) to (64.709, 116.025); the
                            // first ends at (64.465, 114.092), 0.01 from a vertex of the path
                            // starting at (105.175, 119.229). Straight edges then pass (65.312,
                            // 115.816), (69.593, 111.256), (69.413, 109.073) and (69.362,
                            // 108.941). The last curve returns via controls (68.163, 112.596) and
                            // (65.563, 113.428).
                            moveTo(64.323f, 113.614f)
                            curveTo(64.371f, 113.756f, 64.418f, 113.92f, 64.465f, 114.092f)
                            curveTo(64.625f, 114.724f, 64.707f, 115.373f, 64.709f, 116.025f)
                            lineTo(65.312f, 115.816f)
                            lineTo(69.593f, 111.256f)
                            lineTo(69.413f, 109.073f)
                            lineTo(69.362f, 108.941f)
                            curveTo(68.163f, 112.596f, 65.563f, 113.428f, 64.323f, 113.614f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4289950015)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve with its first control on its start runs from (90.71,
                            // 104.604) to (102.519, 96.612). The next curve also starts with a
                            // zero-length handle and reaches (104.268, 96.113). A long curve runs
                            // to (94.064, 107.494), and a straight edge returns to the start.
                            moveTo(90.71f, 104.604f)
                            curveTo(90.71f, 104.604f, 97.346f, 103.997f, 102.519f, 96.612f)
                            curveTo(102.519f, 96.612f, 103.331f, 95.498f, 104.268f, 96.113f)
                            curveTo(105.516f, 96.933f, 102.591f, 104.104f, 94.064f, 107.494f)
                            lineTo(90.71f, 104.604f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4279255088)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The path starts within 0.001 of the start of the path beginning at
                            // (62.415, 116.006). A 2.15-unit lineTo runs to (64.023, 117.432), and
                            // curves climb to (71.482, 105.396). Short curves round the corner
                            // near (71.284, 105.203). A straight edge reaches (69.999, 104.816),
                            // and more curves return.
                            moveTo(62.415f, 116.005f)
                            lineTo(64.023f, 117.432f)
                            curveTo(64.023f, 117.432f, 66.553f, 117.754f, 69.847f, 112.764f)
                            curveTo(72.407f, 108.882f, 71.702f, 106.057f, 71.482f, 105.396f)
                            curveTo(71.467f, 105.35f, 71.441f, 105.309f, 71.406f, 105.275f)
                            curveTo(71.372f, 105.242f, 71.33f, 105.217f, 71.284f, 105.203f)
                            lineTo(69.999f, 104.816f)
                            curveTo(69.95f, 104.801f, 69.897f, 104.8f, 69.846f, 104.811f)
                            curveTo(69.795f, 104.823f, 69.748f, 104.848f, 69.71f, 104.883f)
                            curveTo(69.672f, 104.918f, 69.643f, 104.963f, 69.627f, 105.013f)
                            curveTo(69.612f, 105.062f, 69.609f, 105.115f, 69.62f, 105.166f)
                            curveTo(69.82f, 106.082f, 70.007f, 108.163f, 68.565f, 110.759f)
                            curveTo(67.475f, 112.724f, 65.319f, 115.481f, 62.415f, 116.005f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4288168264)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A horizontal edge along y 130.218 runs from x 93.606 to 48.589,
                            // 45.017 units. Curved corners lead down to (42.086, 125.381), within
                            // 0.004 of the start of the path at (42.09, 125.381). Straight edges
                            // then pass (48.306, 128.791), run horizontally to x 93.984 (45.678
                            // units) and reach (99.954, 125.064). A curve and a lineTo to (95.07,
                            // 129.798) return to the start.
                            moveTo(93.606f, 130.218f)
                            horizontalLineTo(48.589f)
                            curveTo(48.167f, 130.217f, 47.752f, 130.111f, 47.382f, 129.908f)
                            lineTo(42.657f, 127.319f)
                            curveTo(42.492f, 127.23f, 42.346f, 127.108f, 42.228f, 126.962f)
                            curveTo(42.11f, 126.816f, 42.022f, 126.649f, 41.969f, 126.469f)
                            curveTo(41.916f, 126.289f, 41.899f, 126.1f, 41.919f, 125.913f)
                            curveTo(41.939f, 125.727f, 41.996f, 125.546f, 42.086f, 125.381f)
                            lineTo(48.306f, 128.791f)
                            horizontalLineTo(93.984f)
                            lineTo(99.954f, 125.064f)
                            curveTo(100.069f, 125.201f, 100.155f, 125.36f, 100.204f, 125.532f)
                            curveTo(100.252f, 125.704f, 100.264f, 125.885f, 100.237f, 126.062f)
                            curveTo(100.209f, 126.238f, 100.145f, 126.407f, 100.047f, 126.557f)
                            curveTo(99.949f, 126.706f, 99.82f, 126.833f, 99.668f, 126.928f)
                            lineTo(95.07f, 129.798f)
                            curveTo(94.631f, 130.072f, 94.124f, 130.218f, 93.606f, 130.218f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve runs from (89.022, 117.41) to (92.397, 114.507). A curve
                            // with its first control on that point reaches (89.995, 118.551), and
                            // a 1.5-unit straight edge returns to the start.
                            moveTo(89.022f, 117.41f)
                            curveTo(90.302f, 116.637f, 91.442f, 115.656f, 92.397f, 114.507f)
                            curveTo(92.397f, 114.507f, 91.851f, 116.981f, 89.995f, 118.551f)
                            lineTo(89.022f, 117.41f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294948671)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Four curves trace a tilted oval centred at (61.744, 117.195). Both
                            // pairs of opposite vertices are symmetric about that point: (62.578,
                            // 117.676) with (60.91, 116.713), and (62.462, 115.951) with (61.026,
                            // 118.438), each averaging to (61.744, 117.1945).
                            moveTo(62.578f, 117.676f)
                            curveTo(62.975f, 116.989f, 62.923f, 116.217f, 62.462f, 115.951f)
                            curveTo(62.001f, 115.685f, 61.306f, 116.026f, 60.91f, 116.713f)
                            curveTo(60.513f, 117.399f, 60.565f, 118.172f, 61.026f, 118.438f)
                            curveTo(61.487f, 118.704f, 62.182f, 118.363f, 62.578f, 117.676f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A bent strip. Straight steps of 0.713 units, from (61.253, 107.882)
                            // to (61.922, 107.635), and 1.428 units, from (66.924, 101.981) to
                            // (68.278, 102.434), set its width at the two ends. The curve between
                            // (61.922, 107.635) and (66.699, 102.658) forms one long side. The
                            // curve from (68.051, 103.11) back to (62.416, 108.974) forms the
                            // other.
                            moveTo(61.747f, 109.221f)
                            lineTo(61.253f, 107.882f)
                            lineTo(61.922f, 107.635f)
                            curveTo(61.981f, 107.613f, 65.49f, 106.253f, 66.699f, 102.658f)
                            lineTo(66.924f, 101.981f)
                            lineTo(68.278f, 102.434f)
                            lineTo(68.051f, 103.11f)
                            curveTo(66.624f, 107.383f, 62.587f, 108.911f, 62.416f, 108.974f)
                            lineTo(61.747f, 109.221f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294925352)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The outer subpath runs counter-clockwise on screen, its top edge
                            // heading left from (65.407, 93.938) to (53.812, 99.259). A straight
                            // edge goes to (62.169, 101.712), and a curve returns. The next path
                            // reuses that closing curve.
                            moveTo(65.407f, 93.938f)
                            curveTo(65.122f, 93.823f, 64.836f, 93.721f, 64.536f, 93.632f)
                            curveTo(59.924f, 92.279f, 55.118f, 94.798f, 53.812f, 99.259f)
                            lineTo(62.169f, 101.712f)
                            curveTo(65.768f, 99.236f, 65.722f, 95.727f, 65.407f, 93.938f)
                            close()
                            // Two small circles of radius about 0.71 follow, centred near (60.847,
                            // 98.28) and (62.988, 98.864). Each starts at its bottom point and
                            // heads left, which is clockwise on screen, opposite to the outer
                            // subpath. Under NonZero their windings cancel, so both come out as
                            // holes through which earlier paths show.
                            moveTo(60.84f, 98.994f)
                            curveTo(60.699f, 98.994f, 60.561f, 98.952f, 60.444f, 98.873f)
                            curveTo(60.327f, 98.795f, 60.235f, 98.684f, 60.181f, 98.553f)
                            curveTo(60.127f, 98.423f, 60.113f, 98.279f, 60.14f, 98.141f)
                            curveTo(60.168f, 98.003f, 60.236f, 97.875f, 60.336f, 97.776f)
                            curveTo(60.436f, 97.676f, 60.563f, 97.608f, 60.701f, 97.58f)
                            curveTo(60.84f, 97.553f, 60.983f, 97.567f, 61.113f, 97.621f)
                            curveTo(61.244f, 97.675f, 61.355f, 97.766f, 61.434f, 97.884f)
                            curveTo(61.512f, 98.001f, 61.554f, 98.139f, 61.554f, 98.28f)
                            curveTo(61.554f, 98.374f, 61.535f, 98.468f, 61.499f, 98.554f)
                            curveTo(61.463f, 98.642f, 61.41f, 98.72f, 61.343f, 98.787f)
                            curveTo(61.276f, 98.853f, 61.197f, 98.906f, 61.11f, 98.941f)
                            curveTo(61.022f, 98.977f, 60.929f, 98.994f, 60.835f, 98.994f)
                            horizontalLineTo(60.84f)
                            close()
                            moveTo(62.981f, 99.577f)
                            curveTo(62.84f, 99.577f, 62.702f, 99.535f, 62.584f, 99.457f)
                            curveTo(62.467f, 99.379f, 62.376f, 99.267f, 62.322f, 99.137f)
                            curveTo(62.268f, 99.007f, 62.254f, 98.863f, 62.281f, 98.725f)
                            curveTo(62.309f, 98.586f, 62.377f, 98.459f, 62.476f, 98.359f)
                            curveTo(62.576f, 98.259f, 62.703f, 98.191f, 62.842f, 98.164f)
                            curveTo(62.98f, 98.136f, 63.124f, 98.151f, 63.254f, 98.205f)
                            curveTo(63.384f, 98.259f, 63.496f, 98.35f, 63.574f, 98.467f)
                            curveTo(63.653f, 98.585f, 63.694f, 98.723f, 63.694f, 98.864f)
                            curveTo(63.694f, 99.053f, 63.619f, 99.234f, 63.486f, 99.368f)
                            curveTo(63.353f, 99.502f, 63.171f, 99.577f, 62.982f, 99.577f)
                            horizontalLineTo(62.981f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293145891)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Three edges: the previous path's first curve run backwards exactly,
                            // a straight edge from (62.169, 101.712) to (70.069, 103.463), and a
                            // curve back to (65.407, 93.938). Because the curve is shared exactly,
                            // the two fills meet with no gap along it.
                            moveTo(65.407f, 93.938f)
                            curveTo(65.722f, 95.727f, 65.768f, 99.236f, 62.169f, 101.712f)
                            lineTo(70.069f, 103.463f)
                            curveTo(71.288f, 99.292f, 69.48f, 95.597f, 65.407f, 93.938f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4293674533)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A thin four-sided strip about 13.1 units long, with short ends of
                            // 0.439 and 0.429, running from (54.426, 97.745) to (67.107, 101.137).
                            // Its four straight edges close back on the start.
                            moveTo(66.983f, 101.548f)
                            lineTo(54.426f, 97.745f)
                            lineTo(54.64f, 97.362f)
                            lineTo(67.107f, 101.137f)
                            lineTo(66.983f, 101.548f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4289950015)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve runs from (63.737, 102.853) to (76.934, 94.588), and another
                            // with its second control on its end reaches (61.555, 101.531).
                            // Straight edges go to (62.269, 102.662) and (62.793, 104.232), and
                            // curves return. The next path, painted over this one, reuses the
                            // first and last curves reversed, within 0.007.
                            moveTo(63.737f, 102.853f)
                            curveTo(64.514f, 101.482f, 70.124f, 96.73f, 76.934f, 94.588f)
                            curveTo(70.897f, 94.695f, 61.555f, 101.531f, 61.555f, 101.531f)
                            lineTo(62.269f, 102.662f)
                            lineTo(62.793f, 104.232f)
                            curveTo(63.411f, 104.109f, 65.202f, 104.045f, 66.382f, 104.017f)
                            curveTo(65.087f, 103.999f, 63.191f, 103.818f, 63.737f, 102.853f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4288173347)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // The second and third curves reverse the previous path's first and
                            // last curves. The path then runs through (67.471, 103.995) to
                            // (78.008, 99.237). The last curve's second control is the start point
                            // itself, so it arrives heading from (80.719, 95.717).
                            moveTo(78.008f, 94.648f)
                            curveTo(77.652f, 94.599f, 77.293f, 94.579f, 76.934f, 94.588f)
                            curveTo(70.123f, 96.729f, 64.518f, 101.482f, 63.737f, 102.853f)
                            curveTo(63.191f, 103.818f, 65.087f, 103.995f, 66.375f, 104.017f)
                            curveTo(67.011f, 104.001f, 67.471f, 103.995f, 67.471f, 103.995f)
                            curveTo(72.014f, 103.614f, 75.297f, 102.758f, 78.008f, 99.237f)
                            curveTo(80.719f, 95.717f, 78.008f, 94.648f, 78.008f, 94.648f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4285873689)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A curve runs from (71.11, 98.857) to (63.64, 103.233), and a curve
                            // with its first control on that point reaches (64.731, 103.876).
                            // Straight edges to (69.112, 102.758) and (65.878, 102.568) follow,
                            // and a curve returns. The next three-sided path uses the same colour
                            // value.
                            moveTo(71.11f, 98.857f)
                            curveTo(71.11f, 98.857f, 66.35f, 100.332f, 63.64f, 103.233f)
                            curveTo(63.64f, 103.233f, 63.829f, 103.767f, 64.731f, 103.876f)
                            lineTo(69.112f, 102.758f)
                            lineTo(65.878f, 102.568f)
                            curveTo(65.878f, 102.568f, 66.971f, 101.188f, 71.11f, 98.857f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4285873689)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A triangle of three straight edges; the last lineTo returns to
                            // (56.709, 100.109), so close() is zero-length. The vertex (61.553,
                            // 101.516) lies within 0.003 of the (61.55, 101.516) vertex of the
                            // path starting at (59.794, 113.414).
                            moveTo(56.709f, 100.109f)
                            lineTo(61.553f, 101.516f)
                            lineTo(61.941f, 103.349f)
                            lineTo(56.709f, 100.109f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Two curves form a small closed lobe between (49.902, 105.747) and
                            // (48.57, 107.92). At both ends the incoming and outgoing handles
                            // point different ways, so each end is a corner rather than a smooth
                            // join. The second curve's first control is only 0.002 from its start.
                            moveTo(49.902f, 105.747f)
                            curveTo(49.902f, 105.747f, 50.16f, 106.993f, 48.57f, 107.92f)
                            curveTo(48.57f, 107.922f, 47.379f, 105.319f, 49.902f, 105.747f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A vertical capsule 0.57 wide, x 55.341 to 55.911, spanning y 103.024
                            // to 103.903. Two half-round ends of radius 0.285, with control
                            // offsets of 0.158 (0.158 / 0.285 ≈ 0.554), are joined by
                            // verticalLineTo sides only 0.308 long (103.31 to 103.618).
                            moveTo(55.911f, 103.31f)
                            curveTo(55.911f, 103.152f, 55.784f, 103.024f, 55.626f, 103.024f)
                            curveTo(55.468f, 103.024f, 55.341f, 103.152f, 55.341f, 103.31f)
                            verticalLineTo(103.618f)
                            curveTo(55.341f, 103.776f, 55.468f, 103.903f, 55.626f, 103.903f)
                            curveTo(55.784f, 103.903f, 55.911f, 103.776f, 55.911f, 103.618f)
                            verticalLineTo(103.31f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4282908702)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Two curves run from (59.794, 113.414) to (62.955, 100.626). A
                            // 0.064-unit verticalLineTo goes to (62.955, 100.562), and curves go
                            // to (61.55, 101.516) and down to (58.501, 112.986). A straight edge
                            // goes to (58.002, 113.515), short curves and a lineTo pass (59.549,
                            // 113.579), and a final lineTo returns to the start.
                            moveTo(59.794f, 113.414f)
                            curveTo(61.43f, 111.598f, 62.245f, 109.258f, 62.723f, 105.573f)
                            curveTo(62.938f, 103.934f, 63.016f, 102.279f, 62.955f, 100.626f)
                            verticalLineTo(100.562f)
                            curveTo(62.352f, 100.955f, 61.891f, 101.248f, 61.55f, 101.516f)
                            curveTo(61.55f, 103.707f, 61.32f, 109.857f, 58.501f, 112.986f)
                            lineTo(58.002f, 113.515f)
                            curveTo(58.024f, 113.561f, 58.059f, 113.599f, 58.103f, 113.624f)
                            curveTo(58.146f, 113.65f, 58.197f, 113.662f, 58.247f, 113.658f)
                            lineTo(59.549f, 113.579f)
                            curveTo(59.583f, 113.577f, 59.615f, 113.568f, 59.645f, 113.553f)
                            curveTo(59.675f, 113.538f, 59.702f, 113.518f, 59.724f, 113.492f)
                            lineTo(59.794f, 113.414f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4288173347)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // Two curves and a straight edge 2.187 long, from (93.266, 105.699) to
                            // (94.915, 107.135), close a small shape. The curve back from (94.915,
                            // 107.135) to (97.286, 105.896) bows via (95.73, 106.772).
                            moveTo(97.286f, 105.896f)
                            curveTo(95.954f, 106.199f, 94.563f, 106.131f, 93.266f, 105.699f)
                            lineTo(94.915f, 107.135f)
                            curveTo(95.73f, 106.772f, 96.522f, 106.358f, 97.286f, 105.896f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A dot of radius 0.304 centred at (51.245, 108.759). Its controls sit
                            // 0.168 from their ends, and 0.168 / 0.304 ≈ 0.553.
                            moveTo(51.245f, 109.063f)
                            curveTo(51.413f, 109.063f, 51.549f, 108.927f, 51.549f, 108.759f)
                            curveTo(51.549f, 108.591f, 51.413f, 108.455f, 51.245f, 108.455f)
                            curveTo(51.077f, 108.455f, 50.941f, 108.591f, 50.941f, 108.759f)
                            curveTo(50.941f, 108.927f, 51.077f, 109.063f, 51.245f, 109.063f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A dot of the same size, centred at (50.941, 107.556), 0.304 left of
                            // and 1.203 above the previous dot; only the centre differs.
                            moveTo(50.941f, 107.86f)
                            curveTo(51.109f, 107.86f, 51.245f, 107.724f, 51.245f, 107.556f)
                            curveTo(51.245f, 107.388f, 51.109f, 107.252f, 50.941f, 107.252f)
                            curveTo(50.773f, 107.252f, 50.637f, 107.388f, 50.637f, 107.556f)
                            curveTo(50.637f, 107.724f, 50.773f, 107.86f, 50.941f, 107.86f)
                            close()
                        }
                        path(
                                fill = SolidColor(Color(4294172863)),
                                stroke = null,
                                fillAlpha = 1.0f,
                                strokeAlpha = 1.0f,
                                strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0f,
                                pathFillType = PathFillType.NonZero) {
                            // A third dot of the same size, centred at (52.178, 107.418), 1.237
                            // right of and 0.138 above the previous one.
                            moveTo(52.178f, 107.722f)
                            curveTo(52.346f, 107.722f, 52.482f, 107.586f, 52.482f, 107.418f)
                            curveTo(52.482f, 107.25f, 52.346f, 107.114f, 52.178f, 107.114f)
                            curveTo(52.01f, 107.114f, 51.874f, 107.25f, 51.874f, 107.418f)
                            curveTo(51.874f, 107.586f, 52.01f, 107.722f, 52.178f, 107.722f)
                            close()
                        }
                    }
                }
                .build()
        // Reached only on the first read, right after build() has stored its result. The !! is
        // needed because the compiler cannot prove that a mutable top-level var is unchanged since
        // the assignment, and the value returned is the same object the fast path hands out
        // afterwards.
        return Icon0!!
    }
