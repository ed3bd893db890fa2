/*
 * Provides an arrow pointing left to a bar as a Compose ImageVector on IconSet2. The getter builds
 * it on first read, keeps it in the file-private cachedIcon and returns that instance afterwards.
 * Its single black path has two subpaths: a rounded vertical bar at the left edge and a leftward
 * arrow beside it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Used only by the LeftToLine getter. Null means the vector has not been built yet.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.LeftToLine: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "LeftToLine",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the bar, spanning x 2 to 4.86 and y 3.43 to 20.57. Each end is rounded
                // with radius about 1.43, made from two cubic curves.
                moveTo(2.0f, 19.143f)
                curveTo(2.0f, 19.9332f, 2.6384f, 20.5716f, 3.4286f, 20.5716f)
                curveTo(4.2188f, 20.5716f, 4.8571f, 19.9332f, 4.8571f, 19.143f)
                verticalLineTo(4.8573f)
                curveTo(4.8571f, 4.0671f, 4.2188f, 3.4287f, 3.4286f, 3.4287f)
                curveTo(2.6384f, 3.4287f, 2.0f, 4.0671f, 2.0f, 4.8573f)
                verticalLineTo(19.143f)
                close()
                // This is the arrow. Its rounded tip is near x 6.29, its head spans y 4.86 to
                // 19.22, and its shaft runs to x 22 between y 9.14 and 14.86. The gap from the bar
                // is about 1.43 units.
                moveTo(6.6205f, 11.2234f)
                curveTo(6.4063f, 11.4242f, 6.2857f, 11.7055f, 6.2857f, 12.0001f)
                curveTo(6.2857f, 12.2948f, 6.4063f, 12.576f, 6.6205f, 12.7769f)
                lineTo(13.0491f, 18.8484f)
                curveTo(13.3616f, 19.143f, 13.817f, 19.2234f, 14.2098f, 19.0537f)
                curveTo(14.6027f, 18.8841f, 14.8571f, 18.4957f, 14.8571f, 18.0716f)
                verticalLineTo(14.8573f)
                horizontalLineTo(20.5714f)
                curveTo(21.3616f, 14.8573f, 22.0f, 14.2189f, 22.0f, 13.4287f)
                verticalLineTo(10.5716f)
                curveTo(22.0f, 9.7814f, 21.3616f, 9.143f, 20.5714f, 9.143f)
                horizontalLineTo(14.8571f)
                verticalLineTo(5.9287f)
                curveTo(14.8571f, 5.5001f, 14.6027f, 5.1162f, 14.2098f, 4.9466f)
                curveTo(13.817f, 4.7769f, 13.3616f, 4.8573f, 13.0491f, 5.1519f)
                lineTo(6.6205f, 11.2234f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
