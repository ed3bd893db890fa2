/*
 * Builds a 24 by 24 vector image and exposes it as an extension property on IconSet. The image is
 * a rectangular outline open at its lower-left corner, with a quarter disc and two arc bands
 * fanning out from that corner. The getter builds it on the first read, keeps it in a file-private
 * variable and returns that instance afterwards.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedIcon: ImageVector? = null

val IconSet.Chromecast: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Chromecast",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline is one band about 1.82 units thick, traced along its outer edge and
                // then its inner edge. It stops at y 8.55 on the left side and at x 13.82 on the
                // bottom, which leaves the corner free for the arcs.
                moveTo(20.18180f, 4.00000f)
                horizontalLineTo(3.81820f)
                curveTo(2.81820f, 4.00000f, 2.00000f, 4.81820f, 2.00000f, 5.81820f)
                verticalLineTo(8.54550f)
                horizontalLineTo(3.81820f)
                verticalLineTo(5.81820f)
                horizontalLineTo(20.18180f)
                verticalLineTo(18.54550f)
                horizontalLineTo(13.81820f)
                verticalLineTo(20.36360f)
                horizontalLineTo(20.18180f)
                curveTo(21.18180f, 20.36360f, 22.00000f, 19.54550f, 22.00000f, 18.54550f)
                verticalLineTo(5.81820f)
                curveTo(22.00000f, 4.81820f, 21.18180f, 4.00000f, 20.18180f, 4.00000f)
                close()
                // Quarter disc of radius about 2.73, centred on the corner point (2, 20.36).
                moveTo(2.00000f, 17.63640f)
                verticalLineTo(20.36360f)
                horizontalLineTo(4.72730f)
                curveTo(4.72730f, 18.85450f, 3.50910f, 17.63640f, 2.00000f, 17.63640f)
                close()
                // Each arc band is 1.82 units thick and shares that centre: radii 4.55 to 6.36
                // here, and 8.18 to 10 in the last subpath.
                moveTo(2.00000f, 14.00000f)
                verticalLineTo(15.81820f)
                curveTo(4.50910f, 15.81820f, 6.54550f, 17.85450f, 6.54550f, 20.36360f)
                horizontalLineTo(8.36360f)
                curveTo(8.36360f, 16.84550f, 5.51820f, 14.00000f, 2.00000f, 14.00000f)
                close()
                moveTo(2.00000f, 10.36360f)
                verticalLineTo(12.18180f)
                curveTo(6.51820f, 12.18180f, 10.18180f, 15.84550f, 10.18180f, 20.36360f)
                horizontalLineTo(12.00000f)
                curveTo(12.00000f, 14.83640f, 7.51820f, 10.36360f, 2.00000f, 10.36360f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
