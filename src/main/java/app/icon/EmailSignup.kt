/*
 * Supplies a 32 by 32 dp vector image as an extension property on ExternalSet, built once on first
 * read and then served from a file-private variable. It draws a filled disc and then a white
 * two-part shape over it. Coordinates are in a 32-unit viewport.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

val ExternalSet.`EmailSignup`: ImageVector
    get() {
        // Any read after the first returns the cached vector unchanged.
        if (emailSignupIcon != null) {
            return emailSignupIcon!!
        }
        emailSignupIcon = ImageVector.Builder(name = "EmailSignup",
                defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f,
                viewportHeight = 32.0f).apply {
            // Filled disc of radius 13.3333 centred near (16, 16). The pen moves to the centre and
            // then 13.3333 to the left, reaching the edge at x ≈ 2.667.
            path(fill = SolidColor(Color(0xFF6C334B)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(16.0003f, 16.0003f)
                moveToRelative(-13.3333f, 0.0f)
                // The circle is drawn as two half-circle arcs, because an arc whose end point
                // equals its start point is skipped. Each arc travels 26.6666 horizontally, and
                // the second returns to the start. Filling treats the open subpath as closed, so
                // no close() is needed.
                arcToRelative(13.3333f, 13.3333f, 0.0f, true, true,
                        26.6666f, 0.0f)
                arcToRelative(13.3333f, 13.3333f, 0.0f, true, true,
                        -26.6666f, 0.0f)
            }
            // White shape in two subpaths over the disc, spanning x 9.333 to 22.6663 and y 11 to
            // 21. Its corners have radius 1.25, for example 10.583 − 9.333.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                // Lower subpath: the bottom part, from y about 14.3 down to 21. Its top edge dips
                // to y ≈ 18.5 at x 16.
                moveTo(22.4137f, 14.3021f)
                curveTo(22.5153f, 14.2214f, 22.6663f,
                        14.2969f, 22.6663f, 14.4245f)
                verticalLineTo(19.75f)
                curveTo(22.6663f, 20.4401f, 22.1064f,
                        21.0f, 21.4163f, 21.0f)
                horizontalLineTo(10.583f)
                curveTo(9.8929f, 21.0f, 9.333f, 20.4401f,
                        9.333f, 19.75f)
                verticalLineTo(14.4271f)
                curveTo(9.333f, 14.2969f, 9.4815f,
                        14.224f, 9.5856f, 14.3047f)
                curveTo(10.1689f, 14.7578f, 10.9424f,
                        15.3333f, 13.5986f, 17.263f)
                curveTo(14.1481f, 17.6641f, 15.0752f,
                        18.5078f, 15.9997f, 18.5026f)
                curveTo(16.9294f, 18.5104f, 17.8747f,
                        17.6484f, 18.4033f, 17.263f)
                curveTo(21.0596f, 15.3333f, 21.8304f,
                        14.7552f, 22.4137f, 14.3021f)
                close()
                // Upper subpath: from the top edge at y 11 down to a point near (16, 17.67). It
                // sits above the lower subpath, leaving a thin unfilled gap between them of about
                // 0.84 at the centre.
                moveTo(15.9997f, 17.6667f)
                curveTo(16.6038f, 17.6771f, 17.4736f,
                        16.9062f, 17.9111f, 16.5885f)
                curveTo(21.3669f, 14.0807f, 21.6299f,
                        13.862f, 22.4268f, 13.237f)
                curveTo(22.5778f, 13.1198f, 22.6663f,
                        12.9375f, 22.6663f, 12.7448f)
                verticalLineTo(12.25f)
                curveTo(22.6663f, 11.5599f, 22.1064f,
                        11.0f, 21.4163f, 11.0f)
                horizontalLineTo(10.583f)
                curveTo(9.8929f, 11.0f, 9.333f, 11.5599f,
                        9.333f, 12.25f)
                verticalLineTo(12.7448f)
                curveTo(9.333f, 12.9375f, 9.4215f,
                        13.1172f, 9.5726f, 13.237f)
                curveTo(10.3695f, 13.8594f, 10.6325f,
                        14.0807f, 14.0882f, 16.5885f)
                curveTo(14.5257f, 16.9062f, 15.3955f,
                        17.6771f, 15.9997f, 17.6667f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the vector was stored just above.
        return emailSignupIcon!!
    }

/**
 * File-private cache behind the getter; it stays null until the first read.
 */
private var emailSignupIcon: ImageVector? = null
