/*
 * Lazily builds a 24 by 24 black vector drawing, exposed as an IconSet extension property, and
 * caches it in a file-private variable so that later reads skip the builder. The path has two
 * closed subpaths: a five-pointed outline from y 2 to about 22, and a smaller five-pointed contour
 * inside it. Because the two run in opposite directions, NonZero fill paints only the band between
 * them.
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

// Built on first access, then reused.
private var _Star_cache: ImageVector? = null
val IconSet.Star: ImageVector
    get() {
        _Star_cache?.let { return it }
        _Star_cache = ImageVector.Builder("Star", 24.0.dp, 24.0.dp, 24f, 24f).apply {
            // The outer outline runs top, right, bottom, left, which is clockwise on screen, and
            // short curves round off its tips. Its axis of symmetry is x = 12.3105 rather than 12.
            // For example, the lower corners 6.6181 and 18.0029 average to 12.3105, so the shape
            // sits about 0.31 units right of the viewport center.
            addPath(pathData = PathBuilder().apply { moveTo(12.3105f, 2.0f)
                curveTo(12.6699f, 2.0f, 12.9981f, 2.2051f, 13.1544f, 2.5282f)
                lineTo(15.8346f, 8.048f)
                lineTo(21.824f, 8.9349f)
                curveTo(22.1756f, 8.9857f, 22.4647f, 9.2318f, 22.578f, 9.5678f)
                curveTo(22.6874f, 9.9077f, 22.5975f, 10.2789f, 22.3475f, 10.525f)
                lineTo(18.0029f, 14.8305f)
                lineTo(19.0305f, 20.9058f)
                curveTo(19.0891f, 21.2574f, 18.9445f, 21.6169f, 18.6515f, 21.8239f)
                curveTo(18.3624f, 22.031f, 17.9443f, 22.0584f, 17.663f, 21.8904f)
                lineTo(12.3105f, 19.0305f)
                lineTo(6.9267f, 21.8904f)
                curveTo(6.6454f, 22.0584f, 6.2625f, 22.031f, 5.9695f, 21.8239f)
                curveTo(5.6804f, 21.6169f, 5.5358f, 21.2574f, 5.5593f, 20.9058f)
                lineTo(6.6181f, 14.8305f)
                lineTo(2.2778f, 10.525f)
                curveTo(2.0254f, 10.2789f, 1.9359f, 9.9077f, 2.0469f, 9.5678f)
                curveTo(2.1575f, 9.2318f, 2.4493f, 8.9857f, 2.8005f, 8.9349f)
                lineTo(8.7864f, 8.048f)
                lineTo(11.4666f, 2.5282f)
                curveTo(11.6268f, 2.2051f, 11.9511f, 2.0f, 12.3105f, 2.0f)
                close()
                // The inner contour runs top, left, bottom, right, opposite to the outer one,
                // which cuts the hole. The band is 5.0845 - 2.0 = 3.08 units deep at the top point
                // but thinner on the arms; at the left tip, 2.0469 and 4.9295 differ by about 2.9
                // on x. The inner bottom corners 7.7589 and 16.8621 also average to 12.3105.
                moveTo(12.3105f, 5.0845f)
                lineTo(10.2593f, 9.3138f)
                curveTo(10.1226f, 9.5912f, 9.8569f, 9.7866f, 9.5522f, 9.8335f)
                lineTo(4.9295f, 10.5133f)
                lineTo(8.2863f, 13.8381f)
                curveTo(8.5012f, 14.053f, 8.5989f, 14.3616f, 8.5481f, 14.6625f)
                lineTo(7.7589f, 19.3352f)
                lineTo(11.869f, 17.1395f)
                curveTo(12.1464f, 16.991f, 12.4785f, 16.991f, 12.752f, 17.1395f)
                lineTo(16.8621f, 19.3352f)
                lineTo(16.0729f, 14.6625f)
                curveTo(16.0221f, 14.3616f, 16.1237f, 14.053f, 16.3386f, 13.8381f)
                lineTo(19.6947f, 10.5133f)
                lineTo(15.0727f, 9.8335f)
                curveTo(14.7641f, 9.7866f, 14.4984f, 9.5912f, 14.3656f, 9.3138f)
                lineTo(12.3105f, 5.0845f)
                close()
            }.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, name = "")
        }.build()
        return _Star_cache!!
    }
