/*
 * Builds a filled outline icon as a Compose ImageVector the first time the IconSet.DollarSign
 * extension property is read. It stores the result in a file-private nullable field, so later
 * reads return the stored instance instead of building it again. The builder declares a 24 by 24
 * viewport at a 24dp default size, so one path unit is one dp at that size. It adds one opaque
 * black, unstroked path traced as a single closed outline.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

val IconSet.DollarSign: ImageVector get() {
    // The field is a mutable top-level var, so Kotlin cannot smart-cast it after the null check,
    // and the !! unwraps the value that was just tested.
    if (_DollarSign != null) return _DollarSign!!
    _DollarSign = ImageVector.Builder(
        name = "DollarSign",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so the stroke width, cap, join and miter arguments have no visible
        // effect and only the fill paints.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline starts at x 12.5626, y 4.8695. The last verticalLineTo returns to
            // exactly this point, so close() adds no visible segment and only joins the ends.
            moveTo(12.5626f, 4.8695f)
            curveTo(13.629f, 4.9789f, 14.6251f, 5.1859f, 15.3556f, 5.3586f)
            curveTo(15.8595f, 5.4777f, 16.172f, 5.9492f, 16.0548f, 6.4883f)
            curveTo(15.9337f, 6.9922f, 15.4298f, 7.3008f, 14.9259f, 7.1836f)
            curveTo(13.7228f, 6.8984f, 11.9728f, 6.5703f, 10.4767f, 6.6953f)
            curveTo(9.7345f, 6.7539f, 9.1322f, 6.8867f, 8.706f, 7.1914f)
            curveTo(8.3122f, 7.4414f, 8.0306f, 7.8008f, 7.9177f, 8.3789f)
            curveTo(7.829f, 8.8359f, 7.8908f, 9.1289f, 7.9943f, 9.3398f)
            curveTo(8.1044f, 9.5586f, 8.3103f, 9.7773f, 8.6638f, 9.9961f)
            curveTo(9.4142f, 10.4609f, 10.4962f, 10.7539f, 11.8556f, 11.0898f)
            lineTo(11.9454f, 11.1133f)
            curveTo(13.1564f, 11.4219f, 14.5509f, 11.7773f, 15.5744f, 12.4102f)
            curveTo(16.1173f, 12.7461f, 16.6212f, 13.1992f, 16.9337f, 13.8242f)
            curveTo(17.2501f, 14.4258f, 17.2931f, 15.1836f, 17.172f, 15.9766f)
            curveTo(16.9025f, 17.3594f, 15.8986f, 18.2617f, 14.6525f, 18.7344f)
            curveTo(14.0236f, 18.9766f, 13.3165f, 19.1172f, 12.5626f, 19.1641f)
            // Bottom bar: its straight edges at x 12.5626 and x 10.6876 are 1.875 apart. The two
            // curves that follow round the end into a half circle of radius 0.9375 that reaches y
            // 22.
            verticalLineTo(21.0625f)
            curveTo(12.5626f, 21.582f, 12.1447f, 22f, 11.6251f, 22f)
            curveTo(11.1056f, 22f, 10.6876f, 21.582f, 10.6876f, 21.0625f)
            verticalLineTo(19.1211f)
            curveTo(10.5587f, 19.1055f, 10.4298f, 19.0898f, 10.3009f, 19.0742f)
            lineTo(10.2619f, 19.0703f)
            curveTo(9.3244f, 18.9297f, 7.6025f, 18.5312f, 6.5568f, 18.0664f)
            curveTo(6.0837f, 17.8555f, 5.8708f, 17.3008f, 6.081f, 16.8281f)
            curveTo(6.2912f, 16.3555f, 6.8454f, 16.1406f, 7.3185f, 16.3516f)
            curveTo(8.147f, 16.7188f, 9.6798f, 17.0859f, 10.5626f, 17.2148f)
            curveTo(11.9533f, 17.4102f, 13.1408f, 17.3047f, 13.9845f, 16.9844f)
            curveTo(14.8087f, 16.668f, 15.2228f, 16.1914f, 15.3322f, 15.6211f)
            curveTo(15.422f, 15.1289f, 15.3595f, 14.8711f, 15.254f, 14.6602f)
            curveTo(15.1447f, 14.4414f, 14.9415f, 14.2227f, 14.5861f, 14.0039f)
            curveTo(13.8361f, 13.5391f, 12.7189f, 13.2461f, 11.3947f, 12.9102f)
            lineTo(11.3048f, 12.8867f)
            curveTo(10.0939f, 12.5781f, 8.699f, 12.2227f, 7.6767f, 11.5898f)
            curveTo(7.1322f, 11.2539f, 6.6302f, 10.8008f, 6.3173f, 10.1758f)
            curveTo(5.9986f, 9.5391f, 5.9232f, 8.8164f, 6.0775f, 8.0234f)
            curveTo(6.2915f, 6.8867f, 6.8872f, 6.125f, 7.7009f, 5.609f)
            curveTo(8.4822f, 5.1125f, 9.4181f, 4.8984f, 10.3244f, 4.825f)
            curveTo(10.4454f, 4.8152f, 10.5665f, 4.8078f, 10.6876f, 4.8023f)
            verticalLineTo(2.9375f)
            // The top cap mirrors the bottom one: from y 2.9375 each curve spans 0.9375 in x and
            // y, and they meet at the peak (11.6251, 2).
            curveTo(10.6876f, 2.4199f, 11.1056f, 2f, 11.6251f, 2f)
            curveTo(12.1447f, 2f, 12.5626f, 2.4199f, 12.5626f, 2.9375f)
            verticalLineTo(4.8695f)
            close()
        }
    }.build()
    return _DollarSign!!
}

/**
 * Cache behind the getter: it stays null until the first read, then holds the built vector. Being
 * private, it is reachable only through the getter in this file. The suppression silences the
 * naming inspection for the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _DollarSign: ImageVector? = null
