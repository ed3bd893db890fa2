/*
 * Builds a black 24 by 24 grip icon of six rounded squares in two columns and three rows, and
 * exposes it as a cached extension property on IconSet2. On first read the getter puts all six
 * squares into one path, builds the ImageVector, stores it in a file-private variable and returns
 * it. Every later read returns that stored instance without rebuilding.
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
 * Stays null until the first read; only the getter below assigns it.
 */
private var gripVerticalIcon: ImageVector? = null

val IconSet2.GripVertical : ImageVector
    get() {
        if (gripVerticalIcon != null) return gripVerticalIcon!!

        // Viewport and default size are both 24, so at default size one path unit is one dp.
        gripVerticalIcon = ImageVector.Builder(
            name = "GripVertical",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // All six squares share this one path. Together they span x 4.8565 to 19.1422, centred
            // on x 12 to within 0.001, and y 2 to 22.
            addPath(
                pathData = PathBuilder().apply {
                    // Bottom-left square: x 4.8565 to 10.5707 and y 16.2857 to 22, about 5.714 per
                    // side with corner radius 1.7857. Arc control points sit 0.9866 from the arc
                    // ends, close to 0.5523 times the radius.
                    moveTo(6.6422f, 16.2857f)
                    curveTo(5.6556f, 16.2857f, 4.8565f, 17.0848f, 4.8565f, 18.0714f)
                    verticalLineTo(20.2143f)
                    curveTo(4.8565f, 21.2009f, 5.6556f, 22.0f, 6.6422f, 22.0f)
                    horizontalLineTo(8.785f)
                    curveTo(9.7716f, 22.0f, 10.5707f, 21.2009f, 10.5707f, 20.2143f)
                    verticalLineTo(18.0714f)
                    curveTo(10.5707f, 17.0848f, 9.7716f, 16.2857f, 8.785f, 16.2857f)
                    horizontalLineTo(6.6422f)
                    close()
                    // The right column is the left one shifted 8.5714 units right, which leaves a
                    // 2.8572 gap between the columns.
                    moveTo(15.2136f, 16.2857f)
                    curveTo(14.227f, 16.2857f, 13.4279f, 17.0848f, 13.4279f, 18.0714f)
                    verticalLineTo(20.2143f)
                    curveTo(13.4279f, 21.2009f, 14.227f, 22.0f, 15.2136f, 22.0f)
                    horizontalLineTo(17.3564f)
                    curveTo(18.3431f, 22.0f, 19.1422f, 21.2009f, 19.1422f, 20.2143f)
                    verticalLineTo(18.0714f)
                    curveTo(19.1422f, 17.0848f, 18.3431f, 16.2857f, 17.3564f, 16.2857f)
                    horizontalLineTo(15.2136f)
                    close()
                    // Rows start at y 2, 9.1429 and 16.2857, a 7.1429 pitch that leaves 1.4286
                    // gaps, half the column gap; the rows are drawn bottom to top.
                    moveTo(6.6422f, 14.8571f)
                    horizontalLineTo(8.785f)
                    curveTo(9.7716f, 14.8571f, 10.5707f, 14.058f, 10.5707f, 13.0714f)
                    verticalLineTo(10.9286f)
                    curveTo(10.5707f, 9.942f, 9.7716f, 9.1429f, 8.785f, 9.1429f)
                    horizontalLineTo(6.6422f)
                    curveTo(5.6556f, 9.1429f, 4.8565f, 9.942f, 4.8565f, 10.9286f)
                    verticalLineTo(13.0714f)
                    curveTo(4.8565f, 14.058f, 5.6556f, 14.8571f, 6.6422f, 14.8571f)
                    close()
                    moveTo(15.2136f, 9.1429f)
                    curveTo(14.227f, 9.1429f, 13.4279f, 9.942f, 13.4279f, 10.9286f)
                    verticalLineTo(13.0714f)
                    curveTo(13.4279f, 14.058f, 14.227f, 14.8571f, 15.2136f, 14.8571f)
                    horizontalLineTo(17.3564f)
                    curveTo(18.3431f, 14.8571f, 19.1422f, 14.058f, 19.1422f, 13.0714f)
                    verticalLineTo(10.9286f)
                    curveTo(19.1422f, 9.942f, 18.3431f, 9.1429f, 17.3564f, 9.1429f)
                    horizontalLineTo(15.2136f)
                    close()
                    // The squares begin on different edges, this one on its bottom edge and the
                    // next on its top. All six contours still turn the same way, so NonZero fills
                    // every square and none punches a hole in another.
                    moveTo(6.6422f, 7.7143f)
                    horizontalLineTo(8.785f)
                    curveTo(9.7716f, 7.7143f, 10.5707f, 6.9152f, 10.5707f, 5.9286f)
                    verticalLineTo(3.7857f)
                    curveTo(10.5707f, 2.7991f, 9.7716f, 2.0f, 8.785f, 2.0f)
                    horizontalLineTo(6.6422f)
                    curveTo(5.6556f, 2.0f, 4.8565f, 2.7991f, 4.8565f, 3.7857f)
                    verticalLineTo(5.9286f)
                    curveTo(4.8565f, 6.9152f, 5.6556f, 7.7143f, 6.6422f, 7.7143f)
                    close()
                    moveTo(15.2136f, 2.0f)
                    curveTo(14.227f, 2.0f, 13.4279f, 2.7991f, 13.4279f, 3.7857f)
                    verticalLineTo(5.9286f)
                    curveTo(13.4279f, 6.9152f, 14.227f, 7.7143f, 15.2136f, 7.7143f)
                    horizontalLineTo(17.3564f)
                    curveTo(18.3431f, 7.7143f, 19.1422f, 6.9152f, 19.1422f, 5.9286f)
                    verticalLineTo(3.7857f)
                    curveTo(19.1422f, 2.7991f, 18.3431f, 2.0f, 17.3564f, 2.0f)
                    horizontalLineTo(15.2136f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build()
        return gripVerticalIcon!!
    }
