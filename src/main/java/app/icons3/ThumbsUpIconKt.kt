/*
 * Builds a thumbs-up icon as a cached ImageVector with two filled subpaths: a narrow cuff on the
 * left and the hand beside it. The getter builds once and returns the stored vector afterwards.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * The cache holds the built vector for this file only; reads after the first skip the builder.
 */
private var cachedIcon: ImageVector? = null
val IconSet2.ThumbsUp: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "ThumbsUp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Both subpaths go into one addPath call, so they share the same fill, alpha and
            // NonZero fill type.
            addPath(
                pathData = PathBuilder().apply {
                    // The cuff subpath spans x 2 to 7 and y 9.25 to about 20.4, with corners
                    // rounded by 1.25.
                    moveTo(7.0f, 19.2148f)
                    verticalLineTo(10.4648f)
                    curveTo(7.0f, 9.7746f, 6.4402f, 9.25f, 5.75f, 9.25f)
                    horizontalLineTo(3.25f)
                    curveTo(2.5598f, 9.25f, 2.0f, 9.8098f, 2.0f, 10.4648f)
                    verticalLineTo(19.1797f)
                    curveTo(2.0f, 19.8699f, 2.5598f, 20.3945f, 3.25f, 20.3945f)
                    horizontalLineTo(5.75f)
                    curveTo(6.4414f, 20.4648f, 7.0f, 19.9375f, 7.0f, 19.2148f)
                    close()
                    // The hand subpath starts on the right edge at x 22; the gap from x 7 to 8.25
                    // keeps it apart from the cuff, so winding between them never matters.
                    moveTo(22.0f, 10.5039f)
                    curveTo(22.0f, 9.4688f, 21.1609f, 8.6297f, 20.125f, 8.6297f)
                    // The thumb rises from y 8.6297 to its tip at y 3 around x 13.8, then comes
                    // back down to the palm near (8.9531, 9.0391).
                    horizontalLineTo(14.4023f)
                    curveTo(15.2918f, 7.1488f, 15.7508f, 5.4703f, 15.7508f, 4.8789f)
                    curveTo(15.75f, 3.9578f, 15.0273f, 3.0f, 13.8164f, 3.0f)
                    curveTo(11.3504f, 3.0f, 12.7867f, 5.9746f, 9.5898f, 8.5313f)
                    lineTo(8.9531f, 9.0391f)
                    curveTo(8.4922f, 9.4102f, 8.2578f, 9.9531f, 8.2539f, 10.5f)
                    curveTo(8.253f, 10.5009f, 8.2539f, 10.5f, 8.2539f, 10.5f)
                    // The left edge of the hand is a straight line down x 8.25 to y 16.75, before
                    // it curves into the bottom edge that runs along y 20.5.
                    lineTo(8.25f, 16.75f)
                    curveTo(8.25f, 17.3398f, 8.5279f, 17.8957f, 9.0f, 18.2496f)
                    lineTo(10.3336f, 19.2492f)
                    curveTo(11.4141f, 20.0625f, 12.7305f, 20.5f, 14.082f, 20.5f)
                    // The right side steps up through four rounded bulges whose right edges lie at
                    // x 18.25, 19.5, 20.75 and 22. It ends at (22, 10.5039), where the subpath
                    // began.
                    horizontalLineTo(16.375f)
                    curveTo(17.4109f, 20.5f, 18.25f, 19.6613f, 18.25f, 18.6258f)
                    curveTo(18.25f, 18.4838f, 18.2312f, 18.3468f, 18.2013f, 18.2137f)
                    curveTo(18.9531f, 17.9688f, 19.5f, 17.2734f, 19.5f, 16.4375f)
                    curveTo(19.5f, 16.0802f, 19.3946f, 15.7496f, 19.2211f, 15.4656f)
                    curveTo(20.0898f, 15.3047f, 20.75f, 14.543f, 20.75f, 13.6289f)
                    curveTo(20.75f, 13.1406f, 20.5589f, 12.7f, 20.2531f, 12.3664f)
                    curveTo(21.2266f, 12.3008f, 22.0f, 11.4961f, 22.0f, 10.5039f)
                    close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(color = 4278190080)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                fillAlpha = 1.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        return cachedIcon!!
    }
