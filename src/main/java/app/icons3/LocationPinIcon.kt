/*
 * Builds a 24 by 24 image from one closed filled shape and keeps it in a file-private variable, so
 * LocationPin is built once and reused.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null

val IconSet2.LocationPin: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "LocationPin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                        // The top is two quarter arcs of radius about 7.52 around (11.5204,
                        // 9.5195), with controls 4.153 ≈ 0.552 × 7.52 from each end. Below that,
                        // the sides taper to a rounded point near y 22.
                        moveTo(19.0399f, 9.5195f)
                        curveTo(19.0399f, 12.9424f, 14.4577f, 19.0363f, 12.4486f, 21.5506f)
                        curveTo(11.9669f, 22.1498f, 11.074f, 22.1498f, 10.5923f, 21.5506f)
                        curveTo(8.5479f, 19.0363f, 4.0010f, 12.9424f, 4.0010f, 9.5195f)
                        curveTo(4.0010f, 5.3665f, 7.3675f, 2.0000f, 11.5204f, 2.0000f)
                        curveTo(15.6718f, 2.0000f, 19.0399f, 5.3665f, 19.0399f, 9.5195f)
                        close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
