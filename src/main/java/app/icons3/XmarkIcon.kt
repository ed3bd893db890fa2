/*
 * Provides an X-shaped close glyph as a Compose ImageVector on IconSet2. The getter builds it on
 * first read, stores it in the file-private cachedIcon and returns that instance afterwards. One
 * closed subpath traces the whole X outline, rounding each of the four arm ends in turn.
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
 * Separate per-file cache for Xmark, null until the first build.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.Xmark: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "Xmark",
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
                // Path order is the lower-right arm end, bottom notch, lower-left arm end, left
                // notch, upper-left end, top notch, upper-right end and right notch, then back
                // here.
                moveTo(20.4699f, 17.929f)
                curveTo(21.173f, 18.6321f, 21.173f, 19.771f, 20.4699f, 20.4741f)
                curveTo(20.1212f, 20.8256f, 19.6599f, 21.0f, 19.1987f, 21.0f)
                curveTo(18.7375f, 21.0f, 18.2774f, 20.8242f, 17.9265f, 20.4727f)
                // This is the notch below the centre at (12, 14.55), about 2.55 units from the
                // middle. The four notches at that distance set the width of the arms.
                lineTo(11.9993f, 14.5486f)
                lineTo(6.0727f, 20.4713f)
                curveTo(5.7212f, 20.8256f, 5.2605f, 21.0f, 4.7999f, 21.0f)
                curveTo(4.3392f, 21.0f, 3.8791f, 20.8256f, 3.5273f, 20.4713f)
                // Rounds the lower-left arm end, finishing at (3.53, 17.93) so the outer edge can
                // run back toward the left notch at (9.46, 12).
                curveTo(
                                2.8242f,
                                19.7682f,
                                2.8242f,
                                18.6292f,
                                3.5273f,
                                17.9262f,
                            )
                lineTo(9.4556f, 11.9979f)
                lineTo(3.5273f, 6.0724f)
                curveTo(2.8242f, 5.3693f, 2.8242f, 4.2304f, 3.5273f, 3.5273f)
                curveTo(4.2304f, 2.8242f, 5.3693f, 2.8242f, 6.0724f, 3.5273f)
                lineTo(11.9993f, 9.4584f)
                lineTo(17.9276f, 3.5301f)
                curveTo(18.6307f, 2.827f, 19.7696f, 2.827f, 20.4727f, 3.5301f)
                curveTo(21.1758f, 4.2332f, 21.1758f, 5.3722f, 20.4727f, 6.0752f)
                lineTo(14.5444f, 12.0035f)
                lineTo(20.4699f, 17.929f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
