/*
 * Builds a multicolor vector drawing once and exposes it as a read-only extension property on
 * ImagesGroup, keeping the result in a private nullable field declared at the end of the file. On
 * a read that finds the field null, the getter runs an ImageVector.Builder with a 258 by 190
 * viewport. It adds many solid-fill, unstroked paths inside a single group, calls build(), stores
 * the result and returns it. The paths are painted in the order they are added, so a later path
 * covers any earlier one it overlaps, and moving a block changes which shape shows on top. Several
 * paths repeat or retrace edges of neighbouring paths within a fraction of a unit, so those
 * contours fit together when the shapes are drawn.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Every ImagesGroup receiver gets the same ImageVector, because the getter never reads its receiver
 * and caches in one file-level field. The vector is built on the first read only; later reads
 * return that stored instance without rebuilding.
 */
public val ImagesGroup.KidsBunk: ImageVector
    get() {
        // The builder block below runs only on a read that finds this field null. Nothing in this
        // file sets the field back to null, so an edit to the path data takes effect only on such
        // a read.
        if (_kidsBunkIcon != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level property after
            // a null check; the value was seen to be non-null on the line above.
            return _kidsBunkIcon!!
        }
        // The default size in dp equals the viewport size in units, so at its default size one
        // path unit is one dp. Drawn at 129 by 95 dp, every coordinate is scaled by 0.5, so the
        // corner (258, 190) lands at (129, 95). Asking for a size with a different aspect ratio
        // than 258:190 scales the two axes differently.
        _kidsBunkIcon = Builder(name = "KidsBunk", defaultWidth = 258.0.dp, defaultHeight =
                190.0.dp, viewportWidth = 258.0f, viewportHeight = 190.0f).apply {
            // group() is called with its default arguments, so it adds no rotation, scaling,
            // translation or clip, and every path coordinate below is read directly in viewport
            // units. The group only collects the paths; their order inside it still sets which
            // shape is painted on top.
            group {
                // Color takes a packed 0xAARRGGBB value, and the leading FF makes this fill fully
                // opaque. With stroke = null nothing is outlined, so the stroke width, cap, join
                // and miter arguments here and in every later path leave the output unchanged.
                // NonZero fills every area the contour winds around. The eight curves trace an
                // ellipse whose extremes are x 74.435 and 111.046 and y 117.007 and 140.429, which
                // puts its center at (92.74, 128.718) with radii of about 18.31 and 11.71.
                path(fill = SolidColor(Color(0xFFFFB73F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // moveTo starts a new contour at the ellipse's leftmost point. Each curveTo
                    // takes two control points and then an end point, all in absolute viewport
                    // coordinates with y growing downward, so (92.74, 140.429), reached two curves
                    // later, is the lowest point of the ellipse.
                    moveTo(74.435f, 128.718f)
                    curveTo(74.435f, 131.824f, 76.364f, 134.803f, 79.797f, 136.999f)
                    curveTo(83.229f, 139.195f, 87.885f, 140.429f, 92.74f, 140.429f)
                    curveTo(97.595f, 140.429f, 102.251f, 139.195f, 105.684f, 136.999f)
                    curveTo(109.117f, 134.803f, 111.046f, 131.824f, 111.046f, 128.718f)
                    curveTo(111.046f, 125.612f, 109.117f, 122.633f, 105.684f, 120.437f)
                    curveTo(102.251f, 118.241f, 97.595f, 117.007f, 92.74f, 117.007f)
                    curveTo(87.885f, 117.007f, 83.229f, 118.241f, 79.797f, 120.437f)
                    curveTo(76.364f, 122.633f, 74.435f, 125.612f, 74.435f, 128.718f)
                    // The last curve already ends at (74.435, 128.718), so close() adds no visible
                    // segment but marks the contour as closed.
                    close()
                }
                // This 0xFF7A9A9E shape has one curved upper edge from (109.112, 121.949) to
                // (143.12, 116.673). Straight edges then drop to (149.468, 142.382), run level
                // back to x 127.452 and return to the start. Because the curve's first control
                // point equals its start, the curve leaves the start heading toward the second
                // control point (125.887, 115.143).
                path(fill = SolidColor(Color(0xFF7A9A9E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(109.112f, 121.949f)
                    curveTo(109.112f, 121.949f, 125.887f, 115.143f, 143.12f, 116.673f)
                    lineTo(141.942f, 117.764f)
                    lineTo(149.468f, 142.382f)
                    // horizontalLineTo changes only x and keeps the current y of 142.382, so this
                    // bottom edge is level and 22.016 units long (149.468 minus 127.452).
                    horizontalLineTo(127.452f)
                    lineTo(109.112f, 121.949f)
                    close()
                }
                // This 0xFFE68363 shape runs from (172.521, 105.05) along two short curves to
                // (165.804, 103.186). Straight edges then go to (158.313, 107.424), (170.903,
                // 125.184) and (190.246, 130.618). The 0xFFAAC1C3 shape added later repeats the
                // two curves 0.053 units further left and reaches the same two corner points, so
                // it paints over most of this one.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(172.521f, 105.05f)
                    curveTo(171.856f, 103.935f, 170.787f, 103.119f, 169.536f, 102.772f)
                    curveTo(168.285f, 102.425f, 166.948f, 102.573f, 165.804f, 103.186f)
                    lineTo(158.313f, 107.424f)
                    lineTo(170.903f, 125.184f)
                    lineTo(190.246f, 130.618f)
                    // The closing curve starts with a control point equal to its own start point
                    // (190.246, 130.618), a pattern that recurs throughout these paths. It then
                    // bends toward (175.44, 109.182) before it arrives back at (172.521, 105.05).
                    curveTo(190.246f, 130.618f, 175.44f, 109.182f, 172.521f, 105.05f)
                    close()
                }
                // Five short curves round the upper-right corner of this 0xFFF1A288 shape between
                // (206.09, 125.711) and (202.327, 121.719). Straight and curved edges then lead
                // left to (168.529, 121.772). Its flat bottom at y 135.189 runs from x 168.529 to
                // 203.048.
                path(fill = SolidColor(Color(0xFFF1A288)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(206.09f, 125.711f)
                    curveTo(206.09f, 125.711f, 208.059f, 123.003f, 206.617f, 120.998f)
                    curveTo(206.304f, 120.725f, 205.933f, 120.524f, 205.533f, 120.411f)
                    curveTo(205.132f, 120.298f, 204.712f, 120.275f, 204.301f, 120.344f)
                    curveTo(203.891f, 120.413f, 203.501f, 120.572f, 203.16f, 120.81f)
                    curveTo(202.818f, 121.047f, 202.534f, 121.358f, 202.327f, 121.719f)
                    lineTo(201.957f, 122.809f)
                    lineTo(196.33f, 129.439f)
                    curveTo(196.33f, 129.439f, 184.355f, 125.535f, 168.529f, 121.772f)
                    // verticalLineTo drops straight from (168.529, 121.772) to y 135.189, and the
                    // following horizontalLineTo runs along that y to x 203.048. This gives the
                    // level bottom edge that the next trapezoid's top edge follows.
                    verticalLineTo(135.189f)
                    horizontalLineTo(203.048f)
                    lineTo(206.09f, 125.711f)
                    close()
                }
                // This trapezoid has a top edge along y 135.189 from x 168.512 to 203.03, within
                // 0.018 units of the previous shape's bottom edge, so the two fills meet along
                // that line. Its left side drops 7.14 units to y 142.329, and the bottom edge is
                // 32.197 units wide against the top's 34.518, so the right side slants inward.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(168.512f, 135.189f)
                    verticalLineTo(142.329f)
                    horizontalLineTo(200.709f)
                    lineTo(203.03f, 135.189f)
                    horizontalLineTo(168.512f)
                    close()
                }
                // This 0xFF5E3725 shape starts at (87.254, 99.792) and swings down to (83.21,
                // 118.625) and then right to (98.578, 121.298). It rises straight to y 117.148 and
                // then curves back. Its last curve, through (92.742, 109.216) and (89.201,
                // 104.886), runs within about 0.1 units of the first long curve of the next path,
                // traced in the opposite direction, so the two shapes share that edge.
                path(fill = SolidColor(Color(0xFF5E3725)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(87.254f, 99.792f)
                    curveTo(79.007f, 107.459f, 83.21f, 118.625f, 83.21f, 118.625f)
                    curveTo(86.145f, 117.639f, 89.27f, 117.35f, 92.336f, 117.781f)
                    curveTo(94.648f, 118.486f, 96.778f, 119.686f, 98.578f, 121.298f)
                    // The vertical edge from y 121.298 up to 117.148 at x 98.578 is later retraced
                    // by the 0xFFE68363 shape that starts at (99.212, 110.624), which continues it
                    // down to y 121.351.
                    verticalLineTo(117.148f)
                    curveTo(98.578f, 117.148f, 93.444f, 116.62f, 93.585f, 113.191f)
                    curveTo(93.585f, 113.191f, 94.007f, 110.466f, 97.348f, 112.136f)
                    curveTo(92.742f, 109.216f, 89.201f, 104.886f, 87.254f, 99.792f)
                    close()
                }
                // This 0xFF96573A shape runs from (99.212, 110.624) through small curves around
                // (97.207, 107.424) and (98.35, 103.186), arches over to (87.412, 99.564), and
                // then returns along the edge shared with the previous path. The curves between
                // (99.212, 110.624) and (102.359, 97.805) are retraced in reverse by the next
                // 0xFFF1A288 shape, so the two shapes meet along that border.
                path(fill = SolidColor(Color(0xFF96573A)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(99.212f, 110.624f)
                    lineTo(97.207f, 107.424f)
                    curveTo(96.821f, 106.705f, 96.725f, 105.866f, 96.937f, 105.078f)
                    curveTo(97.15f, 104.29f, 97.655f, 103.614f, 98.35f, 103.186f)
                    curveTo(100.653f, 101.621f, 102.553f, 99.669f, 102.359f, 97.805f)
                    curveTo(100.017f, 96.427f, 97.289f, 95.853f, 94.59f, 96.17f)
                    curveTo(91.891f, 96.488f, 89.37f, 97.679f, 87.412f, 99.564f)
                    // This short line moves the contour 0.07 units up from (87.412, 99.564) to
                    // (87.254, 99.722), which lines the start of the next curve up with the
                    // previous path's end point of (87.254, 99.792).
                    lineTo(87.254f, 99.722f)
                    curveTo(89.208f, 104.803f, 92.747f, 109.12f, 97.348f, 112.031f)
                    lineTo(99.212f, 110.624f)
                    close()
                }
                // This 0xFFF1A288 shape runs from (109.533, 117.306) up through (111.169, 104.944)
                // and (107.072, 101.568) to (102.359, 97.805). It then comes back down along the
                // previous shape's edge to (99.211, 110.624). Its final curve, through (103.467,
                // 117.042) and (107.546, 117.552), is retraced in reverse by the next path.
                path(fill = SolidColor(Color(0xFFF1A288)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(109.533f, 117.306f)
                    curveTo(109.579f, 117.202f, 109.632f, 117.103f, 109.692f, 117.007f)
                    curveTo(113.402f, 111.134f, 110.395f, 107.089f, 111.169f, 104.944f)
                    curveTo(111.943f, 102.799f, 111.169f, 101.568f, 110.307f, 101.146f)
                    curveTo(109.446f, 100.724f, 108.074f, 101.427f, 107.634f, 101.568f)
                    curveTo(107.195f, 101.708f, 107.072f, 101.568f, 107.072f, 101.568f)
                    curveTo(105.786f, 99.993f, 104.179f, 98.71f, 102.359f, 97.805f)
                    curveTo(102.552f, 99.563f, 100.601f, 101.621f, 98.35f, 103.186f)
                    curveTo(97.655f, 103.613f, 97.15f, 104.29f, 96.937f, 105.078f)
                    curveTo(96.725f, 105.865f, 96.821f, 106.704f, 97.207f, 107.423f)
                    lineTo(99.211f, 110.624f)
                    curveTo(103.467f, 117.042f, 107.546f, 117.552f, 109.533f, 117.306f)
                    close()
                }
                // This 0xFFE68363 shape is pinned between its neighbours. It starts at (99.212,
                // 110.624), follows in reverse the two curves of the 0xFF5E3725 shape around
                // (93.585, 113.191) and extends its vertical edge to y 121.351. It then reaches
                // (109.709, 122.247) and returns along the same curve that closes the previous
                // 0xFFF1A288 shape. The closing curve ends exactly at this path's start, 0.071
                // units from where that neighbour's curve begins.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(99.212f, 110.624f)
                    lineTo(97.348f, 112.136f)
                    curveTo(94.007f, 110.378f, 93.585f, 113.191f, 93.585f, 113.191f)
                    curveTo(93.444f, 116.708f, 98.578f, 117.148f, 98.578f, 117.148f)
                    verticalLineTo(121.351f)
                    curveTo(99.825f, 122.414f, 100.883f, 123.68f, 101.709f, 125.096f)
                    lineTo(109.709f, 122.247f)
                    curveTo(109.304f, 121.49f, 109.083f, 120.648f, 109.065f, 119.789f)
                    curveTo(109.046f, 118.931f, 109.231f, 118.08f, 109.604f, 117.306f)
                    curveTo(107.547f, 117.552f, 103.467f, 117.042f, 99.212f, 110.624f)
                    close()
                }
                // This small 0xFFFF5C28 shape spans about x 94.1 to 100.7 and y 112.7 to 116.6. It
                // is added after the shapes around it, so it is painted on top where they overlap.
                // Its contour curves from (97.875, 114.457) around to (100.354, 114.703) and
                // closes with a short straight step from (99.598, 113.367).
                path(fill = SolidColor(Color(0xFFFF5C28)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(97.875f, 114.457f)
                    curveTo(97.875f, 113.991f, 97.69f, 113.543f, 97.36f, 113.214f)
                    curveTo(97.03f, 112.884f, 96.583f, 112.699f, 96.117f, 112.699f)
                    curveTo(95.773f, 112.682f, 95.432f, 112.757f, 95.127f, 112.918f)
                    curveTo(94.823f, 113.078f, 94.568f, 113.318f, 94.388f, 113.611f)
                    curveTo(94.208f, 113.904f, 94.111f, 114.24f, 94.105f, 114.584f)
                    curveTo(94.1f, 114.928f, 94.187f, 115.266f, 94.358f, 115.565f)
                    curveTo(94.758f, 116.046f, 95.307f, 116.382f, 95.917f, 116.519f)
                    curveTo(96.528f, 116.656f, 97.167f, 116.586f, 97.734f, 116.321f)
                    curveTo(98.649f, 115.851f, 99.525f, 115.31f, 100.354f, 114.703f)
                    curveTo(100.354f, 114.703f, 100.741f, 113.472f, 99.598f, 113.367f)
                    lineTo(97.875f, 114.457f)
                    close()
                }
                // This 0xFF984148 contour outlines a curved strip. An outer edge climbs from
                // (226.294, 118.871) to about (243.2, 90), and an inner edge returns from about
                // (243.1, 85.5) to (225.521, 114.369), so the strip is roughly four to five units
                // wide. The small curves around (248.29, 88.423) round off its upper end, and
                // those around (223.705, 116.735) round off its lower end.
                path(fill = SolidColor(Color(0xFF984148)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(225.925f, 118.871f)
                    horizontalLineTo(226.294f)
                    curveTo(232.168f, 117.886f, 236.704f, 114.528f, 238.428f, 109.903f)
                    curveTo(239.307f, 106.897f, 239.374f, 103.711f, 238.621f, 100.671f)
                    curveTo(238.096f, 98.463f, 238.031f, 96.171f, 238.428f, 93.936f)
                    curveTo(238.618f, 93.19f, 238.962f, 92.492f, 239.437f, 91.887f)
                    curveTo(239.913f, 91.281f, 240.509f, 90.782f, 241.188f, 90.419f)
                    curveTo(241.817f, 90.128f, 242.501f, 89.977f, 243.193f, 89.977f)
                    curveTo(243.885f, 89.977f, 244.569f, 90.128f, 245.198f, 90.419f)
                    curveTo(245.464f, 90.535f, 245.751f, 90.597f, 246.042f, 90.601f)
                    curveTo(246.332f, 90.606f, 246.621f, 90.553f, 246.891f, 90.446f)
                    curveTo(247.162f, 90.339f, 247.408f, 90.18f, 247.617f, 89.978f)
                    curveTo(247.826f, 89.776f, 247.992f, 89.534f, 248.108f, 89.268f)
                    curveTo(248.223f, 89.001f, 248.285f, 88.714f, 248.29f, 88.423f)
                    curveTo(248.294f, 88.133f, 248.242f, 87.844f, 248.135f, 87.574f)
                    curveTo(248.028f, 87.304f, 247.869f, 87.057f, 247.666f, 86.848f)
                    curveTo(247.464f, 86.64f, 247.223f, 86.473f, 246.956f, 86.357f)
                    curveTo(245.76f, 85.792f, 244.454f, 85.499f, 243.131f, 85.499f)
                    curveTo(241.809f, 85.499f, 240.503f, 85.792f, 239.307f, 86.357f)
                    curveTo(238.066f, 86.981f, 236.97f, 87.859f, 236.092f, 88.935f)
                    curveTo(235.213f, 90.011f, 234.571f, 91.259f, 234.207f, 92.6f)
                    curveTo(233.625f, 95.435f, 233.661f, 98.361f, 234.313f, 101.181f)
                    curveTo(234.9f, 103.489f, 234.9f, 105.907f, 234.313f, 108.215f)
                    curveTo(233.135f, 111.345f, 229.882f, 113.648f, 225.521f, 114.369f)
                    curveTo(224.978f, 114.467f, 224.491f, 114.764f, 224.155f, 115.201f)
                    curveTo(223.82f, 115.639f, 223.659f, 116.186f, 223.705f, 116.735f)
                    curveTo(223.751f, 117.285f, 224.001f, 117.798f, 224.405f, 118.173f)
                    curveTo(224.809f, 118.548f, 225.338f, 118.76f, 225.89f, 118.765f)
                    // The final curve ends at (225.89, 118.765), 0.106 units below the contour's
                    // start, and this line closes that small gap before close().
                    lineTo(225.925f, 118.871f)
                    close()
                }
                // This small 0xFF48001E shape lies against the inner edge of the previous strip
                // near (238.428, 109.867), 0.036 units from a point on that strip. Because it is
                // added later, it is painted over the strip where they overlap.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(234.999f, 114.844f)
                    curveTo(234.441f, 113.884f, 233.781f, 112.987f, 233.029f, 112.171f)
                    curveTo(234.068f, 112.135f, 235.089f, 111.891f, 236.031f, 111.453f)
                    curveTo(236.974f, 111.015f, 237.819f, 110.392f, 238.516f, 109.621f)
                    curveTo(238.497f, 109.707f, 238.467f, 109.789f, 238.428f, 109.867f)
                    curveTo(237.707f, 111.781f, 236.53f, 113.489f, 234.999f, 114.844f)
                    close()
                }
                // This 0xFFF3E0BF shape has a flat bottom along y 138.496 that is 4.027 units
                // wide, from x 226.329 to 230.356. It rises on both sides to a curved top between
                // (224.958, 129.018) and (231.71, 128.068).
                path(fill = SolidColor(Color(0xFFF3E0BF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(224.958f, 129.018f)
                    curveTo(224.958f, 129.018f, 226.611f, 129.387f, 226.716f, 132.535f)
                    curveTo(226.783f, 134.529f, 226.653f, 136.526f, 226.329f, 138.496f)
                    horizontalLineTo(230.356f)
                    curveTo(230.356f, 138.496f, 232.73f, 132.535f, 231.71f, 128.068f)
                    curveTo(231.71f, 128.086f, 226.417f, 126.099f, 224.958f, 129.018f)
                    close()
                }
                // This 0xFFF3E0BF shape runs from (194.783, 118.607) down to a narrow rounded tip
                // near (196.1, 135.8) and back up to (197.561, 121.65). The four tiny curves
                // around (196.119, 135.814) round off the tip.
                path(fill = SolidColor(Color(0xFFF3E0BF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(194.783f, 118.607f)
                    lineTo(191.969f, 126.767f)
                    curveTo(191.864f, 127.089f, 191.824f, 127.429f, 191.852f, 127.767f)
                    curveTo(191.879f, 128.105f, 191.973f, 128.435f, 192.128f, 128.736f)
                    lineTo(195.75f, 135.559f)
                    curveTo(195.787f, 135.627f, 195.84f, 135.686f, 195.904f, 135.731f)
                    curveTo(195.968f, 135.775f, 196.042f, 135.804f, 196.119f, 135.814f)
                    curveTo(196.196f, 135.824f, 196.275f, 135.816f, 196.348f, 135.79f)
                    curveTo(196.422f, 135.764f, 196.488f, 135.721f, 196.541f, 135.664f)
                    curveTo(197.045f, 135.09f, 197.401f, 134.402f, 197.579f, 133.66f)
                    curveTo(197.75f, 132.927f, 197.757f, 132.165f, 197.598f, 131.43f)
                    curveTo(197.44f, 130.694f, 197.121f, 130.002f, 196.664f, 129.404f)
                    curveTo(196.526f, 129.234f, 196.441f, 129.026f, 196.419f, 128.807f)
                    curveTo(196.397f, 128.589f, 196.439f, 128.368f, 196.541f, 128.173f)
                    lineTo(197.456f, 126.309f)
                    lineTo(197.561f, 121.65f)
                    lineTo(194.783f, 118.607f)
                    close()
                }
                // This 0xFF984148 shape spans about x 185.27 to 198.7 and y 93.36 to 107.2. A
                // later 0xFFFFFFFF path repeats its lower curve from (194.431, 106.966) to
                // (185.27, 101.269) shifted 0.158 units left, so that later shape borders this one
                // along the curve.
                path(fill = SolidColor(Color(0xFF984148)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(194.431f, 106.966f)
                    curveTo(191.284f, 107.212f, 188.206f, 105.683f, 185.27f, 101.269f)
                    curveTo(187.89f, 96.275f, 191.565f, 97.523f, 191.565f, 97.523f)
                    // The straight edge from (191.565, 97.523) to (194.291, 93.585) is followed by
                    // three small curves that round the peak near (195.6, 93.8) before the contour
                    // descends along its right side.
                    lineTo(194.291f, 93.585f)
                    curveTo(194.354f, 93.485f, 194.449f, 93.408f, 194.56f, 93.367f)
                    curveTo(194.671f, 93.326f, 194.793f, 93.322f, 194.906f, 93.356f)
                    curveTo(195.164f, 93.448f, 195.397f, 93.6f, 195.587f, 93.798f)
                    curveTo(195.776f, 93.996f, 195.916f, 94.237f, 195.996f, 94.499f)
                    curveTo(195.996f, 94.499f, 197.174f, 98.807f, 197.526f, 100.284f)
                    curveTo(197.82f, 101.396f, 198.215f, 102.479f, 198.704f, 103.52f)
                    curveTo(198.323f, 104.396f, 197.735f, 105.167f, 196.991f, 105.768f)
                    curveTo(196.247f, 106.368f, 195.369f, 106.779f, 194.431f, 106.966f)
                    close()
                }
                // This 0xFF984148 shape spans from (201.623, 106.579) to (237.302, 119.099) and
                // closes back at (217.062, 122.862). The later 0xFFFFFFFF path repeats its first
                // curve and closing curve 0.228 units further left, so that shape wraps around
                // this one's lower edge.
                path(fill = SolidColor(Color(0xFF984148)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(217.062f, 122.862f)
                    curveTo(203.347f, 120.629f, 197.72f, 113.824f, 201.623f, 106.579f)
                    curveTo(204.27f, 108.293f, 207.281f, 109.364f, 210.415f, 109.709f)
                    curveTo(219.595f, 111.01f, 228.897f, 104.434f, 235.122f, 114.984f)
                    curveTo(235.931f, 116.338f, 236.651f, 117.728f, 237.302f, 119.099f)
                    curveTo(235.122f, 120.752f, 228.44f, 124.709f, 217.062f, 122.862f)
                    close()
                }
                // This small 0xFF48001E bar is slanted. Its two straight sides run from (187.955,
                // 100.984) to (188.314, 100.528) and from (188.866, 100.964) to (188.507, 101.42).
                // The pairs of tiny curves between them round off both ends, so the bar is only
                // about 0.6 units long.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(188.013f, 101.478f)
                    curveTo(187.977f, 101.449f, 187.946f, 101.414f, 187.924f, 101.373f)
                    curveTo(187.901f, 101.333f, 187.887f, 101.289f, 187.882f, 101.243f)
                    curveTo(187.876f, 101.197f, 187.88f, 101.15f, 187.892f, 101.106f)
                    curveTo(187.905f, 101.062f, 187.926f, 101.02f, 187.955f, 100.984f)
                    lineTo(188.314f, 100.528f)
                    curveTo(188.342f, 100.492f, 188.378f, 100.462f, 188.418f, 100.439f)
                    curveTo(188.458f, 100.417f, 188.503f, 100.402f, 188.549f, 100.397f)
                    curveTo(188.595f, 100.392f, 188.641f, 100.395f, 188.686f, 100.408f)
                    curveTo(188.73f, 100.42f, 188.772f, 100.442f, 188.808f, 100.47f)
                    curveTo(188.844f, 100.499f, 188.874f, 100.534f, 188.897f, 100.575f)
                    curveTo(188.919f, 100.615f, 188.934f, 100.659f, 188.939f, 100.705f)
                    curveTo(188.945f, 100.751f, 188.941f, 100.798f, 188.928f, 100.842f)
                    curveTo(188.916f, 100.887f, 188.894f, 100.928f, 188.866f, 100.964f)
                    lineTo(188.507f, 101.42f)
                    curveTo(188.478f, 101.456f, 188.443f, 101.486f, 188.403f, 101.509f)
                    curveTo(188.362f, 101.531f, 188.318f, 101.546f, 188.272f, 101.551f)
                    curveTo(188.226f, 101.557f, 188.18f, 101.553f, 188.135f, 101.54f)
                    curveTo(188.091f, 101.528f, 188.049f, 101.507f, 188.013f, 101.478f)
                    close()
                }
                // This small 0xFFFFFFFF shape spans x 192.18 to about 194.77 and y 94.429 to
                // 99.776. It falls inside the area of the 0xFF984148 shape starting at (194.431,
                // 106.966), and because it is added later it is painted on top of it.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(194.378f, 94.429f)
                    lineTo(192.18f, 97.946f)
                    verticalLineTo(98.051f)
                    lineTo(193.13f, 98.895f)
                    curveTo(193.411f, 99.141f, 193.798f, 99.616f, 194.167f, 99.722f)
                    curveTo(194.235f, 99.757f, 194.311f, 99.776f, 194.387f, 99.776f)
                    curveTo(194.464f, 99.776f, 194.539f, 99.757f, 194.607f, 99.722f)
                    curveTo(194.656f, 99.689f, 194.697f, 99.645f, 194.724f, 99.592f)
                    curveTo(194.752f, 99.54f, 194.766f, 99.482f, 194.765f, 99.423f)
                    curveTo(194.779f, 98.489f, 194.732f, 97.555f, 194.625f, 96.627f)
                    lineTo(194.519f, 94.499f)
                    lineTo(194.378f, 94.429f)
                    close()
                }
                // This four-cornered 0xFFF3E0BF shape has corners at (202.292, 123.936), (204.05,
                // 125.588), (204.454, 128.56) and (202.239, 126.046). Each corner is within 0.088
                // units of a notch that the next large 0xFFFFFFFF contour traces, so the two
                // outlines follow each other there.
                path(fill = SolidColor(Color(0xFFF3E0BF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(202.292f, 123.936f)
                    lineTo(204.05f, 125.588f)
                    lineTo(204.454f, 128.56f)
                    lineTo(202.239f, 126.046f)
                    curveTo(200.867f, 124.287f, 202.292f, 123.936f, 202.292f, 123.936f)
                    close()
                }
                // This small 0xFF48001E shape starts at (184.127, 101.409), touches (185.27,
                // 101.269) and drops to (183.511, 103.625). The later 0xFFFFFFFF path repeats its
                // straight edge 0.158 units further left.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(184.127f, 101.409f)
                    curveTo(184.76f, 101.409f, 185.27f, 101.269f, 185.27f, 101.269f)
                    lineTo(183.511f, 103.625f)
                    lineTo(183.318f, 102.306f)
                    curveTo(183.299f, 102.192f, 183.307f, 102.074f, 183.339f, 101.963f)
                    curveTo(183.372f, 101.852f, 183.429f, 101.75f, 183.507f, 101.663f)
                    curveTo(183.585f, 101.577f, 183.681f, 101.51f, 183.788f, 101.466f)
                    curveTo(183.895f, 101.422f, 184.011f, 101.402f, 184.127f, 101.409f)
                    close()
                }
                // This large 0xFFFFFFFF contour follows the edges of several earlier shapes
                // closely. It repeats curves of the 0xFF984148 shapes that start at (217.062,
                // 122.862) and (194.431, 106.966), shifted 0.228 and 0.158 units left, and it
                // traces the notch of the previous four-cornered shape. It has no close(). For a
                // fill, an open contour is still filled as if closed, here by a straight 0.246
                // unit step from the last point (189.015, 109.973) back to (189.261, 109.973).
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(189.261f, 109.973f)
                    lineTo(193.833f, 112.259f)
                    curveTo(193.833f, 112.259f, 194.484f, 113.718f, 192.075f, 113.507f)
                    curveTo(192.605f, 114.319f, 193.07f, 115.172f, 193.464f, 116.057f)
                    // This curve ends at (201.113, 137.598), and the short lines that follow drop
                    // to (200.269, 138.618) and (206.002, 139.99), the lowest corner of this
                    // contour.
                    curveTo(195.627f, 120.875f, 201.113f, 137.598f, 201.113f, 137.598f)
                    lineTo(200.269f, 138.618f)
                    lineTo(206.002f, 139.99f)
                    lineTo(204.419f, 128.56f)
                    lineTo(202.204f, 126.045f)
                    curveTo(200.779f, 124.287f, 202.204f, 123.935f, 202.204f, 123.935f)
                    lineTo(203.962f, 125.588f)
                    // This long curve leaves the notch at (203.962, 125.588) and runs right to
                    // (229.02, 129.21). The next curve's end (233.838, 128.085) is within about
                    // 0.21 units of points on the small 0xFFF3E0BF shape added right after this
                    // path.
                    curveTo(212.146f, 127.763f, 220.555f, 128.979f, 229.02f, 129.21f)
                    curveTo(230.66f, 128.998f, 232.274f, 128.621f, 233.838f, 128.085f)
                    curveTo(233.838f, 128.085f, 235.245f, 129.017f, 232.607f, 130.16f)
                    curveTo(234.089f, 130.853f, 235.318f, 131.99f, 236.124f, 133.413f)
                    lineTo(238.164f, 138.108f)
                    horizontalLineTo(242.824f)
                    curveTo(241.768f, 131.557f, 239.828f, 125.18f, 237.056f, 119.152f)
                    curveTo(234.893f, 120.752f, 228.264f, 124.709f, 216.834f, 122.862f)
                    curveTo(203.118f, 120.629f, 197.491f, 113.824f, 201.395f, 106.579f)
                    curveTo(200.224f, 105.847f, 199.233f, 104.861f, 198.493f, 103.695f)
                    curveTo(198.488f, 103.643f, 198.488f, 103.59f, 198.493f, 103.537f)
                    curveTo(198.115f, 104.404f, 197.534f, 105.168f, 196.8f, 105.764f)
                    curveTo(196.066f, 106.361f, 195.199f, 106.773f, 194.273f, 106.966f)
                    curveTo(191.125f, 107.212f, 188.048f, 105.682f, 185.112f, 101.269f)
                    lineTo(183.353f, 103.625f)
                    // This is the last segment of the contour. It ends 0.246 units left of the
                    // start point instead of calling close(), and the fill supplies the short
                    // closing edge.
                    curveTo(183.353f, 103.625f, 182.615f, 108.126f, 189.015f, 109.973f)
                }
                // This 0xFFF3E0BF sliver follows the opening segments of the previous 0xFFFFFFFF
                // contour, each of its points within 0.09 units of theirs. Its points are
                // (189.261, 109.991), (193.833, 112.277) and (192.163, 113.508), against the
                // contour's (189.261, 109.973), (193.833, 112.259) and (192.075, 113.507).
                path(fill = SolidColor(Color(0xFFF3E0BF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(192.163f, 113.508f)
                    curveTo(191.337f, 112.226f, 190.363f, 111.046f, 189.261f, 109.991f)
                    lineTo(193.833f, 112.277f)
                    curveTo(193.833f, 112.277f, 194.484f, 113.719f, 192.163f, 113.508f)
                    close()
                }
                // This small 0xFFF3E0BF shape follows the bend of the 0xFFFFFFFF contour between
                // (229.02, 129.21) and (232.607, 130.16), with each point within about 0.21 units,
                // and is painted on top of that contour.
                path(fill = SolidColor(Color(0xFFF3E0BF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(232.748f, 130.178f)
                    curveTo(231.64f, 129.657f, 230.45f, 129.336f, 229.231f, 129.228f)
                    curveTo(230.871f, 129.016f, 232.485f, 128.639f, 234.049f, 128.103f)
                    curveTo(234.049f, 128.103f, 235.35f, 129.035f, 232.748f, 130.178f)
                    close()
                }
                // A single curve from (185.534, 103.379) to (193.165, 104.012) and a straight line
                // back enclose only the thin area between the curve and its chord. The curve sags
                // up toward (188.094, 103.065), so the filled sliver is a fraction of a unit
                // thick.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(185.534f, 103.379f)
                    curveTo(188.094f, 103.065f, 190.692f, 103.281f, 193.165f, 104.012f)
                    lineTo(185.534f, 103.379f)
                    close()
                }
                // As in the previous sliver, one curve and its chord enclose the fill. This one
                // runs from (185.27, 103.994) to (194.273, 107.863), and its control points
                // (188.476, 104.743) and (191.524, 106.052) lie only slightly off the chord, so it
                // is very thin.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(185.27f, 103.994f)
                    curveTo(188.476f, 104.743f, 191.524f, 106.052f, 194.273f, 107.863f)
                    lineTo(185.27f, 103.994f)
                    close()
                }
                // This tiny ellipse has a width of 0.352 (x 184.285 to 184.637) and a height of
                // 1.09 (y 104.997 to 106.087). That puts its center at (184.461, 105.542) with
                // radii 0.176 and 0.545.
                path(fill = SolidColor(Color(0xFFEB9896)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(184.285f, 105.542f)
                    curveTo(184.285f, 105.687f, 184.304f, 105.825f, 184.337f, 105.928f)
                    curveTo(184.37f, 106.03f, 184.414f, 106.087f, 184.461f, 106.087f)
                    curveTo(184.508f, 106.087f, 184.552f, 106.03f, 184.585f, 105.928f)
                    curveTo(184.618f, 105.825f, 184.637f, 105.687f, 184.637f, 105.542f)
                    curveTo(184.637f, 105.398f, 184.618f, 105.259f, 184.585f, 105.157f)
                    curveTo(184.552f, 105.055f, 184.508f, 104.997f, 184.461f, 104.997f)
                    curveTo(184.414f, 104.997f, 184.37f, 105.055f, 184.337f, 105.157f)
                    curveTo(184.304f, 105.259f, 184.285f, 105.398f, 184.285f, 105.542f)
                    close()
                }
                // This 0xFFFFB73F shape is a rounded rectangle from x 0 to 9.32 that covers the
                // full viewport height from y 0 to 190. Each corner is a pair of curves spanning
                // 2.761 units on both axes, for example from (0, 2.761) to (2.761, 0).
                path(fill = SolidColor(Color(0xFFFFB73F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(2.761f, 0.0f)
                    horizontalLineTo(6.559f)
                    curveTo(7.291f, 0.0f, 7.993f, 0.291f, 8.511f, 0.809f)
                    curveTo(9.029f, 1.326f, 9.32f, 2.029f, 9.32f, 2.761f)
                    verticalLineTo(187.239f)
                    curveTo(9.32f, 187.971f, 9.029f, 188.674f, 8.511f, 189.191f)
                    curveTo(7.993f, 189.709f, 7.291f, 190.0f, 6.559f, 190.0f)
                    horizontalLineTo(2.761f)
                    curveTo(2.029f, 190.0f, 1.326f, 189.709f, 0.809f, 189.191f)
                    curveTo(0.291f, 188.674f, 0.0f, 187.971f, 0.0f, 187.239f)
                    verticalLineTo(2.761f)
                    curveTo(0.0f, 2.029f, 0.291f, 1.326f, 0.809f, 0.809f)
                    curveTo(1.326f, 0.291f, 2.029f, 0.0f, 2.761f, 0.0f)
                    verticalLineTo(0.0f)
                    close()
                }
                // This 0xFFFFB73F rectangle spans x 7.104 to 251.088 and y 41.376 to 58.714,
                // making it 17.338 units tall. It is added after the left rounded shape, so it
                // covers that shape's inner 2.216 units (9.32 minus 7.104). The right rounded
                // shape is added next and covers this rectangle's right 2.602 units (251.088 minus
                // 248.486).
                path(fill = SolidColor(Color(0xFFFFB73F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(7.104f, 41.376f)
                    horizontalLineTo(251.088f)
                    verticalLineTo(58.714f)
                    horizontalLineTo(7.104f)
                    verticalLineTo(41.376f)
                    close()
                }
                // This shape mirrors the left rounded shape. It is 9.32 units wide, from x 248.486
                // to 257.806, with the same 2.761 corner curves, and it leaves 0.194 units of
                // viewport empty on the right against none on the left.
                path(fill = SolidColor(Color(0xFFFFB73F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(251.247f, 0.0f)
                    horizontalLineTo(255.045f)
                    curveTo(255.777f, 0.0f, 256.479f, 0.291f, 256.997f, 0.809f)
                    curveTo(257.515f, 1.326f, 257.806f, 2.029f, 257.806f, 2.761f)
                    verticalLineTo(187.239f)
                    curveTo(257.806f, 187.971f, 257.515f, 188.674f, 256.997f, 189.191f)
                    curveTo(256.479f, 189.709f, 255.777f, 190.0f, 255.045f, 190.0f)
                    horizontalLineTo(251.247f)
                    curveTo(250.514f, 190.0f, 249.812f, 189.709f, 249.294f, 189.191f)
                    curveTo(248.777f, 188.674f, 248.486f, 187.971f, 248.486f, 187.239f)
                    verticalLineTo(2.761f)
                    curveTo(248.486f, 2.029f, 248.777f, 1.326f, 249.294f, 0.809f)
                    curveTo(249.812f, 0.291f, 250.514f, 0.0f, 251.247f, 0.0f)
                    verticalLineTo(0.0f)
                    close()
                }
                // This small 0xFF6D334B shape runs from (63.533, 85.161) to (66.557, 84.282),
                // rounds the corner around (67.595, 84.704) and curves back down to (65.836,
                // 88.748) before closing straight to the start.
                path(fill = SolidColor(Color(0xFF6D334B)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(63.533f, 85.161f)
                    lineTo(66.557f, 84.282f)
                    curveTo(66.752f, 84.224f, 66.961f, 84.234f, 67.15f, 84.311f)
                    curveTo(67.338f, 84.388f, 67.495f, 84.526f, 67.595f, 84.704f)
                    curveTo(67.981f, 85.443f, 68.157f, 86.849f, 65.836f, 88.748f)
                    lineTo(63.533f, 85.161f)
                    close()
                }
                // This large 0xFFE68363 shape runs from (56.217, 110.272) left along straight
                // edges to (31.933, 97.857). It passes small curves near (28.61, 95.413) and turns
                // down at (18.2, 102.447) to (23.51, 131.408). The closing curve bulges toward
                // (58.134, 138.161) before returning to its start.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(56.217f, 110.272f)
                    lineTo(33.129f, 100.512f)
                    lineTo(31.933f, 97.857f)
                    curveTo(31.797f, 97.381f, 31.557f, 96.941f, 31.232f, 96.568f)
                    curveTo(30.906f, 96.195f, 30.503f, 95.898f, 30.05f, 95.699f)
                    curveTo(29.597f, 95.499f, 29.105f, 95.401f, 28.61f, 95.413f)
                    curveTo(28.115f, 95.424f, 27.629f, 95.544f, 27.186f, 95.765f)
                    curveTo(26.58f, 96.125f, 25.901f, 96.341f, 25.199f, 96.397f)
                    // The corner points (23.335, 93.531) and (18.2, 102.447) on the next two lines
                    // are reused by the later 0xFFE68363 shape that starts at (23.335, 93.532), so
                    // those two shapes of the same color meet there.
                    lineTo(23.335f, 93.531f)
                    lineTo(18.2f, 102.447f)
                    curveTo(18.456f, 102.885f, 18.646f, 103.359f, 18.763f, 103.853f)
                    lineTo(23.51f, 131.408f)
                    curveTo(58.134f, 138.161f, 56.217f, 110.272f, 56.217f, 110.272f)
                    close()
                }
                // This 0xFFD76142 shape runs from (26.095, 106.281) up to (28.276, 99.757), sweeps
                // down through (30.017, 107.934) to (36.734, 115.882), and closes with straight
                // edges through (33.657, 120.383) and (28.768, 107.424).
                path(fill = SolidColor(Color(0xFFD76142)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(26.095f, 106.281f)
                    curveTo(26.095f, 106.281f, 29.173f, 105.665f, 28.557f, 101.621f)
                    lineTo(28.276f, 99.757f)
                    curveTo(28.276f, 99.757f, 30.034f, 103.625f, 29.331f, 106.281f)
                    curveTo(29.331f, 106.281f, 29.331f, 106.773f, 30.017f, 107.934f)
                    curveTo(31.406f, 110.061f, 36.734f, 115.882f, 36.734f, 115.882f)
                    lineTo(33.657f, 120.383f)
                    lineTo(28.768f, 107.424f)
                    lineTo(26.095f, 106.281f)
                    close()
                }
                // This 0xFFD77977 shape has a flat bottom along y 144.65 that is 32.532 units
                // wide, from x 24.688 to 57.22. Its rounded left side passes (24.337, 127.786) up
                // to (33.621, 119.539). Later rectangles starting at y 143.735 and 141.854 are
                // painted over the lowest 2.796 units of this shape.
                path(fill = SolidColor(Color(0xFFD77977)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(33.621f, 119.539f)
                    curveTo(29.652f, 121.109f, 26.364f, 124.03f, 24.337f, 127.786f)
                    curveTo(21.031f, 134.029f, 23.211f, 141.854f, 24.688f, 144.65f)
                    horizontalLineTo(57.22f)
                    curveTo(57.22f, 144.65f, 40.163f, 123.249f, 33.621f, 119.539f)
                    close()
                }
                // This small 0xFF6D334B shape runs from (43.68, 87.078) to (44.788, 85.179) and
                // arcs over (40.497, 82.207) to (38.194, 83.21). Its closing curve through
                // (40.345, 83.966) and (42.245, 85.305) is retraced in reverse by the next shape,
                // 0.053 units further left.
                path(fill = SolidColor(Color(0xFF6D334B)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(43.68f, 87.078f)
                    lineTo(44.788f, 85.179f)
                    curveTo(43.632f, 83.841f, 42.156f, 82.819f, 40.497f, 82.207f)
                    curveTo(40.497f, 82.207f, 39.055f, 81.662f, 38.369f, 82.77f)
                    curveTo(38.285f, 82.905f, 38.226f, 83.054f, 38.194f, 83.21f)
                    curveTo(40.345f, 83.966f, 42.245f, 85.305f, 43.68f, 87.078f)
                    close()
                }
                // This 0xFF48001E shape starts where the previous shape ends its arc, with points
                // offset by 0.053. It drops through (39.776, 86.076) and (37.209, 88.327) to
                // (38.686, 89.927) and returns to (43.627, 87.078). Its last curve follows the
                // previous shape's closing curve, so the two meet along that edge.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(38.141f, 83.21f)
                    curveTo(38.115f, 83.793f, 38.255f, 84.372f, 38.544f, 84.879f)
                    curveTo(38.834f, 85.386f, 39.261f, 85.801f, 39.776f, 86.076f)
                    curveTo(39.776f, 86.076f, 37.402f, 86.287f, 37.209f, 88.327f)
                    curveTo(37.209f, 88.327f, 37.209f, 89.892f, 38.686f, 89.927f)
                    curveTo(39.895f, 89.211f, 41.257f, 88.795f, 42.66f, 88.714f)
                    lineTo(43.627f, 87.078f)
                    curveTo(42.192f, 85.306f, 40.293f, 83.966f, 38.141f, 83.21f)
                    close()
                }
                // This 0xFFAAC0C2 shape runs from (46.827, 85.354) through small curves to
                // (44.577, 84.739) and then down to (43.117, 90.612). The closing curve's second
                // control point equals its end point (46.827, 85.354), so the curve comes straight
                // into the start.
                path(fill = SolidColor(Color(0xFFAAC0C2)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(46.827f, 85.354f)
                    curveTo(46.766f, 85.127f, 46.646f, 84.92f, 46.479f, 84.753f)
                    curveTo(46.313f, 84.586f, 46.105f, 84.466f, 45.878f, 84.403f)
                    curveTo(45.651f, 84.341f, 45.411f, 84.34f, 45.183f, 84.398f)
                    curveTo(44.954f, 84.457f, 44.745f, 84.575f, 44.577f, 84.739f)
                    curveTo(43.699f, 85.404f, 43.075f, 86.349f, 42.81f, 87.418f)
                    curveTo(42.544f, 88.487f, 42.653f, 89.614f, 43.117f, 90.612f)
                    curveTo(44.155f, 92.757f, 46.827f, 85.354f, 46.827f, 85.354f)
                    close()
                }
                // This 0xFFEB9896 shape is close to a triangle. Its top runs from (68.843,
                // 108.954) to (46.898, 107.811), and its lower corner is at (62.565, 130.283). The
                // next 0xFFEB9896 shape traces these two lower sides as part of its own outline.
                path(fill = SolidColor(Color(0xFFEB9896)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(68.843f, 108.954f)
                    horizontalLineTo(68.421f)
                    curveTo(63.283f, 108.464f, 58.115f, 108.382f, 52.964f, 108.707f)
                    lineTo(46.898f, 107.811f)
                    lineTo(62.565f, 130.283f)
                    lineTo(68.843f, 108.954f)
                    close()
                }
                // This 0xFFEB9896 outline dips down from (68.843, 108.971) to (62.565, 130.283)
                // and back up to (46.898, 107.775), along the two lower sides of the previous
                // shape. Because of that dip, the earlier triangle lies outside this outline, and
                // the two fills meet along those edges instead of overlapping.
                path(fill = SolidColor(Color(0xFFEB9896)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(80.08f, 119.522f)
                    curveTo(80.08f, 119.522f, 77.196f, 110.026f, 68.843f, 108.971f)
                    lineTo(62.565f, 130.283f)
                    lineTo(46.898f, 107.775f)
                    lineTo(44.735f, 107.423f)
                    curveTo(43.505f, 107.188f, 42.239f, 107.223f, 41.024f, 107.527f)
                    curveTo(39.809f, 107.83f, 38.675f, 108.395f, 37.701f, 109.182f)
                    curveTo(37.015f, 111.608f, 36.84f, 117.411f, 41.921f, 130.529f)
                    lineTo(42.994f, 132.991f)
                    // This straight edge from (42.994, 132.991) to (85.953, 138.548) forms the
                    // slanted bottom of the shape, and the final line climbs from there back to
                    // (80.08, 119.522).
                    lineTo(85.953f, 138.548f)
                    lineTo(80.08f, 119.522f)
                    close()
                }
                // This 0xFF48001E shape spans about x 37.86 to 59.26 and y 84.79 to 108.44. It
                // runs from (59.26, 84.792) through (44.243, 87.641) and (37.859, 100.899) to
                // (53.685, 108.443), then turns with straight edges at (58.961, 100.003) and
                // (57.8, 97.646).
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(59.26f, 84.792f)
                    curveTo(53.422f, 83.368f, 46.951f, 86.199f, 44.243f, 87.641f)
                    curveTo(40.374f, 91.421f, 37.015f, 96.433f, 37.859f, 100.899f)
                    curveTo(39.495f, 109.533f, 53.685f, 108.443f, 53.685f, 108.443f)
                    lineTo(58.961f, 100.003f)
                    lineTo(57.8f, 97.646f)
                    curveTo(57.186f, 95.513f, 56.999f, 93.28f, 57.25f, 91.074f)
                    curveTo(57.5f, 88.868f, 58.183f, 86.733f, 59.26f, 84.792f)
                    close()
                }
                // This 0xFF6D334B shape spans about x 44.33 to 66.54 and y 81.26 to 100. It is
                // added after the previous dark shape, so it covers the overlap near (44.33,
                // 87.641) and (59.119, 100.003), where the two outlines come within 0.16 units of
                // each other.
                path(fill = SolidColor(Color(0xFF6D334B)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(64.658f, 82.049f)
                    curveTo(64.06f, 81.627f, 62.9f, 81.187f, 61.141f, 82.717f)
                    curveTo(59.817f, 81.9f, 58.321f, 81.4f, 56.772f, 81.257f)
                    curveTo(55.222f, 81.113f, 53.66f, 81.33f, 52.208f, 81.891f)
                    curveTo(49.296f, 83.381f, 46.638f, 85.322f, 44.33f, 87.641f)
                    curveTo(45.561f, 88.555f, 49.606f, 90.366f, 57.66f, 86.005f)
                    curveTo(57.66f, 86.005f, 54.653f, 90.524f, 56.745f, 97.857f)
                    lineTo(59.119f, 100.003f)
                    lineTo(66.54f, 88.186f)
                    lineTo(65.133f, 82.805f)
                    curveTo(65.067f, 82.505f, 64.899f, 82.238f, 64.658f, 82.049f)
                    close()
                }
                // This 0xFFF2A288 shape spans about x 55.5 to 74 and y 85.9 to 109.3. Its edge
                // from (55.532, 99.0) to (60.965, 105.911) and the step to (62.618, 105.77) are
                // retraced in reverse by the 0xFFE68363 shape that starts at (62.618, 105.77).
                path(fill = SolidColor(Color(0xFFF2A288)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(73.855f, 96.328f)
                    curveTo(73.485f, 94.253f, 71.164f, 94.253f, 70.725f, 94.182f)
                    curveTo(70.403f, 94.092f, 70.127f, 93.885f, 69.951f, 93.602f)
                    curveTo(67.436f, 87.166f, 64.429f, 85.935f, 64.429f, 85.935f)
                    curveTo(61.0f, 85.478f, 57.501f, 90.173f, 56.798f, 94.851f)
                    curveTo(56.63f, 96.299f, 56.201f, 97.705f, 55.532f, 99.0f)
                    curveTo(56.595f, 101.805f, 58.491f, 104.217f, 60.965f, 105.911f)
                    lineTo(62.618f, 105.77f)
                    curveTo(63.151f, 106.704f, 63.888f, 107.505f, 64.774f, 108.114f)
                    curveTo(65.66f, 108.723f, 66.673f, 109.124f, 67.735f, 109.287f)
                    curveTo(72.747f, 106.439f, 71.815f, 100.038f, 71.815f, 100.038f)
                    curveTo(71.815f, 100.038f, 74.242f, 98.385f, 73.855f, 96.328f)
                    close()
                }
                // This 0xFFD77977 shape has a flat bottom along y 139.251 that is 21.945 units
                // wide, from x 50.837 to 72.782. Its top is a single curve from (47.636, 123.091)
                // to (71.024, 128.982). The start point (49.307, 128.366) is reused exactly by a
                // small 0xFFE68363 shape added later.
                path(fill = SolidColor(Color(0xFFD77977)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(49.307f, 128.366f)
                    lineTo(47.636f, 123.091f)
                    curveTo(47.636f, 123.091f, 58.767f, 134.855f, 71.024f, 128.982f)
                    lineTo(72.782f, 139.251f)
                    horizontalLineTo(50.837f)
                    lineTo(49.307f, 128.366f)
                    close()
                }
                // This 0xFFE68363 shape is bounded by a curve from (61.264, 140.834) to (75.648,
                // 131.338), a straight edge to (61.968, 134.169), and a curve back down. The next
                // shape retraces both curves in reverse to within about 0.07 units, so the two
                // share those edges.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(61.264f, 140.834f)
                    curveTo(61.264f, 140.834f, 77.09f, 139.322f, 75.648f, 131.338f)
                    curveTo(74.228f, 131.097f, 72.778f, 131.097f, 71.358f, 131.338f)
                    lineTo(61.968f, 134.169f)
                    curveTo(62.268f, 136.415f, 62.027f, 138.7f, 61.264f, 140.834f)
                    close()
                }
                // This 0xFFD76142 shape wraps around the previous one. It then drops to a flat
                // bottom along y 144.667 that is 30.211 units wide, from x 53.087 to 83.298, and
                // rises at x 83.298 to y 137.95 before curving back to (75.719, 131.32).
                path(fill = SolidColor(Color(0xFFD76142)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(75.719f, 131.32f)
                    curveTo(77.231f, 139.304f, 61.264f, 140.833f, 61.264f, 140.833f)
                    curveTo(62.0f, 138.7f, 62.217f, 136.421f, 61.897f, 134.187f)
                    lineTo(60.789f, 134.521f)
                    lineTo(53.087f, 144.667f)
                    horizontalLineTo(83.298f)
                    verticalLineTo(137.95f)
                    curveTo(82.781f, 136.246f, 81.797f, 134.722f, 80.457f, 133.55f)
                    curveTo(79.117f, 132.378f, 77.476f, 131.606f, 75.719f, 131.32f)
                    close()
                }
                // This 0xFFE68363 shape is a curved sliver, only 0.633 units thick at x 69.124 (y
                // 103.273 to 103.906). It arcs from there to about (62.3, 99.4), and the small
                // curves at both ends round it off.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(69.124f, 103.906f)
                    curveTo(67.714f, 103.839f, 66.344f, 103.411f, 65.146f, 102.663f)
                    curveTo(63.949f, 101.915f, 62.963f, 100.872f, 62.284f, 99.633f)
                    curveTo(62.252f, 99.558f, 62.248f, 99.473f, 62.274f, 99.396f)
                    curveTo(62.3f, 99.318f, 62.354f, 99.252f, 62.425f, 99.211f)
                    curveTo(62.5f, 99.174f, 62.586f, 99.169f, 62.665f, 99.195f)
                    curveTo(62.744f, 99.221f, 62.809f, 99.278f, 62.847f, 99.352f)
                    curveTo(63.481f, 100.479f, 64.388f, 101.429f, 65.485f, 102.114f)
                    curveTo(66.582f, 102.799f, 67.833f, 103.198f, 69.124f, 103.273f)
                    curveTo(69.21f, 103.278f, 69.29f, 103.315f, 69.349f, 103.377f)
                    curveTo(69.408f, 103.439f, 69.441f, 103.522f, 69.441f, 103.607f)
                    curveTo(69.441f, 103.648f, 69.433f, 103.689f, 69.417f, 103.726f)
                    curveTo(69.4f, 103.763f, 69.377f, 103.797f, 69.347f, 103.825f)
                    curveTo(69.318f, 103.853f, 69.283f, 103.875f, 69.244f, 103.889f)
                    curveTo(69.206f, 103.903f, 69.165f, 103.909f, 69.124f, 103.906f)
                    close()
                }
                // This 0xFFE68363 shape starts by retracing in reverse the 0xFFF2A288 shape's edge
                // from (62.618, 105.77) through (60.965, 105.911) to (55.532, 99.0). It bulges
                // left around (48.779, 103.607) and returns through straight edges to (67.63,
                // 109.392), about 0.15 units from that neighbour's point (67.735, 109.287).
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(62.618f, 105.77f)
                    lineTo(60.965f, 105.911f)
                    curveTo(58.491f, 104.216f, 56.595f, 101.804f, 55.532f, 99.0f)
                    curveTo(55.234f, 99.574f, 54.784f, 100.055f, 54.23f, 100.389f)
                    curveTo(53.717f, 99.879f, 53.049f, 99.553f, 52.331f, 99.463f)
                    curveTo(51.613f, 99.373f, 50.885f, 99.524f, 50.261f, 99.892f)
                    curveTo(49.638f, 100.26f, 49.154f, 100.824f, 48.886f, 101.496f)
                    curveTo(48.618f, 102.169f, 48.58f, 102.911f, 48.779f, 103.607f)
                    curveTo(49.004f, 104.572f, 49.552f, 105.432f, 50.332f, 106.043f)
                    curveTo(51.113f, 106.654f, 52.079f, 106.98f, 53.07f, 106.966f)
                    lineTo(54.23f, 108.126f)
                    lineTo(61.264f, 115.828f)
                    lineTo(63.884f, 111.151f)
                    lineTo(67.63f, 109.392f)
                    curveTo(66.576f, 109.203f, 65.579f, 108.779f, 64.712f, 108.152f)
                    curveTo(63.844f, 107.525f, 63.129f, 106.711f, 62.618f, 105.77f)
                    close()
                }
                // This 0xFFD77977 shape runs from (37.771, 109.305) down to (36.593, 134.749),
                // steps through (37.859, 132.428) and (43.135, 133.114), and closes along a curve
                // that stays within about 0.12 units of the 0xFFEB9896 outline's curve from
                // (37.701, 109.182) to (41.921, 130.529).
                path(fill = SolidColor(Color(0xFFD77977)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(37.771f, 109.305f)
                    curveTo(36.352f, 110.534f, 35.253f, 112.092f, 34.571f, 113.841f)
                    curveTo(33.832f, 115.927f, 33.521f, 118.14f, 33.657f, 120.348f)
                    curveTo(33.938f, 123.865f, 36.593f, 134.749f, 36.593f, 134.749f)
                    curveTo(36.762f, 133.862f, 37.204f, 133.05f, 37.859f, 132.428f)
                    lineTo(43.135f, 133.114f)
                    lineTo(41.921f, 130.652f)
                    curveTo(36.91f, 117.534f, 37.086f, 111.731f, 37.771f, 109.305f)
                    close()
                }
                // This small 0xFFFF5C28 shape spans about x 50.9 to 55.7 and y 102 to 107.5. The
                // short curves around (55.738, 106.894) round off its lower right end before the
                // long curve returns to (51.118, 105.015).
                path(fill = SolidColor(Color(0xFFFF5C28)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(51.118f, 105.015f)
                    curveTo(51.113f, 104.962f, 51.113f, 104.909f, 51.118f, 104.856f)
                    curveTo(50.934f, 104.472f, 50.877f, 104.039f, 50.953f, 103.62f)
                    curveTo(51.03f, 103.201f, 51.237f, 102.817f, 51.545f, 102.522f)
                    curveTo(51.853f, 102.228f, 52.247f, 102.038f, 52.669f, 101.981f)
                    curveTo(53.091f, 101.923f, 53.521f, 102.0f, 53.896f, 102.201f)
                    curveTo(54.361f, 102.463f, 54.704f, 102.899f, 54.849f, 103.413f)
                    curveTo(54.994f, 103.927f, 54.929f, 104.477f, 54.67f, 104.944f)
                    curveTo(54.283f, 105.63f, 54.811f, 106.017f, 55.321f, 106.228f)
                    curveTo(55.409f, 106.261f, 55.488f, 106.313f, 55.554f, 106.38f)
                    curveTo(55.62f, 106.448f, 55.671f, 106.528f, 55.703f, 106.617f)
                    curveTo(55.735f, 106.705f, 55.747f, 106.8f, 55.738f, 106.894f)
                    curveTo(55.73f, 106.987f, 55.702f, 107.078f, 55.655f, 107.16f)
                    curveTo(55.575f, 107.295f, 55.451f, 107.398f, 55.303f, 107.452f)
                    curveTo(55.156f, 107.507f, 54.995f, 107.509f, 54.846f, 107.459f)
                    curveTo(53.381f, 107.048f, 52.078f, 106.195f, 51.118f, 105.015f)
                    close()
                }
                // This small 0xFFC47070 shape runs from (39.301, 131.109) through (36.734, 135.4)
                // to (43.416, 134.749) and closes straight back. It overlaps the region around
                // (37.859, 132.428) of the 0xFFD77977 shape above and is painted over it.
                path(fill = SolidColor(Color(0xFFC47070)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(39.301f, 131.109f)
                    curveTo(39.301f, 131.109f, 35.784f, 134.081f, 36.734f, 135.4f)
                    curveTo(37.683f, 136.719f, 43.416f, 134.749f, 43.416f, 134.749f)
                    lineTo(39.301f, 131.109f)
                    close()
                }
                // This large 0xFFF2A288 shape spans about x 41.5 to 64.2 and y 101.7 to 142.6. The
                // many short curves and lines between (63.304, 110.94) and (52.472, 111.907)
                // outline its irregular top edge. Its start (63.99, 121.825) is 0.035 units from
                // the end of a curve in the next 0xFFE68363 shape.
                path(fill = SolidColor(Color(0xFFF2A288)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(63.99f, 121.825f)
                    curveTo(64.095f, 120.19f, 64.183f, 118.431f, 64.218f, 116.55f)
                    curveTo(64.016f, 114.664f, 63.71f, 112.792f, 63.304f, 110.94f)
                    curveTo(62.888f, 108.865f, 62.641f, 106.76f, 62.565f, 104.645f)
                    curveTo(62.565f, 104.645f, 61.932f, 103.256f, 61.317f, 104.768f)
                    curveTo(60.891f, 105.835f, 60.687f, 106.978f, 60.719f, 108.127f)
                    curveTo(60.719f, 108.127f, 60.227f, 107.951f, 59.453f, 105.647f)
                    curveTo(59.109f, 104.624f, 58.839f, 103.578f, 58.644f, 102.517f)
                    curveTo(58.612f, 102.316f, 58.522f, 102.129f, 58.384f, 101.979f)
                    curveTo(58.247f, 101.829f, 58.068f, 101.722f, 57.87f, 101.673f)
                    curveTo(57.679f, 101.637f, 57.482f, 101.677f, 57.32f, 101.786f)
                    curveTo(57.159f, 101.895f, 57.047f, 102.063f, 57.009f, 102.253f)
                    curveTo(56.965f, 102.468f, 56.965f, 102.689f, 57.009f, 102.904f)
                    lineTo(57.202f, 106.579f)
                    curveTo(57.202f, 106.579f, 56.921f, 106.896f, 56.85f, 105.753f)
                    curveTo(56.78f, 104.61f, 56.675f, 102.711f, 56.675f, 102.711f)
                    curveTo(56.637f, 102.543f, 56.563f, 102.386f, 56.458f, 102.251f)
                    curveTo(56.353f, 102.116f, 56.219f, 102.005f, 56.066f, 101.928f)
                    curveTo(55.913f, 101.851f, 55.744f, 101.808f, 55.573f, 101.804f)
                    curveTo(55.402f, 101.799f, 55.231f, 101.833f, 55.074f, 101.902f)
                    lineTo(54.969f, 106.931f)
                    lineTo(55.074f, 107.88f)
                    curveTo(55.074f, 107.88f, 54.793f, 107.88f, 54.688f, 107.072f)
                    curveTo(54.582f, 106.263f, 54.512f, 105.19f, 54.512f, 105.19f)
                    curveTo(54.512f, 104.953f, 54.445f, 104.721f, 54.32f, 104.521f)
                    curveTo(54.195f, 104.32f, 54.016f, 104.158f, 53.804f, 104.054f)
                    curveTo(53.592f, 103.949f, 53.354f, 103.906f, 53.119f, 103.93f)
                    curveTo(52.883f, 103.954f, 52.659f, 104.043f, 52.472f, 104.188f)
                    lineTo(52.929f, 108.707f)
                    lineTo(54.512f, 111.274f)
                    curveTo(54.337f, 111.18f, 54.145f, 111.121f, 53.947f, 111.102f)
                    curveTo(53.749f, 111.083f, 53.549f, 111.103f, 53.359f, 111.162f)
                    curveTo(53.169f, 111.221f, 52.993f, 111.317f, 52.84f, 111.445f)
                    curveTo(52.688f, 111.573f, 52.563f, 111.73f, 52.472f, 111.907f)
                    lineTo(56.745f, 116.215f)
                    // This straight edge reaches (49.307, 128.525), 0.159 units below the shared
                    // point (49.307, 128.366) used by the 0xFFD77977 shape with the flat bottom at
                    // y 139.251 and by a small 0xFFE68363 shape added later.
                    lineTo(49.307f, 128.525f)
                    curveTo(49.307f, 128.525f, 46.388f, 126.52f, 41.534f, 129.597f)
                    curveTo(43.131f, 134.145f, 45.212f, 138.507f, 47.742f, 142.61f)
                    curveTo(47.742f, 142.61f, 56.815f, 141.414f, 63.99f, 121.825f)
                    close()
                }
                // This 0xFFE68363 shape runs from (49.307, 141.274) up to (41.535, 129.439) and
                // (37.859, 132.464), down to about (46.8, 145), and up to (64.025, 121.825). Its
                // lowest part, below y 141.854, is covered by the later 0xFFFFF0D8 rectangle that
                // starts there.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(49.307f, 141.274f)
                    curveTo(45.333f, 138.337f, 42.994f, 133.343f, 41.535f, 129.439f)
                    curveTo(40.196f, 130.302f, 38.963f, 131.317f, 37.859f, 132.464f)
                    curveTo(37.859f, 132.464f, 42.062f, 143.683f, 46.775f, 145.037f)
                    curveTo(49.934f, 145.671f, 53.216f, 145.113f, 55.989f, 143.472f)
                    curveTo(59.664f, 141.027f, 63.111f, 136.086f, 64.025f, 121.825f)
                    curveTo(59.031f, 136.895f, 49.307f, 141.274f, 49.307f, 141.274f)
                    close()
                }
                // This small 0xFFE68363 shape runs from (49.307, 128.366) straight to (46.106,
                // 132.041) and closes with two curves that bow out through (46.967, 129.56).
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(49.307f, 128.366f)
                    lineTo(46.106f, 132.041f)
                    curveTo(46.062f, 131.134f, 46.37f, 130.245f, 46.967f, 129.56f)
                    curveTo(47.563f, 128.875f, 48.402f, 128.447f, 49.307f, 128.366f)
                    close()
                }
                // This 0xFFFFB73F shape runs from (47.882, 29.507) left to (12.467, 26.781), down
                // to a flat bottom along y 34.36 from x 19.871 to 58.855, and up to (69.248,
                // 28.927). The later rectangle starting at y 33.41 covers the lowest 0.95 units of
                // it.
                path(fill = SolidColor(Color(0xFFFFB73F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(47.882f, 29.507f)
                    curveTo(35.063f, 32.321f, 26.289f, 27.485f, 20.978f, 25.656f)
                    curveTo(19.586f, 25.08f, 18.066f, 24.88f, 16.572f, 25.078f)
                    curveTo(15.078f, 25.275f, 13.662f, 25.863f, 12.467f, 26.781f)
                    curveTo(12.495f, 27.03f, 12.575f, 27.27f, 12.702f, 27.485f)
                    curveTo(12.829f, 27.701f, 13.001f, 27.886f, 13.206f, 28.03f)
                    curveTo(14.841f, 29.437f, 16.723f, 34.36f, 19.871f, 34.36f)
                    horizontalLineTo(58.855f)
                    lineTo(69.248f, 28.927f)
                    curveTo(69.254f, 28.857f, 69.254f, 28.786f, 69.248f, 28.716f)
                    curveTo(63.867f, 26.694f, 59.998f, 26.834f, 47.882f, 29.507f)
                    close()
                }
                // This 0xFFFFC565 shape lies on top of the previous one. It repeats that shape's
                // upper edge from (20.978, 25.656) through (47.882, 29.507) to about (69.3,
                // 28.716), in the opposite direction, and arches above it through (51.329, 21.506)
                // and (27.59, 19.748).
                path(fill = SolidColor(Color(0xFFFFC565)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(20.978f, 25.656f)
                    curveTo(26.254f, 27.414f, 35.046f, 32.32f, 47.882f, 29.507f)
                    curveTo(59.998f, 26.834f, 63.867f, 26.693f, 69.318f, 28.716f)
                    curveTo(69.506f, 28.253f, 69.514f, 27.737f, 69.342f, 27.269f)
                    curveTo(69.169f, 26.801f, 68.829f, 26.414f, 68.386f, 26.184f)
                    curveTo(66.751f, 25.392f, 65.449f, 23.053f, 63.533f, 21.506f)
                    curveTo(61.616f, 19.959f, 59.207f, 19.202f, 51.329f, 21.506f)
                    curveTo(44.014f, 23.651f, 31.054f, 20.521f, 27.59f, 19.748f)
                    curveTo(25.128f, 19.167f, 22.033f, 18.816f, 13.206f, 25.726f)
                    curveTo(13.003f, 25.843f, 12.831f, 26.006f, 12.703f, 26.201f)
                    curveTo(12.575f, 26.397f, 12.494f, 26.619f, 12.467f, 26.852f)
                    curveTo(13.656f, 25.922f, 15.068f, 25.322f, 16.562f, 25.111f)
                    curveTo(18.057f, 24.902f, 19.58f, 25.089f, 20.978f, 25.656f)
                    close()
                }
                // This 0xFFFFF0D8 rectangle spans y 33.41 to 45.473, making it 12.063 units tall.
                // Its x range runs from 9.32, the right edge of the left rounded shape, to
                // 248.468, 0.018 short of the right rounded shape's left edge. It is added after
                // the 0xFFFFB73F rectangle at y 41.376, so it covers the top 4.097 units of that
                // rectangle.
                path(fill = SolidColor(Color(0xFFFFF0D8)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(9.32f, 33.41f)
                    horizontalLineTo(248.468f)
                    verticalLineTo(45.473f)
                    horizontalLineTo(9.32f)
                    verticalLineTo(33.41f)
                    close()
                }
                // This 0xFFFFC565 shape is painted on the previous rectangle. Its top edge curves
                // from (240.256, 29.577) left to (64.764, 30.368), its left end dips through
                // (62.741, 42.783), and its bottom sweeps through (128.402, 52.683) to (199.056,
                // 45.491). Its right side is straight at x 248.486 from y 45.491 up to 33.41.
                path(fill = SolidColor(Color(0xFFFFC565)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(240.256f, 29.577f)
                    curveTo(212.121f, 29.032f, 96.89f, 27.062f, 64.764f, 30.368f)
                    curveTo(64.764f, 30.368f, 59.594f, 36.4f, 62.741f, 42.783f)
                    curveTo(62.741f, 42.783f, 96.697f, 59.892f, 128.402f, 52.683f)
                    curveTo(128.402f, 52.683f, 146.901f, 45.086f, 199.056f, 45.491f)
                    horizontalLineTo(248.486f)
                    verticalLineTo(33.41f)
                    curveTo(248.486f, 33.41f, 248.293f, 29.718f, 240.256f, 29.577f)
                    // These two lines go out to (246.516, 29.7) and straight back along the same
                    // segment to (240.256, 29.577). They enclose no area, so they leave the fill
                    // unchanged.
                    lineTo(246.516f, 29.7f)
                    lineTo(240.256f, 29.577f)
                    close()
                }
                // This small 0xFFE68363 shape runs from (23.335, 93.532) up to (21.875, 91.0) and
                // around through (16.899, 96.135) to (18.2, 102.447). It then curves to (24.108,
                // 100.601). It shares the corners (23.335, 93.532) and (18.2, 102.447) with the
                // large shape of the same color that starts at (56.217, 110.272).
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(23.335f, 93.532f)
                    lineTo(21.875f, 91.0f)
                    curveTo(21.875f, 91.0f, 20.785f, 91.0f, 20.82f, 91.879f)
                    curveTo(20.82f, 91.879f, 16.793f, 94.394f, 16.899f, 96.135f)
                    curveTo(17.204f, 98.263f, 17.639f, 100.372f, 18.2f, 102.447f)
                    curveTo(18.974f, 105.05f, 24.108f, 100.601f, 24.108f, 100.601f)
                    lineTo(23.335f, 93.532f)
                    close()
                }
                // This 0xFFFF5C28 shape spans about x 135 to 159 and y 68 to 95.1. It runs from
                // (158.664, 81.188) around its upper side through (150.945, 69.054) to (134.996,
                // 83.385), drops to its lowest point (136.631, 95.114), and returns along
                // (145.705, 91.668).
                path(fill = SolidColor(Color(0xFFFF5C28)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(158.664f, 81.188f)
                    curveTo(159.125f, 78.566f, 158.589f, 75.868f, 157.16f, 73.622f)
                    curveTo(155.731f, 71.377f, 153.514f, 69.747f, 150.945f, 69.054f)
                    curveTo(141.572f, 66.135f, 134.925f, 74.716f, 134.996f, 83.385f)
                    curveTo(135.001f, 87.352f, 135.551f, 91.298f, 136.631f, 95.114f)
                    curveTo(136.631f, 94.903f, 138.39f, 93.936f, 138.618f, 93.831f)
                    curveTo(139.334f, 93.454f, 140.081f, 93.143f, 140.851f, 92.899f)
                    curveTo(142.434f, 92.371f, 144.069f, 92.037f, 145.705f, 91.668f)
                    curveTo(150.769f, 90.507f, 156.255f, 88.327f, 158.172f, 83.051f)
                    curveTo(158.389f, 82.445f, 158.553f, 81.822f, 158.664f, 81.188f)
                    close()
                }
                // This 0xFF48001E shape spans about x 120.3 to 132.1 and y 82.5 to 95.6. It runs
                // from (128.085, 83.157) around the left through (121.227, 85.355) to (132.059,
                // 95.59), rises along x near 131.5, and curves back.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(128.085f, 83.157f)
                    curveTo(126.876f, 82.587f, 125.496f, 82.496f, 124.223f, 82.904f)
                    curveTo(122.95f, 83.312f, 121.879f, 84.188f, 121.227f, 85.355f)
                    curveTo(118.642f, 89.54f, 121.983f, 93.849f, 126.204f, 94.886f)
                    curveTo(128.114f, 95.386f, 130.084f, 95.622f, 132.059f, 95.59f)
                    curveTo(131.954f, 95.59f, 131.725f, 94.57f, 131.69f, 94.464f)
                    curveTo(131.606f, 94.064f, 131.547f, 93.659f, 131.514f, 93.251f)
                    curveTo(131.47f, 92.419f, 131.47f, 91.586f, 131.514f, 90.754f)
                    curveTo(131.514f, 88.134f, 131.198f, 85.215f, 128.876f, 83.615f)
                    curveTo(128.626f, 83.439f, 128.362f, 83.286f, 128.085f, 83.157f)
                    close()
                }
                // This small 0xFFEB9896 shape spans about x 125 to 132.5 and y 66.8 to 76.4. Its
                // right side is symmetric about y 70.707, because the curves through (131.831,
                // 73.239) and (131.831, 68.175) both meet at (132.478, 70.707).
                path(fill = SolidColor(Color(0xFFEB9896)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(131.497f, 67.823f)
                    curveTo(130.875f, 67.183f, 130.033f, 66.803f, 129.141f, 66.761f)
                    curveTo(128.25f, 66.718f, 127.376f, 67.016f, 126.696f, 67.594f)
                    curveTo(124.094f, 69.599f, 125.184f, 73.081f, 127.558f, 74.628f)
                    curveTo(128.647f, 75.368f, 129.829f, 75.959f, 131.075f, 76.387f)
                    curveTo(131.075f, 76.387f, 131.075f, 75.666f, 131.075f, 75.595f)
                    curveTo(131.108f, 75.327f, 131.167f, 75.062f, 131.25f, 74.804f)
                    curveTo(131.415f, 74.272f, 131.608f, 73.75f, 131.831f, 73.239f)
                    curveTo(132.255f, 72.463f, 132.478f, 71.592f, 132.478f, 70.707f)
                    curveTo(132.478f, 69.822f, 132.255f, 68.951f, 131.831f, 68.175f)
                    curveTo(131.725f, 68.052f, 131.613f, 67.935f, 131.497f, 67.823f)
                    close()
                }
                // This 0xFFFEFBFA shape is a circle, because its x range 131.831 to 138.302 and
                // its y range 98.561 to 105.032 both span 6.471. That gives a center of (135.066,
                // 101.796) and a radius of about 3.236.
                path(fill = SolidColor(Color(0xFFFEFBFA)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(131.831f, 101.796f)
                    curveTo(131.831f, 100.938f, 132.171f, 100.115f, 132.778f, 99.508f)
                    curveTo(133.385f, 98.901f, 134.208f, 98.561f, 135.066f, 98.561f)
                    curveTo(135.924f, 98.561f, 136.747f, 98.901f, 137.354f, 99.508f)
                    curveTo(137.961f, 100.115f, 138.302f, 100.938f, 138.302f, 101.796f)
                    curveTo(138.302f, 102.654f, 137.961f, 103.477f, 137.354f, 104.084f)
                    curveTo(136.747f, 104.691f, 135.924f, 105.032f, 135.066f, 105.032f)
                    curveTo(134.208f, 105.032f, 133.385f, 104.691f, 132.778f, 104.084f)
                    curveTo(132.171f, 103.477f, 131.831f, 102.654f, 131.831f, 101.796f)
                    close()
                }
                // This 0xFFE68363 shape runs from (116.638, 134.046) up to (100.812, 124.252),
                // bulges left to x 99.046 at y 129.272, and sweeps right through (114.686,
                // 140.834) to (133.36, 141.766) and (139.111, 135.559). The 0xFFF1A288 shape added
                // later repeats its top curve 0.035 units to the right.
                path(fill = SolidColor(Color(0xFFE68363)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(116.638f, 134.046f)
                    curveTo(103.59f, 129.897f, 101.234f, 125.958f, 100.812f, 124.252f)
                    curveTo(99.669f, 125.676f, 99.046f, 127.447f, 99.046f, 129.272f)
                    curveTo(99.046f, 131.098f, 99.669f, 132.869f, 100.812f, 134.293f)
                    curveTo(101.032f, 134.546f, 101.273f, 134.782f, 101.533f, 134.996f)
                    curveTo(102.084f, 135.514f, 102.706f, 135.952f, 103.379f, 136.297f)
                    curveTo(106.9f, 138.366f, 110.711f, 139.896f, 114.686f, 140.834f)
                    curveTo(120.757f, 142.569f, 127.146f, 142.888f, 133.36f, 141.766f)
                    curveTo(135.661f, 140.089f, 137.614f, 137.981f, 139.111f, 135.559f)
                    curveTo(134.152f, 138.021f, 126.714f, 137.317f, 116.638f, 134.046f)
                    close()
                }
                // This 0xFFAAC1C3 shape repeats the two short curves of the 0xFFE68363 shape that
                // starts at (172.521, 105.05), 0.053 units further left. It reaches the same
                // corners (158.313, 107.424) and (170.903, 125.184), so it covers most of that
                // earlier shape, and it extends left to (141.309, 116.884) and right to (181.26,
                // 117.587).
                path(fill = SolidColor(Color(0xFFAAC1C3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(181.26f, 117.587f)
                    curveTo(177.568f, 112.312f, 173.84f, 106.879f, 172.468f, 105.05f)
                    curveTo(171.803f, 103.935f, 170.734f, 103.119f, 169.483f, 102.772f)
                    curveTo(168.232f, 102.425f, 166.895f, 102.573f, 165.751f, 103.186f)
                    lineTo(158.313f, 107.424f)
                    lineTo(141.309f, 116.884f)
                    lineTo(170.903f, 125.184f)
                    lineTo(173.33f, 125.87f)
                    curveTo(182.087f, 123.461f, 181.26f, 117.587f, 181.26f, 117.587f)
                    close()
                }
                // This 0xFF48001E shape is a slanted bar about 15.5 units long and about 1.34
                // wide. Its long straight sides run from (153.51, 101.256) to (147.504, 115.517)
                // and from (145.656, 114.738) to (151.662, 100.477), and the small curves round
                // each corner.
                path(fill = SolidColor(Color(0xFF48001E)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(152.1f, 100.3f)
                    lineTo(153.331f, 100.819f)
                    curveTo(153.372f, 100.835f, 153.409f, 100.86f, 153.44f, 100.891f)
                    curveTo(153.47f, 100.923f, 153.495f, 100.96f, 153.512f, 101.0f)
                    curveTo(153.528f, 101.041f, 153.537f, 101.085f, 153.537f, 101.128f)
                    curveTo(153.536f, 101.172f, 153.528f, 101.216f, 153.51f, 101.256f)
                    lineTo(147.504f, 115.517f)
                    curveTo(147.487f, 115.558f, 147.462f, 115.594f, 147.43f, 115.625f)
                    curveTo(147.399f, 115.656f, 147.362f, 115.68f, 147.322f, 115.697f)
                    curveTo(147.281f, 115.713f, 147.237f, 115.722f, 147.193f, 115.721f)
                    curveTo(147.15f, 115.721f, 147.106f, 115.712f, 147.066f, 115.695f)
                    lineTo(145.835f, 115.176f)
                    curveTo(145.794f, 115.159f, 145.757f, 115.135f, 145.727f, 115.103f)
                    curveTo(145.696f, 115.072f, 145.671f, 115.035f, 145.654f, 114.995f)
                    curveTo(145.638f, 114.954f, 145.629f, 114.91f, 145.629f, 114.866f)
                    curveTo(145.63f, 114.822f, 145.638f, 114.779f, 145.656f, 114.738f)
                    lineTo(151.662f, 100.477f)
                    curveTo(151.679f, 100.437f, 151.704f, 100.4f, 151.736f, 100.37f)
                    curveTo(151.767f, 100.339f, 151.804f, 100.314f, 151.845f, 100.298f)
                    curveTo(151.885f, 100.281f, 151.929f, 100.273f, 151.973f, 100.273f)
                    curveTo(152.016f, 100.274f, 152.06f, 100.283f, 152.1f, 100.3f)
                    close()
                }
                // This 0xFFBFD5D7 shape has a level bottom along y 142.346 from x 149.468 to
                // 168.529. It rises at x 168.529 to y 136.948 and then runs to (190.246, 137.264).
                // Its corner (149.468, 142.346) is 0.036 units above the bottom corner (149.468,
                // 142.382) of the 0xFF7A9A9E shape.
                path(fill = SolidColor(Color(0xFFBFD5D7)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(190.545f, 127.646f)
                    curveTo(185.534f, 126.168f, 177.691f, 123.953f, 168.512f, 121.772f)
                    curveTo(160.177f, 119.733f, 150.752f, 117.974f, 141.361f, 116.567f)
                    lineTo(149.468f, 142.346f)
                    horizontalLineTo(168.529f)
                    verticalLineTo(136.948f)
                    lineTo(190.246f, 137.264f)
                    curveTo(190.914f, 137.264f, 191.09f, 135.189f, 191.09f, 135.189f)
                    curveTo(191.481f, 132.666f, 191.294f, 130.087f, 190.545f, 127.646f)
                    close()
                }
                // This 0xFFF1A288 shape runs from (150.751, 110.941) through short steps to
                // (126.643, 128.648) and (107.107, 121.227). It then follows the top curve of the
                // 0xFFE68363 shape that starts at (116.638, 134.046), offset by about 0.035 units,
                // out to (139.146, 135.541). Small curves near (151.086, 114.457) bring it back to
                // the start.
                path(fill = SolidColor(Color(0xFFF1A288)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(150.751f, 110.941f)
                    lineTo(146.127f, 113.367f)
                    curveTo(145.546f, 113.367f, 145.986f, 112.84f, 145.986f, 112.84f)
                    curveTo(146.338f, 112.579f, 146.627f, 112.243f, 146.834f, 111.857f)
                    curveTo(147.041f, 111.471f, 147.159f, 111.044f, 147.182f, 110.606f)
                    lineTo(143.841f, 111.363f)
                    lineTo(141.309f, 116.796f)
                    lineTo(126.643f, 128.648f)
                    curveTo(126.643f, 128.648f, 124.691f, 127.646f, 117.693f, 124.357f)
                    curveTo(110.694f, 121.069f, 107.494f, 121.227f, 107.494f, 121.227f)
                    horizontalLineTo(107.107f)
                    curveTo(105.905f, 121.229f, 104.719f, 121.499f, 103.635f, 122.02f)
                    curveTo(102.552f, 122.54f, 101.599f, 123.297f, 100.847f, 124.234f)
                    curveTo(101.234f, 125.993f, 103.59f, 129.879f, 116.673f, 134.029f)
                    curveTo(126.749f, 137.247f, 134.257f, 138.003f, 139.146f, 135.541f)
                    curveTo(141.427f, 132.113f, 143.421f, 128.501f, 145.107f, 124.744f)
                    curveTo(145.107f, 124.744f, 147.973f, 122.036f, 149.784f, 120.366f)
                    curveTo(151.596f, 118.695f, 149.978f, 118.273f, 150.787f, 117.218f)
                    curveTo(151.088f, 116.831f, 151.276f, 116.368f, 151.329f, 115.88f)
                    curveTo(151.382f, 115.393f, 151.297f, 114.9f, 151.086f, 114.457f)
                    curveTo(150.787f, 113.736f, 151.648f, 112.84f, 151.648f, 112.84f)
                    curveTo(152.457f, 110.8f, 150.751f, 110.941f, 150.751f, 110.941f)
                    close()
                }
                // This 0xFFFFB73F rectangle spans y 143.735 to 169.585, making it 25.85 units
                // tall, and uses the same x range of 7.104 to 251.088 as the rectangle at y
                // 41.376. It is added after the shapes above it, so any of them that reach below y
                // 143.735 within that x range are covered.
                path(fill = SolidColor(Color(0xFFFFB73F)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(7.104f, 143.735f)
                    horizontalLineTo(251.088f)
                    verticalLineTo(169.585f)
                    horizontalLineTo(7.104f)
                    verticalLineTo(143.735f)
                    close()
                }
                // This 0xFFFFF0D8 rectangle spans y 141.854 to 153.916. It covers the top 10.181
                // units of the previous rectangle and the lowest strips of earlier shapes within x
                // 9.32 to 248.468, such as the 0.528 units below the bottom edge at y 142.382 and
                // the 2.796 units below the one at y 144.65.
                path(fill = SolidColor(Color(0xFFFFF0D8)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(9.32f, 141.854f)
                    horizontalLineTo(248.468f)
                    verticalLineTo(153.916f)
                    horizontalLineTo(9.32f)
                    verticalLineTo(141.854f)
                    close()
                }
                // This 0xFFFFC565 shape repeats the earlier shape that starts at (240.256,
                // 29.577), moved down by about 108.44 units. For example, 29.577 becomes 138.02
                // and 52.683 becomes 161.126, and the same back-and-forth spike to x 246.516
                // closes it.
                path(fill = SolidColor(Color(0xFFFFC565)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(240.256f, 138.02f)
                    curveTo(212.121f, 137.475f, 96.89f, 135.506f, 64.764f, 138.811f)
                    curveTo(64.764f, 138.811f, 59.594f, 144.843f, 62.741f, 151.226f)
                    curveTo(62.741f, 151.226f, 96.697f, 168.336f, 128.402f, 161.126f)
                    curveTo(128.402f, 161.126f, 146.901f, 153.53f, 199.056f, 153.917f)
                    horizontalLineTo(248.486f)
                    verticalLineTo(141.854f)
                    curveTo(248.486f, 141.854f, 248.293f, 138.161f, 240.256f, 138.02f)
                    lineTo(246.516f, 138.143f)
                    lineTo(240.256f, 138.02f)
                    close()
                }
            }
        }
            .build()
        // The field was assigned from build() on the previous statement, so this returns the newly
        // built vector.
        return _kidsBunkIcon!!
    }

/**
 * Holds the vector that the getter builds. It is null until the first read, private to this file,
 * and never set back to null by any code here.
 */
private var _kidsBunkIcon: ImageVector? = null
