/*
 * Supplies a user-with-check icon as an IconSet extension property. Its getter builds one black
 * NonZero path on the first read, stores it in a file-private cache and returns the stored vector
 * afterwards. Body and head each pair an outer contour with an oppositely wound inner one, which
 * leaves a 1.5 unit outline. The check mark to the right is a single filled contour.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Stays null until the first read of UserCheck; only the getter below reads or writes it.
 */
private var cachedIcon: ImageVector? = null

public val IconSet.UserCheck: ImageVector
    get() {
        // A cache hit returns at once, so the path commands below run once per cached instance.
        cachedIcon?.let { return it }
        val built: ImageVector = ImageVector.Builder(
            name = "UserCheck",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000L)),
                stroke = null,
                pathFillType = PathFillType.NonZero,
            ) {
                // body
                moveTo(10.5846f, 13.5003f)
                horizontalLineTo(7.4158f)
                curveTo(4.4254f, 13.5003f, 2.0f, 15.9254f, 2.0f, 18.9161f)
                curveTo(2.0f, 19.5161f, 2.485f, 20.0005f, 3.0832f, 20.0005f)
                horizontalLineTo(14.916f)
                curveTo(15.516f, 20.0005f, 16.0004f, 19.5161f, 16.0004f, 18.9161f)
                curveTo(16.0004f, 15.9254f, 13.5754f, 13.5003f, 10.5846f, 13.5003f)
                close()
                // This inner edge of the body sits 1.5 units in from the outer edge at the top (15
                // against 13.5) and at the bottom (18.5 against 20). It runs clockwise on screen
                // against the counterclockwise outer edge, so its interior stays empty.
                moveTo(3.5222f, 18.5004f)
                curveTo(3.7307f, 16.5348f, 5.397f, 15.0003f, 7.4158f, 15.0003f)
                horizontalLineTo(10.5846f)
                curveTo(12.6038f, 15.0003f, 14.2441f, 16.5357f, 14.4785f, 18.5004f)
                horizontalLineTo(3.5222f)
                close()
                // head
                moveTo(9.0002f, 12.0002f)
                curveTo(11.2097f, 12.0002f, 13.0003f, 10.2093f, 13.0003f, 8.0001f)
                curveTo(13.0003f, 5.791f, 11.2097f, 4.0f, 9.0002f, 4.0f)
                curveTo(6.7908f, 4.0f, 5.0001f, 5.791f, 5.0001f, 8.0001f)
                curveTo(5.0001f, 10.2093f, 6.7908f, 12.0002f, 9.0002f, 12.0002f)
                close()
                // The inner head circle has radius 11.5003 - 9.0002 = 2.5 and winds opposite to
                // the outer circle of radius 4. The result is a ring 1.5 units wide, matching the
                // body outline.
                moveTo(9.0002f, 5.5001f)
                curveTo(10.3787f, 5.5001f, 11.5003f, 6.6216f, 11.5003f, 8.0001f)
                curveTo(11.5003f, 9.3786f, 10.3787f, 10.5002f, 9.0002f, 10.5002f)
                curveTo(7.6217f, 10.5002f, 6.5001f, 9.3783f, 6.5001f, 8.0001f)
                curveTo(6.5001f, 6.6216f, 7.622f, 5.5001f, 9.0002f, 5.5001f)
                close()
                // check
                moveTo(21.7600f, 8.2001f)
                curveTo(21.4568f, 7.9189f, 20.9815f, 7.9360f, 20.7000f, 8.2397f)
                // These two lines trace the inner notch of the tick. The long arm's upper edge
                // runs down to (17.98, 11.17), and the short arm's upper edge runs back up to
                // (16.78, 9.97). The rounded ends and the bottom corner near (18, 13) complete the
                // outline.
                lineTo(17.9796f, 11.1695f)
                lineTo(16.7798f, 9.9698f)
                curveTo(16.4869f, 9.6768f, 16.0123f, 9.6768f, 15.7192f, 9.9698f)
                curveTo(15.4260f, 10.2627f, 15.4262f, 10.7373f, 15.7192f, 11.0304f)
                lineTo(17.4692f, 12.7805f)
                curveTo(17.6099f, 12.9222f, 17.8005f, 13.0003f, 18.0005f, 13.0003f)
                horizontalLineTo(18.0142f)
                curveTo(18.2183f, 12.9964f, 18.4117f, 12.9099f, 18.5504f, 12.7605f)
                lineTo(21.8005f, 9.2604f)
                curveTo(22.0819f, 8.9564f, 22.0631f, 8.4814f, 21.7600f, 8.2001f)
                close()
            }
        }.build()
        // Storing here means the cache check at the top returns this vector on every later read.
        cachedIcon = built
        return built
    }
