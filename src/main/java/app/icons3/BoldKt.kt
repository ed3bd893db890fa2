/*
 * Builds a black, filled bold-letter vector icon on the first read of myBold and returns that same
 * ImageVector on later reads. The getter checks the private boldCache. When it is null, the getter
 * builds a 24 by 24 viewport image holding one path, stores it and returns it. The path's subpaths
 * wind in opposite directions, so the NonZero fill cuts the two inner counters out of the outline.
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

val IconSet2.myBold: ImageVector
    get() {
        // The receiver is never read, so all IconSet2 instances share this one cached image.
        if (boldCache != null) {
            return boldCache!!
        }
        boldCache =
            ImageVector.Builder(
                name = "Bold",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportHeight = 24F,
                viewportWidth = 24F,
            ).apply {
                // With stroke null, the stroke width, cap, join and miter draw nothing, and only
                // the fill paints.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4F,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outline runs counter-clockwise on screen: up the right side, left along
                    // y = 2, down the stem at x = 5.1428, then back along y = 22.
                    moveTo(17.3345F, 11.3926F)
                    curveTo(18.1827F, 10.3971F, 18.7139F, 9.1248F, 18.7139F, 7.7142F)
                    curveTo(18.7139F, 4.5629F, 16.1506F, 2.0F, 12.9998F, 2.0F)
                    lineTo(4.4285F, 2.0004F)
                    curveTo(3.6397F, 2.0004F, 3.0F, 2.6393F, 3.0F, 3.429F)
                    curveTo(3.0F, 4.2187F, 3.6397F, 4.8575F, 4.4285F, 4.8575F)
                    horizontalLineTo(5.1428F)
                    verticalLineTo(19.1429F)
                    horizontalLineTo(4.4285F)
                    curveTo(3.6397F, 19.1429F, 3.0F, 19.7817F, 3.0F, 20.5715F)
                    curveTo(3.0F, 21.3612F, 3.6397F, 22.0F, 4.4285F, 22.0F)
                    horizontalLineTo(14.4283F)
                    curveTo(17.5791F, 22.0F, 20.1425F, 19.4371F, 20.1425F, 16.2858F)
                    curveTo(20.1425F, 14.2006F, 19.0086F, 12.3926F, 17.3345F, 11.3926F)
                    close()
                    // This subpath and the next run clockwise, against the outline, so NonZero
                    // gives them a winding count of zero and they stay empty.
                    moveTo(7.9999F, 4.8575F)
                    horizontalLineTo(12.9998F)
                    curveTo(14.5756F, 4.8575F, 15.8569F, 6.1396F, 15.8569F, 7.7146F)
                    curveTo(15.8569F, 9.2896F, 14.5756F, 10.5717F, 12.9998F, 10.5717F)
                    horizontalLineTo(7.9999F)
                    verticalLineTo(4.8575F)
                    close()
                    moveTo(14.4283F, 19.1425F)
                    horizontalLineTo(7.9999F)
                    verticalLineTo(13.4283F)
                    horizontalLineTo(14.4283F)
                    curveTo(16.0042F, 13.4283F, 17.2854F, 14.71F, 17.2854F, 16.2452F)
                    curveTo(17.2854F, 17.7805F, 16.0042F, 19.1425F, 14.4283F, 19.1425F)
                    close()
                }
            }
                .build()
        return boldCache!!
    }

private var boldCache: ImageVector? = null
