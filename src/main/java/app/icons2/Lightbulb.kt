/*
 * Builds a 24 by 24 black lightbulb icon as a Compose ImageVector, exposed as an IconSet extension
 * property. One path carries four subpaths: the base, the glass outline, a cut-out that hollows
 * the glass, and a highlight arc. The getter fills the file-private field on first read and
 * returns that instance afterwards.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Checked by the getter before building, so the path commands below run only while it is still
 * null.
 */
private var _lightbulb: ImageVector? = null

public val IconSet.lightbulb : ImageVector    get() {
        if (_lightbulb != null) {
            return _lightbulb!!
        }
        _lightbulb = ImageVector.Builder(name = "Lightbulb", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            addPath(pathData = PathBuilder().apply {
                // Base: a band from y 18.22 down to 22 between x of about 8.75 and 15, narrowing
                // through two short diagonal lines to a rounded bottom.
                moveTo(8.7542f, 19.7475f)
                curveTo(8.7542f, 19.9935f, 8.8251f, 20.2335f, 8.9606f, 20.4385f)
                lineTo(9.6302f, 21.4421f)
                curveTo(9.8353f, 21.7498f, 10.301f, 22.0f, 10.6709f, 22.0f)
                horizontalLineTo(13.0801f)
                curveTo(13.4488f, 22.0f, 13.9145f, 21.7499f, 14.1196f, 21.4421f)
                lineTo(14.7869f, 20.4389f)
                curveTo(14.9016f, 20.2656f, 14.9958f, 19.9557f, 14.9958f, 19.7475f)
                lineTo(15.0008f, 18.2161f)
                horizontalLineTo(8.7503f)
                lineTo(8.7542f, 19.7475f)
                close()
                // Glass: spans x 5 to 18.75 from its top at y 2 down to a flat edge at y 16.97,
                // leaving a gap of about 1.25 units above the base.
                moveTo(11.8755f, 2.0f)
                curveTo(7.8916f, 2.0125f, 5.0f, 5.2413f, 5.0f, 8.8404f)
                curveTo(5.0f, 10.5741f, 5.6422f, 12.1547f, 6.7017f, 13.3642f)
                curveTo(7.3474f, 14.1002f, 8.3557f, 15.639f, 8.7417f, 16.9367f)
                curveTo(8.7429f, 16.9465f, 8.7454f, 16.9569f, 8.7466f, 16.9673f)
                horizontalLineTo(15.0049f)
                curveTo(15.0061f, 16.9569f, 15.0085f, 16.9471f, 15.0098f, 16.9367f)
                curveTo(15.3955f, 15.639f, 16.4040f, 14.1002f, 17.0498f, 13.3642f)
                curveTo(18.1104f, 12.1883f, 18.7511f, 10.61f, 18.7511f, 8.8404f)
                curveTo(18.7511f, 5.0784f, 15.6727f, 2.0001f, 11.8755f, 2.0f)
                close()
                // This contour winds the opposite way round to the glass outline, so under the
                // NonZero fill type below their winding counts cancel and the inside stays empty,
                // leaving a wall about 1.9 units wide at the sides.
                moveTo(15.6415f, 12.1609f)
                curveTo(15.0297f, 12.8583f, 14.2726f, 13.9697f, 13.7253f, 15.1256f)
                horizontalLineTo(10.0293f)
                curveTo(9.4820f, 13.9697f, 8.7249f, 12.8583f, 8.1135f, 12.1613f)
                curveTo(7.3142f, 11.2507f, 6.8752f, 10.0514f, 6.8752f, 8.8404f)
                curveTo(6.8752f, 6.4261f, 8.7542f, 3.8849f, 11.8404f, 3.8751f)
                curveTo(14.6336f, 3.8751f, 16.8759f, 6.1175f, 16.8759f, 8.8404f)
                curveTo(16.8759f, 10.0514f, 16.4384f, 11.2507f, 15.6415f, 12.1609f)
                close()
                // Highlight: a quarter-ring 1.25 units thick in the upper left, running from
                // (11.25, 5.13) round to (8.13, 8.25), with rounded ends.
                moveTo(11.2505f, 5.1252f)
                curveTo(9.5277f, 5.1252f, 8.1252f, 6.5277f, 8.1252f, 8.2505f)
                curveTo(8.1252f, 8.596f, 8.4048f, 8.8755f, 8.7503f, 8.8755f)
                curveTo(9.0958f, 8.8755f, 9.3753f, 8.5943f, 9.3753f, 8.2505f)
                curveTo(9.3753f, 7.2164f, 10.2164f, 6.3753f, 11.2505f, 6.3753f)
                curveTo(11.596f, 6.3753f, 11.8755f, 6.0961f, 11.8755f, 5.7507f)
                curveTo(11.8755f, 5.4053f, 11.5943f, 5.1252f, 11.2505f, 5.1252f)
                close()
            }.nodes, fillAlpha = 1.0f, pathFillType = PathFillType.NonZero, fill =
                    SolidColor(Color(0xFF000000)))
        }.build()

        return _lightbulb!!
    }
