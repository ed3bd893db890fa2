/*
 * Builds a 24 by 24 trash can as a Compose ImageVector, created on the first read of an IconSet
 * extension property and cached in a file-private variable. One black NonZero path traces the
 * whole outline clockwise, then two counterclockwise subpaths for the space under the handle and
 * the inside of the body, which the fill leaves empty. Walls come out about 1.875 units thick, as
 * with the lid bar from y 5.125 to 7.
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
 * Cached vector, null until first built by the getter below.
 */
private var _Trash: ImageVector? = null

val IconSet.Trash: ImageVector get() {
    // The !! is needed because a mutable top-level property is not smart-cast after the null
    // check.
    if (_Trash != null) return _Trash!!
    _Trash = ImageVector.Builder(
        name = "Trash",
        defaultWidth = Dp(24f),
        defaultHeight = Dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so only the fill draws and the stroke settings below have no effect.
        addPath(
            pathData = PathBuilder().apply {
                // Lid and body
                moveTo(19.5625f, 5.125f)
                // Two curves round the lid's right end into a half circle of radius 0.9375,
                // centered at x 19.5625, y 6.0625.
                curveTo(20.0820f, 5.125f, 20.5000f, 5.5449f, 20.5000f, 6.0625f)
                curveTo(20.5000f, 6.5820f, 20.0820f, 7.0000f, 19.5625f, 7.0000f)
                horizontalLineTo(19.1094f)
                // The side slopes inward from x 19.1094 at the lid to 18.1719 near the bottom,
                // narrowing the can toward its base.
                lineTo(18.1719f, 19.6836f)
                curveTo(18.0742f, 20.9883f, 16.9883f, 22.0000f, 15.6797f, 22.0000f)
                horizontalLineTo(7.8203f)
                curveTo(6.5125f, 22.0000f, 5.4254f, 20.9883f, 5.3285f, 19.6836f)
                lineTo(4.3891f, 7.0000f)
                horizontalLineTo(3.9375f)
                curveTo(3.4199f, 7.0000f, 3.0000f, 6.5820f, 3.0000f, 6.0625f)
                curveTo(3.0000f, 5.5449f, 3.4199f, 5.125f, 3.9375f, 5.125f)
                horizontalLineTo(6.6648f)
                lineTo(8.0977f, 2.9742f)
                curveTo(8.5039f, 2.3655f, 9.1875f, 2.0000f, 9.9180f, 2.0000f)
                horizontalLineTo(13.5820f)
                curveTo(14.3125f, 2.0000f, 14.9961f, 2.3656f, 15.4023f, 2.9742f)
                lineTo(16.8359f, 5.125f)
                horizontalLineTo(19.5625f)
                close()
                // Inner
                moveTo(9.918f, 3.875f)
                curveTo(9.8164f, 3.875f, 9.6836f, 3.9273f, 9.6602f, 4.0141f)
                lineTo(8.918f, 5.125f)
                horizontalLineTo(14.582f)
                lineTo(13.8398f, 4.0141f)
                curveTo(13.7812f, 3.9273f, 13.6836f, 3.875f, 13.582f, 3.875f)
                horizontalLineTo(9.918f)
                close()
                moveTo(17.2305f, 7.0f)
                horizontalLineTo(6.2691f)
                lineTo(7.1992f, 19.5469f)
                curveTo(7.2227f, 19.8711f, 7.4961f, 20.125f, 7.8203f, 20.125f)
                horizontalLineTo(15.6797f)
                curveTo(16.0039f, 20.125f, 16.2773f, 19.8711f, 16.3008f, 19.5469f)
                lineTo(17.2305f, 7.0f)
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
    return _Trash!!
}
