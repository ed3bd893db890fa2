/*
 * Builds a 64 by 64 vector image from layered filled paths and caches it in a private top-level
 * variable, so only the first read of the property runs the builder. The getter checks the cache
 * and otherwise runs the builder, which adds the paths in source order. Compose paints later paths
 * over earlier ones, so moving any block changes which shape shows on top. No path has a stroke,
 * so only fills, gradients and fill alpha affect the result, and every IconScope receiver shares
 * the one cached value because the getter never reads its receiver.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * An extension on IconScope, so callers reach it through that scope. The receiver is never used,
 * so the same cached ImageVector comes back whichever IconScope instance is the receiver.
 */
public val IconScope.Informative: ImageVector
    get() {
        // This null check is the only guard. Once the builder has run and stored its result, every
        // later read takes this early return without rebuilding.
        if (_Informative != null) {
            // The not-null assertion is needed because Kotlin cannot smart-cast a mutable
            // top-level property after a null check.
            return _Informative!!
        }
        // A default size of 64 dp equals the 64-unit viewport, so at default size one path unit
        // maps to one dp. Drawn at 32 dp instead, a point at x 64 lands at 32 dp.
        _Informative = Builder(name = "Informative", defaultWidth = 64.0.dp,
                defaultHeight = 64.0.dp, viewportWidth = 64.0f, viewportHeight = 64.0f).apply {
            // The lowest layer is a rectangle across the full width, x 0 to 64 and y 15.999 to 56,
            // so it is 64 wide and about 40 tall. Shapes painted later reach above y 16 and below
            // y 56, so this rectangle does not bound the drawing. The stroke arguments repeated on
            // every path have no effect because stroke is null.
            path(fill = SolidColor(Color(0xFF774212)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // horizontalLineTo changes only x and verticalLineTo only y, so these commands
                // visit 64,16 then 0,16 then 0,56 then 64,56. The last vertical line returns to
                // the start, and close then marks the contour as closed.
                moveTo(64.0f, 15.999f)
                horizontalLineTo(0.0f)
                verticalLineTo(56.0f)
                horizontalLineTo(64.0f)
                verticalLineTo(15.999f)
                close()
            }
            // This is the same rectangle inset by 2 units on every side, x 2 to 62 and y 17.999 to
            // 54. It is painted over the first one, so a 2-unit band of the first fill stays
            // visible around it.
            path(fill = SolidColor(Color(0xFF006351)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(62.0f, 17.999f)
                horizontalLineTo(2.0f)
                verticalLineTo(54.0f)
                horizontalLineTo(62.0f)
                verticalLineTo(17.999f)
                close()
            }
            // This rectangle is inset a further 0.5 units, to x 2.5 to 61.5 and y 18.5 to 53.5,
            // which leaves a 0.5-unit line of the previous fill showing. Start and end share x
            // 32.0005, so the gradient is vertical. Stop 0.0 sits on the bottom edge at y 53.5 and
            // stop 1.0 on the top edge at y 18.5. The 0.6432 stop falls at 53.5 minus 0.6432 times
            // 35, about y 31.0.
            path(fill = Brush.linearGradient(0.0f to Color(0xFF006956),
                    0.0779f to Color(0xFF006D59), 0.6432f to Color(0xFF00846E),
                    1.0f to Color(0xFF008C76),
                    start = Offset(32.0005f, 53.5f), end = Offset(32.0005f, 18.5f)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(61.5f, 18.5f)
                horizontalLineTo(2.5f)
                verticalLineTo(53.5f)
                horizontalLineTo(61.5f)
                verticalLineTo(18.5f)
                close()
            }
            // A closed shape spanning x 3.25 to 48.75 and y 30.27 to 51.5. Its straight top edge
            // at y 30.2656 runs from x 47.23 to 4.77, and the remaining curves close it along the
            // bottom through its lowest point, 25.9978, 51.4996.
            path(fill = SolidColor(Color(0xFF473834)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(33.5818f, 50.7416f)
                curveTo(48.7498f, 44.6756f, 47.2338f, 30.2656f, 47.2338f, 30.2656f)
                horizontalLineTo(4.7678f)
                curveTo(4.7678f, 30.2656f, 3.2498f, 44.6756f, 18.4158f, 50.7416f)
                curveTo(18.4158f, 50.7416f, 21.4508f, 51.4996f, 25.9978f, 51.4996f)
                curveTo(30.5508f, 51.4996f, 33.5818f, 50.7416f, 33.5818f, 50.7416f)
                close()
            }
            // The stops begin at 0.05 and end at 0.7. Brush.linearGradient clamps by default, so
            // positions below 0.05 take the first color and positions past 0.7 take the last. The
            // start and end y values, 51.4977 and 6.11351, match the mirrored path below and
            // nearly match the large path near the end of the builder. All three use identical
            // stops, so their fills give the same color at the same height.
            path(fill = Brush.linearGradient(0.05f to Color(0xFF473834),
                    0.2266f to Color(0xFF594640), 0.5197f to Color(0xFF715950),
                    0.7f to Color(0xFF7A6056),
                    start = Offset(41.166f, 51.4977f), end = Offset(41.166f, 6.11351f)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // This outline runs from 41.334, 31.8037 down to 33.582, 50.7417, which is the
                // corner point of the previous shape. It then curves out to 48.75, 34.0367 and
                // returns by a straight line.
                moveTo(41.334f, 31.8037f)
                curveTo(42.885f, 38.3357f, 42.066f, 44.8027f, 33.582f, 50.7417f)
                curveTo(42.684f, 49.2237f, 48.75f, 40.6307f, 48.75f, 34.0367f)
                lineTo(41.334f, 31.8037f)
                close()
            }
            // The gradient's x differs from the previous path's, 10.834 instead of 41.166. Start
            // and end share that x, so the gradient stays vertical and the x value changes no
            // color.
            path(fill = Brush.linearGradient(0.05f to Color(0xFF473834),
                    0.2266f to Color(0xFF594640), 0.5197f to Color(0xFF715950),
                    0.7f to Color(0xFF7A6056),
                    start = Offset(10.834f, 51.4977f), end = Offset(10.834f, 6.11351f)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // This is the previous outline mirrored about x 26. Its 10.668 pairs with 41.334
                // there, as 26 minus 15.332 against 26 plus 15.334, so the two sides match within
                // a few thousandths.
                moveTo(10.668f, 31.8037f)
                curveTo(9.115f, 38.3357f, 9.934f, 44.8027f, 18.418f, 50.7417f)
                curveTo(9.316f, 49.2247f, 3.25f, 40.6307f, 3.25f, 34.0367f)
                lineTo(10.668f, 31.8037f)
                close()
            }
            // A lower band from y 47.78 down to 62, six units below the 56 bottom of the first
            // rectangle. Its flat bottom edge runs from x 50 to x 2, and its top is a straight
            // edge at y 47.7832 from x 18.619 to 33.459.
            path(fill = SolidColor(Color(0xFF0182BD)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(6.256f, 52.7522f)
                curveTo(8.656f, 51.3872f, 18.619f, 47.7832f, 18.619f, 47.7832f)
                horizontalLineTo(33.459f)
                curveTo(33.459f, 47.7832f, 43.414f, 51.3792f, 45.801f, 52.7482f)
                curveTo(49.271f, 54.7322f, 50.0f, 62.0002f, 50.0f, 62.0002f)
                horizontalLineTo(2.0f)
                curveTo(2.0f, 62.0002f, 2.775f, 54.7292f, 6.256f, 52.7522f)
                close()
            }
            // A shape from x 18.501 to 33.501 with a flat top at y 41.9121, painted over the band.
            // Its first curve has both control points 3.695 below its end points, so it bulges
            // down by 0.75 times that, to about y 51.84.
            path(fill = SolidColor(Color(0xFFE6B045)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(18.501f, 49.0701f)
                curveTo(18.501f, 52.7651f, 33.501f, 52.7651f, 33.501f, 49.0701f)
                curveTo(33.501f, 46.9061f, 33.501f, 41.9121f, 33.501f, 41.9121f)
                horizontalLineTo(18.501f)
                curveTo(18.501f, 41.9121f, 18.501f, 46.9061f, 18.501f, 49.0701f)
                close()
            }
            // These two shapes share a fill and nearly mirror each other about x 26: this one
            // starts at 32.428 and the next at 19.5741, 6.428 and 6.4259 away from 26. Each one
            // meets the point 25.998, 51.842, which is the lowest point of the shape painted just
            // before.
            path(fill = SolidColor(Color(0xFF0198DB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(32.428f, 57.822f)
                curveTo(35.558f, 52.894f, 35.368f, 48.482f, 35.368f, 48.482f)
                curveTo(35.368f, 48.482f, 34.335f, 47.445f, 33.501f, 47.002f)
                curveTo(33.501f, 47.002f, 32.791f, 51.404f, 25.998f, 51.842f)
                curveTo(25.998f, 51.842f, 30.089f, 54.422f, 32.428f, 57.822f)
                close()
            }
            path(fill = SolidColor(Color(0xFF0198DB)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(19.5741f, 57.822f)
                curveTo(16.4441f, 52.894f, 16.6341f, 48.482f, 16.6341f, 48.482f)
                curveTo(16.6341f, 48.482f, 17.6671f, 47.445f, 18.5011f, 47.002f)
                curveTo(18.5011f, 47.002f, 19.2051f, 51.404f, 25.9981f, 51.842f)
                curveTo(25.9981f, 51.842f, 21.9131f, 54.422f, 19.5741f, 57.822f)
                close()
            }
            // A closed outline, painted after the lower shapes so it covers where they overlap. It
            // is near-symmetric about x 26, with its top at y 8.2764, its bottom at y 49.2254, and
            // its widest points near x 10.36 and 41.64 at about y 28.76.
            path(fill = SolidColor(Color(0xFFFFCC66)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(25.9999f, 8.2764f)
                curveTo(14.9959f, 8.2764f, 9.6949f, 17.2384f, 10.3569f, 28.7614f)
                curveTo(10.4919f, 31.0764f, 11.1359f, 34.4184f, 11.9309f, 37.2814f)
                curveTo(13.5819f, 43.2324f, 22.2909f, 49.2254f, 25.9999f, 49.2254f)
                curveTo(29.7069f, 49.2254f, 38.4159f, 43.2334f, 40.0679f, 37.2824f)
                curveTo(40.8629f, 34.4194f, 41.5069f, 31.0774f, 41.6439f, 28.7624f)
                curveTo(42.3049f, 17.2384f, 37.0079f, 8.2764f, 25.9999f, 8.2764f)
                close()
            }
            // A shape centered on x 25.998 spanning about y 38.7 to 43.97. The path after it sits
            // inside it, from x 20.6133 to 31.3863, and must stay after it to be visible.
            path(fill = SolidColor(Color(0xFFD47706)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(25.998f, 39.8687f)
                curveTo(23.42f, 38.7357f, 23.4f, 39.8237f, 19.418f, 40.0897f)
                curveTo(20.912f, 41.7887f, 22.014f, 43.9707f, 25.998f, 43.9707f)
                curveTo(30.572f, 43.9707f, 31.344f, 41.4917f, 32.582f, 40.0897f)
                curveTo(28.598f, 39.8237f, 28.58f, 38.7357f, 25.998f, 39.8687f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(20.6133f, 40.5137f)
                curveTo(23.2133f, 43.2187f, 28.8183f, 43.1837f, 31.3863f, 40.5157f)
                curveTo(27.3853f, 40.9447f, 24.6173f, 40.9447f, 20.6133f, 40.5137f)
                close()
            }
            // This shape and the next nearly mirror each other about x 26, one starting at 37.6934
            // and the other at 14.3049. Each is a thin shape whose final curve returns to its
            // start point.
            path(fill = SolidColor(Color(0xFF966F42)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(37.6934f, 24.9273f)
                curveTo(35.3024f, 23.5023f, 31.0134f, 23.3263f, 29.3184f, 24.2983f)
                curveTo(28.9594f, 24.4943f, 29.0544f, 25.5243f, 29.3654f, 25.3953f)
                curveTo(31.7854f, 24.3873f, 35.4744f, 24.3373f, 37.7464f, 25.5033f)
                curveTo(38.0494f, 25.6573f, 38.0574f, 25.1343f, 37.6934f, 24.9273f)
                close()
            }
            path(fill = SolidColor(Color(0xFF966F42)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(14.3049f, 24.9273f)
                curveTo(16.6959f, 23.5023f, 20.9849f, 23.3263f, 22.6839f, 24.2983f)
                curveTo(23.0449f, 24.4943f, 22.9479f, 25.5243f, 22.6349f, 25.3953f)
                curveTo(20.2129f, 24.3873f, 16.5299f, 24.3353f, 14.2559f, 25.5033f)
                curveTo(13.9489f, 25.6573f, 13.9429f, 25.1343f, 14.3049f, 24.9273f)
                close()
            }
            // A small shape centered on x 25.998, spanning about y 36.0 to 37.43, with its two
            // halves nearly mirrored.
            path(fill = SolidColor(Color(0xFFDB9D3A)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(28.4753f, 36.2134f)
                curveTo(28.2113f, 36.0294f, 27.5983f, 36.3134f, 25.9983f, 36.3134f)
                curveTo(24.4023f, 36.3134f, 23.7873f, 36.0304f, 23.5253f, 36.2134f)
                curveTo(23.2113f, 36.4344f, 23.7113f, 37.4304f, 25.9983f, 37.4304f)
                curveTo(28.2873f, 37.4304f, 28.7893f, 36.4364f, 28.4753f, 36.2134f)
                close()
            }
            // This path starts a group of five layers painted in this order: an outline, a
            // gradient circle, a dark round shape, a small lighter one, and an edge shape along
            // the top. Each layer depends on covering the one before it, so the five must stay in
            // sequence. The second group repeats the pattern about 13.4 units to the right.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(23.5529f, 29.2499f)
                curveTo(23.6449f, 29.9769f, 23.1509f, 30.8409f, 21.7819f, 31.4879f)
                curveTo(20.9129f, 31.8989f, 19.1039f, 32.3839f, 16.7269f, 31.3809f)
                curveTo(15.6629f, 30.9329f, 14.6229f, 29.5339f, 14.7169f, 28.7609f)
                curveTo(16.0059f, 26.3329f, 22.3459f, 25.9769f, 23.5529f, 29.2499f)
                close()
            }
            path(fill = Brush.linearGradient(0.0f to Color(0xFFA6694A),
                    1.0f to Color(0xFF4F2A1E),
                    start = Offset(19.2507f, 31.6969f), end = Offset(19.2507f, 26.7115f)), stroke
                    = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // A circle of radius 2.49 centered at 19.2498, 29.2009, drawn with four cubic
                // curves. Each control point sits 1.3752 units from its end point, which is 2.49
                // times about 0.5523, the usual factor for a near-circular quarter. The gradient
                // runs from y 31.6969 to 26.7115, nearly the circle's bottom and top, so stop 0.0
                // lands on the bottom edge.
                moveTo(19.2498f, 31.6909f)
                curveTo(20.625f, 31.6909f, 21.7398f, 30.5761f, 21.7398f, 29.2009f)
                curveTo(21.7398f, 27.8257f, 20.625f, 26.7109f, 19.2498f, 26.7109f)
                curveTo(17.8746f, 26.7109f, 16.7598f, 27.8257f, 16.7598f, 29.2009f)
                curveTo(16.7598f, 30.5761f, 17.8746f, 31.6909f, 19.2498f, 31.6909f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1A1626)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A round shape made of two cubic curves between x 18.0059 and 20.4959 at y
                // 29.1561. The lower controls sit 1.723 below, which gives a bulge of 0.75 times
                // that, about 1.29. The upper controls sit 1.6 above, a bulge of 1.2, so the shape
                // is 2.49 wide and about 2.49 tall.
                moveTo(18.0059f, 29.1561f)
                curveTo(18.0059f, 30.8791f, 20.4959f, 30.8791f, 20.4959f, 29.1561f)
                curveTo(20.4959f, 27.5561f, 18.0059f, 27.5561f, 18.0059f, 29.1561f)
                close()
            }
            path(fill = SolidColor(Color(0xFFAB968C)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The same two-curve construction at a smaller size, 1.043 wide, placed up and to
                // the left of the dark shape's center so it stays over that shape.
                moveTo(17.627f, 28.4578f)
                curveTo(17.627f, 29.1808f, 18.67f, 29.1808f, 18.67f, 28.4578f)
                curveTo(18.67f, 27.7888f, 17.627f, 27.7888f, 17.627f, 28.4578f)
                close()
            }
            path(fill = SolidColor(Color(0xFF45332C)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A thin shape along the outline's upper border, from 23.5638, 29.3456 around to
                // 14.7158, 28.7606 and back. It is painted last in its group so it covers that
                // border.
                moveTo(23.5638f, 29.3456f)
                curveTo(22.5518f, 26.0946f, 15.6558f, 26.5746f, 14.7158f, 28.7606f)
                curveTo(15.0638f, 25.9616f, 22.7008f, 25.2226f, 23.5638f, 29.3456f)
                close()
            }
            // The second group, with the same five layers. This outline starts at 28.4486, which
            // is 26 plus 2.4486, nearly mirroring the first side's 23.5529, which is 26 minus
            // 2.4471.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(28.4486f, 29.2499f)
                curveTo(28.3546f, 29.9769f, 28.8486f, 30.8409f, 30.2186f, 31.4879f)
                curveTo(31.0876f, 31.8989f, 32.8966f, 32.3839f, 35.2736f, 31.3809f)
                curveTo(36.3396f, 30.9329f, 37.3776f, 29.5339f, 37.2836f, 28.7609f)
                curveTo(35.9956f, 26.3329f, 29.6536f, 25.9769f, 28.4486f, 29.2499f)
                close()
            }
            path(fill = Brush.linearGradient(0.0f to Color(0xFFA6694A),
                    1.0f to Color(0xFF4F2A1E),
                    start = Offset(32.6958f, 31.6969f), end = Offset(32.6958f, 26.7115f)), stroke
                    = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The same circle of radius 2.49, centered at 32.6951, 29.2009, which is 13.4453
                // to the right of the first. The gradient's y values match the first side's.
                moveTo(32.6951f, 31.6909f)
                curveTo(34.0703f, 31.6909f, 35.1851f, 30.5761f, 35.1851f, 29.2009f)
                curveTo(35.1851f, 27.8257f, 34.0703f, 26.7109f, 32.6951f, 26.7109f)
                curveTo(31.3199f, 26.7109f, 30.2051f, 27.8257f, 30.2051f, 29.2009f)
                curveTo(30.2051f, 30.5761f, 31.3199f, 31.6909f, 32.6951f, 31.6909f)
                close()
            }
            // A dark shape 2.492 wide, from x 31.4512 to 33.9432, built like the first side's. The
            // small shape after it starts 0.3789 to the left of this start point, the same offset
            // as on the first side.
            path(fill = SolidColor(Color(0xFF1A1626)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(31.4512f, 29.1561f)
                curveTo(31.4512f, 30.8791f, 33.9432f, 30.8791f, 33.9432f, 29.1561f)
                curveTo(33.9432f, 27.5561f, 31.4512f, 27.5561f, 31.4512f, 29.1561f)
                close()
            }
            path(fill = SolidColor(Color(0xFFAB968C)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(31.0723f, 28.4578f)
                curveTo(31.0723f, 29.1808f, 32.1153f, 29.1808f, 32.1153f, 28.4578f)
                curveTo(32.1153f, 27.7888f, 31.0723f, 27.7888f, 31.0723f, 28.4578f)
                close()
            }
            path(fill = SolidColor(Color(0xFF45332C)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The edge shape for this side, nearly mirroring the first side's about x 26, with
                // 28.4385 against 23.5638.
                moveTo(28.4385f, 29.3456f)
                curveTo(29.4505f, 26.0966f, 36.3405f, 26.5616f, 37.2845f, 28.7606f)
                curveTo(36.9345f, 25.9616f, 29.2995f, 25.2226f, 28.4385f, 29.3456f)
                close()
            }
            // A large shape with ten curves, painted after both groups so it covers them where
            // they overlap. It starts and ends at 38.387, 9.884 and reaches 3.25, 34.037 on the
            // left and 48.751, 34.037 on the right. It passes through 10.668, 31.804 and 41.335,
            // 31.804, the start points of the two mirrored side paths, so their edges meet.
            path(fill = Brush.linearGradient(0.05f to Color(0xFF473834),
                    0.2266f to Color(0xFF594640), 0.5197f to Color(0xFF715950),
                    0.7f to Color(0xFF7A6056), start = Offset(26.0005f, 51.4971f),
                    end = Offset(26.0005f, 6.11313f)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(38.387f, 9.884f)
                curveTo(39.643f, 8.09f, 28.998f, 4.302f, 18.949f, 6.861f)
                curveTo(8.91f, 9.16f, 3.25f, 24.201f, 3.25f, 34.037f)
                curveTo(4.148f, 34.75f, 9.646f, 32.973f, 10.668f, 31.804f)
                curveTo(11.084f, 30.083f, 11.738f, 28.312f, 12.35f, 26.476f)
                curveTo(19.889f, 22.111f, 28.42f, 21.083f, 34.342f, 15.859f)
                curveTo(33.584f, 18.134f, 37.598f, 21.004f, 39.651f, 26.476f)
                curveTo(40.317f, 28.251f, 40.913f, 30.03f, 41.335f, 31.804f)
                curveTo(43.009f, 33.346f, 46.349f, 34.072f, 48.751f, 34.037f)
                curveTo(48.75f, 25.717f, 42.41f, 8.723f, 38.387f, 9.884f)
                close()
            }
            // A thin shape painted over the previous one. Its two curves meet at 38.3866, 9.8848,
            // which is the previous shape's start point, and it reaches down to 5.0586, 32.5418.
            path(fill = SolidColor(Color(0xFF473834)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(5.0586f, 32.5418f)
                curveTo(12.0016f, 23.2948f, 34.4966f, 23.9218f, 38.3866f, 9.8848f)
                curveTo(30.8336f, 21.6658f, 6.9546f, 23.6528f, 5.0586f, 32.5418f)
                close()
            }
            // A semi-transparent layer. The gradient keeps one color but rises from alpha zero at
            // y 33.9765 to full alpha at y 25.8896, and fillAlpha 0.5 scales that. Opacity
            // therefore climbs from 0 at the bottom to 0.5 at the top, reaching 0.25 near the
            // midpoint, y 29.93. strokeAlpha has no effect because stroke is null.
            path(fill = Brush.linearGradient(0.0f to Color(0x00FFFFFF),
                    1.0f to Color(0xFFFFFFFF),
                    start = Offset(33.9294f, 33.9765f), end = Offset(33.9294f, 25.8896f)),
                    fillAlpha = 0.5f, stroke = null, strokeAlpha = 0.5f, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This outline follows the right-hand hole of the frame path painted next, from
                // 28.4452, 27.2839 around to 38.2292, 32.8129, so the frame's rim covers the edge
                // of this fill.
                moveTo(28.4452f, 27.2839f)
                curveTo(27.3222f, 28.2469f, 28.7782f, 32.1649f, 31.3342f, 33.3969f)
                curveTo(32.6402f, 34.0259f, 36.8722f, 34.5079f, 38.2292f, 32.8129f)
                curveTo(39.5732f, 31.1369f, 40.4242f, 27.7149f, 39.2272f, 26.7649f)
                curveTo(37.5842f, 25.4609f, 30.4122f, 25.5979f, 28.4452f, 27.2839f)
                close()
            }
            // The same translucent layer for the left side. Its outline matches the frame's left
            // hole, which starts at 20.669, 33.3961.
            path(fill = Brush.linearGradient(0.0f to Color(0x00FFFFFF),
                    1.0f to Color(0xFFFFFFFF),
                    start = Offset(18.0719f, 34.0058f), end = Offset(18.0719f, 25.9189f)),
                    fillAlpha = 0.5f, stroke = null, strokeAlpha = 0.5f, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(23.5567f, 27.2839f)
                curveTo(24.6787f, 28.2469f, 23.2257f, 32.1659f, 20.6687f, 33.3989f)
                curveTo(19.3627f, 34.0259f, 15.1297f, 34.5079f, 13.7737f, 32.8139f)
                curveTo(12.4277f, 31.1369f, 11.5797f, 27.7149f, 12.7767f, 26.7649f)
                curveTo(14.4177f, 25.4609f, 21.5897f, 25.5979f, 23.5567f, 27.2839f)
                close()
            }
            // A frame path with three subpaths, filled with NonZero. The outer contour runs left
            // along y of about 26 from x 41.97 to 10.03, then along the bottom near y 34.8, then
            // back up. Both inner contours run the opposite way, so inside them the winding count
            // is 1 minus 1, which is 0. That makes them holes through which the translucent layers
            // show, and reversing either inner contour would fill it solid.
            path(fill = SolidColor(Color(0xFF302C3B)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(41.97f, 26.1321f)
                curveTo(40.889f, 26.0981f, 39.469f, 25.4081f, 36.44f, 25.2541f)
                curveTo(32.269f, 25.0371f, 30.882f, 25.6361f, 28.285f, 26.0181f)
                curveTo(27.48f, 26.1361f, 26.729f, 26.1981f, 26.002f, 26.1931f)
                curveTo(25.273f, 26.1981f, 24.524f, 26.1351f, 23.719f, 26.0181f)
                curveTo(21.122f, 25.6361f, 19.734f, 25.0361f, 15.565f, 25.2531f)
                curveTo(12.535f, 25.4081f, 11.113f, 26.0971f, 10.032f, 26.1311f)
                curveTo(9.967f, 26.6091f, 9.843f, 27.3251f, 10.032f, 27.8171f)
                curveTo(10.179f, 28.1991f, 10.587f, 28.2901f, 10.849f, 28.5541f)
                curveTo(12.181f, 29.8961f, 11.43f, 34.4791f, 16.402f, 34.8321f)
                curveTo(21.063f, 35.1641f, 23.133f, 33.4781f, 24.277f, 30.7211f)
                // The outer contour's lowest dip in the middle is at 26.003, 28.5931, and its two
                // halves nearly mirror each other about x 26.
                curveTo(24.6f, 29.9421f, 25.135f, 28.5931f, 26.003f, 28.5931f)
                curveTo(26.871f, 28.5931f, 27.403f, 29.9421f, 27.727f, 30.7221f)
                curveTo(28.873f, 33.4791f, 30.943f, 35.1641f, 35.604f, 34.8341f)
                curveTo(40.576f, 34.4791f, 39.821f, 29.8961f, 41.155f, 28.5551f)
                curveTo(41.419f, 28.2901f, 41.827f, 28.2001f, 41.973f, 27.8171f)
                curveTo(42.158f, 27.3251f, 42.037f, 26.6091f, 41.97f, 26.1321f)
                close()
                // The left hole starts at its bottom right, 20.669, 33.3961, and heads left to
                // 13.774, 32.8121 before climbing, which is the reverse of the outer contour's
                // turn.
                moveTo(20.669f, 33.3961f)
                curveTo(19.363f, 34.0251f, 15.13f, 34.5051f, 13.774f, 32.8121f)
                curveTo(12.428f, 31.1361f, 11.58f, 27.7141f, 12.777f, 26.7641f)
                curveTo(14.418f, 25.4611f, 21.59f, 25.5981f, 23.556f, 27.2841f)
                curveTo(24.681f, 28.2471f, 23.226f, 32.1651f, 20.669f, 33.3961f)
                close()
                // The right hole starts at 38.229, 32.8111 and also heads left along the bottom
                // first, so it winds against the outer contour too.
                moveTo(38.229f, 32.8111f)
                curveTo(36.873f, 34.5061f, 32.639f, 34.0251f, 31.334f, 33.3961f)
                curveTo(28.778f, 32.1641f, 27.322f, 28.2471f, 28.445f, 27.2831f)
                curveTo(30.412f, 25.5971f, 37.584f, 25.4601f, 39.226f, 26.7621f)
                curveTo(40.424f, 27.7141f, 39.572f, 31.1361f, 38.229f, 32.8111f)
                close()
            }
            path(fill = SolidColor(Color(0xFF018BC9)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A small shape whose flat bottom lies on y 62.0003, from x 52.9432 to 43.4492,
                // level with the 62 bottom of the band painted earlier.
                moveTo(52.9432f, 62.0003f)
                horizontalLineTo(43.4492f)
                curveTo(43.4492f, 62.0003f, 45.9162f, 58.2913f, 47.4492f, 58.3503f)
                curveTo(55.3522f, 58.6483f, 52.9432f, 62.0003f, 52.9432f, 62.0003f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFCC66)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A shape spanning about x 47.2 to 57.1 and y 46.9 to 60.5. The thin slanted shape
                // after it is painted over it, and the next shape with this fill is painted over
                // that in turn, so this order decides what covers what.
                moveTo(51.1308f, 46.9429f)
                curveTo(51.4058f, 45.9219f, 53.6618f, 47.3019f, 52.7148f, 48.9919f)
                curveTo(52.3318f, 49.6739f, 57.4548f, 55.1269f, 57.1388f, 56.3729f)
                curveTo(56.5728f, 58.6129f, 53.1368f, 59.6839f, 52.8498f, 60.5369f)
                curveTo(52.5628f, 61.3919f, 46.5798f, 59.7929f, 47.2038f, 58.9689f)
                curveTo(48.8148f, 56.8319f, 47.4848f, 54.5509f, 48.9538f, 52.5219f)
                curveTo(51.4078f, 49.1329f, 50.6778f, 48.6149f, 51.1308f, 46.9429f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1A1626)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A thin slanted shape from about 59.99, 24.64 at the top to about 50.4, 61.4 at
                // the bottom, only 0.564 wide at its top end. Over roughly 37 units of y it shifts
                // about 9.6 units left.
                moveTo(59.9855f, 24.641f)
                curveTo(60.0875f, 24.216f, 59.5365f, 24.04f, 59.4215f, 24.464f)
                curveTo(56.2225f, 36.258f, 51.0955f, 55.018f, 49.4335f, 60.651f)
                curveTo(49.0745f, 61.872f, 51.0785f, 62.596f, 51.3765f, 61.36f)
                curveTo(53.5245f, 52.453f, 56.2415f, 40.248f, 59.9855f, 24.641f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFCC66)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A nine-curve shape with the same fill as the one two paths back, painted over
                // the slanted shape. Its outline reaches roughly from x 50 to 57.8 and y 48.2 to
                // 59.
                moveTo(56.2912f, 50.1113f)
                curveTo(57.5112f, 51.2483f, 56.8352f, 52.4803f, 56.8352f, 52.4803f)
                curveTo(57.7852f, 53.6683f, 57.1532f, 55.1053f, 57.1532f, 55.1053f)
                curveTo(58.1652f, 58.2053f, 50.8892f, 59.4703f, 52.3932f, 56.6013f)
                curveTo(50.4472f, 56.8083f, 49.9412f, 54.8243f, 51.9322f, 54.3083f)
                curveTo(49.6952f, 54.6483f, 50.0472f, 52.1363f, 51.3802f, 51.8783f)
                curveTo(51.8802f, 51.7823f, 52.3932f, 51.5603f, 52.9712f, 51.4543f)
                curveTo(50.6932f, 51.7673f, 51.0732f, 49.4723f, 52.2132f, 48.9893f)
                curveTo(53.4782f, 48.4563f, 54.8462f, 48.1923f, 55.3222f, 48.2863f)
                curveTo(56.2672f, 48.4713f, 56.4162f, 49.6823f, 56.2912f, 50.1113f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE6B045)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The next four paths share one fill, and each is a two-curve sliver whose closing
                // curve returns to its start. They sit at about y 50.4, 57.3, 53.2 and 55.6, and
                // are painted over the shape just before them.
                moveTo(51.3098f, 50.3555f)
                curveTo(51.1678f, 52.5525f, 54.7308f, 51.1015f, 55.2558f, 50.6445f)
                curveTo(52.9248f, 51.6415f, 51.3468f, 51.2015f, 51.3098f, 50.3555f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE6B045)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(52.1897f, 57.2637f)
                curveTo(52.0477f, 59.4627f, 55.5797f, 58.0057f, 56.1047f, 57.5487f)
                curveTo(53.7737f, 58.5447f, 52.2277f, 58.1087f, 52.1897f, 57.2637f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE6B045)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(50.3204f, 53.1972f)
                curveTo(50.1784f, 55.3982f, 53.8864f, 54.1852f, 55.6194f, 53.0352f)
                curveTo(52.1474f, 54.7272f, 50.3564f, 54.0452f, 50.3204f, 53.1972f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE6B045)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(50.667f, 55.5698f)
                curveTo(50.525f, 57.7688f, 54.328f, 56.6188f, 56.061f, 55.4678f)
                curveTo(52.589f, 57.1578f, 50.705f, 56.4178f, 50.667f, 55.5698f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE6EBEF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A circle of radius 0.75 centered at 26.0, 55.125, made of four curves whose
                // control points sit 0.414 from their ends, about 0.552 times the radius.
                moveTo(26.0f, 54.375f)
                curveTo(26.414f, 54.375f, 26.751f, 54.711f, 26.751f, 55.125f)
                curveTo(26.751f, 55.539f, 26.414f, 55.875f, 26.0f, 55.875f)
                curveTo(25.586f, 55.875f, 25.251f, 55.539f, 25.251f, 55.125f)
                curveTo(25.251f, 54.711f, 25.586f, 54.375f, 26.0f, 54.375f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE6EBEF)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // A second circle of the same size directly below, centered at 26.0, 58.957, so
                // the two centers are 3.832 apart.
                moveTo(26.0f, 58.207f)
                curveTo(26.414f, 58.207f, 26.751f, 58.543f, 26.751f, 58.957f)
                curveTo(26.751f, 59.373f, 26.414f, 59.707f, 26.0f, 59.707f)
                curveTo(25.586f, 59.707f, 25.251f, 59.373f, 25.251f, 58.957f)
                curveTo(25.251f, 58.543f, 25.586f, 58.207f, 26.0f, 58.207f)
                close()
            }
        }
        .build()
        // Returns the value just stored. Assigning it before returning is what lets the next read
        // take the early return.
        return _Informative!!
    }

// Built once on first access, then reused.
private var _Informative: ImageVector? = null
