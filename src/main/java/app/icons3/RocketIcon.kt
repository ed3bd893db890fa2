/*
 * Builds a 24 by 24 dp filled rocket with a round window as a Compose ImageVector on the first
 * read of Rocket. The vector is stored in the file-private icon field and returned from there on
 * later reads. The outline and the window are two subpaths under one NonZero fill, and the
 * window's opposite winding makes it a hole.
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

val IconSet2.Rocket: ImageVector
    get() {
        // Returns the cached vector, so the Builder runs only while the field is null.
        if (icon != null) return icon!!
        icon = ImageVector.Builder(
            name = "Rocket",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill is opaque black with no stroke. The fill type decides how the two subpaths
            // combine.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer body starts near the lower left. It runs out to a fin ending at x
                // 3.8438, across to the nose near (20.01, 3.19) at the upper right, and down to a
                // second fin reaching (12.15, 20.88). In screen coordinates it winds clockwise.
                moveTo(8.5057f, 16.5323f)
                lineTo(7.4194f, 15.4143f)
                curveTo(7.1205f, 15.1471f, 7.015f, 14.7111f, 7.117f, 14.3138f)
                curveTo(7.2225f, 14.0009f, 7.3631f, 13.5931f, 7.5635f, 13.1255f)
                horizontalLineTo(3.8438f)
                curveTo(3.5407f, 13.1255f, 3.2607f, 12.9638f, 3.1106f, 12.7001f)
                curveTo(2.9605f, 12.4364f, 2.9634f, 12.113f, 3.118f, 11.8528f)
                lineTo(4.9629f, 8.7413f)
                curveTo(5.4185f, 7.9714f, 6.2461f, 7.4686f, 7.1416f, 7.4686f)
                horizontalLineTo(10.0316f)
                curveTo(10.116f, 7.3596f, 10.2003f, 7.2295f, 10.2847f, 7.103f)
                curveTo(13.1642f, 2.8569f, 17.4534f, 2.7138f, 20.0129f, 3.1855f)
                curveTo(20.4243f, 3.2607f, 20.7407f, 3.5777f, 20.8145f, 3.9866f)
                curveTo(21.2856f, 6.5475f, 21.145f, 10.8367f, 16.8979f, 13.7162f)
                curveTo(16.7749f, 13.8005f, 16.6096f, 13.8849f, 16.5006f, 13.9376f)
                verticalLineTo(16.8593f)
                curveTo(16.5006f, 17.7558f, 16.0295f, 18.582f, 15.2596f, 19.0391f)
                lineTo(12.1481f, 20.8813f)
                curveTo(11.8879f, 21.036f, 11.5645f, 21.0395f, 11.3008f, 20.8919f)
                curveTo(11.0371f, 20.7407f, 10.8754f, 20.4594f, 10.8754f, 20.1571f)
                verticalLineTo(16.3882f)
                curveTo(10.3796f, 16.5569f, 9.9472f, 16.7011f, 9.6202f, 16.8065f)
                curveTo(9.2265f, 16.9331f, 8.7975f, 16.8241f, 8.5057f, 16.5323f)
                close()
                // The window is a near-circle about (16.5, 7.47), about 2.81 wide, drawn bottom,
                // right, top, left. The shoelace sum over those four points is about −7.9, the
                // opposite sign to the body's, so NonZero cuts it out as a hole.
                moveTo(16.5006f, 8.8749f)
                curveTo(17.2776f, 8.8749f, 17.907f, 8.2772f, 17.907f, 7.4686f)
                curveTo(17.907f, 6.7232f, 17.2776f, 6.0623f, 16.5006f, 6.0623f)
                curveTo(15.7237f, 6.0623f, 15.0943f, 6.7232f, 15.0943f, 7.4686f)
                curveTo(15.0943f, 8.2772f, 15.7237f, 8.8749f, 16.5006f, 8.8749f)
                // Closing the window subpath keeps it separate from the body outline, so the two
                // are filled together rather than joined by a line.
                close()
            }
        }.build()

        return icon!!
    }

/**
 * A file-private cache for this icon only, even though other files use the same name.
 */
private var icon: ImageVector? = null
