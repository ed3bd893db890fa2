/*
 * Builds a 254 by 276 vector image once and returns that same ImageVector on every later read of
 * the Dog extension property on ImagesGroup. The getter first checks a file-private cache. Only
 * when the cache is empty does it run ImageVector.Builder with one untransformed group of filled
 * and stroked paths, then store the result. Paths paint in the order they are declared, so a later
 * shape covers an earlier one wherever they overlap. Three shapes are built as a stack: a rounded
 * box, a bar across its top, a translucent tint on the bar's lower half, and a faint white outline
 * on that same edge.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

// Built on first access and reused afterwards
private var cachedImage: ImageVector? = null

/**
 * The getter never reads its receiver. Its result depends only on the file-level cache, so once
 * the image is built, every ImagesGroup value returns the same object.
 */
public val ImagesGroup.Dog: ImageVector
    get() {
        // This is the fast path after the first build. The `!!` only restates what the null check
        // just proved. Kotlin cannot smart-cast a non-local var, because it could change between
        // the check and the read.
        if (cachedImage != null) return cachedImage!!
        
        // The default size and the viewport use the same numbers, so one path unit maps to one dp
        // at the default size: 254 units across give 254 dp. When the image is laid out at another
        // size, each axis scales by its own ratio. For example, at 127 dp wide, every x coordinate
        // is effectively halved.
        cachedImage = ImageVector.Builder(
            name = "Dog",
            defaultWidth = 254.0.dp,
            defaultHeight = 276.0.dp,
            viewportWidth = 254.0f,
            viewportHeight = 276.0f
        ).apply {
            // The group has no name, rotation, translation or scale, so the coordinates below are
            // used exactly as written in viewport space. It only holds the paths, which draw in
            // the order they are added.
            group {
                // This is a translucent base shape: fill at 60% alpha and no stroke brush. The
                // strokeAlpha, width, cap, join and miter values here therefore have no visible
                // effect.
                path(
                    fill = SolidColor(Color(0xFFFFE0DA)),
                    fillAlpha = 0.6f,
                    stroke = null,
                    strokeAlpha = 0.6f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                ) {
                    // The path starts at the left end of the horizontal axis of an ellipse with
                    // radii 126.863 and 26.632. Its centre is (126.863, 249.369), so it spans x 0
                    // to 253.726 and y 222.737 to 276.001, reaching the bottom of the 276-unit
                    // viewport.
                    moveTo(0f, 249.369f)
                    // The ellipse needs two half-arcs. Under SVG arc rules, an arc whose end
                    // equals its start draws nothing. So one half goes 253.726 to the right and
                    // the second comes back by the same relative offset, both with the same flags.
                    arcToRelative(126.863f, 26.632f, 0f, true, false, 253.726f, 0f)
                    arcToRelative(126.863f, 26.632f, 0f, true, false, -253.726f, 0f)
                    // The second arc already returns to the start point. Closing here only marks
                    // the subpath as closed, so it ends with a join instead of an open end.
                    close()
                }
                // This is a rounded rectangle from x 28.135 to 97.005 and y 203.281 to 239.39,
                // which is 68.87 by 36.109 units. The corner radius is 30.038 - 28.135 = 1.903,
                // and the vertical sides begin 1.903 below the top edge to match.
                path(fill = SolidColor(Color(0xFFEB9694))) {
                    moveTo(95.102f, 203.281f)
                    horizontalLineTo(30.038f)
                    // Each control point sits 1.051 from its endpoint along an edge, for example
                    // 30.038 - 28.987. Since 1.051 / 1.903 ≈ 0.552, the usual ratio for a cubic
                    // quarter circle, these corners are close to true circular arcs.
                    curveTo(28.987f, 203.281f, 28.135f, 204.133f, 28.135f, 205.184f)
                    verticalLineTo(237.488f)
                    curveTo(28.135f, 238.539f, 28.987f, 239.39f, 30.038f, 239.39f)
                    horizontalLineTo(95.102f)
                    curveTo(96.153f, 239.39f, 97.005f, 238.539f, 97.005f, 237.488f)
                    verticalLineTo(205.184f)
                    curveTo(97.005f, 204.133f, 96.153f, 203.281f, 95.102f, 203.281f)
                    close()
                }
                // This is a bar in the same colour across the top of the box above. Its x range of
                // 27.165 to 98.063 overhangs each side by about 0.97. Its y range of 200.555 to
                // 206.194 overlaps the box top by 2.913, and its corner radius is 1.029. It is
                // drawn after the box, so it lies on top of it.
                path(fill = SolidColor(Color(0xFFEB9694))) {
                    moveTo(97.034f, 200.555f)
                    horizontalLineTo(28.194f)
                    curveTo(27.625f, 200.555f, 27.165f, 201.015f, 27.165f, 201.584f)
                    verticalLineTo(205.165f)
                    curveTo(27.165f, 205.734f, 27.625f, 206.194f, 28.194f, 206.194f)
                    horizontalLineTo(97.034f)
                    curveTo(97.602f, 206.194f, 98.063f, 205.734f, 98.063f, 205.165f)
                    verticalLineTo(201.584f)
                    curveTo(98.063f, 201.015f, 97.602f, 200.555f, 97.034f, 200.555f)
                    close()
                }
                // This path is left open. For filling, it is treated as closed by a straight line
                // from the last point (27.165, 203.379) back to the start (98.072, 203.379). The
                // result tints the band from y 203.379 down to about 206.22, the bar's lower half,
                // at 40% alpha. No stroke brush is given, so strokeAlpha changes nothing.
                path(
                    fill = SolidColor(Color(0xFFE89290)),
                    fillAlpha = 0.4f,
                    strokeAlpha = 0.4f
                ) {
                    moveTo(98.072f, 203.379f)
                    verticalLineTo(205.32f)
                    curveTo(98.034f, 205.591f, 97.892f, 205.836f, 97.676f, 206.004f)
                    curveTo(97.461f, 206.172f, 97.189f, 206.251f, 96.917f, 206.223f)
                    horizontalLineTo(28.32f)
                    curveTo(28.048f, 206.251f, 27.776f, 206.172f, 27.56f, 206.004f)
                    curveTo(27.345f, 205.836f, 27.203f, 205.591f, 27.165f, 205.32f)
                    verticalLineTo(203.379f)
                }
                // This path has the same points as the tint, a fully transparent fill (alpha byte
                // 00) and a thin white stroke at 40% alpha. Because the path is open, the stroke
                // runs down the right end, along the bottom and up the left end, but never across
                // y 203.379. Both paths must keep identical points, or the outline drifts off the
                // tint.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    fillAlpha = 0.4f,
                    stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeAlpha = 0.4f,
                    strokeLineWidth = 0.106774f
                ) {
                    moveTo(98.072f, 203.379f)
                    verticalLineTo(205.32f)
                    curveTo(98.034f, 205.591f, 97.892f, 205.836f, 97.676f, 206.004f)
                    curveTo(97.461f, 206.172f, 97.189f, 206.251f, 96.917f, 206.223f)
                    horizontalLineTo(28.32f)
                    curveTo(28.048f, 206.251f, 27.776f, 206.172f, 27.56f, 206.004f)
                    curveTo(27.345f, 205.836f, 27.203f, 205.591f, 27.165f, 205.32f)
                    verticalLineTo(203.379f)
                }
                // This is the second box, built the same way as the first but larger: x 161.749 to
                // 230.162 and y 187.033 to 242.546, which is 68.413 by 55.513 units. Its corner
                // radius is 164.166 - 161.749 = 2.417.
                path(fill = SolidColor(Color(0xFFEB9694))) {
                    moveTo(227.745f, 187.033f)
                    horizontalLineTo(164.166f)
                    curveTo(162.831f, 187.033f, 161.749f, 188.115f, 161.749f, 189.45f)
                    verticalLineTo(240.129f)
                    curveTo(161.749f, 241.464f, 162.831f, 242.546f, 164.166f, 242.546f)
                    horizontalLineTo(227.745f)
                    curveTo(229.08f, 242.546f, 230.162f, 241.464f, 230.162f, 240.129f)
                    verticalLineTo(189.45f)
                    curveTo(230.162f, 188.115f, 229.08f, 187.033f, 227.745f, 187.033f)
                    close()
                }
                // This is the second box's top bar: x 161.467 to 231.123 and y 183.597 to 189.236,
                // with corner radius 1.019. It is painted after the box, so it covers the box's
                // top edge.
                path(fill = SolidColor(Color(0xFFEB9694))) {
                    moveTo(230.104f, 183.597f)
                    horizontalLineTo(162.486f)
                    curveTo(161.924f, 183.597f, 161.467f, 184.053f, 161.467f, 184.616f)
                    verticalLineTo(188.217f)
                    curveTo(161.467f, 188.78f, 161.924f, 189.236f, 162.486f, 189.236f)
                    horizontalLineTo(230.104f)
                    curveTo(230.667f, 189.236f, 231.123f, 188.78f, 231.123f, 188.217f)
                    verticalLineTo(184.616f)
                    curveTo(231.123f, 184.053f, 230.667f, 183.597f, 230.104f, 183.597f)
                    close()
                }
                // This is the lower-half tint for the second bar, from y 186.421 to about 189.29,
                // spanning x 160.497 to 231.395. Like the first tint, it is filled as if a
                // straight line closed it back to its start point.
                path(
                    fill = SolidColor(Color(0xFFE89290)),
                    fillAlpha = 0.4f,
                    strokeAlpha = 0.4f
                ) {
                    moveTo(231.395f, 186.421f)
                    verticalLineTo(188.362f)
                    curveTo(231.356f, 188.633f, 231.214f, 188.878f, 230.999f, 189.046f)
                    curveTo(230.784f, 189.214f, 230.511f, 189.293f, 230.24f, 189.265f)
                    horizontalLineTo(161.652f)
                    curveTo(161.38f, 189.293f, 161.108f, 189.214f, 160.892f, 189.046f)
                    curveTo(160.677f, 188.878f, 160.535f, 188.633f, 160.497f, 188.362f)
                    verticalLineTo(186.421f)
                }
                // This is the outline that pairs with the tint above. As before, the stroke covers
                // only the two ends and the bottom, and its points must stay identical to the
                // tint's.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    fillAlpha = 0.4f,
                    stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeAlpha = 0.4f,
                    strokeLineWidth = 0.106774f
                ) {
                    moveTo(231.395f, 186.421f)
                    verticalLineTo(188.362f)
                    curveTo(231.356f, 188.633f, 231.214f, 188.878f, 230.999f, 189.046f)
                    curveTo(230.784f, 189.214f, 230.511f, 189.293f, 230.24f, 189.265f)
                    horizontalLineTo(161.652f)
                    curveTo(161.38f, 189.293f, 161.108f, 189.214f, 160.892f, 189.046f)
                    curveTo(160.677f, 188.878f, 160.535f, 188.633f, 160.497f, 188.362f)
                    verticalLineTo(186.421f)
                }
                // This open path of seven points is filled in the dark colour. The fill closes it
                // with a straight edge from (153.042, 140.082) back to (154.944, 153.584).
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(154.944f, 153.584f)
                    curveTo(157.881f, 152.033f, 160.424f, 149.832f, 162.38f, 147.148f)
                    lineTo(162.622f, 142.45f)
                    // The first control point here equals the current point (162.622, 142.45). The
                    // curve's starting direction therefore comes from the second control point
                    // alone.
                    curveTo(162.622f, 142.45f, 163.02f, 141.169f, 161.341f, 141.111f)
                    curveTo(160.409f, 141.095f, 159.487f, 140.921f, 158.613f, 140.596f)
                    curveTo(158.613f, 140.596f, 157.769f, 140.596f, 157.352f, 138.237f)
                    curveTo(155.978f, 138.99f, 154.534f, 139.607f, 153.042f, 140.082f)
                }
                // These are the same seven points again, now with a transparent fill and a
                // 0.728-wide stroke in a nearly identical colour. It is painted after the fill, so
                // it outlines that fill's edge. Because the path is open, the closing edge the
                // fill used gets no stroke.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF430F21)),
                    strokeLineWidth = 0.728007f
                ) {
                    moveTo(154.944f, 153.584f)
                    curveTo(157.881f, 152.033f, 160.424f, 149.832f, 162.38f, 147.148f)
                    lineTo(162.622f, 142.45f)
                    curveTo(162.622f, 142.45f, 163.02f, 141.169f, 161.341f, 141.111f)
                    curveTo(160.409f, 141.095f, 159.487f, 140.921f, 158.613f, 140.596f)
                    curveTo(158.613f, 140.596f, 157.769f, 140.596f, 157.352f, 138.237f)
                    curveTo(155.978f, 138.99f, 154.534f, 139.607f, 153.042f, 140.082f)
                }
                // This light closed shape runs within about 0.3 units of the previous outline's
                // points, for example (157.101, 137.946) against (157.352, 138.237). Since it is
                // drawn afterwards, it lies over part of that stroke.
                path(fill = SolidColor(Color(0xFFFFFAF7))) {
                    moveTo(161.42f, 141.049f)
                    curveTo(160.41f, 141.033f, 159.411f, 140.845f, 158.464f, 140.494f)
                    curveTo(158.464f, 140.494f, 157.562f, 140.494f, 157.101f, 137.946f)
                    curveTo(159.594f, 136.632f, 161.839f, 134.894f, 163.736f, 132.81f)
                    curveTo(163.736f, 132.81f, 165.246f, 131.667f, 166.2f, 134.498f)
                    curveTo(166.85f, 136.426f, 166.42f, 142.171f, 162.531f, 147.569f)
                    lineTo(162.793f, 142.496f)
                    curveTo(162.793f, 142.496f, 163.223f, 141.112f, 161.42f, 141.049f)
                    close()
                }
                // This closed dark shape is symmetric about x 126.416. The corner points (107.148,
                // 89.344) and (145.684, 89.344) are each 19.268 from that line, the notch point
                // (126.416, 120.551) and the bottom middle (126.416, 162.241) sit on it, and the
                // flank controls at x 97.568 and 155.265 are each about 28.85 away.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(151.741f, 161.562f)
                    curveTo(161.196f, 146.575f, 155.265f, 125.045f, 155.265f, 125.045f)
                    curveTo(155.008f, 112.545f, 151.721f, 100.293f, 145.684f, 89.344f)
                    lineTo(126.416f, 120.551f)
                    lineTo(107.148f, 89.344f)
                    curveTo(101.117f, 100.295f, 97.829f, 112.545f, 97.568f, 125.045f)
                    curveTo(97.568f, 125.045f, 91.637f, 146.575f, 101.101f, 161.562f)
                    // The bottom edge steps down to y 162.533 at x 100.528 and 152.314 and rises
                    // to 162.241 in the middle. The bar added near the end spans y 159.388 to
                    // 165.736 and x 74.611 to 179.396, so it paints over this whole edge.
                    lineTo(100.528f, 162.533f)
                    lineTo(126.416f, 162.241f)
                    lineTo(152.314f, 162.533f)
                    lineTo(151.741f, 161.562f)
                    close()
                }
                // This straight-edged polygon shares the corners (107.148, 89.344) and (145.684,
                // 89.344) with the previous shape. It fills the top of the gap that shape leaves
                // above (126.416, 120.551), reaching y 98.896 at x 107.546 and y 108.35 at x
                // 142.16.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(145.684f, 89.344f)
                    lineTo(144.131f, 87.374f)
                    lineTo(109.352f, 86.52f)
                    lineTo(107.148f, 89.344f)
                    lineTo(107.546f, 98.896f)
                    lineTo(142.16f, 108.35f)
                    lineTo(145.684f, 89.344f)
                    close()
                }
                // This opaque light shape lies over the two dark shapes above. It spans about x
                // 109.6 to 143.3, and its lowest part, near (125.782, 126.205), sits about 5.7
                // units below the notch point.
                path(fill = SolidColor(Color(0xFFFFFAF7))) {
                    moveTo(109.992f, 87.112f)
                    curveTo(109.992f, 87.112f, 109.555f, 112.175f, 123.659f, 125.182f)
                    curveTo(124.244f, 125.734f, 124.985f, 126.092f, 125.782f, 126.205f)
                    curveTo(126.578f, 126.318f, 127.39f, 126.181f, 128.105f, 125.813f)
                    curveTo(132.502f, 123.541f, 141.044f, 115.65f, 143.238f, 88.228f)
                    curveTo(143.296f, 87.5f, 143.148f, 86.77f, 142.811f, 86.122f)
                    curveTo(141.84f, 84.18f, 139.355f, 80.472f, 135.453f, 80.783f)
                    lineTo(113.894f, 81.424f)
                    curveTo(113.336f, 81.423f, 112.786f, 81.56f, 112.293f, 81.822f)
                    curveTo(111.264f, 82.355f, 109.837f, 83.753f, 109.992f, 87.112f)
                    close()
                }
                // This open path is filled dark. Its fill closes with a straight line from
                // (120.398, 50.847) back to the start (107.08, 71.406).
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(107.08f, 71.406f)
                    curveTo(90.414f, 79.006f, 99.315f, 67.756f, 100.285f, 65.067f)
                    curveTo(100.618f, 64.422f, 101.008f, 63.808f, 101.45f, 63.232f)
                    curveTo(114.438f, 41.635f, 120.398f, 50.847f, 120.398f, 50.847f)
                }
                // This closed shape is painted after the dark piece above and falls within its
                // extent, so it appears on top of it.
                path(fill = SolidColor(Color(0xFFF0A086))) {
                    moveTo(109.633f, 59.36f)
                    curveTo(109.633f, 59.36f, 99.984f, 69.358f, 100.276f, 71.484f)
                    curveTo(100.276f, 71.484f, 100.848f, 74.92f, 107.575f, 69.281f)
                    curveTo(114.302f, 63.641f, 113.205f, 62.845f, 113.205f, 62.845f)
                    lineTo(114.448f, 58.768f)
                    curveTo(114.448f, 58.768f, 114.535f, 55.565f, 109.633f, 59.36f)
                    close()
                }
                // This is the matching piece on the right: another open path, whose fill closes
                // from (137.026, 51.498) back to (148.072, 73.367). The next closed shape is drawn
                // over it, as on the left.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(148.072f, 73.367f)
                    curveTo(163.826f, 82.715f, 156.206f, 70.571f, 155.468f, 67.785f)
                    curveTo(155.2f, 67.112f, 154.875f, 66.463f, 154.498f, 65.844f)
                    curveTo(143.898f, 42.975f, 137.026f, 51.498f, 137.026f, 51.498f)
                }
                // The first control point repeats the start point (146.839, 61.107), so the curve
                // leaves in the direction of (155.352, 72.086).
                path(fill = SolidColor(Color(0xFFF0A086))) {
                    moveTo(146.839f, 61.107f)
                    curveTo(146.839f, 61.107f, 155.352f, 72.086f, 154.828f, 74.173f)
                    curveTo(154.828f, 74.173f, 153.857f, 77.531f, 147.81f, 71.202f)
                    curveTo(141.762f, 64.873f, 142.956f, 64.175f, 142.956f, 64.175f)
                    lineTo(142.16f, 60.001f)
                    curveTo(142.16f, 60.001f, 142.325f, 56.817f, 146.839f, 61.107f)
                    close()
                }
                // This is the largest dark shape in this area, spanning roughly x 104.5 to 149.4.
                // It is drawn after the four side pieces, so it hides them wherever they overlap.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(149.353f, 72.93f)
                    curveTo(149.12f, 68.076f, 147.47f, 57.875f, 142.471f, 51.662f)
                    lineTo(143.034f, 51.226f)
                    curveTo(140.389f, 49.579f, 137.48f, 48.404f, 134.434f, 47.751f)
                    curveTo(128.364f, 46.181f, 121.954f, 46.568f, 116.117f, 48.857f)
                    curveTo(115.604f, 49.052f, 115.126f, 49.327f, 114.7f, 49.673f)
                    curveTo(110.448f, 53.138f, 105.663f, 60.34f, 104.469f, 75.357f)
                    curveTo(104.484f, 75.848f, 104.533f, 76.338f, 104.615f, 76.822f)
                    curveTo(104.983f, 83.617f, 110.642f, 95.265f, 126.94f, 94.838f)
                    curveTo(126.94f, 94.838f, 146.208f, 96.449f, 149.178f, 75.56f)
                    curveTo(149.305f, 74.689f, 149.363f, 73.81f, 149.353f, 72.93f)
                    close()
                }
                // This small dark piece sits at the right edge of the shape above, from x 141.044
                // to 149.334. Short line steps between (149.334, 74.493) and (144.83, 74.493) form
                // a notched top edge before the curves close it.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(149.334f, 74.493f)
                    horizontalLineTo(146.606f)
                    lineTo(146.014f, 74.027f)
                    lineTo(145.597f, 74.493f)
                    horizontalLineTo(144.83f)
                    lineTo(144.927f, 75.25f)
                    lineTo(141.044f, 79.657f)
                    curveTo(141.044f, 79.657f, 142.908f, 89.451f, 146.033f, 85.734f)
                    curveTo(147.194f, 84.273f, 148.031f, 82.582f, 148.489f, 80.773f)
                    curveTo(149.029f, 78.723f, 149.313f, 76.614f, 149.334f, 74.493f)
                    close()
                }
                // This fill is at 80% alpha, so 20% of whatever lies beneath still shows through.
                // It spans x 109.982 to 143.296, with its top edge at y 88.354.
                path(
                    fill = SolidColor(Color(0xFFFFF2DE)),
                    fillAlpha = 0.8f,
                    strokeAlpha = 0.8f
                ) {
                    moveTo(143.296f, 88.354f)
                    horizontalLineTo(110.895f)
                    lineTo(109.982f, 88.947f)
                    lineTo(110.109f, 89.675f)
                    curveTo(110.617f, 90.571f, 111.202f, 91.422f, 111.856f, 92.218f)
                    curveTo(111.856f, 92.218f, 126.416f, 114.223f, 140.335f, 93.188f)
                    curveTo(141.579f, 91.749f, 142.579f, 90.116f, 143.296f, 88.354f)
                    close()
                }
                // This opaque shape is drawn after the translucent one. Its top is at y 73.998,
                // and it covers anything under it, including the upper part of that translucent
                // shape.
                path(fill = SolidColor(Color(0xFFFFFAF7))) {
                    moveTo(146.849f, 84.569f)
                    curveTo(150.654f, 79.327f, 136.434f, 73.998f, 126.659f, 73.998f)
                    curveTo(117.729f, 73.998f, 110.157f, 77.755f, 107.177f, 83.025f)
                    curveTo(106.92f, 83.489f, 106.803f, 84.017f, 106.839f, 84.545f)
                    curveTo(106.875f, 85.074f, 107.063f, 85.581f, 107.381f, 86.005f)
                    curveTo(111.526f, 91.47f, 128.202f, 110.282f, 146.849f, 84.569f)
                    close()
                }
                // This small shape is 6.717 wide, from x 124.562 to 131.279. Two curves meet at
                // the bottom point (127.921, 95.79), and two straight lines meet at (127.765,
                // 87.859), so the top is a shallow point rather than a curve.
                path(fill = SolidColor(Color(0xFFDF9B98))) {
                    moveTo(131.279f, 91.063f)
                    curveTo(131.279f, 93.674f, 129.775f, 95.79f, 127.921f, 95.79f)
                    curveTo(126.067f, 95.79f, 124.562f, 93.674f, 124.562f, 91.063f)
                    lineTo(127.765f, 87.859f)
                    lineTo(131.279f, 91.063f)
                    close()
                }
                // This thin line is drawn as a filled outline, not a stroke. It follows a curve
                // from (134.288, 92.276) to a tip near (127.76, 87.266). A run of short curves
                // rounds that tip and returns along a parallel curve, which gives the line a
                // rounded end.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(134.288f, 92.276f)
                    curveTo(134.101f, 92.286f, 133.913f, 92.286f, 133.725f, 92.276f)
                    curveTo(130.114f, 91.878f, 127.901f, 87.801f, 127.794f, 87.627f)
                    curveTo(127.736f, 87.516f, 127.723f, 87.386f, 127.76f, 87.266f)
                    curveTo(127.796f, 87.146f, 127.878f, 87.046f, 127.989f, 86.986f)
                    curveTo(128.099f, 86.927f, 128.229f, 86.915f, 128.349f, 86.951f)
                    curveTo(128.469f, 86.988f, 128.57f, 87.07f, 128.629f, 87.18f)
                    curveTo(128.629f, 87.18f, 130.677f, 90.995f, 133.832f, 91.305f)
                    curveTo(135.599f, 91.499f, 137.414f, 90.548f, 139.21f, 88.481f)
                    curveTo(139.3f, 88.395f, 139.42f, 88.347f, 139.544f, 88.347f)
                    curveTo(139.669f, 88.347f, 139.789f, 88.395f, 139.879f, 88.481f)
                    curveTo(139.968f, 88.57f, 140.017f, 88.69f, 140.017f, 88.815f)
                    curveTo(140.017f, 88.941f, 139.968f, 89.061f, 139.879f, 89.15f)
                    curveTo(138.093f, 91.218f, 136.2f, 92.276f, 134.288f, 92.276f)
                    close()
                }
                // This is the matching line on the left, with its tip near (127.822, 86.807). The
                // final lineTo closes the small gap from (122.359, 92.208) back to the start
                // point.
                path(fill = SolidColor(Color(0xFF421222))) {
                    moveTo(121.835f, 92.276f)
                    curveTo(119.893f, 92.276f, 117.952f, 91.16f, 116.146f, 88.957f)
                    curveTo(116.096f, 88.911f, 116.056f, 88.856f, 116.03f, 88.794f)
                    curveTo(116.003f, 88.731f, 115.989f, 88.664f, 115.99f, 88.597f)
                    curveTo(115.991f, 88.529f, 116.007f, 88.463f, 116.036f, 88.401f)
                    curveTo(116.064f, 88.34f, 116.106f, 88.286f, 116.158f, 88.242f)
                    curveTo(116.209f, 88.198f, 116.269f, 88.166f, 116.334f, 88.147f)
                    curveTo(116.399f, 88.129f, 116.468f, 88.124f, 116.534f, 88.134f)
                    curveTo(116.601f, 88.143f, 116.665f, 88.167f, 116.722f, 88.204f)
                    curveTo(116.779f, 88.24f, 116.828f, 88.288f, 116.865f, 88.345f)
                    curveTo(118.69f, 90.5f, 120.495f, 91.509f, 122.271f, 91.257f)
                    curveTo(125.329f, 90.927f, 127.329f, 87.161f, 127.348f, 87.122f)
                    curveTo(127.371f, 87.058f, 127.407f, 87.0f, 127.455f, 86.951f)
                    curveTo(127.502f, 86.902f, 127.559f, 86.864f, 127.623f, 86.839f)
                    curveTo(127.686f, 86.814f, 127.754f, 86.804f, 127.822f, 86.807f)
                    curveTo(127.89f, 86.811f, 127.956f, 86.829f, 128.016f, 86.861f)
                    curveTo(128.077f, 86.892f, 128.129f, 86.937f, 128.171f, 86.99f)
                    curveTo(128.213f, 87.044f, 128.243f, 87.106f, 128.258f, 87.172f)
                    curveTo(128.274f, 87.238f, 128.276f, 87.307f, 128.263f, 87.374f)
                    curveTo(128.25f, 87.44f, 128.222f, 87.504f, 128.183f, 87.559f)
                    curveTo(128.095f, 87.734f, 125.931f, 91.81f, 122.359f, 92.208f)
                    lineTo(121.835f, 92.276f)
                    close()
                }
                // This opaque black shape, centred near x 127.8, is drawn after both curved lines.
                // It reaches down to (127.765, 87.374), next to their tips, so it covers the place
                // where they meet.
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(127.765f, 87.374f)
                    curveTo(126.587f, 87.299f, 125.485f, 86.761f, 124.702f, 85.877f)
                    curveTo(123.918f, 84.993f, 123.515f, 83.836f, 123.582f, 82.656f)
                    curveTo(123.582f, 80.055f, 132.007f, 80.094f, 131.988f, 82.656f)
                    curveTo(132.021f, 83.243f, 131.937f, 83.831f, 131.743f, 84.386f)
                    curveTo(131.548f, 84.941f, 131.246f, 85.452f, 130.854f, 85.89f)
                    curveTo(130.462f, 86.328f, 129.987f, 86.685f, 129.457f, 86.939f)
                    curveTo(128.927f, 87.194f, 128.352f, 87.341f, 127.765f, 87.374f)
                    close()
                }
                // This is a large rounded rectangle from x 75.747 to 178.25 and y 161.767 to
                // 261.474, which is 102.503 by 99.707 units, with corner radius 2.834. It comes
                // after the shapes above, so it covers any part of them below y 161.767.
                path(fill = SolidColor(Color(0xFFFACBCB))) {
                    moveTo(175.416f, 161.767f)
                    horizontalLineTo(78.581f)
                    curveTo(77.016f, 161.767f, 75.747f, 163.036f, 75.747f, 164.601f)
                    verticalLineTo(258.64f)
                    curveTo(75.747f, 260.205f, 77.016f, 261.474f, 78.581f, 261.474f)
                    horizontalLineTo(175.416f)
                    curveTo(176.981f, 261.474f, 178.25f, 260.205f, 178.25f, 258.64f)
                    verticalLineTo(164.601f)
                    curveTo(178.25f, 163.036f, 176.981f, 161.767f, 175.416f, 161.767f)
                    close()
                }
                // This closed shape sits in the upper right, roughly x 197.2 to 221.8. It lies
                // entirely outside the rectangle and the central shapes, so its position in the
                // drawing order only matters against the shapes drawn after it.
                path(fill = SolidColor(Color(0xFF431021))) {
                    moveTo(219.679f, 38.044f)
                    curveTo(221.092f, 36.24f, 221.783f, 33.974f, 221.614f, 31.689f)
                    curveTo(221.445f, 29.403f, 220.43f, 27.263f, 218.766f, 25.687f)
                    curveTo(212.797f, 19.649f, 204.206f, 23.513f, 200.78f, 30.152f)
                    curveTo(199.168f, 33.148f, 197.979f, 36.353f, 197.246f, 39.674f)
                    curveTo(197.246f, 39.49f, 199.071f, 39.5f, 199.285f, 39.5f)
                    curveTo(199.985f, 39.514f, 200.682f, 39.582f, 201.372f, 39.704f)
                    curveTo(202.789f, 39.946f, 204.177f, 40.354f, 205.565f, 40.733f)
                    curveTo(209.904f, 41.907f, 214.951f, 42.451f, 218.572f, 39.218f)
                    curveTo(218.973f, 38.858f, 219.343f, 38.465f, 219.679f, 38.044f)
                    close()
                }
                // This shape is drawn after the large rectangle and lies within it, roughly x
                // 113.3 to 147.9 and y 182 to 218. It therefore shows on top of the rectangle.
                // Moving it earlier in the order would hide it.
                path(fill = SolidColor(Color(0xFFE89290))) {
                    moveTo(145.237f, 205.796f)
                    curveTo(147.907f, 199.001f, 144.839f, 191.838f, 138.52f, 188.431f)
                    curveTo(127.29f, 182.364f, 116.68f, 191.663f, 114.613f, 202.719f)
                    curveTo(113.613f, 207.733f, 113.306f, 212.861f, 113.7f, 217.959f)
                    curveTo(113.7f, 217.677f, 116.253f, 216.901f, 116.554f, 216.813f)
                    curveTo(117.566f, 216.529f, 118.598f, 216.321f, 119.641f, 216.192f)
                    curveTo(121.786f, 215.92f, 123.96f, 215.901f, 126.115f, 215.833f)
                    curveTo(132.91f, 215.619f, 140.374f, 214.192f, 144.16f, 207.961f)
                    curveTo(144.583f, 207.273f, 144.943f, 206.548f, 145.237f, 205.796f)
                    close()
                }
                // One control point, (165.224, -3.831), lies above the viewport's top edge. That
                // is allowed, because control points only pull the curve. Evaluating the cubic
                // from (182.696, 1.595) puts its smallest y at about 0.5, near t = 0.15, so the
                // drawn curve stays inside.
                path(fill = SolidColor(Color(0xFFF05D2F))) {
                    moveTo(196.916f, 24.173f)
                    curveTo(198.79f, 13.874f, 192.519f, 4.663f, 182.696f, 1.595f)
                    curveTo(165.224f, -3.831f, 152.877f, 12.147f, 153.022f, 28.26f)
                    curveTo(152.995f, 35.584f, 153.975f, 42.877f, 155.934f, 49.935f)
                    curveTo(155.818f, 49.556f, 159.235f, 47.751f, 159.633f, 47.547f)
                    curveTo(160.977f, 46.864f, 162.372f, 46.286f, 163.806f, 45.819f)
                    curveTo(166.719f, 44.849f, 169.786f, 44.227f, 172.805f, 43.538f)
                    curveTo(182.249f, 41.383f, 192.393f, 37.306f, 196.013f, 27.512f)
                    curveTo(196.405f, 26.426f, 196.707f, 25.309f, 196.916f, 24.173f)
                    close()
                }
                // This closed shape spans roughly x 166.4 to 206.3. It is painted after the shape
                // above, so where the two overlap near y 45 to 50, this one is on top.
                path(fill = SolidColor(Color(0xFFE89290))) {
                    moveTo(195.159f, 75.706f)
                    curveTo(202.294f, 73.765f, 206.283f, 67.038f, 205.284f, 59.855f)
                    curveTo(203.478f, 47.1f, 189.597f, 44.013f, 179.367f, 48.944f)
                    curveTo(174.689f, 51.13f, 170.332f, 53.945f, 166.418f, 57.312f)
                    curveTo(166.631f, 57.118f, 168.806f, 58.758f, 169.048f, 58.942f)
                    curveTo(169.9f, 59.597f, 170.701f, 60.314f, 171.446f, 61.088f)
                    curveTo(172.95f, 62.67f, 174.261f, 64.427f, 175.61f, 66.145f)
                    curveTo(179.823f, 71.522f, 185.462f, 76.764f, 192.801f, 76.123f)
                    curveTo(193.597f, 76.051f, 194.386f, 75.912f, 195.159f, 75.706f)
                    close()
                }
                // This is a circle of radius 5.727 centred at (168.369, 78.249), built from four
                // cubic quarter arcs. Each control point sits 3.163 from its endpoint along the
                // tangent, and 3.163 / 5.727 ≈ 0.552, the same quarter-circle ratio used for the
                // box corners.
                path(fill = SolidColor(Color(0xFFFFFBF9))) {
                    moveTo(168.369f, 83.976f)
                    curveTo(171.532f, 83.976f, 174.096f, 81.412f, 174.096f, 78.249f)
                    curveTo(174.096f, 75.087f, 171.532f, 72.522f, 168.369f, 72.522f)
                    curveTo(165.206f, 72.522f, 162.642f, 75.087f, 162.642f, 78.249f)
                    curveTo(162.642f, 81.412f, 165.206f, 83.976f, 168.369f, 83.976f)
                    close()
                }
                // This light closed shape lies to the right of x 126.416, running from y about 131
                // to 161. The next path roughly mirrors it on the left: the start x values 142.471
                // and 110.371 are 16.055 and 16.045 from that line.
                path(fill = SolidColor(Color(0xFFFFFAF7))) {
                    moveTo(142.471f, 131.102f)
                    curveTo(141.695f, 131.339f, 141.0f, 131.786f, 140.462f, 132.393f)
                    curveTo(140.462f, 132.393f, 137.278f, 138.334f, 133.803f, 138.868f)
                    curveTo(130.891f, 139.324f, 131.493f, 141.294f, 131.493f, 141.294f)
                    curveTo(132.39f, 145.147f, 133.485f, 148.95f, 134.774f, 152.69f)
                    curveTo(135.117f, 153.666f, 135.523f, 154.619f, 135.987f, 155.544f)
                    curveTo(136.526f, 157.196f, 137.318f, 158.755f, 138.336f, 160.164f)
                    curveTo(138.544f, 160.466f, 138.822f, 160.712f, 139.147f, 160.881f)
                    curveTo(139.472f, 161.051f, 139.833f, 161.138f, 140.2f, 161.135f)
                    curveTo(141.754f, 161.307f, 143.322f, 160.967f, 144.665f, 160.164f)
                    curveTo(146.752f, 158.747f, 145.15f, 155.67f, 145.121f, 155.621f)
                    curveTo(145.012f, 154.84f, 145.038f, 154.045f, 145.199f, 153.272f)
                    curveTo(145.199f, 152.962f, 145.305f, 152.661f, 145.344f, 152.302f)
                    curveTo(145.909f, 146.831f, 145.729f, 141.31f, 144.81f, 135.888f)
                    curveTo(144.81f, 135.888f, 144.539f, 133.723f, 144.519f, 132.189f)
                    curveTo(144.478f, 131.971f, 144.388f, 131.764f, 144.256f, 131.585f)
                    curveTo(144.124f, 131.405f, 143.953f, 131.258f, 143.756f, 131.154f)
                    curveTo(143.56f, 131.049f, 143.342f, 130.991f, 143.119f, 130.982f)
                    curveTo(142.897f, 130.973f, 142.675f, 131.014f, 142.471f, 131.102f)
                    close()
                }
                // This is the left-hand match for the shape above. Its y values differ by about a
                // unit (start y 132.316 against 131.102), so the two are not an exact reflection
                // and each must be edited on its own.
                path(fill = SolidColor(Color(0xFFFFFAF7))) {
                    moveTo(110.371f, 132.316f)
                    curveTo(111.171f, 132.433f, 111.924f, 132.769f, 112.545f, 133.287f)
                    curveTo(112.545f, 133.287f, 116.612f, 138.665f, 120.126f, 138.665f)
                    curveTo(123.106f, 138.665f, 122.776f, 140.703f, 122.776f, 140.703f)
                    curveTo(122.481f, 144.647f, 121.986f, 148.574f, 121.291f, 152.468f)
                    curveTo(121.093f, 153.488f, 120.837f, 154.496f, 120.524f, 155.486f)
                    curveTo(120.247f, 157.201f, 119.704f, 158.862f, 118.913f, 160.408f)
                    curveTo(118.753f, 160.738f, 118.515f, 161.024f, 118.218f, 161.241f)
                    curveTo(117.922f, 161.457f, 117.577f, 161.598f, 117.214f, 161.65f)
                    curveTo(115.71f, 162.068f, 114.11f, 161.979f, 112.662f, 161.398f)
                    curveTo(110.381f, 160.33f, 111.487f, 157.04f, 111.507f, 156.991f)
                    curveTo(111.496f, 156.201f, 111.349f, 155.42f, 111.07f, 154.681f)
                    curveTo(110.973f, 154.38f, 110.866f, 154.098f, 110.779f, 153.778f)
                    curveTo(109.395f, 148.455f, 108.742f, 142.969f, 108.837f, 137.471f)
                    curveTo(108.837f, 137.471f, 108.769f, 135.296f, 108.556f, 133.782f)
                    curveTo(108.553f, 133.558f, 108.601f, 133.335f, 108.697f, 133.132f)
                    curveTo(108.793f, 132.929f, 108.933f, 132.75f, 109.108f, 132.609f)
                    curveTo(109.283f, 132.468f, 109.487f, 132.368f, 109.706f, 132.318f)
                    curveTo(109.925f, 132.267f, 110.152f, 132.267f, 110.371f, 132.316f)
                    close()
                }
                // This bar runs across the top of the large rectangle: x 74.611 to 179.396 and y
                // 159.388 to 165.736, with radius 1.32. It is about 1.14 wider than the rectangle
                // on each side and overlaps the rectangle's top by 165.736 - 161.767 = 3.969.
                path(fill = SolidColor(Color(0xFFFACBCB))) {
                    moveTo(178.075f, 159.388f)
                    horizontalLineTo(75.931f)
                    curveTo(75.202f, 159.388f, 74.611f, 159.979f, 74.611f, 160.708f)
                    verticalLineTo(164.416f)
                    curveTo(74.611f, 165.145f, 75.202f, 165.736f, 75.931f, 165.736f)
                    horizontalLineTo(178.075f)
                    curveTo(178.804f, 165.736f, 179.396f, 165.145f, 179.396f, 164.416f)
                    verticalLineTo(160.708f)
                    curveTo(179.396f, 159.979f, 178.804f, 159.388f, 178.075f, 159.388f)
                    close()
                }
                // This is the lower-part tint for that bar, following the same pattern as the two
                // smaller boxes. It is open, filled as if closed along y 162.562, and drawn at 40%
                // alpha.
                path(
                    fill = SolidColor(Color(0xFFE89290)),
                    fillAlpha = 0.4f,
                    strokeAlpha = 0.4f
                ) {
                    moveTo(179.395f, 162.562f)
                    verticalLineTo(164.63f)
                    curveTo(179.395f, 165.242f, 178.687f, 165.737f, 177.823f, 165.737f)
                    horizontalLineTo(76.184f)
                    curveTo(75.31f, 165.737f, 74.601f, 165.242f, 74.601f, 164.63f)
                    verticalLineTo(162.562f)
                }
                // This final outline uses a 0.126188-wide stroke, slightly thicker than the
                // 0.106774 on the smaller bars. Because it is last, it paints over everything
                // else.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    fillAlpha = 0.4f,
                    stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeAlpha = 0.4f,
                    strokeLineWidth = 0.126188f
                ) {
                    moveTo(179.395f, 162.562f)
                    verticalLineTo(164.63f)
                    curveTo(179.395f, 165.242f, 178.687f, 165.737f, 177.823f, 165.737f)
                    horizontalLineTo(76.184f)
                    curveTo(75.31f, 165.737f, 74.601f, 165.242f, 74.601f, 164.63f)
                    verticalLineTo(162.562f)
                }
            }
        }.build()
        
        // Reading the field again needs `!!` for the same reason as the early return: it is a var,
        // so no smart cast is possible even right after assignment.
        return cachedImage!!
    }
