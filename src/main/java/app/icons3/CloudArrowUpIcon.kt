/*
 * Supplies a black 24 by 24 dp vector icon as an extension property on IconSet2, drawn from one
 * filled path with two subpaths. The first read runs the builder and stores the result in this
 * file's own private cachedImage. That cache is separate from the same-named variables in the
 * other icon files, and every later read returns the stored instance.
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
val IconSet2.cloudArrowUp: ImageVector get() {
    cachedImage?.let { return it }
    return ImageVector.Builder("CloudArrowUp", 24.0.dp, 24.0.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, pathFillType = PathFillType.NonZero) {
            // The outer lobed outline spans x 2 to 22 and y 5 to 19. It is traced clockwise on
            // screen: up the left side, across the top lobes, down the right side and back along y
            // 19.
            moveTo(6.5f, 19.0f)
            curveTo(4.0147f, 19.0f, 2.0f, 16.9844f, 2.0f, 14.5f)
            curveTo(2.0f, 12.5375f, 3.2553f, 10.8687f, 5.0062f, 10.2531f)
            curveTo(5.0022f, 10.1687f, 5.0f, 10.0844f, 5.0f, 10.0f)
            curveTo(5.0f, 7.2375f, 7.2375f, 5.0f, 10.0f, 5.0f)
            curveTo(11.8531f, 5.0f, 13.4688f, 6.0078f, 14.3344f, 7.5062f)
            curveTo(14.8094f, 7.1594f, 15.3844f, 7.0f, 16.0f, 7.0f)
            curveTo(17.6562f, 7.0f, 19.0f, 8.3156f, 19.0f, 10.0f)
            curveTo(19.0f, 10.3812f, 18.9281f, 10.7438f, 18.8f, 11.0813f)
            curveTo(20.625f, 11.45f, 22.0f, 13.0656f, 22.0f, 15.0f)
            curveTo(22.0f, 17.2094f, 20.2094f, 19.0f, 18.0f, 19.0f)
            horizontalLineTo(6.5f)
            close()
            // This up arrow is traced counterclockwise, against the outline, so NonZero cuts it
            // out. Its shaft spans x 11.25 to 12.75 from y 12.06 down to a round end at 17, its
            // wings reach x 8.97 and 15.0, and its tip sits near y 9.5.
            moveTo(8.9688f, 12.2187f)
            curveTo(8.6781f, 12.5125f, 8.6781f, 12.9875f, 8.9688f, 13.2531f)
            curveTo(9.2625f, 13.5719f, 9.7375f, 13.5719f, 10.0031f, 13.2531f)
            lineTo(11.25f, 12.0594f)
            verticalLineTo(16.25f)
            curveTo(11.25f, 16.6656f, 11.5844f, 17.0f, 12.0f, 17.0f)
            curveTo(12.4156f, 17.0f, 12.75f, 16.6656f, 12.75f, 16.25f)
            verticalLineTo(12.0594f)
            lineTo(13.9688f, 13.2531f)
            curveTo(14.2625f, 13.5719f, 14.7375f, 13.5719f, 15.0031f, 13.2531f)
            curveTo(15.3219f, 12.9875f, 15.3219f, 12.5125f, 15.0031f, 12.2187f)
            lineTo(12.5031f, 9.7188f)
            curveTo(12.2375f, 9.4281f, 11.7625f, 9.4281f, 11.4688f, 9.7188f)
            lineTo(8.9688f, 12.2187f)
            close()
        }
    }.build().also { cachedImage = it }
}
