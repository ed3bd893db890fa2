/*
 * Builds a filled circle with a downward arrow cut through it and exposes it as an extension
 * property on IconSet2. The vector is assembled with ImageVector.Builder on the first read and
 * kept in a private file-level variable. Later reads return that instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import icons2.IconSet2

/**
 * Stays null until the first read of CircleArrowDown, then holds the built vector.
 */
private var circleArrowDownVector: ImageVector? = null

public val IconSet2.CircleArrowDown: ImageVector
    get() {
        if(circleArrowDownVector != null) {
            return circleArrowDownVector!!
        }

        circleArrowDownVector = ImageVector.Builder(
            "CircleArrowDown",
            Dp(24f), Dp(24f),
            24f, 24f
        ).apply {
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
                // This is the outer disc, radius 10 around (12, 12), drawn as four cubic
                // quarter-arcs. Each control handle sits 5.5234 from its end point, which is about
                // 0.5523 of the radius and the common cubic approximation of a circle.
                moveTo(12.00f, 2.00f)
                curveTo(6.4766f, 2.00f, 2.00f, 6.4766f, 2.00f, 12.00f)
                curveTo(2.00f, 17.5234f, 6.4766f, 22.00f, 12.00f, 22.00f)
                curveTo(17.5234f, 22.00f, 22.00f, 17.5234f, 22.00f, 12.00f)
                curveTo(22.00f, 6.4766f, 17.5234f, 2.00f, 12.00f, 2.00f)
                close()
                // The down arrow is traced in the opposite rotation to the disc. Under NonZero the
                // two windings cancel, so the arrow appears as a cut-out through the fill. Its
                // shaft spans x 10.75 to 13.25, running from y 7 to about 14, and its head ends
                // near y 18.25.
                moveTo(16.9453f, 13.8203f)
                lineTo(12.918f, 17.8477f)
                curveTo(12.5742f, 18.1953f, 12.1914f, 18.25f, 12.00f, 18.25f)
                curveTo(11.8093f, 18.25f, 11.4277f, 18.1957f, 11.1152f, 17.8829f)
                lineTo(7.0547f, 13.8203f)
                curveTo(6.5664f, 13.332f, 6.5664f, 12.541f, 7.0547f, 12.0527f)
                curveTo(7.543f, 11.5645f, 8.334f, 11.5645f, 8.8223f, 12.0527f)
                lineTo(10.75f, 13.9844f)
                verticalLineTo(7.00f)
                curveTo(10.75f, 6.309f, 11.3098f, 5.75f, 12.00f, 5.75f)
                curveTo(12.6902f, 5.75f, 13.25f, 6.309f, 13.25f, 7.00f)
                verticalLineTo(13.9844f)
                lineTo(15.1789f, 12.0555f)
                curveTo(15.6672f, 11.5672f, 16.4582f, 11.5672f, 16.9465f, 12.0555f)
                curveTo(17.4348f, 12.5438f, 17.4336f, 13.332f, 16.9453f, 13.8203f)
                close()
            }
        }.build()

        return circleArrowDownVector!!
    }
