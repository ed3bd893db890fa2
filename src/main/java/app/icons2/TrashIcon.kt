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
 * reset afterwards.
 */
private var _Trash: ImageVector? = null

val IconSet.Trash: ImageVector get() {
    // Later reads return the same instance without rebuilding it. The !! is needed because Kotlin
    // cannot smart cast a mutable top-level property after a null check.
    if (_Trash != null) return _Trash!!
    _Trash = ImageVector.Builder(
        name = "Trash",
        defaultWidth = Dimens.dp(24f),
        defaultHeight = Dimens.dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Lid and body
                h(19.5625f, 5.125f)
                // The outline is mirrored about x 11.75. The left and right edges sit at 3.0 and
                // 20.5, and the handle runs from 9.918 to 13.582, so both pairs share that
                // midpoint.
                d(20.0820f, 5.125f, 20.5000f, 5.5449f, 20.5000f, 6.0625f)
                d(20.5000f, 6.5820f, 20.0820f, 7.0000f, 19.5625f, 7.0000f)
                f(19.1094f)
                g(18.1719f, 19.6836f)
                d(18.0742f, 20.9883f, 16.9883f, 22.0000f, 15.6797f, 22.0000f)
                f(7.8203f)
                d(6.5125f, 22.0000f, 5.4254f, 20.9883f, 5.3285f, 19.6836f)
                g(4.3891f, 7.0000f)
                f(3.9375f)
                d(3.4199f, 7.0000f, 3.0000f, 6.5820f, 3.0000f, 6.0625f)
                d(3.0000f, 5.5449f, 3.4199f, 5.125f, 3.9375f, 5.125f)
                f(6.6648f)
                g(8.0977f, 2.9742f)
                d(8.5039f, 2.3655f, 9.1875f, 2.0000f, 9.9180f, 2.0000f)
                f(13.5820f)
                d(14.3125f, 2.0000f, 14.9961f, 2.3656f, 15.4023f, 2.9742f)
                g(16.8359f, 5.125f)
                f(19.5625f)
                c()
                // Inner
                h(9.918f, 3.875f)
                d(9.8164f, 3.875f, 9.6836f, 3.9273f, 9.6602f, 4.0141f)
                g(8.918f, 5.125f)
                f(14.582f)
                g(13.8398f, 4.0141f)
                d(13.7812f, 3.9273f, 13.6836f, 3.875f, 13.582f, 3.875f)
                f(9.918f)
                c()
                // This contour sits 1.875 inside the outer one. Its bottom at 20.125 is that far
                // above the outer 22.0, which matches the lid band from 5.125 to 7.0.
                h(17.2305f, 7.0f)
                f(6.2691f)
                g(7.1992f, 19.5469f)
                d(7.2227f, 19.8711f, 7.4961f, 20.125f, 7.8203f, 20.125f)
                f(15.6797f)
                d(16.0039f, 20.125f, 16.2773f, 19.8711f, 16.3008f, 19.5469f)
                g(17.2305f, 7.0f)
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
    return _Trash!!
}
