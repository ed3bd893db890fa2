/*
 * Creates a 24 by 24 dp black vector image on the first read of the IconSet.Pen property and
 * caches it in a file-private variable for later reads. One filled path holds two subpaths. The
 * outer shape is a slanted barrel with a pointed end near the bottom-left. The inner outline winds
 * the other way, which the NonZero rule turns into a hole.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * This is the cache for this file only: it starts as null and holds the built image once the
 * getter has run.
 */
private var cachedIcon: ImageVector? = null

public val IconSet.Pen: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Pen",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outline runs from (5.06, 14.37) up to (15.76, 3.66) and curves around
                    // the top-right end near x 20.34. It comes back down to the point at about
                    // (3.03, 19.92) and closes along the lower-left edge.
                    moveTo(5.0613f, 14.3651f)
                    lineTo(15.7648f, 3.6598f)
                    curveTo(16.6446f, 2.7801f, 18.0735f, 2.7801f, 18.9534f, 3.6598f)
                    lineTo(20.3400f, 5.0475f)
                    curveTo(20.4491f, 5.1573f, 20.5441f, 5.2759f, 20.6286f, 5.4009f)
                    curveTo(21.2058f, 6.2751f, 21.1107f, 7.4636f, 20.3400f, 8.2343f)
                    lineTo(9.6340f, 18.9368f)
                    curveTo(9.5883f, 18.9825f, 9.5425f, 18.9966f, 9.4933f, 19.0705f)
                    curveTo(9.1554f, 19.3697f, 8.7542f, 19.5597f, 8.3178f, 19.7181f)
                    lineTo(4.0829f, 20.9639f)
                    curveTo(3.7866f, 21.0519f, 3.4660f, 20.9710f, 3.2474f, 20.7211f)
                    curveTo(3.0288f, 20.5346f, 2.9471f, 20.2143f, 3.0343f, 19.9152f)
                    lineTo(4.2800f, 15.6813f)
                    curveTo(4.4264f, 15.1851f, 4.6949f, 14.7311f, 5.0613f, 14.3651f)
                    close()
                    // The hole's top edge is the line from (16.48, 9.70) to (14.27, 7.49), so the
                    // part of the outline above and right of it stays solid. A thin filled rim
                    // also stays between the hole's corner at (5.09, 18.91) and the outer point.
                    moveTo(5.9007f, 16.1565f)
                    lineTo(5.0919f, 18.9086f)
                    lineTo(7.8427f, 18.0992f)
                    curveTo(8.0362f, 18.0323f, 8.2720f, 17.9091f, 8.4410f, 17.7437f)
                    lineTo(16.4792f, 9.7019f)
                    lineTo(14.2655f, 7.4882f)
                    lineTo(6.2558f, 15.5582f)
                    curveTo(6.2350f, 15.5793f, 6.2150f, 15.6004f, 6.1956f, 15.6250f)
                    curveTo(6.0597f, 15.7764f, 5.9587f, 15.9594f, 5.9007f, 16.1565f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        // The non-null assertion holds because the assignment just above stored a built image.
        return cachedIcon!!
    }
