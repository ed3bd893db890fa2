/*
 * Supplies a bell-with-slash vector icon as an extension property on IconSet2, built on first read
 * and then reused. The getter returns the file-private cachedIcon when it is set. Otherwise it
 * builds one filled path of three subpaths, stores the result and returns it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.BellSlash: ImageVector
    get() {
        if (cachedIcon != null) {
            // The !! is needed even after the null check because cachedIcon is a mutable top-level
            // var, which Kotlin does not smart-cast to non-null.
            return cachedIcon!!
        }
        cachedIcon = ImageVector.Builder(
            name = "BellSlash",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // First subpath: it starts where the bell's left shoulder meets the slash and
                    // goes over the top knob at (12, 3) and down the right side. It then follows
                    // the slash out to its rounded end near (22.8, 20.3), back to its other end
                    // near (1.2, 3.3), and returns here.
                    moveTo(7.3937f, 7.1421f)
                    curveTo(8.1843f, 5.9349f, 9.4355f, 5.057f, 10.8999f, 4.76f)
                    verticalLineTo(4.1f)
                    curveTo(10.8999f, 3.4926f, 11.3915f, 3f, 11.9999f, 3f)
                    curveTo(12.6083f, 3f, 13.0999f, 3.4926f, 13.0999f, 4.1f)
                    verticalLineTo(4.76f)
                    curveTo(15.6092f, 5.2698f, 17.4999f, 7.4893f, 17.4999f, 10.1499f)
                    verticalLineTo(10.7962f)
                    curveTo(17.4999f, 12.4152f, 18.0945f, 13.9724f, 19.167f, 15.1824f)
                    lineTo(19.4214f, 15.4677f)
                    curveTo(19.7101f, 15.7943f, 19.7823f, 16.2549f, 19.6036f, 16.6502f)
                    curveTo(19.5658f, 16.6639f, 19.5898f, 16.6502f, 19.583f, 16.6949f)
                    lineTo(22.6836f, 19.1252f)
                    curveTo(23.0411f, 19.407f, 23.1064f, 19.9261f, 22.8245f, 20.2836f)
                    curveTo(22.5426f, 20.6411f, 22.0236f, 20.7064f, 21.6661f, 20.4245f)
                    // The straight run from (21.6661, 20.4245) to (1.3161, 4.4743) is the long
                    // lower edge of the slash bar.
                    lineTo(1.3161f, 4.4743f)
                    curveTo(0.9575f, 4.1931f, 0.8946f, 3.6748f, 1.1757f, 3.3161f)
                    curveTo(1.4568f, 2.9575f, 1.9752f, 2.8946f, 2.3341f, 3.1757f)
                    lineTo(7.3937f, 7.1421f)
                    close()
                    // Second subpath: the lower-left part of the bell body, which stops at the
                    // slash edge and has its flat base along y 17.3.
                    moveTo(6.4999f, 10.7962f)
                    verticalLineTo(10.6346f)
                    lineTo(14.963f, 17.2999f)
                    horizontalLineTo(5.4f)
                    curveTo(4.9668f, 17.2999f, 4.544f, 17.0455f, 4.3966f, 16.6502f)
                    curveTo(4.2192f, 16.2549f, 4.29f, 15.7943f, 4.5784f, 15.4677f)
                    lineTo(4.8328f, 15.1824f)
                    curveTo(5.9053f, 13.9724f, 6.4999f, 12.4152f, 6.4999f, 10.7962f)
                    close()
                    // Third subpath: the clapper, a rounded shape below the body spanning x 9.8 to
                    // 14.2 and y 18.4 to 20.6.
                    moveTo(11.9999f, 20.5998f)
                    curveTo(11.4155f, 20.5998f, 10.8552f, 20.3695f, 10.4427f, 19.957f)
                    curveTo(10.0302f, 19.5445f, 9.7999f, 18.9533f, 9.7999f, 18.3999f)
                    horizontalLineTo(14.1999f)
                    curveTo(14.1999f, 18.9533f, 13.9696f, 19.5445f, 13.5571f, 19.957f)
                    curveTo(13.1446f, 20.3695f, 12.5533f, 20.5998f, 11.9999f, 20.5998f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build()
        return cachedIcon!!
    }

/**
 * Being private at top level, this cache is visible only inside this file, so each icon file keeps
 * its own cachedIcon without name clashes.
 */
private var cachedIcon: ImageVector? = null
