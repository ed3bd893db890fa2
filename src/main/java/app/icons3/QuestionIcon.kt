/*
 * Builds a black 24 by 24 question-mark shape, a hooked stroke above a dot, and exposes it as a
 * cached extension property on IconSet2. The first read builds the ImageVector and stores it in a
 * file-private variable; later reads return that stored instance.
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

private var questionIcon: ImageVector? = null

val IconSet2.Question : ImageVector
    get() {
        if (questionIcon != null) return questionIcon!!

        questionIcon = ImageVector.Builder(
            name = "Question",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Hook outline: the stroke is about 2.863 thick, as the top edges run at y 2
                    // and 4.863 and the stem runs from x 10.0102 to 12.8731. Both free ends are
                    // rounded caps about 1.43 in radius, half that width.
                    moveTo(14.1391f, 2.0f)
                    horizontalLineTo(9.2944f)
                    curveTo(6.9262f, 2.0f, 5.0f, 3.9262f, 5.0f, 6.2944f)
                    curveTo(5.0f, 7.0849f, 5.6401f, 7.6857f, 6.4315f, 7.6857f)
                    curveTo(7.2228f, 7.6857f, 7.863f, 7.0451f, 7.863f, 6.2944f)
                    curveTo(7.863f, 5.5053f, 8.5044f, 4.863f, 9.2944f, 4.863f)
                    horizontalLineTo(14.1391f)
                    curveTo(15.414f, 4.863f, 16.4518f, 5.9003f, 16.4518f, 7.1797f)
                    curveTo(16.4518f, 8.0619f, 15.9611f, 8.8559f, 15.0875f, 9.297f)
                    // Diagonal neck from the bow into the stem, slope about -0.586. The matching
                    // outer edge, from (12.8731, 13.9121) to (16.4518, 11.8097), is parallel to it
                    // and 2.862 away, keeping the neck as thick as the rest of the stroke.
                    lineTo(10.717f, 11.8589f)
                    curveTo(10.2383f, 12.1183f, 10.0102f, 12.588f, 10.0102f, 13.0935f)
                    verticalLineTo(14.8829f)
                    curveTo(10.0102f, 15.6733f, 10.6503f, 16.3139f, 11.4417f, 16.3139f)
                    curveTo(12.233f, 16.3139f, 12.8731f, 15.6733f, 12.8731f, 14.8829f)
                    verticalLineTo(13.9121f)
                    lineTo(16.4518f, 11.8097f)
                    curveTo(18.2175f, 10.9262f, 19.3148f, 9.1516f, 19.3148f, 7.1797f)
                    curveTo(19.3148f, 4.3235f, 16.9931f, 2.0f, 14.1391f, 2.0f)
                    close()
                    // Dot spans x 9.6523 to 13.231 and y 18.4616 to 22, about 3.58 wide by 3.54
                    // tall. It sits under the stem, whose centre line is x 11.4417.
                    moveTo(11.4417f, 18.4616f)
                    curveTo(10.4535f, 18.4616f, 9.6523f, 19.2627f, 9.6523f, 20.2509f)
                    curveTo(9.6523f, 21.2391f, 10.4535f, 22.0f, 11.4417f, 22.0f)
                    curveTo(12.4298f, 22.0f, 13.231f, 21.1993f, 13.231f, 20.2509f)
                    curveTo(13.231f, 19.3026f, 12.4303f, 18.4616f, 11.4417f, 18.4616f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build()
        return questionIcon!!
    }
