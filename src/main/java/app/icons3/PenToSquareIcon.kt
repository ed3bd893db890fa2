/*
 * Supplies a black 24 by 24 dp vector icon as an extension property on IconSet2, built on the
 * first read and then returned from a file-private cache. Its single path has three subpaths that
 * never overlap, so the NonZero winding of each one does not change what is filled. The three
 * pieces are a small capsule, a slanted bar and an open frame.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

// Built on first access, then reused
private var cachedImage: ImageVector? = null
val IconSet2.penToSquare: ImageVector get() {
    cachedImage?.let { return it }
    return ImageVector.Builder("PenToSquare", 24.0.dp, 24.0.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, pathFillType = PathFillType.NonZero) {
            // This small capsule sits at the upper right, between about x 15.9 and 21 and y 2.8
            // and 8.1. It touches neither of the other subpaths.
            moveTo(20.4159f, 4.2484f)
            curveTo(21.1938f, 5.0252f, 21.1938f, 6.2848f, 20.4159f, 7.0616f)
            lineTo(19.3502f, 8.1308f)
            lineTo(15.8692f, 4.6505f)
            lineTo(16.9384f, 3.5827f)
            curveTo(17.7163f, 2.8058f, 18.9737f, 2.8058f, 19.7516f, 3.5827f)
            lineTo(20.4159f, 4.2484f)
            close()
            // This slanted bar runs from its upper end between (15.07, 5.45) and (18.55, 8.93)
            // down to a point near (7.8, 16.2). It stays inside the frame's inner edges at x 5.27
            // and y 18.73.
            moveTo(9.1238f, 11.3987f)
            lineTo(15.0664f, 5.454f)
            lineTo(18.5475f, 8.9336f)
            lineTo(12.6013f, 14.8762f)
            curveTo(12.3846f, 15.0964f, 12.1182f, 15.2598f, 11.8234f, 15.3593f)
            lineTo(8.6691f, 16.4107f)
            curveTo(8.3317f, 16.5102f, 8.0262f, 16.432f, 7.7953f, 16.1727f)
            curveTo(7.568f, 15.9738f, 7.4898f, 15.6364f, 7.5893f, 15.3309f)
            lineTo(8.6407f, 12.1766f)
            curveTo(8.7402f, 11.8818f, 8.9036f, 11.6154f, 9.1238f, 11.3987f)
            close()
            // The frame is one closed band 2.2733 wide: 5.2733 - 3.0 on the left, 21.0 - 18.7267
            // at the bottom and 18.9133 - 16.64 on the right. The top edge stops near x 10.96 and
            // the right edge starts near y 13.01, which leaves the upper right corner open.
            moveTo(9.82f, 5.0547f)
            curveTo(10.4487f, 5.0547f, 10.9567f, 5.5957f, 10.9567f, 6.1914f)
            curveTo(10.9567f, 6.8521f, 10.4487f, 7.328f, 9.82f, 7.328f)
            horizontalLineTo(6.41f)
            curveTo(5.7824f, 7.328f, 5.2733f, 7.8679f, 5.2733f, 8.4647f)
            verticalLineTo(17.59f)
            curveTo(5.2733f, 18.2187f, 5.7824f, 18.7267f, 6.41f, 18.7267f)
            horizontalLineTo(15.5033f)
            curveTo(16.132f, 18.7267f, 16.64f, 18.2187f, 16.64f, 17.59f)
            verticalLineTo(14.148f)
            curveTo(16.64f, 13.5513f, 17.1479f, 13.0114f, 17.7767f, 13.0114f)
            curveTo(18.4054f, 13.0114f, 18.9133f, 13.5513f, 18.9133f, 14.148f)
            verticalLineTo(17.59f)
            curveTo(18.9133f, 19.4726f, 17.3859f, 21.0f, 15.5033f, 21.0f)
            horizontalLineTo(6.41f)
            curveTo(4.5267f, 21.0f, 3.0f, 19.4726f, 3.0f, 17.59f)
            verticalLineTo(8.4647f)
            curveTo(3.0f, 6.5821f, 4.5267f, 5.0547f, 6.41f, 5.0547f)
            horizontalLineTo(9.82f)
            close()
        }
    }.build().also { cachedImage = it }
}
