package app.icons2

import units.Dimens
import icons2.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Holds the built vector once the first read has happened. It stays null until then and is never
 * reset.
 */
private var _BookBlank: ImageVector? = null

val IconSet.BookBlank: ImageVector get() {
    // Repeat reads return the cached instance. The !! stays because a mutable top-level property
    // cannot be smart cast.
    if (_BookBlank != null) return _BookBlank!!
    _BookBlank = ImageVector.Builder(
        name = "BookBlank",
        defaultWidth = Dimens.dp(24f),
        defaultHeight = Dimens.dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Book shape
                h(20.5000f, 15.75f)
                j(3.8750f)
                d(20.5000f, 2.8410f, 19.6602f, 2.0000f, 18.6250f, 2.0000f)
                f(6.1250f)
                d(4.4019f, 2.0000f, 3.0000f, 3.4016f, 3.0000f, 5.1250f)
                j(18.8750f)
                d(3.0000f, 20.5977f, 4.4019f, 22.0000f, 6.1250f, 22.0000f)
                f(19.5625f)
                d(20.0801f, 22.0000f, 20.5000f, 21.5801f, 20.5000f, 21.0625f)
                d(20.5000f, 20.5449f, 20.0801f, 20.1250f, 19.5625f, 20.1250f)
                f(19.2500f)
                j(17.5098f)
                d(19.9766f, 17.2500f, 20.5000f, 16.5625f, 20.5000f, 15.7500f)
                c()
                // Bottom pages
                h(17.3750f, 20.1250f)
                // This band spans y 17.625 to 20.125, 2.5 high. It ends on the same 20.125 that
                // appears in the outer contour.
                f(6.1250f)
                d(5.4359f, 20.1250f, 4.8750f, 19.5648f, 4.8750f, 18.8750f)
                d(4.8750f, 18.1852f, 5.4359f, 17.6250f, 6.1250f, 17.6250f)
                f(17.3750f)
                j(20.1250f)
                c()
                // Top pages
                h(18.6250f, 15.75f)
                // This contour is inset 1.875 from the outer edges: left 4.875 against 3.0 and top
                // 3.875 against 2.0.
                f(6.1250f)
                d(5.6805f, 15.7500f, 5.2578f, 15.8428f, 4.8750f, 16.0112f)
                j(5.1250f)
                d(4.8750f, 4.4352f, 5.4359f, 3.8750f, 6.1250f, 3.8750f)
                f(18.6250f)
                j(15.75f)
                c()
            }.e(),
            pathFillType = PathFillType.b.b(),
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.b.a(),
            strokeLineJoin = StrokeJoin.b.b(),
            strokeLineMiter = 4f
        )
    }.f()
    return _BookBlank!!
}
