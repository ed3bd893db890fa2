/*
 * Lazily builds a 24-by-24 sun icon and caches it, so reads after the first return the same
 * ImageVector. One black NonZero path stacks three subpaths: a small core disk, a many-pointed
 * star and a larger circle. The larger circle is wound opposite to the other two. Their windings
 * add up to a filled core, an empty ring around it and a filled star body. Because NonZero sums
 * windings, the order of the three subpaths does not change the result.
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
 * Null until Sun is first read, then holds the built icon.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _Sun: ImageVector? = null
val IconSet2.Sun: ImageVector
    get() {
        // The non-local return from let ends the getter when the icon is already built.
        _Sun?.let { return it }
        _Sun = ImageVector.Builder(
            name = "Sun",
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
                // Core disk of radius about 3.7 (11.98 - 8.27) around (11.98, 11.98), traced top,
                // left, bottom, right: counterclockwise, winding -1.
                moveTo(11.9828f, 8.2389f)
                curveTo(9.9152f, 8.2389f, 8.2743f, 9.9149f, 8.2743f, 11.9474f)
                curveTo(8.2743f, 13.9798f, 9.8809f, 15.7260f, 11.9828f, 15.7260f)
                curveTo(14.0846f, 15.7260f, 15.6912f, 14.0500f, 15.6912f, 12.0175f)
                curveTo(15.6912f, 9.9851f, 14.0495f, 8.2389f, 11.9828f, 8.2389f)
                close()

                // The star outline runs counterclockwise too (right, top, left, bottom), winding
                // -1. Its inner corners (19.40, 11.98), (11.98, 4.60), (4.57, 12.02) and (11.98,
                // 19.43) each lie about 7.4 from the centre, so the star covers both circles.
                moveTo(21.8602f, 15.5661f)
                lineTo(19.3957f, 11.9825f)
                lineTo(21.8583f, 8.4335f)
                curveTo(22.1052f, 8.0777f, 21.9013f, 7.5858f, 21.4751f, 7.5085f)
                lineTo(17.2246f, 6.7403f)
                lineTo(16.4564f, 2.4899f)
                curveTo(16.3794f, 2.0637f, 15.8875f, 1.8597f, 15.5315f, 2.1068f)
                lineTo(11.9828f, 4.6042f)
                lineTo(8.3991f, 2.1415f)
                curveTo(8.0433f, 1.8946f, 7.5514f, 2.0983f, 7.4741f, 2.5246f)
                lineTo(6.7418f, 6.7766f)
                lineTo(2.4898f, 7.5448f)
                curveTo(2.0637f, 7.6189f, 1.8598f, 8.1141f, 2.1067f, 8.4339f)
                lineTo(4.5694f, 12.0175f)
                lineTo(2.1068f, 15.5665f)
                curveTo(1.8599f, 15.9223f, 2.0638f, 16.4142f, 2.4899f, 16.4915f)
                lineTo(6.7404f, 17.2597f)
                lineTo(7.5086f, 21.5101f)
                curveTo(7.5856f, 21.9363f, 8.0775f, 22.1403f, 8.4336f, 21.8932f)
                lineTo(11.9828f, 19.4305f)
                lineTo(15.5317f, 21.8931f)
                curveTo(15.8876f, 22.1401f, 16.3798f, 21.9362f, 16.4567f, 21.5101f)
                lineTo(17.2249f, 17.2596f)
                lineTo(21.4753f, 16.4914f)
                curveTo(21.9031f, 16.4162f, 22.1059f, 15.9210f, 21.8602f, 15.5661f)
                close()

                // This circle has radius 4.96 (16.939 - 11.9828) and is traced clockwise, winding
                // +1. Between radius 3.7 and 4.96 the sum is -1 + 1 = 0, so that ring is unfilled.
                // Inside 3.7 it is -1 + 1 - 1 = -1, so the core is filled. Beyond 4.96, inside the
                // star, it is -1, so that is filled as well.
                moveTo(11.9828f, 16.9738f)
                curveTo(9.2262f, 16.9738f, 7.0265f, 14.7390f, 7.0265f, 12.0175f)
                curveTo(7.0265f, 9.2610f, 9.2613f, 7.0613f, 11.9828f, 7.0613f)
                curveTo(14.7042f, 7.0613f, 16.9390f, 9.2957f, 16.9390f, 12.0175f)
                curveTo(16.9390f, 14.7745f, 14.7397f, 16.9738f, 11.9828f, 16.9738f)
                close()
            }
        }.build()
        // Assigned just above, so !! holds.
        return _Sun!!
    }
