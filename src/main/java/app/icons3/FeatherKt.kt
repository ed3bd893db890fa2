/*
 * Builds a 24-by-24 feather icon on first access, stores it in a file-private variable and returns
 * the stored instance on later reads. The shape is a single closed, black-filled subpath, so
 * NonZero winding has no inner contour to subtract.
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

/**
 * Cache for the built icon; stays null until Feather is first read.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _Feather: ImageVector? = null
val IconSet2.Feather: ImageVector
    get() {
        // A cached icon is returned straight from the getter via let's non-local return.
        _Feather?.let { return it }
        _Feather = ImageVector.Builder(
            name = "Feather",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The one outline starts on the right edge at (20.06, 11.62) and ends with close
                // back there.
                moveTo(20.0587f, 11.62f)
                lineTo(15.4173f, 13.1341f)
                // horizontalLineTo keeps the current y. This step goes from (15.4173, 13.1341) to
                // (18.8671, 13.1341), and the later one at 16.5221 ends at (15.4929, 16.5221).
                horizontalLineTo(18.8671f)
                curveTo(18.5186f, 13.509f, 18.9994f, 13.0238f, 17.235f, 14.7884f)
                lineTo(12.0255f, 16.5221f)
                horizontalLineTo(15.4929f)
                curveTo(12.8461f, 19.1029f, 8.6244f, 19.0147f, 6.782f, 18.4316f)
                lineTo(4.4476f, 20.7607f)
                curveTo(4.1167f, 21.0916f, 3.5793f, 21.0916f, 3.2482f, 20.7607f)
                curveTo(2.9172f, 20.4299f, 2.9174f, 19.8925f, 3.2482f, 19.5614f)
                // The outline runs from the rounded lower-left end up to (12.41, 10.41), turns
                // round a small arc near (12, 10) and comes back down to (5.31, 15.90). That
                // narrow notch is part of the outline itself, not a separate cut.
                lineTo(12.4073f, 10.4129f)
                curveTo(12.6279f, 10.1923f, 12.6279f, 9.8351f, 12.4073f, 9.6145f)
                curveTo(12.1868f, 9.3939f, 11.8296f, 9.3939f, 11.609f, 9.6145f)
                lineTo(5.3123f, 15.9041f)
                curveTo(5.0716f, 13.8047f, 5.4185f, 10.6493f, 7.5535f, 8.5175f)
                lineTo(10.5798f, 5.4934f)
                curveTo(13.7782f, 2.295f, 17.2788f, 2.3779f, 19.4848f, 4.5835f)
                curveTo(21.2728f, 6.3659f, 21.6646f, 8.9905f, 20.0587f, 11.62f)
                close()
            }
        }.build()
        // Assigned just above, so never null here.
        return _Feather!!
    }
