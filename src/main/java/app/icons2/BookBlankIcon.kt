/*
 * Builds a 24 by 24 book outline as a Compose ImageVector, created on the first read of an IconSet
 * extension property and cached in a file-private variable. One black NonZero path holds the
 * book's outer shape, traced counterclockwise, and two page areas traced clockwise, so the fill
 * cuts the pages out. The bands left behind are 1.875 units thick, for example the right wall from
 * x 18.625 to 20.5.
 */
package app.icons2

import androidx.compose.ui.unit.Dp
import icons2.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Holds the built vector; null until the getter below first runs, then reused for every later
 * read.
 */
private var _BookBlank: ImageVector? = null

val IconSet.BookBlank: ImageVector get() {
    // The double-bang is needed because Kotlin will not smart-cast a mutable top-level property
    // after the null check.
    if (_BookBlank != null) return _BookBlank!!
    _BookBlank = ImageVector.Builder(
        name = "BookBlank",
        defaultWidth = Dp(24f),
        defaultHeight = Dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so only the black fill paints and the stroke settings below have no
        // visible effect.
        addPath(
            pathData = PathBuilder().apply {
                // Book shape
                moveTo(20.5000f, 15.75f)
                verticalLineTo(3.8750f)
                curveTo(20.5000f, 2.8410f, 19.6602f, 2.0000f, 18.6250f, 2.0000f)
                horizontalLineTo(6.1250f)
                curveTo(4.4019f, 2.0000f, 3.0000f, 3.4016f, 3.0000f, 5.1250f)
                verticalLineTo(18.8750f)
                curveTo(3.0000f, 20.5977f, 4.4019f, 22.0000f, 6.1250f, 22.0000f)
                horizontalLineTo(19.5625f)
                // These two curves make a half-round cap of radius 0.9375 on the right end of the
                // bottom edge, from y 22 up to 20.125.
                curveTo(20.0801f, 22.0000f, 20.5000f, 21.5801f, 20.5000f, 21.0625f)
                curveTo(20.5000f, 20.5449f, 20.0801f, 20.1250f, 19.5625f, 20.1250f)
                horizontalLineTo(19.2500f)
                verticalLineTo(17.5098f)
                curveTo(19.9766f, 17.2500f, 20.5000f, 16.5625f, 20.5000f, 15.7500f)
                close()
                // Bottom pages
                moveTo(17.3750f, 20.1250f)
                horizontalLineTo(6.1250f)
                curveTo(5.4359f, 20.1250f, 4.8750f, 19.5648f, 4.8750f, 18.8750f)
                curveTo(4.8750f, 18.1852f, 5.4359f, 17.6250f, 6.1250f, 17.6250f)
                horizontalLineTo(17.3750f)
                verticalLineTo(20.1250f)
                close()
                // Top pages
                moveTo(18.6250f, 15.75f)
                horizontalLineTo(6.1250f)
                curveTo(5.6805f, 15.7500f, 5.2578f, 15.8428f, 4.8750f, 16.0112f)
                verticalLineTo(5.1250f)
                curveTo(4.8750f, 4.4352f, 5.4359f, 3.8750f, 6.1250f, 3.8750f)
                horizontalLineTo(18.6250f)
                verticalLineTo(15.75f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        )
    }.build()
    return _BookBlank!!
}
