/*
 * Builds a 24 by 24 black image of a person's head and shoulders with a minus bar to the right. It
 * is cached after the first read of the UserMinus extension property on IconSet2, in a variable
 * private to this file.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import icons2.IconSet2
import androidx.compose.ui.unit.Dp

val IconSet2.UserMinus: ImageVector
    get() {
        // Later reads return the stored vector. The !! is needed because the mutable top-level
        // cache cannot be smart-cast.
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "UserMinus",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The path has three subpaths that do not overlap, so winding direction does not
            // change what is filled. The shoulders span x 2 to 16 and y 13.5 to 20. The head is a
            // circle of radius 4 centred at (9, 8), drawn as four cubic quarters with control
            // offsets near 2.21, about 0.552 times the radius, the usual Bézier circle
            // approximation. The bar spans x 16 to 22 and y 10.25 to 11.75, and its ends are
            // rounded with radius 0.75.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(10.5844f, 13.5f)
                    horizontalLineTo(7.4156f)
                    curveTo(4.4253f, 13.5f, 2f, 15.925f, 2f, 18.9156f)
                    curveTo(2f, 19.5156f, 2.485f, 20f, 3.0831f, 20f)
                    horizontalLineTo(14.9175f)
                    curveTo(15.5156f, 20f, 16f, 19.5156f, 16f, 18.9156f)
                    curveTo(16f, 15.925f, 13.575f, 13.5f, 10.5844f, 13.5f)
                    close()

                    moveTo(9f, 12f)
                    curveTo(11.2094f, 12f, 13f, 10.2091f, 13f, 8f)
                    curveTo(13f, 5.7909f, 11.2094f, 4f, 9f, 4f)
                    curveTo(6.7906f, 4f, 5f, 5.7909f, 5f, 8f)
                    curveTo(5f, 10.2091f, 6.7906f, 12f, 9f, 12f)
                    close()

                    moveTo(21.25f, 10.25f)
                    horizontalLineTo(16.75f)
                    curveTo(16.3375f, 10.25f, 16f, 10.5875f, 16f, 11f)
                    curveTo(16f, 11.4125f, 16.3359f, 11.75f, 16.75f, 11.75f)
                    horizontalLineTo(21.25f)
                    curveTo(21.6656f, 11.75f, 22f, 11.4156f, 22f, 11f)
                    curveTo(22f, 10.5844f, 21.6656f, 10.25f, 21.25f, 10.25f)
                    close()
                }
            )
        }.build()

        // This is non-null after the assignment above.
        return cachedIcon!!
    }

// Internal cache variable
private var cachedIcon: ImageVector? = null
