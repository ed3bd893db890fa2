/*
 * Provides a vector icon on IconSet that is built on first read and reused afterwards. The getter
 * returns the stored private value when present; otherwise it builds a 24 by 24 black path, stores
 * it and returns it. The path holds two closed outlines, each traced as a single loop around its
 * whole border, so no reversed inner loops are needed. The second outline is the first turned a
 * half turn about roughly (12, 11.75).
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.Link: ImageVector
    get() {
        // Returning the cached value early keeps the builder from allocating a fresh vector on
        // every read.
        if (_link != null) {
            return _link!!
        }
        // Default size and viewport are both 24, which gives one path unit per dp at default size.
        _link = ImageVector.Builder(
            name = "Link",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // Each curveTo takes two control points, then an end point. The outline starts at
                // (7.1397, 7.6328) and follows its outer and inner edges until the final lineTo
                // returns to that same point.
                moveTo(7.1397f, 7.6328f)
                curveTo(8.9978f, 5.7736f, 12.0099f, 5.7736f, 13.8681f, 7.6328f)
                curveTo(15.637f, 9.4017f, 15.7328f, 12.2418f, 14.083f, 14.1264f)
                lineTo(13.9077f, 14.3281f)
                curveTo(13.6168f, 14.6588f, 13.1175f, 14.6918f, 12.7869f, 14.4042f)
                curveTo(12.4563f, 14.1165f, 12.4232f, 13.614f, 12.7108f, 13.2833f)
                lineTo(12.8894f, 13.0816f)
                curveTo(13.9871f, 11.8252f, 13.9243f, 9.934f, 12.7439f, 8.7536f)
                curveTo(11.5073f, 7.4873f, 9.5004f, 7.4873f, 8.2341f, 8.7536f)
                lineTo(4.5154f, 12.4997f)
                curveTo(3.2775f, 13.7396f, 3.2775f, 15.7465f, 4.5154f, 16.9831f)
                curveTo(5.6948f, 18.1337f, 7.5893f, 18.2263f, 8.8424f, 17.1286f)
                lineTo(9.0474f, 16.95f)
                curveTo(9.3748f, 16.6624f, 9.8773f, 16.6955f, 10.165f, 17.0261f)
                curveTo(10.4559f, 17.3534f, 10.4195f, 17.856f, 10.0922f, 18.1436f)
                lineTo(9.8872f, 18.3222f)
                curveTo(8.0026f, 19.9687f, 5.1625f, 19.8762f, 3.3932f, 18.104f)
                curveTo(1.5356f, 16.2491f, 1.5356f, 13.2073f, 3.3932f, 11.3789f)
                lineTo(7.1397f, 7.6328f)
                close()
                // Matching points of the two outlines sum to about (24, 23.498), for example
                // (7.1397, 7.6328) with (16.8603, 15.8656), and (4.5154, 12.4997) with (19.4855,
                // 10.9986).
                moveTo(16.8603f, 15.8656f)
                curveTo(15.0021f, 17.7237f, 11.9901f, 17.7237f, 10.1319f, 15.8656f)
                curveTo(8.3333f, 14.0669f, 8.2671f, 11.2565f, 9.9137f, 9.3719f)
                lineTo(10.0691f, 9.1934f)
                curveTo(10.3567f, 8.8627f, 10.8593f, 8.8297f, 11.1899f, 9.1173f)
                curveTo(11.5206f, 9.405f, 11.5536f, 9.9075f, 11.266f, 10.2382f)
                lineTo(11.1106f, 10.4167f)
                curveTo(10.0096f, 11.6731f, 10.0757f, 13.5644f, 11.2527f, 14.7447f)
                curveTo(12.4926f, 15.9813f, 14.4996f, 15.9813f, 15.7394f, 14.7447f)
                lineTo(19.4855f, 10.9986f)
                curveTo(20.7221f, 9.7588f, 20.7221f, 7.7518f, 19.4855f, 6.5152f)
                curveTo(18.3052f, 5.3355f, 16.4106f, 5.2724f, 15.1575f, 6.3714f)
                lineTo(14.9525f, 6.5483f)
                curveTo(14.6252f, 6.836f, 14.1226f, 6.8029f, 13.835f, 6.4736f)
                curveTo(13.544f, 6.1439f, 13.5804f, 5.6424f, 13.9077f, 5.3541f)
                lineTo(14.1127f, 5.1768f)
                curveTo(15.9973f, 3.5279f, 18.8375f, 3.6225f, 20.6064f, 5.3931f)
                curveTo(22.4645f, 7.2492f, 22.4645f, 10.2613f, 20.6064f, 12.1195f)
                lineTo(16.8603f, 15.8656f)
                close()
            }
        }.build()
        return _link!!
    }

private var _link: ImageVector? = null
