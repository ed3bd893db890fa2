/*
 * Builds a 24 by 24 vector glyph once, on the first read of this extension property, stores it in
 * the file-private cachedIcon and returns that same ImageVector on every later read. The glyph is
 * one black path filled with the non-zero winding rule. It holds two rings and a third contour
 * that reaches from the centre toward the upper right. The getter never reads its receiver, so all
 * IconSet values share one cache.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

// Built once on first access and reused afterwards.
private var cachedIcon: ImageVector? = null

public val IconSet.BullseyeArrow: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the path nodes are
        // not rebuilt on each access.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // The viewport equals the default size, so one path unit is one dp at 24dp; drawn at 48dp,
        // every coordinate doubles.
        val builder = ImageVector.Builder(
            name = "BullseyeArrow",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The smaller ring is centred on (12, 12). Its outer arc runs clockwise on screen
                // at radius 6.25 (18.25 − 12), and the arc from (12, 7.5898) runs back the other
                // way at about radius 4.375. Because the two arcs wind in opposite directions, the
                // non-zero rule leaves the centre empty.
                moveTo(16.3125f, 10.3398f)
                lineTo(18.1016f, 10.6367f)
                curveTo(18.1992f, 11.0781f, 18.25f, 11.5312f, 18.25f, 12f)
                curveTo(18.25f, 15.4531f, 15.4531f, 18.25f, 12f, 18.25f)
                curveTo(8.5469f, 18.25f, 5.75f, 15.4531f, 5.75f, 12f)
                curveTo(5.75f, 8.5469f, 8.5469f, 5.75f, 12f, 5.75f)
                curveTo(12.4336f, 5.75f, 12.9219f, 5.8016f, 13.3633f, 5.8988f)
                lineTo(13.6602f, 7.6875f)
                lineTo(13.4688f, 7.8789f)
                curveTo(13.0117f, 7.7148f, 12.5156f, 7.5898f, 12.0f, 7.5898f)
                curveTo(9.582f, 7.5898f, 7.625f, 9.582f, 7.625f, 11.9648f)
                curveTo(7.625f, 14.418f, 9.582f, 16.375f, 12f, 16.375f)
                curveTo(14.418f, 16.375f, 16.375f, 14.418f, 16.375f, 11.9648f)
                curveTo(16.375f, 11.4844f, 16.2852f, 10.9883f, 16.1211f, 10.5312f)
                lineTo(16.3125f, 10.3398f)
                close()
                // The larger ring follows the same pattern: radius 10 clockwise, then radius 8.125
                // traced in reverse, which leaves a filled band 1.875 wide.
                moveTo(21.4414f, 8.6992f)
                curveTo(21.7695f, 9.6992f, 22f, 10.8438f, 22f, 12f)
                curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                curveTo(13.1562f, 2f, 14.2656f, 2.1962f, 15.3008f, 2.5574f)
                lineTo(13.7852f, 4.0719f)
                curveTo(13.1758f, 3.943f, 12.6133f, 3.875f, 12f, 3.875f)
                curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12f)
                curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12f, 20.125f)
                curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12f)
                curveTo(20.125f, 11.3867f, 20.0586f, 10.7891f, 19.8945f, 10.2148f)
                lineTo(21.4414f, 8.6992f)
                close()
                // The third contour starts at (12.6289, 12.6289), just off the centre, and reaches
                // points as far out as (21.6133, 6.7266) and (17.8086, 2.4633).
                moveTo(12.6289f, 12.6289f)
                curveTo(12.2969f, 13.0273f, 11.7031f, 13.0273f, 11.3359f, 12.6289f)
                curveTo(10.9727f, 12.2969f, 10.9727f, 11.7031f, 11.3359f, 11.3359f)
                lineTo(14.9375f, 7.7383f)
                lineTo(14.6055f, 5.7594f)
                curveTo(14.5391f, 5.3613f, 14.668f, 4.9555f, 14.9531f, 4.6703f)
                lineTo(16.9531f, 2.6703f)
                curveTo(17.2383f, 2.3529f, 17.8086f, 2.4633f, 17.9766f, 2.8801f)
                lineTo(18.875f, 5.0898f)
                lineTo(21.1211f, 5.9883f)
                curveTo(21.5352f, 6.1914f, 21.6133f, 6.7266f, 21.3281f, 7.0469f)
                lineTo(19.3281f, 9.0469f)
                curveTo(19.043f, 9.332f, 18.6367f, 9.4258f, 18.2422f, 9.3945f)
                lineTo(16.2617f, 9.0625f)
                lineTo(12.6289f, 12.6289f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // `also` stores the new vector and still returns it, so the first caller gets the same
        // object as every later one.
        return builder.build().also { cachedIcon = it }
    }
