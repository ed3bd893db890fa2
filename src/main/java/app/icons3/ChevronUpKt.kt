/*
 * Draws a filled black upward chevron in a 24 by 24 viewport. It is built once on the first read
 * of the extension property and then returned from the private field.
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

private var chevronUpIcon: ImageVector? = null

val IconSet2.ChevronUp: ImageVector get() = chevronUpIcon ?: ImageVector.Builder("ChevronUp", 24.0.dp, 24.0.dp, 24.0f, 24.0f).apply {
    path(
        pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f
    ) {
        // The outline starts at the right arm's rounded end. The inner angle is at (12.0016,
        // 9.4475) and the outer apex is at y 6.0, about 3.4 units higher. Each arm ends in a round
        // cap of radius about 1.43.
        moveTo(20.573f, 17.4252f)
        curveTo(20.2075f, 17.4252f, 19.8418f, 17.2857f, 19.5632f, 17.0067f)
        lineTo(12.0016f, 9.4475f)
        lineTo(4.4391f, 17.01f)
        curveTo(3.8811f, 17.5681f, 2.9771f, 17.5681f, 2.419f, 17.01f)
        curveTo(1.861f, 16.452f, 1.861f, 15.548f, 2.419f, 14.99f)
        lineTo(10.9904f, 6.4185f)
        curveTo(11.5485f, 5.8605f, 12.4525f, 5.8605f, 13.0105f, 6.4185f)
        lineTo(21.582f, 14.99f)
        curveTo(22.14f, 15.548f, 22.14f, 16.452f, 21.582f, 17.01f)
        curveTo(21.3052f, 17.2868f, 20.9391f, 17.4252f, 20.573f, 17.4252f)
        close()
    }
}.build().also { chevronUpIcon = it }
