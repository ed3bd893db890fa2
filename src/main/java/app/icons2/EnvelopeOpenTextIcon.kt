/*
 * Lazily creates and caches a 24 by 24 vector icon as an IconSet extension property. The first
 * read builds one black-filled path through ImageVector.Builder and saves it in the private field,
 * and every later read returns that saved instance. The path has five closed subpaths. One of them
 * winds against the region enclosing it and so becomes a hole under the default non-zero fill
 * rule.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.EnvelopeOpenText: ImageVector
    get() {
        if (_envelopeOpenText != null) {
            return _envelopeOpenText!!
        }
        _envelopeOpenText = ImageVector.Builder(
            name = "EnvelopeOpenText",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The first region spans x 3 to 21 and y 10.5281 to 21 and runs counterclockwise
                // on screen. Its top edge drops in a V from near each corner toward the centre,
                // around y 15.4.
                moveTo(19.7625f, 10.5305f)
                curveTo(19.4727f, 10.5305f, 19.1919f, 10.6321f, 18.9694f, 10.8176f)
                lineTo(13.4534f, 15.4161f)
                curveTo(12.656f, 16.0805f, 11.351f, 16.0809f, 10.5533f, 15.4161f)
                lineTo(5.032f, 10.8152f)
                curveTo(4.8094f, 10.6297f, 4.5286f, 10.5281f, 4.2389f, 10.5281f)
                curveTo(3.5548f, 10.5305f, 3.0f, 11.0824f, 3.0f, 11.768f)
                verticalLineTo(18.75f)
                curveTo(3.0f, 19.991f, 4.0072f, 21.0f, 5.25f, 21.0f)
                horizontalLineTo(18.75f)
                curveTo(19.9928f, 21.0f, 21.0f, 19.9921f, 21.0f, 18.7496f)
                verticalLineTo(11.768f)
                curveTo(21.0f, 11.0824f, 20.4445f, 10.5305f, 19.7625f, 10.5305f)
                close()
                // This loop runs clockwise, so the area from x 4.6875 to 19.3125 down to y 19.3125
                // is removed. That leaves a band 1.6875 wide along the sides and bottom, since
                // 4.6875 minus 3 is 1.6875.
                moveTo(19.3125f, 18.75f)
                curveTo(19.3125f, 19.0601f, 19.0601f, 19.3125f, 18.75f, 19.3125f)
                horizontalLineTo(5.25f)
                curveTo(4.9398f, 19.3125f, 4.6875f, 19.0601f, 4.6875f, 18.75f)
                verticalLineTo(12.7277f)
                lineTo(9.4723f, 16.7145f)
                curveTo(10.1824f, 17.3016f, 11.0789f, 17.6285f, 12.0f, 17.6285f)
                curveTo(12.9211f, 17.6285f, 13.8193f, 17.3042f, 14.5302f, 16.7137f)
                lineTo(19.3125f, 12.7277f)
                verticalLineTo(18.75f)
                close()
                // One loop traces both the inner edge (x 6.9375 to 17.0625, top at y 4.6875) and
                // the outer edge (x 5.25 to 18.75, top at y 3). The frame between them is filled
                // directly and needs no separate hole.
                moveTo(6.9375f, 10.9418f)
                verticalLineTo(4.9688f)
                curveTo(6.9375f, 4.8138f, 7.0638f, 4.6875f, 7.2188f, 4.6875f)
                horizontalLineTo(16.7812f)
                curveTo(16.9361f, 4.6875f, 17.0625f, 4.8138f, 17.0625f, 4.9688f)
                verticalLineTo(10.9383f)
                lineTo(18.248f, 9.9504f)
                curveTo(18.402f, 9.8238f, 18.5707f, 9.7254f, 18.75f, 9.641f)
                verticalLineTo(4.9688f)
                curveTo(18.75f, 3.8831f, 17.8676f, 3.0f, 16.7812f, 3.0f)
                horizontalLineTo(7.2188f)
                curveTo(6.1335f, 3.0f, 5.25f, 3.8831f, 5.25f, 4.9688f)
                verticalLineTo(9.641f)
                curveTo(5.428f, 9.7257f, 5.5995f, 9.8249f, 5.7527f, 9.9526f)
                lineTo(6.9375f, 10.9418f)
                close()
                // Rounded bar from x 8.625 to 15.375 and y 6.375 to 8.0625. The next subpath
                // repeats it 2.8125 lower, since 9.1875 minus 6.375 is 2.8125.
                moveTo(14.5312f, 6.375f)
                horizontalLineTo(9.4688f)
                curveTo(9.0012f, 6.375f, 8.625f, 6.7512f, 8.625f, 7.2188f)
                curveTo(8.625f, 7.6863f, 9.0012f, 8.0625f, 9.4688f, 8.0625f)
                horizontalLineTo(14.5312f)
                curveTo(14.9988f, 8.0625f, 15.375f, 7.6863f, 15.375f, 7.2188f)
                curveTo(15.375f, 6.7512f, 14.9988f, 6.375f, 14.5312f, 6.375f)
                close()
                moveTo(14.5312f, 9.1875f)
                horizontalLineTo(9.4688f)
                curveTo(9.0012f, 9.1875f, 8.625f, 9.5637f, 8.625f, 10.0312f)
                curveTo(8.625f, 10.4988f, 9.0012f, 10.875f, 9.4688f, 10.875f)
                horizontalLineTo(14.5312f)
                curveTo(14.9988f, 10.875f, 15.375f, 10.4988f, 15.375f, 10.0312f)
                curveTo(15.375f, 9.5637f, 14.9988f, 9.1875f, 14.5312f, 9.1875f)
                close()
            }
        }.build()
        return _envelopeOpenText!!
    }

private var _envelopeOpenText: ImageVector? = null
