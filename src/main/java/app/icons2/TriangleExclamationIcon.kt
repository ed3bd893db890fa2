/*
 * Creates a vector icon the first time the property is read and caches it in a file-private
 * variable for every later read. Its one even-odd path stacks four contours, and the fill depends
 * on how many contours enclose a point.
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
 * File-private cache, separate from the other icon files; null until the first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * The receiver is unused and exists only to scope the name.
 */
@Suppress("UnusedReceiverParameter")
public val IconSet.TriangleExclamation: ImageVector
    get() {
        cachedIcon?.let { return it }
        val result = ImageVector.Builder(
            name = "TriangleExclamation",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000L)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer triangle from y 3 to 20.4867, with rounded corners.
                moveTo(21.7769f, 18.0276f)
                lineTo(13.4512f, 3.8197f)
                curveTo(13.1311f, 3.2732f, 12.569f, 3.0f, 12.007f, 3.0f)
                curveTo(11.4449f, 3.0f, 10.8828f, 3.2732f, 10.5276f, 3.8197f)
                lineTo(2.2058f, 18.0276f)
                curveTo(1.6012f, 19.1167f, 2.3991f, 20.4867f, 3.6828f, 20.4867f)
                horizontalLineTo(20.3342f)
                curveTo(21.6129f, 20.4867f, 22.4131f, 19.1206f, 21.7769f, 18.0276f)
                close()
                // The inner triangle, with apex (11.9718, 5.0609) and base at y 18.6131, lies
                // inside the outer one and renders as a hole.
                moveTo(4.0669f, 18.6131f)
                lineTo(11.9718f, 5.0609f)
                lineTo(19.9462f, 18.6131f)
                horizontalLineTo(4.0669f)
                close()
                // The dot and bar lie inside the hole, so each is enclosed by three contours;
                // three is odd, so they render filled.
                moveTo(12.007f, 14.9089f)
                curveTo(11.3293f, 14.9089f, 10.7798f, 15.4585f, 10.7798f, 16.1361f)
                curveTo(10.7798f, 16.8137f, 11.3305f, 17.3633f, 12.0085f, 17.3633f)
                curveTo(12.6865f, 17.3633f, 13.2341f, 16.8137f, 13.2341f, 16.1361f)
                curveTo(13.2326f, 15.4593f, 12.6861f, 14.9089f, 12.007f, 14.9089f)
                close()
                // Bar from y 7.9962 to 13.6169 and 1.8735 wide (12.9437 - 11.0702), with rounded
                // ends.
                moveTo(11.0702f, 8.933f)
                verticalLineTo(12.6801f)
                curveTo(11.0702f, 13.1993f, 11.4917f, 13.6169f, 12.007f, 13.6169f)
                curveTo(12.5222f, 13.6169f, 12.9437f, 13.1973f, 12.9437f, 12.6801f)
                verticalLineTo(8.933f)
                curveTo(12.9437f, 8.4178f, 12.5261f, 7.9962f, 12.007f, 7.9962f)
                curveTo(11.4878f, 7.9962f, 11.0702f, 8.4178f, 11.0702f, 8.933f)
                close()
            }
        }.build()
        
        // The cache is set only after build() returns.
        cachedIcon = result
        return result
    }
