/*
 * Builds a 24 by 24 black speech bubble with a pencil inside it, cached after the first read of
 * the CommentAltEdit extension property on IconSet2. The getter follows a fixed order: check the
 * cache, build, store, return. Its cache variable is private to this file.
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

val IconSet2.CommentAltEdit: ImageVector
    get() {
        // Every access after the first returns the stored vector. The !! is needed because a
        // mutable top-level variable cannot be smart-cast.
        if (cachedIcon != null) return cachedIcon!!

        // Viewport and default size are both 24, so path units map one to one onto dp at the
        // default size.
        cachedIcon = ImageVector.Builder(
            name = "CommentAltEdit",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so only the fill paints. The bubble outline runs counterclockwise on
            // screen from its top, through the tail at the lower left. The pencil body and the
            // separate eraser piece both wind clockwise, so NonZero fill leaves them as cut-outs.
            // The thin strip between those two pieces stays black.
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
                    moveTo(12f, 3f)
                    curveTo(6.4766f, 3f, 2f, 6.6367f, 2f, 11.125f)
                    curveTo(2f, 13.0625f, 2.8359f, 14.8359f, 4.2266f, 16.2305f)
                    curveTo(3.7383f, 18.1992f, 2.1055f, 19.9531f, 2.0859f, 19.9727f)
                    curveTo(2f, 20.0625f, 1.9766f, 20.1953f, 2.0273f, 20.3125f)
                    curveTo(2.0781f, 20.4297f, 2.1875f, 20.5f, 2.3125f, 20.5f)
                    curveTo(4.9023f, 20.5f, 6.8438f, 19.2578f, 7.8047f, 18.4922f)
                    curveTo(9.082f, 18.9727f, 10.5f, 19.25f, 12f, 19.25f)
                    curveTo(17.5234f, 19.25f, 22f, 15.6133f, 22f, 11.125f)
                    curveTo(22f, 6.6367f, 17.5234f, 3f, 12f, 3f)
                    close()

                    moveTo(10.4141f, 15.1328f)
                    lineTo(8.5313f, 15.3438f)
                    curveTo(8.2773f, 15.3711f, 8.0664f, 15.1562f, 8.0938f, 14.9062f)
                    lineTo(8.3047f, 13.0234f)
                    lineTo(12.0664f, 9.2617f)
                    lineTo(14.1758f, 11.3711f)
                    lineTo(10.4141f, 15.1328f)
                    close()

                    moveTo(16.3008f, 9.2461f)
                    lineTo(15.0586f, 10.4883f)
                    lineTo(12.9492f, 8.3789f)
                    lineTo(14.1914f, 7.1367f)
                    curveTo(14.5f, 6.8281f, 15f, 6.8281f, 15.3086f, 7.1367f)
                    lineTo(16.3008f, 8.1289f)
                    curveTo(16.6094f, 8.4375f, 16.6094f, 8.9375f, 16.3008f, 9.2461f)
                    close()
                }
            )
        }.build()

        // This is non-null because it was assigned just before.
        return cachedIcon!!
    }

// Internal cache variable
private var cachedIcon: ImageVector? = null
