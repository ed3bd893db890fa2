/*
 * Builds a 24 by 24 unit image of solid black shapes the first time the books extension property
 * on IconSet2 is read, and keeps it in a file-private variable so later reads return the same
 * instance. The getter checks that variable first. Otherwise it runs ImageVector.Builder with one
 * filled path of eight closed subpaths, stores the built image and returns it. The getter never
 * uses its receiver, so every IconSet2 value shares the one cached image.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

public val IconSet2.books: ImageVector
    get() {
        // A non-null cache means the image was built already. Nothing in this file sets it back to
        // null, so after the first build every read takes this early return.
        if (_books != null) {
            return _books!!
        }
        // Default size and viewport are both 24, so at default size one path unit is one dp, and
        // larger sizes scale every coordinate by the same factor.
        _books = Builder(name = "Books", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Opaque black fill with the stroke brush set to null, so only the fill is painted and
            // the stroke width, cap, join and miter values do not shape the result.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This is a rectangle from x 8.625 to 13.0934 and y 7.5 to 16.5. The pieces below
                // and above it start at y 17.5618 and end at 6.375, which leaves unfilled bands
                // about 1.06 and 1.125 units tall between the parts.
                moveTo(8.625f, 16.5f)
                lineTo(13.0934f, 16.5001f)
                verticalLineTo(7.5f)
                horizontalLineTo(8.625f)
                verticalLineTo(16.5f)
                close()
                moveTo(6.375f, 3.0001f)
                horizontalLineTo(4.0934f)
                curveTo(3.5052f, 3.0001f, 3.0f, 3.5055f, 3.0f, 4.125f)
                verticalLineTo(6.3434f)
                lineTo(7.5f, 6.3433f)
                lineTo(7.5f, 4.125f)
                curveTo(7.5f, 3.5055f, 6.9938f, 3.0001f, 6.375f, 3.0001f)
                close()
                moveTo(8.625f, 19.8434f)
                curveTo(8.625f, 20.4629f, 9.1302f, 20.9368f, 9.75f, 20.9368f)
                horizontalLineTo(11.9684f)
                curveTo(12.5878f, 20.9368f, 13.0927f, 20.4319f, 13.0618f, 19.8125f)
                verticalLineTo(17.5618f)
                horizontalLineTo(8.5934f)
                lineTo(8.625f, 19.8434f)
                close()
                moveTo(3.0f, 19.8434f)
                curveTo(3.0f, 20.4629f, 3.5052f, 20.9368f, 4.0934f, 20.9368f)
                horizontalLineTo(6.3434f)
                curveTo(6.9628f, 20.9368f, 7.4367f, 20.4316f, 7.4367f, 19.8434f)
                lineTo(7.5f, 17.6251f)
                horizontalLineTo(3.0f)
                verticalLineTo(19.8434f)
                close()
                // The same split appears in the left column: its top piece ends at y 6.3434 and
                // its bottom piece starts at 17.6251, around this body from 7.5 to 16.5.
                moveTo(3.0f, 16.5f)
                lineTo(7.5f, 16.5f)
                verticalLineTo(7.5f)
                horizontalLineTo(3.0f)
                verticalLineTo(16.5f)
                close()
                moveTo(17.7622f, 7.0852f)
                lineTo(13.4168f, 8.2467f)
                lineTo(15.7445f, 16.9198f)
                lineTo(20.0934f, 15.7583f)
                lineTo(17.7622f, 7.0852f)
                close()
                moveTo(20.9614f, 19.0067f)
                lineTo(20.382f, 16.8386f)
                lineTo(16.0367f, 18.0005f)
                lineTo(16.6185f, 20.1683f)
                curveTo(16.7788f, 20.7652f, 17.3972f, 21.1217f, 17.9956f, 20.9617f)
                lineTo(20.17f, 20.381f)
                curveTo(20.768f, 20.2196f, 21.1231f, 19.6044f, 20.9614f, 19.0067f)
                close()
                moveTo(16.8868f, 3.8311f)
                curveTo(16.7262f, 3.2341f, 16.1081f, 2.8784f, 15.51f, 3.0383f)
                lineTo(13.3381f, 3.6191f)
                curveTo(13.2301f, 3.6479f, 13.1405f, 3.7064f, 13.0499f, 3.7622f)
                curveTo(12.897f, 3.322f, 12.4899f, 3.0f, 11.9987f, 3.0f)
                horizontalLineTo(9.7804f)
                curveTo(9.1606f, 3.0f, 8.6554f, 3.5052f, 8.6554f, 4.0934f)
                lineTo(8.625f, 6.375f)
                lineTo(12.9141f, 6.3751f)
                lineTo(13.1252f, 7.1615f)
                lineTo(17.467f, 5.9996f)
                lineTo(16.8868f, 3.8311f)
                close()
            }
        }
                .build()
        return _books!!
    }

@Suppress("ObjectPropertyName") private var _books: ImageVector? = null
