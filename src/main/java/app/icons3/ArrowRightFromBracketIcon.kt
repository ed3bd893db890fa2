/*
 * Provides a filled arrow-leaving-a-bracket glyph as a Compose ImageVector on IconSet2. The getter
 * builds the vector on first read and stores it in the file-private cachedIcon, so every later
 * read returns that same instance. The vector holds one black filled path with two subpaths: an
 * open bracket on the left and a right-pointing arrow.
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
 * Holds the vector after the first getter call. It is private to this file, so the same name in
 * the other icon files refers to a separate cache.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.ArrowRightFromBracket: ImageVector
    get() {
        // The elvis operator skips the builder whenever a cached vector exists. A 24 by 24
        // viewport at 24.dp gives one path unit per dp at default size.
        return cachedIcon ?: ImageVector.Builder(
            name = "ArrowRightFromBracket",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the width, cap, join and miter settings draw nothing, and the
            // shape comes only from the fill.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the bracket. Its outer wall is at x 2 and its inner wall at x 4.5, so
                // the wall is 2.5 units thick, and its rounded tips end at x 9.5.
                moveTo(8.2502f, 18.0005f)
                horizontalLineTo(5.7501f)
                curveTo(5.0599f, 18.0005f, 4.5001f, 17.4407f, 4.5001f, 16.7504f)
                verticalLineTo(6.7501f)
                curveTo(4.5001f, 6.0599f, 5.0599f, 5.5001f, 5.7501f, 5.5001f)
                horizontalLineTo(8.2502f)
                curveTo(8.9404f, 5.5001f, 9.5002f, 4.9403f, 9.5002f, 4.25f)
                curveTo(9.5002f, 3.5598f, 8.9416f, 3.0f, 8.2502f, 3.0f)
                horizontalLineTo(5.7501f)
                curveTo(3.679f, 3.0f, 2.0f, 4.679f, 2.0f, 6.7501f)
                verticalLineTo(16.7504f)
                curveTo(2.0f, 18.8216f, 3.679f, 20.5006f, 5.7501f, 20.5006f)
                horizontalLineTo(8.2502f)
                curveTo(8.9404f, 20.5006f, 9.5002f, 19.9408f, 9.5002f, 19.2505f)
                curveTo(9.5002f, 18.5603f, 8.9416f, 18.0005f, 8.2502f, 18.0005f)
                close()
                // This is the arrow, with its tip near x 22. The shaft runs from x 8.25 to 17.73
                // between y 10.5 and 13.0, so it is 2.5 units tall.
                moveTo(21.6334f, 10.8674f)
                lineTo(16.6333f, 5.8673f)
                curveTo(16.1446f, 5.3786f, 15.3535f, 5.3794f, 14.8656f, 5.8673f)
                curveTo(14.3773f, 6.3556f, 14.3773f, 7.1466f, 14.8656f, 7.6349f)
                lineTo(17.7349f, 10.5002f)
                horizontalLineTo(9.5002f)
                curveTo(8.8088f, 10.5002f, 8.2502f, 11.0588f, 8.2502f, 11.7503f)
                curveTo(8.2502f, 12.4417f, 8.8092f, 13.0003f, 9.5002f, 13.0003f)
                horizontalLineTo(17.7349f)
                lineTo(14.8684f, 15.8668f)
                curveTo(14.3801f, 16.3551f, 14.3801f, 17.1462f, 14.8684f, 17.6344f)
                curveTo(15.3567f, 18.1227f, 16.1477f, 18.1227f, 16.636f, 17.6344f)
                lineTo(21.6362f, 12.6343f)
                curveTo(22.1217f, 12.1448f, 22.1217f, 11.3557f, 21.6334f, 10.8674f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
