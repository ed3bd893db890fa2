/*
 * Builds one 257 by 136 vector image from filled paths and exposes it as an extension property on
 * ImagesGroup. The image is built on the first read and kept in a file-private variable. On each
 * read the getter returns the cached image if there is one. Otherwise it creates a builder and
 * opens one untransformed group. It then turns each PathBuilder's absolute moveTo, lineTo,
 * curveTo, horizontalLineTo, verticalLineTo and close commands into nodes and adds them with a
 * fill and no stroke. Finally it closes the group, builds, stores and returns. Every fill is an
 * opaque solid color except one path, which uses a linear gradient that fades to fully
 * transparent.
 */
package app.icons5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Builds the vector on first access and returns the cached one after that. The getter never reads
 * its ImagesGroup receiver, so every receiver shares the single instance held in cachedImage. Paths
 * are painted in the order they are added, each one over everything added before it. Reordering
 * the addPath calls changes which shape shows wherever two shapes overlap.
 */
val ImagesGroup.GirlWithBirds: ImageVector
    get() {
        // The getter reads cachedImage before doing anything else, so the long construction below
        // runs only while the cache is still null. The only assignment in the file stores a built,
        // non-null vector. So once the cache is set, every later read returns here and never
        // reaches a builder.
        if (cachedImage != null) {
            // The !! is needed because cachedImage is a mutable top-level var, which Kotlin cannot
            // smart-cast after a null check. Nothing in this file sets it back to null, so the
            // assertion holds once the check above has passed.
            return cachedImage!!
        }
        
        // The builder's arguments are the name, a default size of 257 by 136 dp, and a viewport of
        // 257 by 136 units. At the default size, one path unit therefore maps to one dp. At any
        // other size, the units scale with the drawn size. For example, drawing at 514 by 272 dp
        // makes each unit 2 dp, and a 128 dp wide slot at the same 257:136 ratio is about 67.7 dp
        // tall, at roughly 0.498 dp per unit.
        var builder = ImageVector.Builder(
            "GirlWithBirds",
            257.0.dp,
            136.0.dp,
            257.0f, 136.0f
        )
        
        // The group definition
        
        var builder2_0 = builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyPath)
        
        // Path 0
        var path0 = PathBuilder()
        // Path 0 is a small wedge. A straight edge runs from (131.564, 28.12) to (129.328,
        // 30.207), then four short curves round the tip while spanning only about 0.2 units. A
        // straight edge goes out to (132.268, 29.47), and a line returns to the start. The base
        // between the two straight edges' outer ends is about 1.52 units long (the square root of
        // 0.704² + 1.35²). So the rounding is a tiny fraction of the shape.
        path0.moveTo(131.564f, 28.12f)
        path0.lineTo(129.328f, 30.207f)
        path0.curveTo(129.302f, 30.231f, 129.285f, 30.263f, 129.28f, 30.298f)
        path0.curveTo(129.275f, 30.333f, 129.282f, 30.369f, 129.3f, 30.399f)
        path0.curveTo(129.319f, 30.43f, 129.347f, 30.453f, 129.381f, 30.465f)
        path0.curveTo(129.414f, 30.476f, 129.45f, 30.476f, 129.484f, 30.464f)
        path0.lineTo(132.268f, 29.47f)
        path0.lineTo(131.564f, 28.12f)
        path0.close()
        
        // Every addPath call here uses the same argument pattern: the node list, NonZero fill, an
        // empty name, the fill brush, fill alpha 1, a null stroke, stroke alpha 1, stroke width 0,
        // Butt caps, Miter joins and a miter limit of 4. Because the stroke brush is null, the
        // stroke values draw nothing. The path lands in the group opened above with rotation 0,
        // pivot (0, 0), scale 1, translation 0 and EmptyPath as its clip. So coordinates are used
        // unchanged in the 257 by 136 viewport, and the shape is not clipped.
        builder2_0.addPath(path0.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 1
        var path1 = PathBuilder()
        // Path 1 is a bumpy outline whose top reaches y = 0.095, within a tenth of a unit of the
        // viewport's top edge. Its bottom is a single straight edge.
        path1.moveTo(171.077f, 21.483f)
        // The first control point of this curve equals the current point (171.077, 21.483). For a
        // cubic curve, that means the starting direction is set by the second control point alone.
        // The same pattern recurs throughout the file, wherever a curve's first control repeats
        // the previous end point.
        path1.curveTo(171.077f, 21.483f, 171.491f, 8.292f, 187.295f, 8.546f)
        path1.curveTo(187.295f, 8.546f, 190.893f, 0.095f, 202.627f, 0.095f)
        path1.curveTo(214.362f, 0.095f, 219.086f, 9.636f, 218.902f, 15.228f)
        path1.curveTo(218.902f, 15.228f, 223.921f, 11.925f, 228.655f, 15.332f)
        path1.curveTo(228.655f, 15.332f, 231.871f, 17.414f, 231.966f, 21.483f)
        // The horizontal line runs at y = 21.483 back to x = 171.077, the exact start point. This
        // gives the shape a straight bottom 60.889 units long (231.966 minus 171.077), and the
        // following close adds only a zero-length segment.
        path1.horizontalLineTo(171.077f)
        path1.close()
        
        // The 0xFFFCEFE9 fill recurs in several later paths, such as 25 to 32, 36, 44 and 83. The
        // leading FF in each ARGB literal makes the color fully opaque, so later shapes in this
        // color hide whatever lies beneath them.
        builder2_0.addPath(path1.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 2
        var path2 = PathBuilder()
        // Path 2 shares whole edges with paths 38 and 39, which are added later. Because the
        // shared boundaries coincide exactly, the three shapes meet along them without a gap.
        // Moving a point on one of these edges without moving its twin in the other path opens a
        // seam.
        path2.moveTo(214.754f, 52.015f)
        path2.curveTo(214.686f, 52.347f, 214.65f, 52.685f, 214.647f, 53.023f)
        path2.curveTo(214.647f, 53.023f, 206.697f, 59.27f, 205.633f, 59.979f)
        path2.curveTo(204.568f, 60.689f, 203.645f, 60.263f, 203.645f, 60.263f)
        path2.curveTo(203.645f, 60.263f, 183.841f, 38.827f, 181.357f, 36.059f)
        path2.curveTo(178.873f, 33.29f, 176.601f, 28.819f, 170.639f, 30.664f)
        path2.curveTo(170.195f, 30.828f, 169.778f, 31.06f, 169.405f, 31.351f)
        // This curve, from (169.405, 31.351) to (155.218, 64.428), uses the same control points as
        // the last curve of path 39, traversed in the opposite direction. The control points
        // differ only by 0.007 in one x value.
        path2.curveTo(175.368f, 34.454f, 161.102f, 56.017f, 155.218f, 64.428f)
        // This curve ends at (167.122, 72.412). Path 38 closes with the same curve run backwards,
        // so both shapes share this boundary.
        path2.curveTo(159.414f, 67.252f, 163.996f, 70.321f, 167.122f, 72.412f)
        // A straight segment from (167.122, 72.412) to (175.608, 51.604) cuts across the shape,
        // replacing a curve at this point of the outline.
        path2.lineTo(175.608f, 51.604f)
        path2.curveTo(180.789f, 60.476f, 192.478f, 63.997f, 195.411f, 65.09f)
        path2.curveTo(199.599f, 66.652f, 200.593f, 66.652f, 203.006f, 69.846f)
        path2.curveTo(205.42f, 73.04f, 207.691f, 73.111f, 207.691f, 73.111f)
        path2.lineTo(216.564f, 59.695f)
        path2.curveTo(216.564f, 59.695f, 217.841f, 56.785f, 218.338f, 55.082f)
        path2.curveTo(218.524f, 54.443f, 218.602f, 53.094f, 218.537f, 52.264f)
        // The final curve ends exactly at the moveTo point (214.754, 52.015), so the contour
        // closes smoothly without an extra straight segment. Path 41's rounded top also reaches
        // (214.649, 53.023), next to this path's second point.
        path2.curveTo(218.365f, 50.058f, 215.188f, 49.847f, 214.754f, 52.015f)
        path2.close()
        
        // Path 2 is added before paths 38 and 39, so where they overlap near the shared edges,
        // those later paths are painted on top of it.
        builder2_0.addPath(path2.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 3
        var path3 = PathBuilder()
        // Path 3 begins at (204.142, 73.064) and sweeps up to (220.192, 53.993). Four short curves
        // round the end between (220.192, 53.993) and (222.563, 53.209). The contour returns along
        // a second long curve and closes with a straight edge about 4.82 units long, from
        // (208.873, 72.117) to the start.
        path3.moveTo(204.142f, 73.064f)
        path3.curveTo(204.142f, 73.064f, 215.499f, 63.221f, 220.192f, 53.993f)
        path3.curveTo(220.296f, 53.785f, 220.44f, 53.6f, 220.615f, 53.449f)
        path3.curveTo(220.791f, 53.297f, 220.994f, 53.181f, 221.215f, 53.109f)
        path3.curveTo(221.435f, 53.036f, 221.667f, 53.007f, 221.899f, 53.024f)
        path3.curveTo(222.13f, 53.042f, 222.356f, 53.104f, 222.563f, 53.209f)
        // A straight step of about 1.21 units (dx 1.075, dy 0.548) connects the rounded end to the
        // long return curve. The return curve's first control point equals this line's end, so the
        // return leaves in the direction of its second control point.
        path3.lineTo(223.638f, 53.757f)
        path3.curveTo(223.638f, 53.757f, 218.385f, 64.877f, 208.873f, 72.117f)
        path3.lineTo(204.142f, 73.064f)
        path3.close()
        
        // Path 3 has the same 0xFFFF5C28 fill as path 0, and the same fill appears on many later
        // paths, for example 17, 41, 54 and 55. Changing the color in one call does not change the
        // others, because each call builds its own SolidColor.
        builder2_0.addPath(path3.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 4
        var path4 = PathBuilder()
        // Path 4 is a closed loop of five curves that starts and ends at (149.451, 32.935). Path
        // 50 later ends its fourth curve at the same point. The loop spans roughly x 147.4 to
        // 155.3 through its on-curve points, with one control point reaching out to x = 144.624.
        path4.moveTo(149.451f, 32.935f)
        path4.curveTo(149.451f, 32.935f, 152.681f, 34.39f, 155.342f, 35.029f)
        path4.curveTo(155.342f, 35.029f, 155.2f, 36.413f, 153.319f, 36.342f)
        path4.curveTo(151.438f, 36.271f, 151.048f, 35.739f, 151.048f, 35.739f)
        path4.curveTo(151.048f, 35.739f, 150.232f, 37.549f, 147.428f, 34.816f)
        // Here the second control point equals the end point, mirroring the pattern at the start
        // of the path. The closing direction is therefore set by the first control point (144.624,
        // 32.083).
        path4.curveTo(144.624f, 32.083f, 149.451f, 32.935f, 149.451f, 32.935f)
        path4.close()
        
        // 0xFFF5981E is also the fill of paths 5, 7, 8 and 52. Path 4 sits before path 50 in the
        // add order, so path 50 is painted over it wherever they overlap.
        builder2_0.addPath(path4.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF5981E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 5
        var path5 = PathBuilder()
        // Path 5 starts with a straight edge about 8.79 units long, from (136.035, 25.767) up to
        // (134.509, 17.107). It then has three rounded bumps whose on-curve peaks sit at y 19.201,
        // 21.65 and 24.24, each lower than the one before.
        path5.moveTo(136.035f, 25.767f)
        path5.lineTo(134.509f, 17.107f)
        path5.curveTo(134.509f, 17.107f, 135.68f, 16.007f, 136.461f, 19.201f)
        path5.curveTo(136.461f, 19.201f, 137.668f, 17.426f, 138.91f, 21.65f)
        path5.curveTo(138.91f, 21.65f, 140.223f, 20.407f, 141.075f, 24.24f)
        // Two straight edges then bring the shape down to (139.265, 29.138) and back to the start,
        // closing a wedge below the bumps.
        path5.lineTo(139.265f, 29.138f)
        path5.lineTo(136.035f, 25.767f)
        path5.close()
        
        builder2_0.addPath(path5.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF5981E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 6
        var path6 = PathBuilder()
        // Path 6 mixes curves and straight edges. It runs from (35.491, 62.652) through (41.784,
        // 58.914), then in straight lines to (59.766, 61.99), (77.796, 71.975) and (77.416,
        // 84.041). A long curve brings it back to (35.207, 63.126), and a short line closes it
        // near the start.
        path6.moveTo(35.491f, 62.652f)
        path6.curveTo(35.491f, 62.652f, 37.62f, 60.287f, 41.784f, 58.914f)
        path6.lineTo(59.766f, 61.99f)
        path6.lineTo(77.796f, 71.975f)
        path6.lineTo(77.416f, 84.041f)
        // The long return curve's first control equals its start (77.416, 84.041), so it leaves
        // toward the second control (53.851, 75.713) and ends at (35.207, 63.126).
        path6.curveTo(77.416f, 84.041f, 53.851f, 75.713f, 35.207f, 63.126f)
        path6.lineTo(35.491f, 62.652f)
        path6.close()
        
        // Path 6 uses 0xFFFFB73F and is added before paths 7 and 8 (0xFFF5981E). Where those lie
        // inside this shape, they paint over it.
        builder2_0.addPath(path6.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFFB73F)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 7
        var path7 = PathBuilder()
        // Path 7 has two straight edges, from (47.273, 59.956) to (50.113, 59.412) and on to
        // (43.062, 58.205). It then uses two curves: the first ends at (38.898, 60.239), and the
        // second returns to the start with its first control equal to that point.
        path7.moveTo(47.273f, 59.956f)
        path7.lineTo(50.113f, 59.412f)
        path7.lineTo(43.062f, 58.205f)
        path7.curveTo(41.593f, 58.705f, 40.194f, 59.389f, 38.898f, 60.239f)
        path7.curveTo(38.898f, 60.239f, 40.743f, 64.121f, 47.273f, 59.956f)
        path7.close()
        
        builder2_0.addPath(path7.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF5981E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 8
        var path8 = PathBuilder()
        // Path 8's two long straight edges copy path 6's edges shifted by about (1.278, -0.709).
        // The copied edges are (59.766, 61.99) to (77.796, 71.975) and (77.416, 84.041) to
        // (77.796, 71.975). Here they become (61.044, 61.281) to (79.073, 71.265) and (78.694,
        // 83.332) to (79.073, 71.265). The shift is about 1.46 units long, so the two shapes run
        // alongside each other at that offset.
        path8.moveTo(79.073f, 71.265f)
        path8.lineTo(61.044f, 61.281f)
        path8.lineTo(51.0f, 60.547f)
        path8.curveTo(51.842f, 60.986f, 53.205f, 61.497f, 52.952f, 62.286f)
        path8.curveTo(52.573f, 63.468f, 52.278f, 65.019f, 53.555f, 66.332f)
        path8.curveTo(55.313f, 68.139f, 63.067f, 68.264f, 67.929f, 70.697f)
        path8.curveTo(71.336f, 72.401f, 71.454f, 77.323f, 68.142f, 80.446f)
        // This curve's second control point equals its end (78.694, 83.332). The following line
        // then climbs straight to (79.073, 71.265), parallel to path 6's right edge.
        path8.curveTo(73.131f, 81.904f, 78.694f, 83.332f, 78.694f, 83.332f)
        path8.lineTo(79.073f, 71.265f)
        path8.close()
        
        builder2_0.addPath(path8.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF5981E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 9
        var path9 = PathBuilder()
        // Path 9 runs from (74.388, 61.139) to (81.391, 58.347) and curves out to (87.78, 69.562).
        // The curve's first control equals its start, so it heads toward (88.584, 59.908) first.
        path9.moveTo(74.388f, 61.139f)
        path9.lineTo(81.391f, 58.347f)
        path9.curveTo(81.391f, 58.347f, 88.584f, 59.908f, 87.78f, 69.562f)
        // The horizontal line keeps y at 69.562 and moves left from x 87.78 to 79.925. This gives
        // the shape a flat bottom 7.855 units long before the last line returns to the start.
        path9.horizontalLineTo(79.925f)
        path9.lineTo(74.388f, 61.139f)
        path9.close()
        
        builder2_0.addPath(path9.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF7A9A9E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 10
        var path10 = PathBuilder()
        // Path 10 is a closed outline of curves and two straight edges, spanning roughly x 64.4 to
        // 84.6 and y 39.4 to 59.1. Its lower part shares vertices with path 11.
        path10.moveTo(82.669f, 50.208f)
        path10.curveTo(82.291f, 48.788f, 82.527f, 47.983f, 82.717f, 46.989f)
        path10.curveTo(82.907f, 45.995f, 83.663f, 44.197f, 82.527f, 43.251f)
        path10.curveTo(81.391f, 42.306f, 80.209f, 42.919f, 78.978f, 43.156f)
        path10.curveTo(78.783f, 43.194f, 78.584f, 43.211f, 78.386f, 43.207f)
        path10.curveTo(76.694f, 43.178f, 75.547f, 41.561f, 74.164f, 40.801f)
        path10.curveTo(73.098f, 40.215f, 71.444f, 39.37f, 70.176f, 39.37f)
        path10.curveTo(64.356f, 39.37f, 66.343f, 43.251f, 66.343f, 43.251f)
        // The straight edges from (66.343, 43.251) to (65.521, 46.6) and then to (72.117, 55.46)
        // form part of the boundary with path 11. Path 11 repeats the second of these edges with a
        // y value that differs by 0.001.
        path10.lineTo(65.521f, 46.6f)
        path10.lineTo(72.117f, 55.46f)
        // This curve, from (72.117, 55.46) to (82.054, 58.488), is the curve path 11 draws
        // backwards as its last segment. The two shapes therefore meet along it.
        path10.curveTo(72.117f, 55.46f, 75.95f, 59.056f, 82.054f, 58.488f)
        path10.curveTo(84.563f, 55.46f, 83.048f, 51.627f, 82.669f, 50.208f)
        path10.close()
        
        builder2_0.addPath(path10.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF2A288)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 11
        var path11 = PathBuilder()
        // Path 11 is a five-sided shape with one curved side. It starts at (72.117, 55.46) and
        // runs through (65.521, 46.601), (62.559, 58.677), (75.95, 61.8) and (82.054, 58.488).
        // Path 11 is added after path 10, so its 0xFFE68363 fill lies over path 10 wherever the
        // two overlap.
        path11.moveTo(72.117f, 55.46f)
        path11.lineTo(65.521f, 46.601f)
        path11.lineTo(62.559f, 58.677f)
        path11.lineTo(75.95f, 61.8f)
        path11.lineTo(82.054f, 58.488f)
        // The closing curve repeats path 10's curve between the same two points with swapped
        // control points, running in the opposite direction.
        path11.curveTo(75.95f, 59.056f, 72.117f, 55.46f, 72.117f, 55.46f)
        path11.close()
        
        builder2_0.addPath(path11.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 12
        var path12 = PathBuilder()
        // Path 12 starts at (67.101, 51.959) and ends with a straight edge back to that point. Its
        // diagonal from (62.842, 46.422) to (67.101, 54.439) is also an edge of path 13.
        path12.moveTo(67.101f, 51.959f)
        path12.curveTo(67.101f, 51.959f, 71.312f, 50.302f, 71.312f, 47.369f)
        path12.curveTo(71.312f, 44.436f, 67.953f, 44.765f, 67.716f, 42.258f)
        path12.curveTo(67.479f, 39.751f, 70.176f, 39.371f, 70.176f, 39.371f)
        path12.curveTo(65.861f, 38.508f, 62.696f, 39.68f, 60.595f, 41.091f)
        path12.lineTo(62.842f, 46.422f)
        path12.lineTo(67.101f, 54.439f)
        // The vertical line moves from y 54.439 up to 51.959 at x = 67.101, which is exactly the
        // start point. The close therefore adds a zero-length segment.
        path12.verticalLineTo(51.959f)
        path12.close()
        
        builder2_0.addPath(path12.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF653649)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 13
        var path13 = PathBuilder()
        // Path 13 is the largest shape in this area, with about two dozen curves. It ends with
        // straight edges to (67.101, 58.868), up to (67.101, 54.439), and diagonally back to
        // (62.843, 46.422). That last diagonal is path 12's edge, so the two shapes meet there.
        path13.moveTo(62.843f, 46.422f)
        path13.curveTo(62.843f, 46.422f, 61.375f, 49.215f, 59.766f, 49.215f)
        path13.curveTo(58.158f, 49.215f, 57.258f, 48.505f, 56.88f, 47.7f)
        path13.curveTo(56.502f, 46.895f, 55.838f, 47.369f, 55.838f, 47.369f)
        path13.curveTo(55.363f, 48.153f, 54.825f, 48.896f, 54.23f, 49.592f)
        path13.curveTo(51.106f, 53.332f, 46.185f, 54.514f, 44.907f, 52.715f)
        path13.curveTo(43.629f, 50.917f, 46.327f, 49.403f, 46.327f, 49.403f)
        path13.curveTo(46.327f, 49.403f, 43.157f, 49.403f, 41.974f, 48.694f)
        path13.curveTo(40.792f, 47.984f, 40.175f, 46.327f, 41.406f, 44.908f)
        path13.curveTo(42.637f, 43.488f, 46.28f, 44.388f, 46.28f, 44.388f)
        path13.curveTo(44.434f, 43.299f, 43.962f, 42.352f, 43.962f, 42.352f)
        path13.curveTo(43.199f, 41.146f, 43.631f, 40.281f, 43.997f, 39.841f)
        path13.curveTo(43.482f, 39.875f, 42.975f, 39.988f, 42.494f, 40.176f)
        path13.curveTo(41.782f, 40.517f, 41.2f, 41.079f, 40.833f, 41.778f)
        path13.curveTo(40.467f, 42.478f, 40.335f, 43.276f, 40.459f, 44.056f)
        path13.curveTo(40.459f, 44.056f, 38.898f, 43.488f, 37.241f, 45.24f)
        path13.curveTo(35.584f, 46.992f, 36.626f, 49.545f, 36.626f, 49.545f)
        path13.curveTo(35.799f, 50.221f, 35.258f, 51.185f, 35.112f, 52.243f)
        path13.curveTo(35.018f, 55.129f, 37.005f, 55.887f, 37.005f, 55.887f)
        path13.curveTo(35.207f, 59.152f, 37.62f, 60.949f, 37.62f, 60.949f)
        path13.curveTo(39.182f, 59.862f, 41.784f, 58.915f, 41.784f, 58.915f)
        path13.curveTo(42.163f, 61.612f, 45.191f, 60.902f, 45.191f, 60.902f)
        path13.curveTo(50.728f, 59.341f, 54.325f, 62.227f, 54.325f, 62.227f)
        // The last three segments are a line, a vertical line at x = 67.101, and a line. They give
        // path 13 a straight right side that lines up with path 12's vertical edge and diagonal.
        path13.lineTo(67.101f, 58.868f)
        path13.verticalLineTo(54.439f)
        path13.lineTo(62.843f, 46.422f)
        path13.close()
        
        // Path 13's 0xFF41071E is the darkest fill in this area. Path 48, added later, follows in
        // reverse the stretch of this outline between (62.842, 46.422) and (43.998, 39.843), with
        // coordinates that differ by a few thousandths. The two shapes meet along that stretch.
        builder2_0.addPath(path13.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF41071E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 14
        var path14 = PathBuilder()
        // Path 14 starts and ends at (123.365, 46.517). The second control point of its last curve
        // equals that end point, so the outline closes with the direction set by the first control
        // (135.29, 51.011).
        path14.moveTo(123.365f, 46.517f)
        path14.curveTo(123.365f, 46.517f, 125.732f, 44.292f, 130.652f, 45.475f)
        path14.curveTo(130.652f, 45.475f, 134.769f, 43.014f, 136.947f, 44.387f)
        // The straight edge from (136.947, 44.387) to (133.491, 46.801) begins a stretch of edges
        // that alternate between short lines and curves and head toward x = 145.653.
        path14.lineTo(133.491f, 46.801f)
        path14.curveTo(133.491f, 46.801f, 133.019f, 47.794f, 136.213f, 48.054f)
        path14.curveTo(139.407f, 48.314f, 142.435f, 44.718f, 144.045f, 45.57f)
        path14.lineTo(143.193f, 46.659f)
        path14.curveTo(143.193f, 46.659f, 144.755f, 45.996f, 145.653f, 46.468f)
        // The straight edge from (145.653, 46.468) back to (139.786, 49.971) starts the return
        // along the lower side of the shape.
        path14.lineTo(139.786f, 49.971f)
        path14.curveTo(138.834f, 50.383f, 137.831f, 50.669f, 136.805f, 50.822f)
        path14.curveTo(135.29f, 51.011f, 123.365f, 46.517f, 123.365f, 46.517f)
        path14.close()
        
        builder2_0.addPath(path14.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 15
        var path15 = PathBuilder()
        // Path 15 starts with a straight edge about 25.03 units long, from (107.182, 69.704) to
        // (120.1, 48.267). The square root of 12.918² + 21.437² gives that length.
        path15.moveTo(107.182f, 69.704f)
        path15.lineTo(120.1f, 48.267f)
        path15.curveTo(120.1f, 48.267f, 122.514f, 45.428f, 125.779f, 45.925f)
        path15.curveTo(129.044f, 46.422f, 132.451f, 48.054f, 134.012f, 48.054f)
        // This horizontal line at y = 48.054 ends at (136.213, 48.054), which is also the end
        // point of one of path 14's curves.
        path15.horizontalLineTo(136.213f)
        path15.curveTo(136.213f, 48.054f, 140.472f, 44.434f, 142.033f, 45.286f)
        path15.lineTo(137.207f, 50.823f)
        path15.curveTo(137.207f, 50.823f, 136.568f, 51.39f, 134.438f, 51.178f)
        path15.curveTo(132.309f, 50.965f, 126.772f, 50.539f, 126.772f, 50.539f)
        // The long straight edge from (126.772, 50.539) down to (120.881, 79.712) leads into the
        // final curve. That curve's first control equals (120.881, 79.712) and it closes back at
        // the start (107.182, 69.704).
        path15.lineTo(120.881f, 79.712f)
        path15.curveTo(120.881f, 79.712f, 107.537f, 84.255f, 107.182f, 69.704f)
        path15.close()
        
        builder2_0.addPath(path15.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF2A288)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 16
        var path16 = PathBuilder()
        // Path 16 is a quadrilateral with corners at (144.376, 66.58), (148.574, 49.117),
        // (128.429, 30.475) and (121.804, 77.511). The last line returns to the first corner, so
        // the close adds nothing. This is the one shape filled with the gradient below instead of
        // a solid color.
        path16.moveTo(144.376f, 66.58f)
        path16.lineTo(148.574f, 49.117f)
        path16.lineTo(128.429f, 30.475f)
        path16.lineTo(121.804f, 77.511f)
        path16.lineTo(144.376f, 66.58f)
        path16.close()
        
        // The gradient's alpha falls from 0x99 (153 of 255, about 0.6) at stop 0 to 0x00 at stop
        // 1. Its start and end points are in viewport units, so the fade runs from (151.471,
        // 74.4162) toward (129.85, 57.6618), a span of about 27.35 units. Points past either end
        // take that end's color under the default Clamp tile mode. For example, the midpoint
        // (140.66, 66.04) sits at fraction 0.5, between 0x8C at 0.4 and 0x7F at 0.54. Its
        // interpolated alpha is about 131 of 255.
        var fillPaletteGradient = Brush.linearGradient(
            0.0f to Color(0x99FFFFFF),
            0.24f to Color(0x96FFFEFE),
            0.4f to Color(0x8CFFFBFA),
            0.54f to Color(0x7FFEF6F4),
            0.66f to Color(0x68FEEEEB),
            0.78f to Color(0x4CFEE5E0),
            0.89f to Color(0x2BFDD9D2),
            0.99f to Color(0x05FCCBC2),
            1.0f to Color(0x00FCCAC0),
            start = Offset(151.471f, 74.4162f),
            end = Offset(129.85f, 57.6618f)
        )
        
        // Path 16 is added after path 15, and its fill is translucent. So the colors already
        // painted beneath it stay partly visible through it.
        builder2_0.addPath(path16.nodes, PathFillType.NonZero, "", fillPaletteGradient, 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 17
        var path17 = PathBuilder()
        // Path 17 is half of a disk. Eight curves arc from (72.06, 51.33) around the left side
        // through (62.712, 55.16) to (64.363, 59.026), and a straight chord closes it. That chord
        // is about 10.88 units long (the square root of 7.697² + 7.696²), so the disk's radius is
        // about 5.44.
        path17.moveTo(72.06f, 51.33f)
        path17.curveTo(71.558f, 50.812f, 70.957f, 50.399f, 70.294f, 50.116f)
        path17.curveTo(69.63f, 49.832f, 68.917f, 49.683f, 68.195f, 49.678f)
        path17.curveTo(67.474f, 49.673f, 66.758f, 49.811f, 66.091f, 50.084f)
        path17.curveTo(65.423f, 50.358f, 64.816f, 50.761f, 64.306f, 51.272f)
        path17.curveTo(63.796f, 51.782f, 63.392f, 52.388f, 63.118f, 53.056f)
        path17.curveTo(62.845f, 53.723f, 62.707f, 54.439f, 62.712f, 55.16f)
        path17.curveTo(62.717f, 55.882f, 62.866f, 56.595f, 63.149f, 57.259f)
        path17.curveTo(63.433f, 57.922f, 63.845f, 58.523f, 64.363f, 59.026f)
        // The chord from (64.363, 59.026) back to (72.06, 51.33) is shared with path 18, with
        // coordinates that differ by 0.001, so the two halves meet along it.
        path17.lineTo(72.06f, 51.33f)
        path17.close()
        
        builder2_0.addPath(path17.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 18
        var path18 = PathBuilder()
        // Path 18 is the other half of the same disk. Four curves run around the lower right
        // through (68.194, 60.563) and (73.597, 55.161) to (72.06, 51.329), and the shared chord
        // closes it. Together, paths 17 and 18 form a disk centered near (68.2, 55.17), split
        // diagonally into two fills.
        path18.moveTo(64.363f, 59.025f)
        path18.curveTo(65.389f, 60.021f, 66.765f, 60.573f, 68.194f, 60.563f)
        path18.curveTo(69.624f, 60.552f, 70.992f, 59.98f, 72.003f, 58.969f)
        path18.curveTo(73.014f, 57.958f, 73.587f, 56.59f, 73.597f, 55.161f)
        path18.curveTo(73.608f, 53.731f, 73.056f, 52.355f, 72.06f, 51.329f)
        // This line runs the chord in the opposite direction from path 17's chord. With separate
        // paths and NonZero fill, direction has no effect on either half.
        path18.lineTo(64.363f, 59.025f)
        path18.close()

        // 0xFFDC3601 differs from path 17's 0xFFFF5C28, so the two halves of the disk are painted
        // in different colors. Paths 55 and 56, added later, sit at nearly the same center
        // (68.211, 55.178) on top of them.
        builder2_0.addPath(path18.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFDC3601)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 19
        var path19 = PathBuilder()
        // Path 19 is the filled outline of a thin stroke rather than a stroked path. The two long
        // curves run about 0.71 units apart: the y values are 53.118 and 52.408 at x = 80.919.
        // Each end is rounded by short arcs of radius about 0.355.
        path19.moveTo(80.919f, 53.118f)
        path19.curveTo(77.28f, 53.118f, 74.919f, 51.131f, 74.814f, 51.046f)
        path19.curveTo(74.779f, 51.015f, 74.75f, 50.978f, 74.729f, 50.937f)
        path19.curveTo(74.707f, 50.895f, 74.695f, 50.85f, 74.691f, 50.803f)
        path19.curveTo(74.684f, 50.71f, 74.714f, 50.617f, 74.775f, 50.545f)
        path19.curveTo(74.836f, 50.474f, 74.923f, 50.429f, 75.017f, 50.422f)
        path19.curveTo(75.111f, 50.415f, 75.204f, 50.445f, 75.276f, 50.506f)
        // The arcs at this end are split into 45-degree pieces. For example, (81.17, 52.512) is
        // offset from the center (80.919, 52.763) by about 0.251 on each axis, which is 0.355
        // times 0.707.
        path19.curveTo(76.901f, 51.735f, 78.881f, 52.402f, 80.919f, 52.408f)
        path19.curveTo(81.013f, 52.408f, 81.103f, 52.446f, 81.17f, 52.512f)
        path19.curveTo(81.236f, 52.579f, 81.273f, 52.669f, 81.273f, 52.763f)
        path19.curveTo(81.273f, 52.857f, 81.236f, 52.948f, 81.17f, 53.014f)
        path19.curveTo(81.103f, 53.081f, 81.013f, 53.118f, 80.919f, 53.118f)
        path19.close()

        // Path 19 is filled with 0xFFE68363 and its stroke argument is null, like every other path
        // here. Its visible thickness therefore comes only from the outline coordinates, not from
        // the stroke width argument.
        builder2_0.addPath(path19.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 20
        var path20 = PathBuilder()
        // Path 20's first contour runs left along its top edge, down the left side and right along
        // its bottom to (81.107, 72.077), which makes it counter-clockwise on screen. At six
        // places it detours around a small circle: two on the upper edge near x 55 and 71, two on
        // the lower edge near x 62 and 71, and two where the outline steps in near x 61 and 70 at
        // its bottom. Each detour leaves a round cut-out that a later solid path fills.
        path20.moveTo(77.416f, 61.139f)
        path20.curveTo(76.086f, 60.878f, 74.224f, 60.445f, 72.337f, 59.989f)
        path20.curveTo(72.37f, 60.212f, 72.348f, 60.439f, 72.273f, 60.651f)
        path20.curveTo(72.198f, 60.863f, 72.072f, 61.054f, 71.906f, 61.205f)
        path20.curveTo(71.74f, 61.357f, 71.538f, 61.466f, 71.321f, 61.521f)
        path20.curveTo(71.103f, 61.577f, 70.874f, 61.578f, 70.656f, 61.525f)
        path20.curveTo(70.437f, 61.472f, 70.235f, 61.365f, 70.067f, 61.215f)
        path20.curveTo(69.899f, 61.065f, 69.771f, 60.876f, 69.693f, 60.665f)
        path20.curveTo(69.616f, 60.454f, 69.591f, 60.227f, 69.622f, 60.004f)
        path20.curveTo(69.653f, 59.781f, 69.739f, 59.569f, 69.871f, 59.387f)
        path20.lineTo(67.953f, 58.914f)
        path20.curveTo(65.065f, 58.205f, 61.375f, 56.075f, 57.683f, 57.4f)
        path20.curveTo(55.609f, 58.145f, 54.806f, 59.577f, 54.499f, 60.689f)
        path20.curveTo(54.582f, 60.674f, 54.666f, 60.666f, 54.75f, 60.665f)
        path20.curveTo(55.08f, 60.665f, 55.398f, 60.784f, 55.647f, 61.0f)
        path20.curveTo(55.896f, 61.215f, 56.059f, 61.513f, 56.107f, 61.839f)
        path20.curveTo(56.154f, 62.165f, 56.083f, 62.497f, 55.907f, 62.775f)
        path20.curveTo(55.73f, 63.052f, 55.459f, 63.257f, 55.144f, 63.352f)
        path20.curveTo(56.705f, 65.304f, 58.714f, 66.825f, 60.923f, 68.006f)
        path20.curveTo(60.96f, 67.798f, 61.044f, 67.601f, 61.169f, 67.432f)
        path20.curveTo(61.293f, 67.261f, 61.456f, 67.123f, 61.643f, 67.026f)
        path20.curveTo(61.831f, 66.929f, 62.038f, 66.876f, 62.249f, 66.872f)
        path20.curveTo(62.46f, 66.869f, 62.669f, 66.913f, 62.859f, 67.004f)
        path20.curveTo(63.05f, 67.094f, 63.217f, 67.227f, 63.348f, 67.392f)
        path20.curveTo(63.479f, 67.557f, 63.571f, 67.751f, 63.615f, 67.957f)
        path20.curveTo(63.659f, 68.163f, 63.655f, 68.377f, 63.603f, 68.581f)
        path20.curveTo(63.551f, 68.786f, 63.452f, 68.976f, 63.315f, 69.136f)
        path20.curveTo(65.446f, 69.995f, 67.654f, 70.651f, 69.909f, 71.093f)
        path20.curveTo(69.899f, 71.027f, 69.893f, 70.96f, 69.892f, 70.893f)
        path20.curveTo(69.892f, 70.684f, 69.939f, 70.478f, 70.031f, 70.29f)
        path20.curveTo(70.122f, 70.103f, 70.255f, 69.938f, 70.42f, 69.81f)
        path20.curveTo(70.584f, 69.681f, 70.776f, 69.592f, 70.98f, 69.548f)
        path20.curveTo(71.185f, 69.505f, 71.396f, 69.509f, 71.599f, 69.56f)
        path20.curveTo(71.801f, 69.61f, 71.99f, 69.707f, 72.149f, 69.841f)
        path20.curveTo(72.309f, 69.976f, 72.436f, 70.145f, 72.521f, 70.336f)
        path20.curveTo(72.605f, 70.527f, 72.645f, 70.735f, 72.637f, 70.944f)
        path20.curveTo(72.629f, 71.152f, 72.573f, 71.356f, 72.475f, 71.541f)
        // The curve to (81.107, 72.077) reaches the contour's rightmost on-curve point. The last
        // curve climbs back to the start (77.416, 61.139), with control (83.616, 65.54) pulling it
        // out to the right.
        path20.curveTo(75.331f, 71.966f, 78.22f, 72.146f, 81.107f, 72.077f)
        path20.curveTo(83.616f, 65.54f, 79.83f, 61.612f, 77.416f, 61.139f)
        // Closing the outer contour here ends it. Each later moveTo starts a separate contour in
        // the same node list, and the fill rule decides how overlapping contours combine.
        path20.close()
        // Further contours of the same path
        path20.moveTo(60.855f, 62.842f)
        // This contour circles clockwise on screen around (60.86, 61.47) with radius about 1.37,
        // opposite to the outer contour. Under NonZero, the windings inside it cancel to zero, so
        // it becomes a hole rather than a filled dot. Reversing the direction of either contour
        // would fill the hole.
        path20.curveTo(60.583f, 62.843f, 60.318f, 62.763f, 60.092f, 62.612f)
        path20.curveTo(59.866f, 62.461f, 59.69f, 62.247f, 59.586f, 61.996f)
        path20.curveTo(59.481f, 61.745f, 59.454f, 61.469f, 59.507f, 61.203f)
        path20.curveTo(59.56f, 60.936f, 59.69f, 60.692f, 59.882f, 60.5f)
        path20.curveTo(60.074f, 60.307f, 60.319f, 60.176f, 60.585f, 60.124f)
        path20.curveTo(60.852f, 60.07f, 61.128f, 60.097f, 61.379f, 60.201f)
        path20.curveTo(61.629f, 60.305f, 61.844f, 60.481f, 61.995f, 60.707f)
        path20.curveTo(62.146f, 60.933f, 62.226f, 61.198f, 62.226f, 61.47f)
        path20.curveTo(62.226f, 61.834f, 62.082f, 62.182f, 61.825f, 62.44f)
        path20.curveTo(61.568f, 62.697f, 61.219f, 62.842f, 60.855f, 62.842f)
        path20.close()
        // The second hole follows the same clockwise pattern, with center about (66.627, 64.262)
        // and radius about 1.373 (68.0 minus 66.627).
        path20.moveTo(66.627f, 65.633f)
        path20.curveTo(66.355f, 65.633f, 66.09f, 65.553f, 65.864f, 65.402f)
        path20.curveTo(65.638f, 65.251f, 65.463f, 65.037f, 65.359f, 64.786f)
        path20.curveTo(65.255f, 64.535f, 65.228f, 64.259f, 65.281f, 63.992f)
        path20.curveTo(65.334f, 63.726f, 65.465f, 63.481f, 65.657f, 63.29f)
        path20.curveTo(65.849f, 63.098f, 66.094f, 62.967f, 66.36f, 62.914f)
        path20.curveTo(66.627f, 62.861f, 66.903f, 62.889f, 67.153f, 62.993f)
        path20.curveTo(67.404f, 63.097f, 67.618f, 63.273f, 67.769f, 63.499f)
        path20.curveTo(67.92f, 63.725f, 68.0f, 63.991f, 68.0f, 64.262f)
        path20.curveTo(68.0f, 64.442f, 67.965f, 64.621f, 67.896f, 64.787f)
        path20.curveTo(67.827f, 64.954f, 67.726f, 65.105f, 67.598f, 65.233f)
        path20.curveTo(67.471f, 65.36f, 67.319f, 65.461f, 67.153f, 65.53f)
        path20.curveTo(66.986f, 65.599f, 66.807f, 65.634f, 66.627f, 65.633f)
        path20.close()
        // The third hole has center about (74.246, 65.966) and radius about 1.373 (75.619 minus
        // 74.246), again wound opposite to the outer contour.
        path20.moveTo(74.246f, 67.337f)
        path20.curveTo(73.975f, 67.337f, 73.709f, 67.257f, 73.483f, 67.106f)
        path20.curveTo(73.258f, 66.955f, 73.082f, 66.74f, 72.978f, 66.489f)
        path20.curveTo(72.874f, 66.238f, 72.847f, 65.962f, 72.9f, 65.696f)
        path20.curveTo(72.953f, 65.43f, 73.084f, 65.185f, 73.276f, 64.993f)
        path20.curveTo(73.468f, 64.801f, 73.713f, 64.671f, 73.979f, 64.618f)
        path20.curveTo(74.246f, 64.565f, 74.522f, 64.592f, 74.772f, 64.696f)
        path20.curveTo(75.023f, 64.8f, 75.238f, 64.977f, 75.388f, 65.203f)
        path20.curveTo(75.539f, 65.429f, 75.619f, 65.694f, 75.619f, 65.966f)
        path20.curveTo(75.619f, 66.146f, 75.584f, 66.324f, 75.515f, 66.491f)
        path20.curveTo(75.446f, 66.657f, 75.344f, 66.809f, 75.217f, 66.936f)
        path20.curveTo(75.089f, 67.063f, 74.938f, 67.164f, 74.771f, 67.233f)
        path20.curveTo(74.605f, 67.302f, 74.426f, 67.337f, 74.246f, 67.337f)
        path20.close()
        // The fourth hole has center about (79.972, 68.805) and radius about 1.372. Its control
        // points follow the same 4-curve circle pattern as the three holes before it.
        path20.moveTo(79.972f, 70.176f)
        path20.curveTo(79.7f, 70.176f, 79.435f, 70.096f, 79.209f, 69.945f)
        path20.curveTo(78.983f, 69.794f, 78.807f, 69.579f, 78.703f, 69.328f)
        path20.curveTo(78.599f, 69.078f, 78.572f, 68.801f, 78.625f, 68.535f)
        path20.curveTo(78.678f, 68.269f, 78.809f, 68.024f, 79.001f, 67.832f)
        path20.curveTo(79.193f, 67.64f, 79.438f, 67.51f, 79.705f, 67.457f)
        path20.curveTo(79.971f, 67.404f, 80.247f, 67.432f, 80.498f, 67.536f)
        path20.curveTo(80.749f, 67.64f, 80.963f, 67.816f, 81.114f, 68.042f)
        path20.curveTo(81.264f, 68.268f, 81.345f, 68.533f, 81.344f, 68.805f)
        path20.curveTo(81.344f, 68.985f, 81.309f, 69.164f, 81.24f, 69.33f)
        path20.curveTo(81.171f, 69.497f, 81.07f, 69.648f, 80.943f, 69.776f)
        path20.curveTo(80.815f, 69.903f, 80.664f, 70.004f, 80.497f, 70.073f)
        path20.curveTo(80.33f, 70.142f, 80.152f, 70.177f, 79.972f, 70.176f)
        path20.close()

        // This single addPath call fills the outer contour and all four holes under NonZero. Paths
        // 26, 27, 29 and 30, added next, draw solid dots at the four hole centers. Paths 25, 28,
        // 31 and 32 fill the cut-outs along the outer edge.
        builder2_0.addPath(path20.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFAAC1C3)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 25
        var path25 = PathBuilder()
        // Path 25 fills one edge cut-out of path 20. Its curve from (56.122, 62.038) through
        // (54.751, 60.665) and on to (55.144, 63.352) follows the same small arc that path 20
        // detours around. Its left side through (54.325, 62.227) closes the piece.
        path25.moveTo(56.122f, 62.038f)
        path25.curveTo(56.122f, 61.858f, 56.087f, 61.679f, 56.018f, 61.513f)
        path25.curveTo(55.949f, 61.346f, 55.848f, 61.195f, 55.721f, 61.067f)
        path25.curveTo(55.593f, 60.94f, 55.442f, 60.839f, 55.276f, 60.77f)
        path25.curveTo(55.109f, 60.701f, 54.931f, 60.665f, 54.751f, 60.665f)
        path25.curveTo(54.666f, 60.666f, 54.582f, 60.674f, 54.499f, 60.689f)
        // The point (54.325, 62.227) lies near a vertex of path 13 at (54.325, 62.227), so this
        // filled piece reaches up to that shape's edge.
        path25.curveTo(54.357f, 61.188f, 54.298f, 61.708f, 54.325f, 62.227f)
        path25.curveTo(54.58f, 62.618f, 54.856f, 62.992f, 55.144f, 63.352f)
        path25.curveTo(55.426f, 63.268f, 55.674f, 63.094f, 55.85f, 62.857f)
        path25.curveTo(56.027f, 62.62f, 56.122f, 62.333f, 56.122f, 62.038f)
        path25.close()

        builder2_0.addPath(path25.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 26
        var path26 = PathBuilder()
        // Path 26 is a closed circle of four curves centered near (60.86, 61.47) with radius about
        // 1.37. It sits inside path 20's first hole, so the 0xFFFCEFE9 fill shows where path 20
        // leaves a gap.
        path26.moveTo(60.922f, 62.838f)
        path26.curveTo(61.68f, 62.803f, 62.266f, 62.161f, 62.231f, 61.404f)
        path26.curveTo(62.197f, 60.647f, 61.555f, 60.061f, 60.798f, 60.095f)
        path26.curveTo(60.04f, 60.129f, 59.454f, 60.771f, 59.488f, 61.529f)
        path26.curveTo(59.523f, 62.286f, 60.165f, 62.872f, 60.922f, 62.838f)
        path26.close()

        // Path 26 is added after path 20, and the hole leaves nothing of path 20 under it. The
        // ring between this circle and the hole's edge is nearly zero wide, since both use radius
        // about 1.37.
        builder2_0.addPath(path26.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 27
        var path27 = PathBuilder()
        // Path 27 fills path 20's second hole with a 12-curve circle centered near (66.627,
        // 64.262). It starts at the top and runs counter-clockwise on screen. Direction does not
        // matter here, since the path has a single contour.
        path27.moveTo(66.627f, 62.89f)
        path27.curveTo(66.356f, 62.89f, 66.09f, 62.97f, 65.865f, 63.121f)
        path27.curveTo(65.639f, 63.272f, 65.463f, 63.486f, 65.359f, 63.737f)
        path27.curveTo(65.255f, 63.988f, 65.228f, 64.264f, 65.281f, 64.53f)
        path27.curveTo(65.334f, 64.797f, 65.465f, 65.041f, 65.657f, 65.233f)
        path27.curveTo(65.849f, 65.425f, 66.093f, 65.556f, 66.359f, 65.609f)
        path27.curveTo(66.626f, 65.662f, 66.902f, 65.635f, 67.152f, 65.531f)
        path27.curveTo(67.403f, 65.427f, 67.618f, 65.251f, 67.769f, 65.025f)
        path27.curveTo(67.919f, 64.799f, 68.0f, 64.534f, 68.0f, 64.262f)
        path27.curveTo(68.0f, 64.082f, 67.965f, 63.903f, 67.896f, 63.737f)
        path27.curveTo(67.827f, 63.57f, 67.726f, 63.419f, 67.598f, 63.291f)
        path27.curveTo(67.471f, 63.164f, 67.319f, 63.063f, 67.153f, 62.994f)
        path27.curveTo(66.986f, 62.925f, 66.808f, 62.889f, 66.627f, 62.89f)
        path27.close()

        builder2_0.addPath(path27.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 28
        var path28 = PathBuilder()
        // Path 28 fills the upper-edge cut-out that path 20 leaves between (72.337, 59.989) and
        // (69.871, 59.387). Its curves trace the same arc around the lower side, through about
        // (70.981, 61.564).
        path28.moveTo(70.981f, 61.564f)
        path28.curveTo(71.179f, 61.566f, 71.375f, 61.525f, 71.555f, 61.443f)
        path28.curveTo(71.735f, 61.361f, 71.895f, 61.241f, 72.024f, 61.091f)
        path28.curveTo(72.154f, 60.941f, 72.248f, 60.765f, 72.302f, 60.574f)
        path28.curveTo(72.356f, 60.384f, 72.368f, 60.184f, 72.337f, 59.989f)
        path28.curveTo(71.505f, 59.787f, 70.669f, 59.583f, 69.871f, 59.387f)
        path28.curveTo(69.722f, 59.591f, 69.633f, 59.833f, 69.613f, 60.085f)
        path28.curveTo(69.593f, 60.338f, 69.644f, 60.59f, 69.758f, 60.816f)
        path28.curveTo(69.873f, 61.041f, 70.048f, 61.23f, 70.264f, 61.363f)
        path28.curveTo(70.48f, 61.495f, 70.728f, 61.565f, 70.981f, 61.564f)
        path28.close()

        builder2_0.addPath(path28.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 29
        var path29 = PathBuilder()
        // Path 29 fills the third hole with a circle centered near (74.246, 65.965). Its 11 curves
        // use the same control offsets as the hole's outline, so the edges coincide.
        path29.moveTo(74.246f, 64.593f)
        path29.curveTo(73.975f, 64.593f, 73.709f, 64.673f, 73.484f, 64.824f)
        path29.curveTo(73.258f, 64.975f, 73.082f, 65.189f, 72.978f, 65.44f)
        path29.curveTo(72.874f, 65.691f, 72.847f, 65.967f, 72.9f, 66.233f)
        path29.curveTo(72.953f, 66.5f, 73.084f, 66.744f, 73.276f, 66.936f)
        path29.curveTo(73.468f, 67.128f, 73.712f, 67.259f, 73.979f, 67.312f)
        path29.curveTo(74.245f, 67.365f, 74.521f, 67.338f, 74.772f, 67.234f)
        path29.curveTo(75.022f, 67.13f, 75.237f, 66.954f, 75.388f, 66.728f)
        path29.curveTo(75.539f, 66.503f, 75.619f, 66.237f, 75.619f, 65.965f)
        path29.curveTo(75.619f, 65.602f, 75.475f, 65.252f, 75.217f, 64.995f)
        path29.curveTo(74.96f, 64.737f, 74.61f, 64.593f, 74.246f, 64.593f)
        path29.close()

        builder2_0.addPath(path29.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 30
        var path30 = PathBuilder()
        // Path 30 fills the fourth hole, centered near (79.972, 68.805). It is the last of the
        // dots that fill path 20's interior holes.
        path30.moveTo(79.972f, 67.433f)
        path30.curveTo(79.7f, 67.433f, 79.435f, 67.513f, 79.209f, 67.664f)
        path30.curveTo(78.983f, 67.815f, 78.807f, 68.029f, 78.703f, 68.28f)
        path30.curveTo(78.6f, 68.531f, 78.572f, 68.807f, 78.625f, 69.073f)
        path30.curveTo(78.678f, 69.34f, 78.809f, 69.584f, 79.001f, 69.776f)
        path30.curveTo(79.193f, 69.968f, 79.438f, 70.099f, 79.704f, 70.152f)
        path30.curveTo(79.97f, 70.205f, 80.246f, 70.178f, 80.497f, 70.074f)
        path30.curveTo(80.748f, 69.97f, 80.962f, 69.794f, 81.113f, 69.568f)
        path30.curveTo(81.264f, 69.342f, 81.344f, 69.077f, 81.344f, 68.805f)
        path30.curveTo(81.345f, 68.625f, 81.309f, 68.447f, 81.24f, 68.28f)
        path30.curveTo(81.171f, 68.113f, 81.07f, 67.962f, 80.943f, 67.834f)
        path30.curveTo(80.815f, 67.707f, 80.664f, 67.606f, 80.497f, 67.537f)
        path30.curveTo(80.331f, 67.468f, 80.152f, 67.432f, 79.972f, 67.433f)
        path30.close()

        builder2_0.addPath(path30.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 31
        var path31 = PathBuilder()
        // Path 31 fills the lower-edge cut-out between (69.909, 71.086) and (72.475, 71.533),
        // points that path 20's outline also reaches (within 0.008 in y).
        path31.moveTo(71.265f, 69.515f)
        path31.curveTo(71.085f, 69.515f, 70.906f, 69.55f, 70.74f, 69.619f)
        path31.curveTo(70.573f, 69.688f, 70.422f, 69.788f, 70.295f, 69.916f)
        path31.curveTo(70.167f, 70.043f, 70.066f, 70.194f, 69.997f, 70.361f)
        path31.curveTo(69.928f, 70.527f, 69.892f, 70.706f, 69.892f, 70.886f)
        path31.curveTo(69.893f, 70.953f, 69.899f, 71.02f, 69.909f, 71.086f)
        path31.curveTo(70.787f, 71.265f, 71.647f, 71.413f, 72.475f, 71.533f)
        path31.curveTo(72.587f, 71.324f, 72.643f, 71.09f, 72.638f, 70.853f)
        path31.curveTo(72.632f, 70.616f, 72.565f, 70.384f, 72.443f, 70.18f)
        path31.curveTo(72.321f, 69.977f, 72.149f, 69.809f, 71.942f, 69.692f)
        path31.curveTo(71.736f, 69.575f, 71.502f, 69.514f, 71.265f, 69.515f)
        path31.close()

        builder2_0.addPath(path31.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 32
        var path32 = PathBuilder()
        // Path 32 fills the cut-out between (60.923, 68.0) and (63.315, 69.136). These match path
        // 20's endpoints within 0.006.
        path32.moveTo(62.275f, 66.864f)
        path32.curveTo(61.952f, 66.864f, 61.639f, 66.978f, 61.392f, 67.186f)
        path32.curveTo(61.145f, 67.394f, 60.979f, 67.682f, 60.923f, 68.0f)
        path32.curveTo(61.701f, 68.418f, 62.499f, 68.797f, 63.315f, 69.136f)
        path32.curveTo(63.488f, 68.937f, 63.6f, 68.692f, 63.638f, 68.431f)
        path32.curveTo(63.675f, 68.17f, 63.637f, 67.904f, 63.527f, 67.664f)
        path32.curveTo(63.417f, 67.425f, 63.241f, 67.222f, 63.019f, 67.08f)
        path32.curveTo(62.797f, 66.938f, 62.538f, 66.863f, 62.275f, 66.864f)
        path32.close()

        // Paths 25 to 32 are all added after path 20 with the same opaque fill. Moving them ahead
        // of path 20 would put them under it, although only their edges overlap that shape.
        builder2_0.addPath(path32.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 33
        var path33 = PathBuilder()
        // Path 33 shares most of its upper outline with path 70, which runs the same segments in
        // reverse. These are the curve from (176.388, 74.388) to (175.04, 78.434), the line to
        // (159.543, 81.344), and the curve from (177.453, 82.811) back to the start. The curve
        // through (161.34, 86.029) also ends at a vertex of path 60.
        path33.moveTo(176.388f, 74.388f)
        path33.curveTo(174.969f, 73.962f, 175.04f, 78.434f, 175.04f, 78.434f)
        path33.lineTo(159.543f, 81.344f)
        path33.curveTo(160.497f, 84.073f, 161.34f, 86.029f, 161.34f, 86.029f)
        path33.curveTo(169.74f, 85.745f, 177.453f, 82.811f, 177.453f, 82.811f)
        path33.curveTo(177.311f, 79.452f, 177.808f, 74.814f, 176.388f, 74.388f)
        path33.close()

        builder2_0.addPath(path33.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 34
        var path34 = PathBuilder()
        // Path 34 is a triangle with one curved side. The curve from (78.363, 75.428) to (94.645,
        // 67.543) is the same curve path 36 runs in reverse, so the shapes meet along it.
        path34.moveTo(94.645f, 67.543f)
        path34.lineTo(80.102f, 69.207f)
        path34.lineTo(79.499f, 70.13f)
        path34.lineTo(78.363f, 75.428f)
        path34.curveTo(84.708f, 73.145f, 92.257f, 70.054f, 94.645f, 67.543f)
        path34.close()

        // 0xFFF2A389 is a separate literal from the 0xFFF2A288 used by paths 10, 15, 39, 63 and
        // 70.
        builder2_0.addPath(path34.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF2A389)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 35
        var path35 = PathBuilder()
        // Path 35 is a small closed shape between x 106.97 and 111.21. Its three curves through
        // (111.205, 73.988) and (109.594, 71.701) reappear, reversed, as the start of path 36.
        path35.moveTo(107.04f, 73.466f)
        path35.curveTo(106.973f, 74.127f, 108.573f, 74.665f, 111.205f, 73.988f)
        path35.curveTo(110.069f, 73.231f, 109.69f, 71.928f, 109.69f, 71.928f)
        path35.curveTo(109.659f, 71.85f, 109.626f, 71.775f, 109.594f, 71.701f)
        path35.curveTo(108.675f, 72.137f, 107.089f, 72.969f, 107.04f, 73.466f)
        path35.close()

        builder2_0.addPath(path35.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFDBD3CD)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 36
        var path36 = PathBuilder()
        // Path 36 starts at (111.678, 74.246). It follows path 35's outline, path 34's curve, a
        // line to (76.234, 85.39) and a line to (123.152, 93.067). The vertical edge and a final
        // curve close it.
        path36.moveTo(111.678f, 74.246f)
        path36.curveTo(111.513f, 74.174f, 111.355f, 74.087f, 111.205f, 73.988f)
        path36.curveTo(108.573f, 74.665f, 106.973f, 74.13f, 107.04f, 73.465f)
        path36.curveTo(107.089f, 72.961f, 108.675f, 72.136f, 109.595f, 71.701f)
        path36.curveTo(107.202f, 66.221f, 100.984f, 66.911f, 100.984f, 66.911f)
        path36.lineTo(94.646f, 67.543f)
        path36.curveTo(92.259f, 70.054f, 84.709f, 73.144f, 78.368f, 75.427f)
        path36.lineTo(76.234f, 85.39f)
        path36.lineTo(123.152f, 93.067f)
        // The vertical line at x = 123.152 runs from y 93.067 up to 78.319. Path 37 runs down the
        // same edge from 78.316 to 93.067, so the two shapes meet along it.
        path36.verticalLineTo(78.319f)
        path36.curveTo(121.236f, 77.66f, 113.014f, 74.831f, 111.678f, 74.246f)
        path36.close()

        builder2_0.addPath(path36.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 37
        var path37 = PathBuilder()
        // Path 37 is a five-sided polygon with corners at (128.192, 78.292), (123.554, 78.458),
        // (123.152, 78.316), (123.152, 93.067) and (130.889, 94.334). The final line returns to
        // the first corner, which path 60 also uses as its first corner.
        path37.moveTo(128.192f, 78.292f)
        path37.lineTo(123.554f, 78.458f)
        path37.lineTo(123.152f, 78.316f)
        path37.verticalLineTo(93.067f)
        path37.lineTo(130.889f, 94.334f)
        path37.lineTo(128.192f, 78.292f)
        path37.close()

        builder2_0.addPath(path37.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 38
        var path38 = PathBuilder()
        // Path 38 is bounded by two curves and two lines. The first curve matches path 39's
        // boundary, the straight edge from (136.781, 73.111) to (166.522, 73.892) runs about 29.75
        // units, and the closing curve matches path 2's curve.
        path38.moveTo(155.217f, 64.433f)
        path38.curveTo(151.901f, 62.201f, 148.829f, 60.124f, 146.907f, 58.804f)
        path38.curveTo(141.206f, 66.67f, 136.781f, 73.111f, 136.781f, 73.111f)
        path38.lineTo(166.522f, 73.892f)
        path38.lineTo(167.122f, 72.416f)
        path38.curveTo(163.996f, 70.325f, 159.414f, 67.256f, 155.217f, 64.433f)
        path38.close()

        // 0xFF121F28 is added after paths 2 and 39's neighbor path 2 but before 39. Where path 39
        // overlaps it, path 39's fill lies on top.
        builder2_0.addPath(path38.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF121F28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 39
        var path39 = PathBuilder()
        // Path 39 is bounded by three curves. The first runs from (169.405, 31.351) to (146.907,
        // 58.803), the second is path 38's first curve reversed, and the third is path 2's curve
        // reversed. The shape therefore sits in the space those paths outline.
        path39.moveTo(169.405f, 31.351f)
        path39.curveTo(164.878f, 34.633f, 154.701f, 48.051f, 146.907f, 58.803f)
        path39.curveTo(148.828f, 60.124f, 151.901f, 62.2f, 155.217f, 64.432f)
        path39.curveTo(161.102f, 56.017f, 175.375f, 34.454f, 169.405f, 31.351f)
        path39.close()

        builder2_0.addPath(path39.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF2A288)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 40
        var path40 = PathBuilder()
        // Path 40 is a small shape from (157.365, 66.154) up to (160.063, 71.975), across to
        // (154.81, 72.471) and back. Its start is also a corner of path 60, which is added later
        // and so paints over any overlap.
        path40.moveTo(157.365f, 66.154f)
        path40.curveTo(157.365f, 66.154f, 158.856f, 65.515f, 160.063f, 71.975f)
        path40.lineTo(154.81f, 72.471f)
        path40.curveTo(154.81f, 72.471f, 153.674f, 68.425f, 157.365f, 66.154f)
        path40.close()

        builder2_0.addPath(path40.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF41071E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 41
        var path41 = PathBuilder()
        // Path 41 is a slanted bar with a rounded top. It has straight sides from (214.434,
        // 64.309) to (212.112, 55.428) and from (214.649, 53.023) to (216.778, 61.328), and a
        // straight bottom edge closes it.
        path41.moveTo(214.434f, 64.309f)
        path41.lineTo(212.112f, 55.428f)
        path41.curveTo(212.02f, 55.089f, 212.025f, 54.731f, 212.126f, 54.395f)
        path41.curveTo(212.226f, 54.059f, 212.418f, 53.757f, 212.68f, 53.523f)
        path41.lineTo(213.094f, 53.154f)
        path41.curveTo(213.298f, 52.971f, 213.555f, 52.858f, 213.827f, 52.831f)
        path41.curveTo(214.1f, 52.803f, 214.374f, 52.863f, 214.61f, 53.0f)
        path41.lineTo(214.649f, 53.023f)
        path41.lineTo(216.778f, 61.328f)
        path41.lineTo(214.434f, 64.309f)
        path41.close()

        builder2_0.addPath(path41.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 42
        var path42 = PathBuilder()
        // Path 42 is a slanted bar about 1.62 units wide, from (148.009, 48.527) to (149.585,
        // 48.901). Its long side from (147.619, 48.767) to (143.811, 64.825) runs about 16.5
        // units. Each corner is rounded by one short curve whose control points are within 0.2
        // units of it.
        path42.moveTo(149.585f, 48.901f)
        path42.lineTo(148.009f, 48.527f)
        path42.curveTo(147.835f, 48.486f, 147.66f, 48.593f, 147.619f, 48.767f)
        path42.lineTo(143.811f, 64.825f)
        path42.curveTo(143.77f, 64.999f, 143.878f, 65.173f, 144.052f, 65.215f)
        path42.lineTo(145.628f, 65.588f)
        path42.curveTo(145.802f, 65.63f, 145.976f, 65.522f, 146.017f, 65.348f)
        path42.lineTo(149.825f, 49.29f)
        path42.curveTo(149.866f, 49.116f, 149.759f, 48.942f, 149.585f, 48.901f)
        path42.close()

        builder2_0.addPath(path42.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF41071E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 43
        var path43 = PathBuilder()
        // Path 43 is bounded by three curves through (101.172, 82.292), (107.987, 81.203) and
        // (104.059, 79.968). Path 63 repeats this outline with differences of about 0.003, so its
        // later fill covers the same boundary.
        path43.moveTo(101.172f, 82.292f)
        path43.curveTo(102.024f, 83.9f, 106.851f, 81.866f, 107.987f, 81.203f)
        path43.curveTo(106.85f, 81.121f, 105.74f, 80.815f, 104.722f, 80.304f)
        path43.lineTo(104.059f, 79.968f)
        path43.curveTo(102.815f, 80.307f, 100.545f, 81.106f, 101.172f, 82.292f)
        path43.close()

        builder2_0.addPath(path43.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 44
        var path44 = PathBuilder()
        // Path 44 is a bumpy outline like path 1, about 32.9 units wide from x 92.418 to 125.31.
        path44.moveTo(92.418f, 26.051f)
        path44.curveTo(92.418f, 26.051f, 94.831f, 16.563f, 103.537f, 16.563f)
        path44.curveTo(103.537f, 16.563f, 110.636f, 16.468f, 111.961f, 22.619f)
        path44.curveTo(111.961f, 22.619f, 114.517f, 19.023f, 118.964f, 20.915f)
        path44.curveTo(119.633f, 21.279f, 120.215f, 21.781f, 120.673f, 22.389f)
        path44.curveTo(121.131f, 22.996f, 121.454f, 23.695f, 121.619f, 24.437f)
        path44.curveTo(121.619f, 24.437f, 124.359f, 23.377f, 125.31f, 25.932f)
        // The closing curve's controls stay between y 25.793 and 25.932 across the whole width, so
        // the bottom edge stays within about 0.26 units of a straight line.
        path44.curveTo(125.306f, 25.932f, 92.418f, 25.793f, 92.418f, 26.051f)
        path44.close()

        builder2_0.addPath(path44.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 45
        var path45 = PathBuilder()
        // Path 45's lower half is two quarter-ellipses mirrored about x = 172.094. Their semi-axes
        // are 6.37 (178.464 minus 172.094) and 5.752 (30.86 minus 25.108).
        path45.moveTo(176.573f, 20.888f)
        path45.curveTo(175.708f, 19.837f, 175.373f, 18.865f, 175.098f, 17.549f)
        path45.curveTo(174.797f, 16.117f, 173.575f, 15.047f, 172.129f, 15.122f)
        path45.curveTo(169.74f, 15.245f, 169.343f, 17.647f, 168.694f, 19.409f)
        path45.curveTo(168.321f, 20.426f, 167.416f, 21.077f, 166.789f, 21.923f)
        path45.curveTo(166.104f, 22.844f, 165.731f, 23.96f, 165.724f, 25.108f)
        // The control offsets are 3.177 and 3.518, that is 0.552 times 5.752 and 0.552 times 6.37.
        // The factor 0.552 is the usual one for approximating a quarter ellipse with a single
        // cubic curve.
        path45.curveTo(165.724f, 28.285f, 168.576f, 30.86f, 172.094f, 30.86f)
        path45.curveTo(175.612f, 30.86f, 178.464f, 28.285f, 178.464f, 25.108f)
        path45.curveTo(178.459f, 24.018f, 178.123f, 22.956f, 177.5f, 22.062f)
        path45.curveTo(177.207f, 21.642f, 176.885f, 21.267f, 176.573f, 20.888f)
        path45.close()

        builder2_0.addPath(path45.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFAAC1C3)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 46
        var path46 = PathBuilder()
        // Path 46 starts at (177.5, 22.062) and follows path 45's right side down to (172.094,
        // 30.854). Its y values are shifted by 0.006. Added after path 45 in 0xFF7A9A9E, it paints
        // over the lower right part of that shape.
        path46.moveTo(177.5f, 22.062f)
        path46.curveTo(177.207f, 21.636f, 176.884f, 21.267f, 176.573f, 20.888f)
        path46.curveTo(176.183f, 20.416f, 175.862f, 19.89f, 175.62f, 19.327f)
        path46.curveTo(175.478f, 18.978f, 175.111f, 18.259f, 175.14f, 17.889f)
        path46.curveTo(175.052f, 19.009f, 174.226f, 19.9f, 173.389f, 20.567f)
        path46.curveTo(173.16f, 20.749f, 172.237f, 21.196f, 172.23f, 21.497f)
        path46.curveTo(172.215f, 22.104f, 173.268f, 21.706f, 173.522f, 21.666f)
        path46.curveTo(173.892f, 21.611f, 174.266f, 21.594f, 174.639f, 21.617f)
        path46.curveTo(175.4f, 21.662f, 176.3f, 21.927f, 176.388f, 22.815f)
        path46.curveTo(176.56f, 24.53f, 174.345f, 29.223f, 169.172f, 30.212f)
        path46.curveTo(170.088f, 30.638f, 171.085f, 30.857f, 172.094f, 30.854f)
        path46.curveTo(175.612f, 30.854f, 178.464f, 28.279f, 178.464f, 25.102f)
        path46.curveTo(178.457f, 24.014f, 178.121f, 22.955f, 177.5f, 22.062f)
        path46.close()

        builder2_0.addPath(path46.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF7A9A9E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 47
        var path47 = PathBuilder()
        // Path 47 is a small closed shape between x 171.384 and 173.052 that reaches down to a
        // point at (172.094, 21.933). That x is the same center line as path 45's mirrored halves.
        path47.moveTo(171.384f, 19.022f)
        path47.curveTo(171.384f, 19.022f, 172.129f, 17.851f, 173.052f, 19.022f)
        path47.curveTo(173.052f, 19.022f, 172.626f, 21.933f, 172.094f, 21.933f)
        path47.curveTo(171.668f, 21.933f, 171.384f, 19.022f, 171.384f, 19.022f)
        path47.close()

        builder2_0.addPath(path47.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFFB73F)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 48
        var path48 = PathBuilder()
        // Path 48 follows, in reverse and within about 0.003 units, path 13's boundary from
        // (62.842, 46.422) back to (43.998, 39.843). Its curves then rise through (45.098,
        // 39.985), (51.106, 38.565), (53.612, 36.484) and (57.4, 44.245) to (60.595, 41.091).
        path48.moveTo(60.595f, 41.091f)
        path48.curveTo(58.435f, 42.542f, 57.4f, 44.245f, 57.4f, 44.245f)
        path48.curveTo(56.748f, 44.278f, 56.522f, 43.073f, 56.414f, 42.042f)
        path48.curveTo(56.204f, 40.033f, 56.566f, 36.484f, 53.612f, 36.484f)
        path48.curveTo(53.018f, 36.486f, 52.442f, 36.694f, 51.985f, 37.074f)
        path48.curveTo(51.527f, 37.454f, 51.217f, 37.981f, 51.106f, 38.565f)
        path48.curveTo(45.854f, 35.726f, 45.098f, 39.985f, 45.098f, 39.985f)
        path48.curveTo(44.745f, 39.863f, 44.371f, 39.815f, 43.998f, 39.843f)
        path48.curveTo(43.632f, 40.283f, 43.201f, 41.148f, 43.963f, 42.354f)
        path48.curveTo(43.963f, 42.354f, 44.436f, 43.301f, 46.281f, 44.39f)
        path48.curveTo(46.281f, 44.39f, 42.637f, 43.49f, 41.408f, 44.91f)
        path48.curveTo(40.178f, 46.329f, 40.791f, 47.986f, 41.975f, 48.696f)
        path48.curveTo(43.159f, 49.406f, 46.328f, 49.406f, 46.328f, 49.406f)
        path48.curveTo(46.328f, 49.406f, 43.631f, 50.921f, 44.908f, 52.718f)
        path48.curveTo(46.186f, 54.515f, 51.108f, 53.334f, 54.231f, 49.595f)
        path48.curveTo(54.826f, 48.898f, 55.364f, 48.155f, 55.839f, 47.371f)
        path48.curveTo(55.839f, 47.371f, 56.502f, 46.897f, 56.881f, 47.702f)
        path48.curveTo(57.261f, 48.507f, 58.159f, 49.217f, 59.768f, 49.217f)
        path48.curveTo(61.376f, 49.217f, 62.842f, 46.422f, 62.842f, 46.422f)
        // The closing line from (62.842, 46.422) to (60.595, 41.091) is the same edge path 12
        // draws in the other direction, so paths 12, 13 and 48 meet at the point (62.842, 46.422).
        path48.lineTo(60.595f, 41.091f)
        path48.close()

        builder2_0.addPath(path48.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF653649)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 49
        var path49 = PathBuilder()
        // Path 49 is an outline between x 176.672 and 182.67. It runs from its start up a short
        // line and over three rounded lobes near y 18 to 20, then descends to (177.707, 26.689),
        // and a straight edge closes it.
        path49.moveTo(176.672f, 22.431f)
        path49.lineTo(178.049f, 19.348f)
        path49.curveTo(178.097f, 19.235f, 178.174f, 19.136f, 178.271f, 19.06f)
        path49.curveTo(178.368f, 18.984f, 178.483f, 18.934f, 178.604f, 18.914f)
        path49.curveTo(178.88f, 18.876f, 179.189f, 19.002f, 179.227f, 19.733f)
        path49.curveTo(179.227f, 19.733f, 179.44f, 20.053f, 179.582f, 19.591f)
        path49.lineTo(180.129f, 18.48f)
        path49.curveTo(180.178f, 18.379f, 180.249f, 18.291f, 180.336f, 18.221f)
        path49.curveTo(180.424f, 18.152f, 180.526f, 18.103f, 180.635f, 18.078f)
        path49.curveTo(180.744f, 18.053f, 180.857f, 18.053f, 180.966f, 18.078f)
        path49.curveTo(181.075f, 18.103f, 181.177f, 18.152f, 181.265f, 18.221f)
        path49.curveTo(181.814f, 18.647f, 181.397f, 19.422f, 181.277f, 19.935f)
        path49.curveTo(181.561f, 19.712f, 181.858f, 19.367f, 182.26f, 19.471f)
        path49.curveTo(182.591f, 19.55f, 182.67f, 19.816f, 182.591f, 20.131f)
        path49.curveTo(182.403f, 20.873f, 181.803f, 21.55f, 181.357f, 22.157f)
        path49.curveTo(180.482f, 23.339f, 179.554f, 24.482f, 178.613f, 25.613f)
        path49.curveTo(178.313f, 25.974f, 178.011f, 26.333f, 177.707f, 26.689f)
        path49.lineTo(176.672f, 22.431f)
        path49.close()

        builder2_0.addPath(path49.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF7A9A9E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 50
        var path50 = PathBuilder()
        // Path 50 starts with eight curves that arc around a center near (134.5, 27.6). It then
        // takes a 0.025-unit line to (133.09, 30.38) and curves out to (149.451, 32.935), the
        // start and end point of path 4.
        path50.moveTo(136.784f, 25.485f)
        path50.curveTo(136.473f, 25.168f, 136.097f, 24.921f, 135.682f, 24.763f)
        path50.curveTo(135.267f, 24.604f, 134.823f, 24.536f, 134.38f, 24.565f)
        path50.curveTo(133.936f, 24.594f, 133.504f, 24.718f, 133.113f, 24.928f)
        path50.curveTo(132.722f, 25.139f, 132.381f, 25.432f, 132.114f, 25.787f)
        path50.curveTo(131.846f, 26.141f, 131.658f, 26.549f, 131.563f, 26.983f)
        path50.curveTo(131.468f, 27.417f, 131.467f, 27.866f, 131.561f, 28.301f)
        path50.curveTo(131.655f, 28.735f, 131.842f, 29.143f, 132.108f, 29.499f)
        path50.curveTo(132.375f, 29.854f, 132.715f, 30.148f, 133.105f, 30.36f)
        // This line is only 0.025 units long (dx -0.015, dy 0.02), far below the one-unit scale of
        // the viewport. It joins the arc to the next curve.
        path50.lineTo(133.09f, 30.38f)
        path50.curveTo(133.09f, 30.38f, 133.942f, 30.735f, 134.403f, 32.048f)
        path50.curveTo(134.864f, 33.361f, 137.384f, 38.968f, 143.524f, 37.265f)
        path50.curveTo(143.524f, 37.265f, 147.57f, 35.987f, 149.451f, 32.935f)
        path50.curveTo(149.506f, 32.844f, 141.752f, 30.062f, 136.784f, 25.485f)
        path50.close()

        builder2_0.addPath(path50.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFFB73F)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 51
        var path51 = PathBuilder()
        // Path 51 is a closed outline from (137.633, 26.228) up to (151.403, 14.729) and down a
        // zigzag. It uses two short straight steps to (152.361, 17.0) and (153.071, 19.875), and
        // the final curve returns to the start.
        path51.moveTo(137.633f, 26.228f)
        path51.curveTo(137.633f, 26.228f, 138.023f, 26.653f, 138.662f, 26.05f)
        path51.curveTo(139.301f, 25.447f, 151.403f, 14.729f, 151.403f, 14.729f)
        path51.curveTo(151.403f, 14.729f, 152.361f, 15.367f, 151.545f, 17.603f)
        path51.lineTo(152.361f, 17.0f)
        path51.curveTo(152.678f, 17.525f, 152.846f, 18.126f, 152.846f, 18.739f)
        path51.curveTo(152.846f, 19.352f, 152.678f, 19.953f, 152.361f, 20.478f)
        path51.lineTo(153.071f, 19.875f)
        path51.curveTo(153.071f, 19.875f, 154.242f, 21.294f, 152.361f, 23.743f)
        path51.curveTo(152.361f, 23.743f, 153.426f, 24.524f, 152.255f, 26.369f)
        path51.curveTo(151.083f, 28.215f, 146.931f, 31.835f, 146.931f, 31.835f)
        path51.curveTo(146.931f, 31.835f, 140.259f, 33.326f, 137.633f, 26.228f)
        path51.close()

        builder2_0.addPath(path51.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFFB73F)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 52
        var path52 = PathBuilder()
        // Path 52 is one contour that outlines several thin parallel diagonal bands joined at
        // their ends. The lines from (151.771, 23.868) to (144.975, 29.92), from (143.943, 28.649)
        // to (152.246, 21.023), and from (143.666, 27.941) to (151.491, 18.421) are the long
        // edges. The clusters of tiny curves round the band ends.
        path52.moveTo(151.771f, 23.868f)
        path52.lineTo(144.975f, 29.92f)
        path52.curveTo(144.549f, 29.57f, 144.198f, 29.138f, 143.943f, 28.649f)
        path52.lineTo(152.246f, 21.023f)
        path52.curveTo(152.282f, 20.992f, 152.312f, 20.954f, 152.333f, 20.911f)
        path52.curveTo(152.355f, 20.868f, 152.367f, 20.822f, 152.37f, 20.774f)
        path52.curveTo(152.373f, 20.727f, 152.366f, 20.679f, 152.35f, 20.634f)
        path52.curveTo(152.334f, 20.589f, 152.309f, 20.548f, 152.277f, 20.513f)
        path52.curveTo(152.245f, 20.478f, 152.206f, 20.449f, 152.162f, 20.43f)
        path52.curveTo(152.119f, 20.41f, 152.072f, 20.399f, 152.024f, 20.398f)
        path52.curveTo(151.977f, 20.397f, 151.929f, 20.405f, 151.885f, 20.423f)
        path52.curveTo(151.841f, 20.441f, 151.8f, 20.467f, 151.766f, 20.5f)
        path52.lineTo(143.666f, 27.941f)
        path52.curveTo(143.468f, 27.175f, 143.46f, 26.372f, 143.642f, 25.603f)
        path52.lineTo(151.491f, 18.421f)
        path52.curveTo(151.527f, 18.39f, 151.557f, 18.352f, 151.578f, 18.309f)
        path52.curveTo(151.599f, 18.267f, 151.612f, 18.22f, 151.614f, 18.173f)
        path52.curveTo(151.617f, 18.125f, 151.611f, 18.078f, 151.595f, 18.033f)
        path52.curveTo(151.579f, 17.988f, 151.554f, 17.947f, 151.522f, 17.912f)
        path52.curveTo(151.49f, 17.876f, 151.451f, 17.848f, 151.408f, 17.828f)
        path52.curveTo(151.365f, 17.808f, 151.318f, 17.797f, 151.27f, 17.796f)
        path52.curveTo(151.223f, 17.795f, 151.176f, 17.803f, 151.131f, 17.82f)
        path52.curveTo(151.087f, 17.837f, 151.046f, 17.864f, 151.012f, 17.897f)
        path52.lineTo(142.672f, 25.527f)
        path52.curveTo(142.624f, 25.571f, 142.59f, 25.628f, 142.573f, 25.691f)
        path52.curveTo(142.421f, 25.848f, 142.236f, 26.143f, 142.147f, 26.684f)
        path52.curveTo(141.969f, 27.713f, 141.721f, 29.169f, 142.218f, 29.488f)
        path52.curveTo(142.715f, 29.807f, 146.938f, 31.83f, 146.938f, 31.83f)
        path52.lineTo(147.719f, 31.191f)
        path52.curveTo(146.959f, 31.035f, 146.232f, 30.747f, 145.571f, 30.34f)
        path52.lineTo(152.243f, 24.393f)
        path52.curveTo(152.314f, 24.33f, 152.356f, 24.243f, 152.362f, 24.149f)
        path52.curveTo(152.368f, 24.055f, 152.336f, 23.962f, 152.273f, 23.892f)
        path52.curveTo(152.211f, 23.821f, 152.123f, 23.779f, 152.029f, 23.773f)
        path52.curveTo(151.935f, 23.767f, 151.842f, 23.799f, 151.772f, 23.862f)
        // The last line ends at the start point (151.771, 23.868), 0.006 units from the previous
        // point, so the close adds nothing.
        path52.lineTo(151.771f, 23.868f)
        path52.close()

        builder2_0.addPath(path52.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF5981E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 53
        var path53 = PathBuilder()
        // Path 53 is a circle centered at (133.551, 27.115) with radius about 0.249. Each control
        // point sits about 0.137 from its neighboring on-curve point, which is 0.552 times the
        // radius, the standard offset for a quarter-circle cubic.
        path53.moveTo(133.551f, 27.363f)
        path53.curveTo(133.688f, 27.363f, 133.8f, 27.252f, 133.8f, 27.115f)
        path53.curveTo(133.8f, 26.977f, 133.688f, 26.866f, 133.551f, 26.866f)
        path53.curveTo(133.414f, 26.866f, 133.303f, 26.977f, 133.303f, 27.115f)
        path53.curveTo(133.303f, 27.252f, 133.414f, 27.363f, 133.551f, 27.363f)
        path53.close()

        builder2_0.addPath(path53.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF41071E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 54
        var path54 = PathBuilder()
        // Path 54 is a slanted bar about 2.745 units wide, measured between (67.405, 51.913) and
        // (64.98, 53.199). Its long side from (61.333, 40.438) to (67.405, 51.913) runs about
        // 12.98 units. Short curves round the upper end near (59 to 61.3, 40.2 to 41.9).
        path54.moveTo(67.405f, 51.913f)
        path54.lineTo(64.98f, 53.199f)
        path54.lineTo(58.984f, 41.889f)
        path54.curveTo(58.92f, 41.769f, 58.903f, 41.629f, 58.936f, 41.497f)
        path54.curveTo(58.968f, 41.364f, 59.049f, 41.249f, 59.161f, 41.172f)
        path54.lineTo(60.533f, 40.239f)
        path54.curveTo(60.597f, 40.196f, 60.67f, 40.166f, 60.747f, 40.152f)
        path54.curveTo(60.823f, 40.139f, 60.902f, 40.141f, 60.978f, 40.16f)
        path54.curveTo(61.053f, 40.179f, 61.124f, 40.213f, 61.185f, 40.261f)
        path54.curveTo(61.246f, 40.309f, 61.297f, 40.369f, 61.333f, 40.438f)
        path54.lineTo(67.405f, 51.913f)
        path54.close()

        builder2_0.addPath(path54.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 55
        var path55 = PathBuilder()
        // Path 55 is a circle centered at (68.211, 55.178) with radius about 2.728: 70.94 minus
        // 68.211 across, 57.906 minus 55.178 down. Its control offset of 1.507 is 0.552 times the
        // radius. The center is within 0.02 units of the disk formed by paths 17 and 18.
        path55.moveTo(68.211f, 57.906f)
        path55.curveTo(69.718f, 57.906f, 70.94f, 56.685f, 70.94f, 55.178f)
        path55.curveTo(70.94f, 53.671f, 69.718f, 52.449f, 68.211f, 52.449f)
        path55.curveTo(66.704f, 52.449f, 65.483f, 53.671f, 65.483f, 55.178f)
        path55.curveTo(65.483f, 56.685f, 66.704f, 57.906f, 68.211f, 57.906f)
        path55.close()

        builder2_0.addPath(path55.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Path 56
        var path56 = PathBuilder()
        // Path 56's first contour runs clockwise on screen around a center near (68.21, 55.2). Its
        // top is at y 52.847 and its radius is about 2.35.
        path56.moveTo(68.212f, 52.847f)
        path56.curveTo(68.751f, 52.847f, 69.273f, 53.034f, 69.69f, 53.376f)
        path56.curveTo(70.107f, 53.718f, 70.393f, 54.194f, 70.498f, 54.723f)
        path56.curveTo(70.603f, 55.252f, 70.522f, 55.801f, 70.268f, 56.277f)
        path56.curveTo(70.013f, 56.752f, 69.602f, 57.125f, 69.104f, 57.332f)
        path56.curveTo(68.606f, 57.538f, 68.051f, 57.565f, 67.535f, 57.409f)
        path56.curveTo(67.019f, 57.252f, 66.573f, 56.922f, 66.274f, 56.473f)
        path56.curveTo(65.974f, 56.025f, 65.839f, 55.486f, 65.892f, 54.95f)
        path56.curveTo(65.945f, 54.413f, 66.182f, 53.911f, 66.563f, 53.53f)
        path56.curveTo(66.779f, 53.313f, 67.036f, 53.141f, 67.319f, 53.023f)
        path56.curveTo(67.602f, 52.906f, 67.905f, 52.846f, 68.212f, 52.847f)
        path56.close()
        
        // Second contour of the same path
        path56.moveTo(68.212f, 52.279f)
        // This second contour is larger (top at y 52.279) and runs counter-clockwise, opposite to
        // the first. Under NonZero the region inside the inner contour cancels to zero, so the
        // path fills only a ring about 0.57 units wide at the top.
        path56.curveTo(67.541f, 52.279f, 66.891f, 52.511f, 66.372f, 52.936f)
        path56.curveTo(65.853f, 53.361f, 65.498f, 53.952f, 65.366f, 54.61f)
        path56.curveTo(65.235f, 55.267f, 65.335f, 55.95f, 65.651f, 56.542f)
        path56.curveTo(65.966f, 57.134f, 66.477f, 57.598f, 67.097f, 57.855f)
        path56.curveTo(67.716f, 58.112f, 68.405f, 58.147f, 69.047f, 57.953f)
        path56.curveTo(69.689f, 57.759f, 70.244f, 57.349f, 70.617f, 56.792f)
        path56.curveTo(70.991f, 56.235f, 71.159f, 55.565f, 71.094f, 54.898f)
        path56.curveTo(71.029f, 54.23f, 70.735f, 53.606f, 70.261f, 53.131f)
        path56.curveTo(69.993f, 52.861f, 69.674f, 52.646f, 69.322f, 52.5f)
        path56.curveTo(68.97f, 52.354f, 68.592f, 52.279f, 68.212f, 52.279f)
        path56.close()
        
        // Path 55's top edge is at y 52.449, which lies between the ring's outer and inner tops,
        // so the 0xFFFF7D53 ring straddles path 55's rim. Reversing either contour of path 56
        // would fill the inner disk as well.
        builder2_0.addPath(path56.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF7D53)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 57
        var path57 = PathBuilder()
        // Path 57 is a small closed shape between x 141.6 and 144.5 and y 36.97 and 39.34, drawn
        // entirely with curves and ending exactly at its start (143.808, 37.384).
        path57.moveTo(143.808f, 37.384f)
        path57.curveTo(143.831f, 37.471f, 143.846f, 37.56f, 143.853f, 37.65f)
        path57.curveTo(143.883f, 37.921f, 143.909f, 38.13f, 144.093f, 38.345f)
        path57.curveTo(144.249f, 38.528f, 144.472f, 38.846f, 144.244f, 39.082f)
        path57.curveTo(144.035f, 39.295f, 143.704f, 39.048f, 143.564f, 38.858f)
        path57.curveTo(143.448f, 38.674f, 143.353f, 38.479f, 143.28f, 38.274f)
        path57.curveTo(143.261f, 38.222f, 143.229f, 38.177f, 143.186f, 38.142f)
        path57.curveTo(143.165f, 38.126f, 143.138f, 38.119f, 143.112f, 38.122f)
        path57.curveTo(143.085f, 38.126f, 143.061f, 38.139f, 143.044f, 38.159f)
        path57.curveTo(143.03f, 38.194f, 143.03f, 38.233f, 143.044f, 38.267f)
        path57.curveTo(143.083f, 38.464f, 143.162f, 38.651f, 143.277f, 38.815f)
        path57.curveTo(143.357f, 38.9f, 143.405f, 39.011f, 143.412f, 39.127f)
        path57.curveTo(143.394f, 39.198f, 143.35f, 39.26f, 143.289f, 39.299f)
        path57.curveTo(143.227f, 39.338f, 143.153f, 39.352f, 143.081f, 39.338f)
        path57.curveTo(142.703f, 39.267f, 142.513f, 38.76f, 142.428f, 38.439f)
        path57.curveTo(142.404f, 38.341f, 142.41f, 38.237f, 142.384f, 38.138f)
        path57.curveTo(142.366f, 38.069f, 142.305f, 37.941f, 142.222f, 37.979f)
        path57.curveTo(142.113f, 38.03f, 142.174f, 38.333f, 142.198f, 38.405f)
        path57.curveTo(142.234f, 38.528f, 142.29f, 38.646f, 142.317f, 38.771f)
        path57.curveTo(142.367f, 39.0f, 142.289f, 39.261f, 142.021f, 39.119f)
        path57.curveTo(141.798f, 39.003f, 141.687f, 38.659f, 141.647f, 38.431f)
        path57.curveTo(141.605f, 38.234f, 141.605f, 38.03f, 141.647f, 37.833f)
        path57.curveTo(141.67f, 37.735f, 141.715f, 37.643f, 141.779f, 37.564f)
        path57.curveTo(141.842f, 37.486f, 141.922f, 37.423f, 142.014f, 37.38f)
        path57.curveTo(142.106f, 37.34f, 142.209f, 37.333f, 142.306f, 37.361f)
        path57.curveTo(142.403f, 37.388f, 142.488f, 37.448f, 142.546f, 37.53f)
        path57.curveTo(142.496f, 37.45f, 142.688f, 37.237f, 142.736f, 37.181f)
        path57.curveTo(142.874f, 37.046f, 143.059f, 36.97f, 143.251f, 36.967f)
        path57.curveTo(143.358f, 36.966f, 143.462f, 36.993f, 143.554f, 37.045f)
        path57.curveTo(143.647f, 37.097f, 143.723f, 37.173f, 143.777f, 37.265f)
        path57.curveTo(143.791f, 37.304f, 143.802f, 37.343f, 143.808f, 37.384f)
        path57.close()
        
        builder2_0.addPath(path57.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 58
        var path58 = PathBuilder()
        // Path 58 is a small shape drawn entirely with curves between x 169.28 and 171.31 and y
        // 30.04 and 32.12, ending exactly at its start (169.368, 30.905).
        path58.moveTo(169.368f, 30.905f)
        path58.curveTo(169.296f, 31.129f, 169.281f, 31.366f, 169.324f, 31.597f)
        path58.curveTo(169.36f, 31.798f, 169.455f, 32.074f, 169.686f, 32.118f)
        path58.curveTo(169.742f, 32.128f, 169.799f, 32.123f, 169.853f, 32.104f)
        path58.curveTo(169.906f, 32.086f, 169.954f, 32.054f, 169.992f, 32.011f)
        path58.curveTo(170.033f, 31.954f, 170.063f, 31.888f, 170.079f, 31.819f)
        path58.curveTo(170.096f, 31.75f, 170.098f, 31.678f, 170.087f, 31.608f)
        path58.curveTo(170.072f, 31.424f, 169.987f, 31.171f, 170.186f, 31.06f)
        path58.curveTo(170.22f, 31.041f, 170.258f, 31.031f, 170.296f, 31.029f)
        path58.curveTo(170.335f, 31.027f, 170.373f, 31.034f, 170.409f, 31.05f)
        path58.curveTo(170.444f, 31.066f, 170.475f, 31.089f, 170.5f, 31.119f)
        path58.curveTo(170.525f, 31.149f, 170.542f, 31.184f, 170.551f, 31.222f)
        path58.curveTo(170.63f, 31.455f, 170.449f, 31.71f, 170.62f, 31.915f)
        path58.curveTo(170.657f, 31.951f, 170.7f, 31.979f, 170.749f, 31.997f)
        path58.curveTo(170.797f, 32.015f, 170.849f, 32.021f, 170.9f, 32.017f)
        path58.curveTo(170.951f, 32.013f, 171.001f, 31.997f, 171.045f, 31.971f)
        path58.curveTo(171.089f, 31.945f, 171.128f, 31.91f, 171.157f, 31.868f)
        path58.curveTo(171.289f, 31.685f, 171.299f, 31.399f, 171.299f, 31.181f)
        path58.curveTo(171.313f, 30.928f, 171.237f, 30.679f, 171.085f, 30.478f)
        path58.curveTo(170.727f, 30.044f, 170.044f, 30.079f, 169.655f, 30.443f)
        path58.curveTo(169.522f, 30.57f, 169.423f, 30.729f, 169.368f, 30.905f)
        path58.close()
        
        builder2_0.addPath(path58.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF440A21)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 59
        var path59 = PathBuilder()
        // Path 59 is a second small shape drawn entirely with curves, between x 173.85 and 175.98,
        // in the same 0xFF440A21 fill as path 58.
        path59.moveTo(174.14f, 31.8f)
        path59.curveTo(174.3f, 32.015f, 174.558f, 32.065f, 174.708f, 31.815f)
        path59.curveTo(174.892f, 31.496f, 174.522f, 31.189f, 174.689f, 30.85f)
        path59.curveTo(174.713f, 30.796f, 174.758f, 30.753f, 174.814f, 30.731f)
        path59.curveTo(174.869f, 30.71f, 174.931f, 30.711f, 174.986f, 30.735f)
        path59.curveTo(175.219f, 30.877f, 175.104f, 31.303f, 175.06f, 31.513f)
        path59.curveTo(174.991f, 31.84f, 175.429f, 31.991f, 175.619f, 31.716f)
        path59.curveTo(175.977f, 31.202f, 175.886f, 30.254f, 175.278f, 29.977f)
        path59.curveTo(175.166f, 29.921f, 175.043f, 29.889f, 174.918f, 29.882f)
        path59.curveTo(174.793f, 29.874f, 174.668f, 29.892f, 174.55f, 29.934f)
        path59.curveTo(174.431f, 29.977f, 174.323f, 30.042f, 174.231f, 30.128f)
        path59.curveTo(174.139f, 30.213f, 174.065f, 30.316f, 174.013f, 30.43f)
        path59.curveTo(173.852f, 30.82f, 173.884f, 31.459f, 174.14f, 31.8f)
        path59.close()
        
        // Paths 58 and 59 share the fill literal 0xFF440A21, which is distinct from the 0xFF41071E
        // used by paths 13, 40, 42 and 53.
        builder2_0.addPath(path59.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF440A21)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 60
        var path60 = PathBuilder()
        // Path 60 starts at path 37's corner (128.192, 78.292) and goes straight up to (128.192,
        // 75.879). It then runs out to path 40's point (157.365, 66.154) and curves down to
        // (161.34, 86.029), a vertex of path 33. Two lines return it through (129.683, 90.998) to
        // the start.
        path60.moveTo(128.192f, 78.292f)
        path60.verticalLineTo(75.879f)
        path60.lineTo(157.365f, 66.154f)
        path60.curveTo(157.365f, 66.154f, 154.668f, 69.419f, 161.34f, 86.029f)
        path60.lineTo(129.683f, 90.998f)
        path60.lineTo(128.192f, 78.292f)
        path60.close()
        
        builder2_0.addPath(path60.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF104030)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 61
        var path61 = PathBuilder()
        // Path 61 is the filled outline of a thin curved stroke, from about (128.2, 81.7) to
        // (142.6, 73.1). It is about 0.71 units thick, like path 19. Its two ends are rounded by
        // clusters of short curves, and the long sides run through (134.731, 84.533) and (134.86,
        // 85.231).
        path61.moveTo(133.936f, 85.319f)
        path61.curveTo(132.684f, 85.319f, 131.381f, 84.858f, 130.127f, 83.96f)
        path61.curveTo(129.413f, 83.452f, 128.769f, 82.853f, 128.209f, 82.179f)
        path61.curveTo(128.18f, 82.142f, 128.159f, 82.1f, 128.147f, 82.055f)
        path61.curveTo(128.134f, 82.01f, 128.131f, 81.963f, 128.136f, 81.917f)
        path61.curveTo(128.142f, 81.871f, 128.157f, 81.826f, 128.18f, 81.785f)
        path61.curveTo(128.203f, 81.745f, 128.233f, 81.709f, 128.27f, 81.68f)
        path61.curveTo(128.307f, 81.652f, 128.349f, 81.631f, 128.394f, 81.618f)
        path61.curveTo(128.439f, 81.606f, 128.486f, 81.602f, 128.532f, 81.608f)
        path61.curveTo(128.578f, 81.613f, 128.623f, 81.628f, 128.663f, 81.651f)
        path61.curveTo(128.704f, 81.674f, 128.74f, 81.705f, 128.768f, 81.742f)
        path61.curveTo(128.795f, 81.776f, 131.498f, 85.149f, 134.731f, 84.533f)
        path61.curveTo(137.797f, 83.946f, 140.401f, 80.116f, 142.468f, 73.147f)
        path61.curveTo(142.495f, 73.057f, 142.556f, 72.981f, 142.639f, 72.936f)
        path61.curveTo(142.68f, 72.913f, 142.725f, 72.899f, 142.771f, 72.895f)
        path61.curveTo(142.818f, 72.89f, 142.865f, 72.894f, 142.909f, 72.907f)
        path61.curveTo(142.954f, 72.92f, 142.996f, 72.942f, 143.032f, 72.972f)
        path61.curveTo(143.068f, 73.001f, 143.098f, 73.037f, 143.121f, 73.078f)
        path61.curveTo(143.143f, 73.119f, 143.157f, 73.164f, 143.162f, 73.211f)
        path61.curveTo(143.167f, 73.257f, 143.162f, 73.304f, 143.149f, 73.349f)
        path61.curveTo(140.998f, 80.589f, 138.21f, 84.592f, 134.86f, 85.231f)
        path61.curveTo(134.555f, 85.289f, 134.246f, 85.319f, 133.936f, 85.319f)
        path61.close()
        
        builder2_0.addPath(path61.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 62
        var path62 = PathBuilder()
        // Path 62 is a capsule whose straight sides run from (141.613, 74.952) to (142.323,
        // 72.469) and from (143.553, 72.82) to (142.843, 75.303). The sides are about 1.28 units
        // apart. Its total length from (142.228, 75.767) to (142.938, 72.005) is about 3.83 units.
        path62.moveTo(142.228f, 75.767f)
        path62.curveTo(142.129f, 75.767f, 142.031f, 75.744f, 141.943f, 75.7f)
        path62.curveTo(141.854f, 75.656f, 141.777f, 75.592f, 141.717f, 75.513f)
        path62.curveTo(141.658f, 75.434f, 141.617f, 75.342f, 141.599f, 75.245f)
        path62.curveTo(141.581f, 75.147f, 141.586f, 75.047f, 141.613f, 74.952f)
        path62.lineTo(142.323f, 72.469f)
        path62.curveTo(142.361f, 72.335f, 142.442f, 72.218f, 142.553f, 72.134f)
        path62.curveTo(142.664f, 72.05f, 142.799f, 72.005f, 142.938f, 72.005f)
        path62.curveTo(143.037f, 72.005f, 143.134f, 72.028f, 143.223f, 72.072f)
        path62.curveTo(143.312f, 72.116f, 143.389f, 72.18f, 143.448f, 72.259f)
        path62.curveTo(143.508f, 72.338f, 143.548f, 72.43f, 143.567f, 72.527f)
        path62.curveTo(143.585f, 72.624f, 143.58f, 72.725f, 143.553f, 72.82f)
        path62.lineTo(142.843f, 75.303f)
        path62.curveTo(142.805f, 75.436f, 142.724f, 75.554f, 142.613f, 75.638f)
        path62.curveTo(142.502f, 75.722f, 142.367f, 75.767f, 142.228f, 75.767f)
        path62.close()
        
        builder2_0.addPath(path62.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 63
        var path63 = PathBuilder()
        // Path 63 is a large outline spanning about x 72 to 149.4. It starts with the line from
        // (149.092, 61.866) to (143.335, 64.924). Its outline includes path 43's boundary near
        // (101.172, 82.291), and it ends with short curves that round a tip near (149.3, 61.9).
        path63.moveTo(149.092f, 61.866f)
        path63.lineTo(143.335f, 64.924f)
        path63.curveTo(143.335f, 64.924f, 144.884f, 62.845f, 144.123f, 61.109f)
        path63.curveTo(144.103f, 61.063f, 144.071f, 61.022f, 144.031f, 60.99f)
        path63.curveTo(143.991f, 60.959f, 143.943f, 60.938f, 143.893f, 60.93f)
        path63.curveTo(143.843f, 60.922f, 143.791f, 60.926f, 143.743f, 60.943f)
        path63.curveTo(143.695f, 60.959f, 143.652f, 60.988f, 143.618f, 61.025f)
        path63.lineTo(136.52f, 68.798f)
        path63.curveTo(136.173f, 69.176f, 135.749f, 69.475f, 135.277f, 69.675f)
        path63.lineTo(107.987f, 81.202f)
        path63.curveTo(106.851f, 81.866f, 102.024f, 83.9f, 101.172f, 82.291f)
        path63.curveTo(100.545f, 81.106f, 102.815f, 80.304f, 104.056f, 79.967f)
        // The curve from (104.056, 79.967) to (85.224, 70.367) has its second control point equal
        // to its end point. So it arrives at (85.224, 70.367) in the direction set by its first
        // control (100.383, 78.106).
        path63.curveTo(100.383f, 78.106f, 85.224f, 70.367f, 85.224f, 70.367f)
        path63.curveTo(85.224f, 70.367f, 80.965f, 67.953f, 76.991f, 69.466f)
        path63.curveTo(76.991f, 69.466f, 72.354f, 70.602f, 72.164f, 76.045f)
        path63.curveTo(71.974f, 81.488f, 77.795f, 84.656f, 77.795f, 84.656f)
        path63.lineTo(109.122f, 95.778f)
        // The curve from (109.122, 95.778) to (136.227, 77.899) forms the long lower edge. The
        // line before it, from (77.795, 84.656), is the shape's longest straight edge, about 33.2
        // units.
        path63.curveTo(109.122f, 95.778f, 123.981f, 89.036f, 136.227f, 77.899f)
        path63.curveTo(136.612f, 77.548f, 137.03f, 77.234f, 137.475f, 76.964f)
        path63.lineTo(145.465f, 72.117f)
        path63.curveTo(145.904f, 71.647f, 146.185f, 71.051f, 146.268f, 70.413f)
        path63.curveTo(146.322f, 69.845f, 146.41f, 69.337f, 146.468f, 68.994f)
        path63.curveTo(146.518f, 68.72f, 146.648f, 68.468f, 146.842f, 68.268f)
        path63.lineTo(147.513f, 67.571f)
        path63.curveTo(147.722f, 67.355f, 147.857f, 67.077f, 147.896f, 66.779f)
        path63.curveTo(147.94f, 66.45f, 147.994f, 66.003f, 148.016f, 65.632f)
        path63.curveTo(148.037f, 65.307f, 148.168f, 65.0f, 148.389f, 64.76f)
        path63.lineTo(148.928f, 64.178f)
        path63.curveTo(149.115f, 63.978f, 149.239f, 63.728f, 149.285f, 63.459f)
        path63.curveTo(149.367f, 62.995f, 149.409f, 62.526f, 149.411f, 62.056f)
        path63.curveTo(149.411f, 62.019f, 149.401f, 61.982f, 149.382f, 61.95f)
        path63.curveTo(149.364f, 61.917f, 149.337f, 61.89f, 149.305f, 61.871f)
        path63.curveTo(149.273f, 61.852f, 149.236f, 61.841f, 149.199f, 61.84f)
        path63.curveTo(149.162f, 61.839f, 149.125f, 61.848f, 149.092f, 61.866f)
        path63.close()
        
        builder2_0.addPath(path63.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF2A288)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 64
        var path64 = PathBuilder()
        // Path 64 runs from (222.655, 64.348) along a long curve to (130.321, 88.284), and closes
        // with a second long curve back to (222.655, 64.348). The y of 88.284 is exactly the
        // midpoint of path 66's band at x = 130.321, where (87.504 + 89.064) / 2 = 88.284.
        path64.moveTo(222.655f, 64.348f)
        path64.curveTo(195.326f, 79.594f, 163.839f, 88.284f, 130.321f, 88.284f)
        path64.curveTo(124.022f, 88.284f, 117.8f, 87.982f, 111.655f, 87.378f)
        path64.curveTo(112.526f, 89.202f, 114.564f, 91.668f, 119.248f, 92.276f)
        path64.curveTo(126.511f, 93.217f, 135.432f, 95.433f, 116.675f, 100.853f)
        path64.curveTo(121.209f, 101.315f, 125.764f, 101.546f, 130.321f, 101.546f)
        path64.curveTo(166.171f, 101.546f, 206.209f, 77.706f, 222.655f, 64.348f)
        path64.close()
        
        builder2_0.addPath(path64.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF3E0BF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 65
        var path65 = PathBuilder()
        // Path 65's curves from (119.248, 92.275) to (111.655, 87.378) and from (116.675, 100.853)
        // back to the start are path 64's curves reversed. So paths 64 and 65 meet along an
        // S-shaped seam. Its leftmost point is (33.733, 62.162).
        path65.moveTo(119.248f, 92.275f)
        path65.curveTo(114.564f, 91.668f, 112.527f, 89.202f, 111.655f, 87.378f)
        path65.curveTo(85.117f, 84.787f, 55.933f, 74.544f, 33.733f, 62.162f)
        path65.curveTo(59.498f, 81.113f, 87.165f, 95.398f, 116.675f, 100.853f)
        path65.curveTo(135.432f, 95.432f, 126.511f, 93.216f, 119.248f, 92.275f)
        path65.close()
        
        builder2_0.addPath(path65.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFDF2DF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 66
        var path66 = PathBuilder()
        // Path 66 is a long band from near the left edge to near the right edge of the viewport.
        // At x = 130.321 it is 1.56 units thick (89.064 minus 87.504).
        path66.moveTo(130.321f, 89.064f)
        path66.curveTo(106.929f, 89.064f, 84.084f, 84.875f, 62.422f, 76.611f)
        path66.curveTo(41.511f, 68.638f, 22.173f, 57.031f, 5.302f, 42.326f)
        // The short line from (5.302, 42.326) to (6.327, 41.147) caps the left end. It is about
        // 1.562 units long, matching the band's thickness, and the cap at the right end has the
        // same length.
        path66.lineTo(6.327f, 41.147f)
        path66.curveTo(23.06f, 55.732f, 42.239f, 67.244f, 62.979f, 75.153f)
        path66.curveTo(84.462f, 83.347f, 107.119f, 87.504f, 130.321f, 87.504f)
        path66.curveTo(152.61f, 87.504f, 174.431f, 83.662f, 195.176f, 76.083f)
        path66.curveTo(215.217f, 68.763f, 233.868f, 58.089f, 250.332f, 44.519f)
        // The right end cap, from (250.332, 44.519) to (251.326, 45.724), is about 1.562 units
        // long, the square root of 0.994² + 1.205².
        path66.lineTo(251.326f, 45.724f)
        path66.curveTo(234.725f, 59.407f, 215.919f, 70.169f, 195.712f, 77.549f)
        path66.curveTo(174.794f, 85.19f, 152.794f, 89.064f, 130.321f, 89.064f)
        path66.close()
        
        builder2_0.addPath(path66.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFDF2DF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 67
        var path67 = PathBuilder()
        // Path 67's first curve has a control point at y 137.396, past the viewport height of 136.
        // The curve itself peaks at about y 135.97 near t = 0.5, just inside the viewport.
        path67.moveTo(221.557f, 133.35f)
        // Sampling y at t = 0.5 weights the four y values by 1/8, 3/8, 3/8 and 1/8. That gives
        // 16.669 + 51.524 + 51.018 + 16.764, about 135.975.
        path67.curveTo(217.511f, 137.396f, 211.619f, 136.047f, 201.775f, 134.108f)
        path67.curveTo(199.545f, 133.668f, 197.233f, 133.151f, 195.188f, 132.106f)
        path67.curveTo(194.071f, 131.538f, 192.846f, 130.677f, 192.667f, 129.332f)
        path67.lineTo(192.643f, 126.584f)
        path67.lineTo(222.218f, 128.997f)
        path67.lineTo(223.26f, 127.671f)
        path67.curveTo(223.26f, 127.671f, 223.544f, 128.543f, 223.348f, 130.286f)
        path67.curveTo(223.266f, 131.027f, 222.974f, 131.729f, 222.505f, 132.308f)
        path67.curveTo(222.207f, 132.672f, 221.891f, 133.019f, 221.557f, 133.35f)
        path67.close()
        
        builder2_0.addPath(path67.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 68
        var path68 = PathBuilder()
        // Path 68 is a closed curved outline from (196.665, 122.418) down to the right side near
        // (221.557, 131.031). Added after path 67, its 0xFFDC3601 fill lies over path 67 wherever
        // the two overlap.
        path68.moveTo(196.665f, 122.418f)
        path68.curveTo(196.358f, 122.244f, 195.387f, 122.684f, 195.126f, 122.805f)
        path68.curveTo(193.584f, 123.503f, 192.44f, 125.303f, 192.667f, 127.014f)
        path68.curveTo(192.846f, 128.358f, 194.071f, 129.216f, 195.188f, 129.788f)
        path68.curveTo(197.226f, 130.832f, 199.545f, 131.349f, 201.776f, 131.788f)
        path68.curveTo(211.619f, 133.729f, 217.533f, 135.101f, 221.557f, 131.031f)
        path68.curveTo(225.58f, 126.961f, 222.076f, 125.732f, 218.669f, 125.921f)
        path68.curveTo(215.262f, 126.109f, 202.392f, 125.684f, 196.665f, 122.418f)
        path68.close()
        
        builder2_0.addPath(path68.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFDC3601)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 69
        var path69 = PathBuilder()
        // Path 69's curves from (197.423, 115.415) to (192.967, 110.58) and from (195.137,
        // 116.727) to (197.423, 115.415) are path 70's curves reversed. Path 70 is added right
        // after this path, so these edges coincide.
        path69.moveTo(197.423f, 115.415f)
        path69.curveTo(197.585f, 113.064f, 193.997f, 111.095f, 192.967f, 110.58f)
        path69.curveTo(193.437f, 111.054f, 193.77f, 111.395f, 193.921f, 111.582f)
        path69.curveTo(194.997f, 112.918f, 195.433f, 114.109f, 195.137f, 116.727f)
        path69.curveTo(196.456f, 116.54f, 197.372f, 116.145f, 197.423f, 115.415f)
        path69.close()
        
        builder2_0.addPath(path69.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 70
        var path70 = PathBuilder()
        // Path 70 is a long outline spanning roughly x 154 to 221 and y 61 to 135. It shares edges
        // with path 33 (through (175.04, 78.434), (176.388, 74.388) and (177.453, 82.811)) and
        // with path 69. A run of short curves between x 209.6 and 220.97 forms its lower right.
        path70.moveTo(218.551f, 122.892f)
        path70.lineTo(215.83f, 123.412f)
        path70.curveTo(207.03f, 118.775f, 203.148f, 106.187f, 203.148f, 106.187f)
        path70.curveTo(202.83f, 105.155f, 202.519f, 104.121f, 202.204f, 103.086f)
        path70.curveTo(199.933f, 95.638f, 197.653f, 88.193f, 195.366f, 80.749f)
        path70.curveTo(194.242f, 77.104f, 193.112f, 73.46f, 191.973f, 69.818f)
        path70.curveTo(190.847f, 66.245f, 189.46f, 61.442f, 184.967f, 61.05f)
        path70.curveTo(183.048f, 60.88f, 180.765f, 61.526f, 178.89f, 61.881f)
        path70.curveTo(171.457f, 63.285f, 164.101f, 65.43f, 156.939f, 67.855f)
        // This curve ends at (159.543, 81.341), which is 0.003 from path 33's vertex (159.543,
        // 81.344). The next line, to (175.04, 78.434), is the same edge path 33 draws.
        path70.curveTo(156.444f, 71.48f, 158.118f, 77.275f, 159.543f, 81.341f)
        path70.lineTo(175.04f, 78.434f)
        path70.curveTo(175.04f, 78.434f, 174.969f, 73.962f, 176.388f, 74.388f)
        path70.curveTo(177.808f, 74.814f, 177.311f, 79.452f, 177.453f, 82.811f)
        path70.curveTo(176.273f, 94.099f, 189.154f, 106.737f, 192.967f, 110.58f)
        path70.curveTo(193.997f, 111.095f, 197.585f, 113.064f, 197.423f, 115.415f)
        path70.curveTo(197.372f, 116.145f, 196.456f, 116.539f, 195.137f, 116.727f)
        path70.curveTo(195.056f, 117.448f, 194.919f, 118.277f, 194.726f, 119.248f)
        path70.curveTo(193.826f, 123.744f, 197.47f, 124.689f, 199.078f, 125.59f)
        path70.curveTo(200.687f, 126.49f, 203.763f, 127.955f, 205.657f, 130.037f)
        path70.curveTo(206.802f, 131.29f, 208.279f, 132.192f, 209.916f, 132.639f)
        path70.curveTo(209.632f, 135.053f, 211.903f, 134.864f, 212.329f, 134.154f)
        path70.curveTo(212.755f, 133.444f, 213.323f, 133.965f, 213.323f, 133.965f)
        path70.curveTo(215.688f, 134.343f, 215.972f, 133.065f, 215.972f, 133.065f)
        path70.curveTo(217.912f, 132.876f, 217.533f, 131.362f, 217.533f, 131.362f)
        path70.curveTo(218.859f, 131.173f, 219.095f, 130.558f, 219.095f, 130.558f)
        path70.curveTo(219.947f, 128.713f, 217.866f, 127.813f, 217.866f, 127.813f)
        path70.curveTo(220.563f, 127.387f, 220.681f, 125.731f, 220.681f, 125.731f)
        path70.curveTo(220.965f, 122.75f, 218.551f, 122.892f, 218.551f, 122.892f)
        path70.close()
        
        builder2_0.addPath(path70.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFF2A288)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 71
        var path71 = PathBuilder()
        // Path 71 starts at (203.255, 132.123) and takes a short line to (204.237, 132.356). It
        // then curves out to (213.289, 127.025) and returns along curves that path 79 repeats,
        // shifted by 0.005 in y. Path 79 is added later, so its fill lies on top of this one along
        // that edge.
        path71.moveTo(203.255f, 132.123f)
        path71.lineTo(204.237f, 132.356f)
        path71.curveTo(204.237f, 132.356f, 206.564f, 128.052f, 213.289f, 127.025f)
        path71.curveTo(211.856f, 127.106f, 209.751f, 127.373f, 207.786f, 128.192f)
        path71.curveTo(205.896f, 128.987f, 204.308f, 130.364f, 203.255f, 132.123f)
        path71.close()
        
        builder2_0.addPath(path71.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFDC3601)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 72
        var path72 = PathBuilder()
        // Path 72 is a small closed shape of curves between x 216.6 and 220.64, ending exactly at
        // its start (219.282, 127.482).
        path72.moveTo(219.282f, 127.482f)
        path72.curveTo(219.43f, 127.399f, 219.572f, 127.307f, 219.708f, 127.206f)
        path72.curveTo(220.069f, 126.939f, 220.601f, 126.401f, 220.642f, 125.929f)
        path72.curveTo(220.445f, 126.024f, 220.272f, 126.177f, 220.063f, 126.269f)
        path72.curveTo(219.866f, 126.352f, 219.664f, 126.423f, 219.458f, 126.481f)
        path72.curveTo(219.015f, 126.616f, 218.542f, 126.621f, 218.095f, 126.495f)
        path72.curveTo(217.708f, 126.383f, 217.282f, 126.173f, 216.927f, 126.366f)
        path72.curveTo(216.832f, 126.42f, 216.753f, 126.499f, 216.699f, 126.594f)
        path72.curveTo(216.645f, 126.689f, 216.619f, 126.797f, 216.622f, 126.907f)
        path72.curveTo(216.637f, 127.225f, 216.933f, 127.419f, 217.19f, 127.551f)
        path72.curveTo(217.447f, 127.683f, 217.861f, 127.929f, 218.152f, 127.876f)
        path72.curveTo(218.548f, 127.807f, 218.929f, 127.674f, 219.282f, 127.482f)
        path72.close()
        
        builder2_0.addPath(path72.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 73
        var path73 = PathBuilder()
        // Path 73 is a small shape of curves between x 215.95 and 218.4, drawn in the same
        // 0xFFE68363 fill as paths 72, 74 and 75.
        path73.moveTo(216.635f, 129.397f)
        path73.curveTo(216.366f, 129.295f, 216.051f, 129.511f, 215.98f, 129.769f)
        path73.curveTo(215.946f, 129.905f, 215.965f, 130.049f, 216.035f, 130.171f)
        path73.curveTo(216.104f, 130.293f, 216.218f, 130.383f, 216.352f, 130.423f)
        path73.curveTo(216.63f, 130.536f, 216.876f, 130.715f, 217.069f, 130.945f)
        path73.curveTo(217.261f, 131.174f, 217.396f, 131.447f, 217.46f, 131.739f)
        path73.curveTo(217.476f, 131.807f, 217.505f, 131.871f, 217.545f, 131.928f)
        path73.curveTo(217.582f, 131.741f, 217.582f, 131.548f, 217.545f, 131.36f)
        path73.curveTo(217.837f, 131.323f, 218.124f, 131.247f, 218.396f, 131.135f)
        path73.curveTo(218.245f, 130.735f, 218.01f, 130.373f, 217.705f, 130.073f)
        path73.curveTo(217.401f, 129.773f, 217.036f, 129.543f, 216.635f, 129.397f)
        path73.close()
        
        builder2_0.addPath(path73.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 74
        var path74 = PathBuilder()
        // Path 74 is another small shape of curves, spanning about x 214.0 to 216.56 and y 130.98
        // to 133.57.
        path74.moveTo(214.931f, 131.212f)
        path74.curveTo(214.285f, 130.982f, 214.007f, 132.011f, 214.647f, 132.238f)
        path74.curveTo(214.891f, 132.332f, 215.104f, 132.489f, 215.266f, 132.693f)
        path74.curveTo(215.427f, 132.898f, 215.53f, 133.143f, 215.564f, 133.401f)
        path74.curveTo(215.575f, 133.462f, 215.601f, 133.519f, 215.638f, 133.569f)
        path74.curveTo(215.793f, 133.435f, 215.906f, 133.261f, 215.966f, 133.066f)
        path74.curveTo(216.166f, 133.049f, 216.364f, 133.01f, 216.556f, 132.95f)
        path74.curveTo(216.45f, 132.549f, 216.245f, 132.18f, 215.962f, 131.877f)
        path74.curveTo(215.678f, 131.574f, 215.324f, 131.345f, 214.931f, 131.212f)
        path74.close()
        
        builder2_0.addPath(path74.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 75
        var path75 = PathBuilder()
        // Path 75 reaches (213.323, 133.965), which is also an on-curve point of path 70. There
        // this shape meets path 70's lower outline.
        path75.moveTo(212.701f, 132.458f)
        path75.curveTo(212.599f, 132.361f, 212.465f, 132.308f, 212.325f, 132.308f)
        path75.curveTo(212.185f, 132.308f, 212.05f, 132.361f, 211.949f, 132.458f)
        path75.curveTo(211.76f, 132.647f, 211.726f, 133.026f, 211.949f, 133.21f)
        path75.curveTo(212.19f, 133.404f, 212.379f, 133.654f, 212.499f, 133.938f)
        path75.curveTo(212.891f, 133.571f, 213.323f, 133.965f, 213.323f, 133.965f)
        path75.curveTo(213.428f, 133.982f, 213.529f, 133.994f, 213.625f, 134.005f)
        path75.curveTo(213.623f, 133.975f, 213.619f, 133.944f, 213.612f, 133.914f)
        path75.curveTo(213.47f, 133.345f, 213.151f, 132.835f, 212.701f, 132.458f)
        path75.close()
        
        builder2_0.addPath(path75.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 76
        var path76 = PathBuilder()
        // Path 76 is the filled outline of a thin curved stroke from about (108.5, 86.2) to
        // (122.9, 74.9). Its ends are straight segments of about 0.75 and 1.02 units, not arcs.
        path76.moveTo(117.894f, 74.814f)
        path76.curveTo(115.4f, 75.798f, 112.948f, 78.281f, 110.607f, 82.196f)
        path76.curveTo(109.835f, 83.496f, 109.133f, 84.837f, 108.506f, 86.212f)
        path76.lineTo(109.251f, 86.296f)
        path76.curveTo(110.658f, 83.268f, 113.946f, 77.137f, 118.154f, 75.477f)
        path76.curveTo(119.353f, 74.982f, 120.689f, 74.926f, 121.926f, 75.318f)
        path76.lineTo(122.868f, 74.921f)
        path76.curveTo(122.091f, 74.561f, 121.248f, 74.365f, 120.392f, 74.347f)
        path76.curveTo(119.536f, 74.329f, 118.686f, 74.488f, 117.894f, 74.814f)
        path76.close()
        
        builder2_0.addPath(path76.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 77
        var path77 = PathBuilder()
        // Path 77 is the filled outline of a thin stroke that winds from (74.039, 68.0) up to
        // about (71.2, 59.7) and back down to (72.374, 74.412), with two long parallel sides.
        path77.moveTo(74.039f, 68.0f)
        path77.curveTo(74.799f, 66.245f, 75.585f, 64.43f, 75.379f, 62.782f)
        path77.curveTo(75.053f, 60.172f, 73.139f, 59.34f, 71.86f, 59.22f)
        path77.curveTo(71.69f, 59.362f, 71.468f, 59.553f, 71.221f, 59.729f)
        path77.curveTo(71.676f, 59.806f, 72.121f, 59.927f, 72.553f, 60.09f)
        path77.curveTo(73.405f, 60.367f, 74.451f, 61.072f, 74.675f, 62.87f)
        path77.curveTo(74.857f, 64.326f, 74.143f, 65.974f, 73.387f, 67.719f)
        path77.curveTo(72.462f, 69.849f, 71.505f, 72.062f, 72.208f, 74.086f)
        path77.curveTo(72.256f, 74.199f, 72.311f, 74.308f, 72.374f, 74.412f)
        path77.curveTo(72.469f, 74.031f, 72.589f, 73.656f, 72.734f, 73.291f)
        path77.curveTo(72.456f, 71.65f, 73.253f, 69.795f, 74.039f, 68.0f)
        path77.close()
        
        builder2_0.addPath(path77.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 78
        var path78 = PathBuilder()
        // Path 78 is a small closed shape of curves between x 185.66 and 188.69 and y 63.7 and
        // 66.4, ending at its start (187.128, 66.092).
        path78.moveTo(187.128f, 66.092f)
        path78.curveTo(187.686f, 65.815f, 188.689f, 65.356f, 188.658f, 64.601f)
        path78.curveTo(188.613f, 63.683f, 187.64f, 63.717f, 187.061f, 64.066f)
        path78.curveTo(186.673f, 64.3f, 186.321f, 64.592f, 186.019f, 64.93f)
        path78.curveTo(185.83f, 65.11f, 185.707f, 65.348f, 185.668f, 65.606f)
        path78.curveTo(185.662f, 65.732f, 185.691f, 65.858f, 185.751f, 65.968f)
        path78.curveTo(185.812f, 66.079f, 185.902f, 66.171f, 186.012f, 66.234f)
        path78.curveTo(186.331f, 66.41f, 186.823f, 66.242f, 187.128f, 66.092f)
        path78.close()
        
        builder2_0.addPath(path78.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 79
        var path79 = PathBuilder()
        // Path 79 starts at (216.747, 126.763) and runs a line from (215.404, 123.129) to
        // (215.269, 122.522). Its curve from (203.255, 132.118) to (213.289, 127.02) retraces path
        // 71's return curves, shifted by 0.005 in y.
        path79.moveTo(216.747f, 126.763f)
        path79.curveTo(216.532f, 126.602f, 216.336f, 126.417f, 216.165f, 126.211f)
        path79.curveTo(215.984f, 125.933f, 215.85f, 125.627f, 215.767f, 125.306f)
        path79.curveTo(215.546f, 124.597f, 215.483f, 123.861f, 215.404f, 123.129f)
        path79.lineTo(215.269f, 122.522f)
        path79.curveTo(215.167f, 122.058f, 214.884f, 121.653f, 214.483f, 121.397f)
        path79.curveTo(213.856f, 120.998f, 212.911f, 120.524f, 212.305f, 120.829f)
        path79.curveTo(212.305f, 120.829f, 212.873f, 122.532f, 212.731f, 124.023f)
        path79.curveTo(212.731f, 124.023f, 204.095f, 124.922f, 200.451f, 131.452f)
        path79.lineTo(203.255f, 132.118f)
        path79.curveTo(204.308f, 130.359f, 205.896f, 128.981f, 207.786f, 128.187f)
        path79.curveTo(209.751f, 127.368f, 211.856f, 127.101f, 213.289f, 127.02f)
        path79.curveTo(213.959f, 126.983f, 214.62f, 126.813f, 215.293f, 126.825f)
        path79.curveTo(216.036f, 126.84f, 216.584f, 127.229f, 217.214f, 127.579f)
        path79.curveTo(217.247f, 127.6f, 217.284f, 127.615f, 217.323f, 127.622f)
        path79.curveTo(217.343f, 127.625f, 217.363f, 127.623f, 217.381f, 127.615f)
        path79.curveTo(217.399f, 127.606f, 217.415f, 127.593f, 217.425f, 127.576f)
        path79.curveTo(217.434f, 127.553f, 217.437f, 127.527f, 217.432f, 127.502f)
        path79.curveTo(217.428f, 127.477f, 217.416f, 127.454f, 217.4f, 127.434f)
        path79.curveTo(217.225f, 127.173f, 217.004f, 126.945f, 216.747f, 126.763f)
        path79.close()
        
        builder2_0.addPath(path79.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 80
        var path80 = PathBuilder()
        // Path 80 is a closed shape between about x 48.6 and 65.5. It starts at (64.848, 22.074),
        // curves around the left through (48.601, 23.589), and returns through (55.922, 29.244) to
        // the start.
        path80.moveTo(64.848f, 22.074f)
        path80.curveTo(65.544f, 18.261f, 63.222f, 14.851f, 59.584f, 13.718f)
        path80.curveTo(53.125f, 11.706f, 48.548f, 17.623f, 48.601f, 23.589f)
        path80.curveTo(48.643f, 28.407f, 49.675f, 31.611f, 49.677f, 31.612f)
        path80.curveTo(49.63f, 31.47f, 50.896f, 30.803f, 51.042f, 30.728f)
        path80.curveTo(51.541f, 30.476f, 52.057f, 30.262f, 52.589f, 30.089f)
        path80.curveTo(53.677f, 29.727f, 54.805f, 29.499f, 55.922f, 29.244f)
        path80.curveTo(59.417f, 28.445f, 63.173f, 26.938f, 64.51f, 23.31f)
        path80.curveTo(64.659f, 22.909f, 64.772f, 22.495f, 64.848f, 22.074f)
        path80.close()
        
        builder2_0.addPath(path80.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFF5C28)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 81
        var path81 = PathBuilder()
        // Path 81 is a closed shape between about x 37.1 and 46.6 and y 9.8 and 21.1. Its curves
        // run from (46.117, 12.407) through (41.327, 9.795) and (41.371, 21.093) back to the
        // start.
        path81.moveTo(46.117f, 12.407f)
        path81.curveTo(45.428f, 10.38f, 43.387f, 9.369f, 41.327f, 9.795f)
        path81.curveTo(37.671f, 10.566f, 37.058f, 14.652f, 38.691f, 17.514f)
        path81.curveTo(40.009f, 19.825f, 41.371f, 21.093f, 41.371f, 21.093f)
        path81.curveTo(41.31f, 21.036f, 41.741f, 20.373f, 41.797f, 20.298f)
        path81.curveTo(41.967f, 20.042f, 42.157f, 19.8f, 42.365f, 19.574f)
        path81.curveTo(42.79f, 19.107f, 43.273f, 18.692f, 43.743f, 18.268f)
        path81.curveTo(45.214f, 16.942f, 46.619f, 15.203f, 46.287f, 13.093f)
        path81.curveTo(46.25f, 12.86f, 46.193f, 12.631f, 46.117f, 12.407f)
        path81.close()
        
        builder2_0.addPath(path81.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFEB9896)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 82
        var path82 = PathBuilder()
        // Path 82 is a closed shape between about x 37.6 and 45.3 and y 25.1 and 33.0. Its first
        // control on the curve that reaches (45.042, 32.363) equals the previous point (45.245,
        // 33.017).
        path82.moveTo(43.11f, 25.786f)
        path82.curveTo(41.645f, 25.076f, 39.999f, 25.622f, 39.126f, 26.967f)
        path82.curveTo(37.576f, 29.353f, 39.451f, 31.88f, 41.873f, 32.539f)
        path82.curveTo(43.829f, 33.07f, 45.245f, 33.017f, 45.245f, 33.017f)
        path82.curveTo(45.182f, 33.017f, 45.056f, 32.43f, 45.042f, 32.363f)
        path82.curveTo(44.997f, 32.132f, 44.969f, 31.899f, 44.959f, 31.664f)
        path82.curveTo(44.937f, 31.182f, 44.972f, 30.699f, 44.996f, 30.218f)
        path82.curveTo(45.072f, 28.712f, 44.889f, 27.018f, 43.577f, 26.064f)
        path82.curveTo(43.429f, 25.958f, 43.273f, 25.865f, 43.11f, 25.786f)
        path82.close()
        
        builder2_0.addPath(path82.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFF48001E)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 83
        var path83 = PathBuilder()
        // Path 83 is a circle centered at (69.136, 28.892) with radius 1.987. Each control point
        // sits 1.097 from its on-curve neighbor, which is 0.552 times the radius.
        path83.moveTo(69.136f, 30.879f)
        path83.curveTo(70.233f, 30.879f, 71.123f, 29.989f, 71.123f, 28.892f)
        path83.curveTo(71.123f, 27.794f, 70.233f, 26.904f, 69.136f, 26.904f)
        path83.curveTo(68.038f, 26.904f, 67.148f, 27.794f, 67.148f, 28.892f)
        path83.curveTo(67.148f, 29.989f, 68.038f, 30.879f, 69.136f, 30.879f)
        path83.close()
        
        builder2_0.addPath(path83.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFCEFE9)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 84
        var path84 = PathBuilder()
        // Path 84 is a tiny shape: a straight edge from (127.34, 50.538) to (124.832, 50.35) and
        // one curve back. It lies next to path 15's vertex (126.772, 50.539).
        path84.moveTo(127.34f, 50.538f)
        path84.lineTo(124.832f, 50.35f)
        path84.curveTo(124.832f, 50.35f, 125.495f, 51.911f, 127.34f, 50.538f)
        path84.close()
        
        builder2_0.addPath(path84.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFE68363)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 85
        var path85 = PathBuilder()
        // Path 85 is the filled outline of a thin winding stroke near the right edge. It spans
        // about x 241.4 to 256.72, so its rightmost control point stays 0.28 inside the viewport
        // width of 257.
        path85.moveTo(242.756f, 48.568f)
        path85.curveTo(242.936f, 47.539f, 244.394f, 47.007f, 245.311f, 46.953f)
        path85.curveTo(246.37f, 46.893f, 247.415f, 47.237f, 248.47f, 46.98f)
        path85.curveTo(249.113f, 46.825f, 249.97f, 46.412f, 250.114f, 45.686f)
        path85.curveTo(250.236f, 45.066f, 249.804f, 44.57f, 249.356f, 44.207f)
        path85.curveTo(248.822f, 43.773f, 248.251f, 43.446f, 247.83f, 42.888f)
        path85.curveTo(247.297f, 42.179f, 246.732f, 40.915f, 247.688f, 40.282f)
        path85.curveTo(248.539f, 39.714f, 249.052f, 40.979f, 249.293f, 41.613f)
        path85.curveTo(249.672f, 42.666f, 249.929f, 43.758f, 250.061f, 44.869f)
        path85.curveTo(250.156f, 45.57f, 251.093f, 45.37f, 251.293f, 44.869f)
        path85.curveTo(251.861f, 43.449f, 252.194f, 41.97f, 252.844f, 40.581f)
        path85.curveTo(253.074f, 40.089f, 253.343f, 39.483f, 253.788f, 39.143f)
        path85.curveTo(254.214f, 38.822f, 254.899f, 38.99f, 255.034f, 39.549f)
        path85.curveTo(255.162f, 40.076f, 254.706f, 40.736f, 254.427f, 41.138f)
        path85.curveTo(253.869f, 41.941f, 253.135f, 42.633f, 252.415f, 43.289f)
        path85.curveTo(251.928f, 43.733f, 250.927f, 44.245f, 250.853f, 44.967f)
        path85.curveTo(250.768f, 45.789f, 251.847f, 46.426f, 252.391f, 46.863f)
        path85.curveTo(253.027f, 47.373f, 253.937f, 46.474f, 253.295f, 45.96f)
        path85.curveTo(253.033f, 45.749f, 252.773f, 45.535f, 252.521f, 45.31f)
        path85.curveTo(252.426f, 45.226f, 252.333f, 45.143f, 252.238f, 45.056f)
        path85.curveTo(252.117f, 44.895f, 252.07f, 44.956f, 252.096f, 45.239f)
        path85.curveTo(252.581f, 45.042f, 253.123f, 44.372f, 253.515f, 44.011f)
        path85.curveTo(254.287f, 43.293f, 255.047f, 42.528f, 255.626f, 41.642f)
        path85.curveTo(256.435f, 40.401f, 256.721f, 38.683f, 255.151f, 37.915f)
        path85.curveTo(251.932f, 36.345f, 250.768f, 42.753f, 250.061f, 44.528f)
        // The horizontal line at y 44.528 moves from x 250.061 to 251.293, a straight 1.232-unit
        // step in the outline.
        path85.horizontalLineTo(251.293f)
        path85.curveTo(251.157f, 43.396f, 250.891f, 42.282f, 250.501f, 41.21f)
        path85.curveTo(250.112f, 40.197f, 249.435f, 38.867f, 248.177f, 38.84f)
        path85.curveTo(246.294f, 38.798f, 245.533f, 40.983f, 246.137f, 42.495f)
        path85.curveTo(246.493f, 43.356f, 247.077f, 44.103f, 247.828f, 44.654f)
        path85.curveTo(248.126f, 44.877f, 248.419f, 45.141f, 248.725f, 45.346f)
        path85.curveTo(248.857f, 45.434f, 248.806f, 45.536f, 248.88f, 45.39f)
        path85.curveTo(248.781f, 45.587f, 248.331f, 45.701f, 248.132f, 45.747f)
        path85.curveTo(247.422f, 45.918f, 246.653f, 45.733f, 245.937f, 45.688f)
        path85.curveTo(245.297f, 45.637f, 244.653f, 45.71f, 244.041f, 45.904f)
        path85.curveTo(242.986f, 46.257f, 241.732f, 47.051f, 241.525f, 48.229f)
        path85.curveTo(241.383f, 49.032f, 242.614f, 49.379f, 242.757f, 48.568f)
        // The horizontal line moves from x 242.757 to 242.756, exactly onto the start point
        // (242.756, 48.568), so the following close adds a zero-length segment.
        path85.horizontalLineTo(242.756f)
        path85.close()
        
        builder2_0.addPath(path85.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFDF2DF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 86
        var path86 = PathBuilder()
        // Path 86 is the filled outline of a short curved stroke from about (250.1, 44.2) to
        // (255.2, 50.8), with rounded ends.
        path86.moveTo(250.517f, 45.387f)
        path86.curveTo(252.702f, 46.238f, 254.066f, 48.532f, 253.924f, 50.849f)
        path86.curveTo(253.873f, 51.67f, 255.15f, 51.667f, 255.202f, 50.849f)
        path86.curveTo(255.382f, 47.925f, 253.559f, 45.215f, 250.859f, 44.154f)
        path86.curveTo(250.094f, 43.853f, 249.761f, 45.088f, 250.52f, 45.387f)
        // The horizontal line moves 0.003 units left to the start point (250.517, 45.387), so the
        // close adds nothing further.
        path86.horizontalLineTo(250.517f)
        path86.close()
        
        builder2_0.addPath(path86.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFDF2DF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 87
        var path87 = PathBuilder()
        // Path 87 is the filled outline of a winding stroke near the left edge. It starts at
        // (5.038, 42.231), close to path 66's left end (5.302, 42.326).
        path87.moveTo(5.038f, 42.231f)
        path87.curveTo(4.611f, 42.768f, 4.15f, 43.277f, 3.658f, 43.755f)
        path87.curveTo(3.232f, 44.153f, 2.442f, 44.92f, 1.784f, 44.726f)
        path87.curveTo(1.262f, 44.571f, 1.191f, 43.848f, 1.371f, 43.415f)
        path87.curveTo(1.579f, 42.916f, 2.131f, 42.576f, 2.596f, 42.356f)
        path87.curveTo(3.173f, 42.071f, 3.814f, 41.94f, 4.456f, 41.977f)
        path87.curveTo(5.024f, 42.031f, 5.485f, 42.233f, 6.066f, 42.071f)
        path87.curveTo(6.431f, 41.969f, 6.695f, 41.473f, 6.448f, 41.132f)
        path87.curveTo(5.761f, 40.231f, 5.365f, 39.142f, 5.312f, 38.009f)
        path87.curveTo(5.285f, 37.158f, 5.617f, 34.949f, 6.999f, 35.558f)
        path87.curveTo(8.167f, 36.074f, 7.802f, 37.687f, 7.433f, 38.582f)
        path87.curveTo(7.064f, 39.476f, 6.486f, 40.298f, 6.167f, 41.229f)
        path87.curveTo(5.87f, 42.095f, 6.067f, 42.806f, 6.432f, 43.617f)
        path87.curveTo(6.904f, 44.665f, 7.271f, 45.604f, 7.413f, 46.756f)
        path87.curveTo(7.718f, 49.254f, 7.219f, 51.767f, 6.929f, 54.243f)
        path87.curveTo(6.834f, 55.058f, 8.112f, 55.05f, 8.207f, 54.243f)
        path87.curveTo(8.491f, 51.863f, 8.946f, 49.467f, 8.724f, 47.064f)
        path87.curveTo(8.627f, 46.022f, 8.448f, 44.96f, 8.014f, 43.999f)
        path87.curveTo(7.639f, 43.16f, 7.072f, 42.412f, 7.423f, 41.479f)
        path87.curveTo(8.088f, 39.71f, 9.619f, 37.984f, 8.895f, 35.964f)
        path87.curveTo(8.239f, 34.135f, 5.968f, 33.574f, 4.746f, 35.207f)
        path87.curveTo(3.343f, 37.081f, 4.074f, 40.042f, 5.333f, 41.78f)
        path87.lineTo(5.715f, 40.841f)
        path87.curveTo(5.312f, 40.954f, 4.864f, 40.727f, 4.446f, 40.7f)
        path87.curveTo(4.073f, 40.685f, 3.7f, 40.714f, 3.333f, 40.786f)
        path87.curveTo(2.546f, 40.928f, 1.804f, 41.254f, 1.167f, 41.737f)
        // This curve's first control point lies at x = -0.524, outside the viewport. The curve
        // itself stays at or just above x = 0, reaching its minimum of about 0.005 near t = 0.6.
        path87.curveTo(0.02f, 42.626f, -0.524f, 44.435f, 0.698f, 45.536f)
        path87.curveTo(2.544f, 47.189f, 4.869f, 44.435f, 5.942f, 43.131f)
        path87.curveTo(6.461f, 42.501f, 5.561f, 41.591f, 5.038f, 42.227f)
        // The vertical line moves from y 42.227 to 42.231, exactly onto the start point, so the
        // close adds a zero-length segment.
        path87.verticalLineTo(42.231f)
        path87.close()
        
        builder2_0.addPath(path87.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFDF2DF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Path 88
        var path88 = PathBuilder()
        // Path 88 is the filled outline of a short curved stroke from about (5.5, 42.5) down to
        // (5.5, 50.0), ending with curves back toward its start.
        path88.moveTo(5.536f, 42.476f)
        path88.curveTo(4.862f, 43.515f, 4.406f, 44.68f, 4.194f, 45.9f)
        path88.curveTo(3.983f, 47.119f, 4.021f, 48.37f, 4.306f, 49.575f)
        path88.curveTo(4.492f, 50.375f, 5.725f, 50.036f, 5.538f, 49.235f)
        path88.curveTo(5.298f, 48.196f, 5.272f, 47.119f, 5.462f, 46.07f)
        path88.curveTo(5.651f, 45.021f, 6.052f, 44.021f, 6.64f, 43.131f)
        path88.curveTo(7.09f, 42.439f, 5.984f, 41.799f, 5.536f, 42.485f)
        // The vertical line moves from y 42.485 to 42.476, onto the start point (5.536, 42.476),
        // so the close adds nothing further.
        path88.verticalLineTo(42.476f)
        path88.close()
        
        builder2_0.addPath(path88.nodes, PathFillType.NonZero, "", SolidColor(Color(0xFFFDF2DF)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        
        // Closing the group
        builder2_0.clearGroup()
        
        // build turns the accumulated group and paths into the ImageVector. Storing the result
        // before returning is what makes every later read take the early return at the top.
        cachedImage = builder.build()
        // The same !! reason applies as above: cachedImage is a mutable top-level var, so Kotlin
        // cannot treat it as non-null even right after the assignment.
        return cachedImage!!
    }

/**
 * Holds the built vector, null until the first read of GirlWithBirds builds it. Being private at
 * file level, it is reachable only from the getter in this file, which reads it first and assigns
 * it only once the build has finished.
 */
private var cachedImage: ImageVector? = null
