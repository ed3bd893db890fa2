/*
 * Builds a 24 by 24 black vector glyph on the first read and keeps it in the file-private
 * cachedIcon, so later reads return the same ImageVector. The glyph is a single path filled with
 * the non-zero rule, made of five closed contours. An outer bubble outline and an inner outline
 * traced the opposite way leave a hollow band, and three small ovals in a row fill inside that
 * band. The receiver is unused, so all IconSet values share one cache.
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

public val IconSet.CommentDots: ImageVector
    get() {
        // Once built, the stored vector is returned directly and the path is not rebuilt.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // The viewport matches the default 24dp size, so one path unit equals one dp when the
        // glyph is drawn at its default size.
        val builder = ImageVector.Builder(
            name = "CommentDots",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Each oval runs top, left, bottom, right, the same direction as the outer
                // outline. Inside the hollow, their winding brings the count back to non-zero, so
                // they paint. Their centres sit near x 7.61, 12.0 and 16.39, about 4.39 apart.
                moveTo(7.6103f, 9.9342f)
                curveTo(6.9165f, 9.9342f, 6.356f, 10.4908f, 6.356f, 11.1532f)
                curveTo(6.356f, 11.8823f, 6.9165f, 12.4429f, 7.6103f, 12.4429f)
                curveTo(8.3041f, 12.4429f, 8.8294f, 11.8843f, 8.8294f, 11.1885f)
                curveTo(8.8294f, 10.4927f, 8.3081f, 9.9342f, 7.6103f, 9.9342f)
                close()
                moveTo(12.0005f, 9.8989f)
                curveTo(11.3048f, 9.8989f, 10.7815f, 10.4575f, 10.7815f, 11.1532f)
                curveTo(10.7815f, 11.849f, 11.34f, 12.3723f, 12.0005f, 12.3723f)
                curveTo(12.661f, 12.3723f, 13.2196f, 11.8137f, 13.2196f, 11.1532f)
                curveTo(13.2196f, 10.4927f, 12.6983f, 9.8989f, 12.0005f, 9.8989f)
                close()
                moveTo(16.3907f, 9.9342f)
                curveTo(15.695f, 9.9342f, 15.1717f, 10.4927f, 15.1717f, 11.1885f)
                curveTo(15.1717f, 11.8843f, 15.7302f, 12.4429f, 16.3907f, 12.4429f)
                curveTo(17.0865f, 12.4429f, 17.6447f, 11.8843f, 17.6447f, 11.1885f)
                curveTo(17.6451f, 10.4908f, 17.0885f, 9.9342f, 16.3907f, 9.9342f)
                close()
                // The outer outline starts at the top (12, 3) and goes down the left side. It runs
                // out along a tail reaching about (2.08, 20.6), then around the right side at x 22
                // and back to the top.
                moveTo(12.0005f, 3.0f)
                curveTo(6.4579f, 3.0f, 2.001f, 6.6501f, 2.001f, 11.1532f)
                curveTo(2.001f, 13.0199f, 2.7815f, 14.7301f, 4.075f, 16.104f)
                curveTo(3.4922f, 17.6523f, 2.277f, 18.9607f, 2.2574f, 18.9753f)
                curveTo(1.9978f, 19.2496f, 1.9292f, 19.6514f, 2.0761f, 19.9944f)
                curveTo(2.1938f, 20.3687f, 2.5294f, 20.5961f, 2.9065f, 20.5961f)
                curveTo(5.3168f, 20.5961f, 7.1831f, 19.5867f, 8.359f, 18.7832f)
                curveTo(9.4907f, 19.136f, 10.7172f, 19.3418f, 12.0005f, 19.3418f)
                curveTo(17.5432f, 19.3418f, 22.0f, 15.6912f, 22.0f, 11.2238f)
                curveTo(22.0f, 6.7564f, 17.5432f, 3.0f, 12.0005f, 3.0f)
                close()
                // The inner outline goes bottom, left, top, right, opposite to the outer one, so
                // its winding cancels and the inside between x 3.85 and 20.09 stays empty. The
                // remaining gap to the outer edge, about 1.85 on the left, is what shows as the
                // line.
                moveTo(12.0005f, 17.4602f)
                curveTo(10.952f, 17.4602f, 9.9183f, 17.2985f, 8.929f, 16.9852f)
                lineTo(8.0372f, 16.7059f)
                lineTo(7.2732f, 17.2446f)
                curveTo(6.7146f, 17.6413f, 5.9456f, 18.0827f, 5.0197f, 18.3814f)
                curveTo(5.3088f, 17.9063f, 5.583f, 17.372f, 5.7986f, 16.8037f)
                lineTo(6.2149f, 15.7061f)
                lineTo(5.4066f, 14.8489f)
                curveTo(4.7022f, 14.0931f, 3.8496f, 12.8427f, 3.8496f, 11.1885f)
                curveTo(3.8496f, 7.7293f, 7.5045f, 4.9168f, 11.9676f, 4.9168f)
                curveTo(16.4307f, 4.9168f, 20.0856f, 7.7293f, 20.0856f, 11.1885f)
                curveTo(20.0856f, 14.6478f, 16.5005f, 17.4602f, 12.0005f, 17.4602f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // The built vector is cached before being returned, so this branch runs at most once while
        // the cache holds a value.
        return builder.build().also { cachedIcon = it }
    }
