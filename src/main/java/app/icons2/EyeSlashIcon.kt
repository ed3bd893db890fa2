/*
 * Builds a 24 by 24 vector icon of an eye crossed by a diagonal bar. It is created on the first
 * read and afterwards returned from the file-private cache. One black path with non-zero filling
 * holds five closed subpaths. The first covers the bar together with the eye above and to the
 * right of it. The second and third are wound the other way and open the gap inside the outline
 * and a notch in the pupil. The fourth and fifth fill the outline and pupil below the bar.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedIcon: ImageVector? = null

val IconSet.EyeSlash: ImageVector
  get() {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector
      .Builder(
        name = "EyeSlash",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
      ).apply {
        path(
          fill = SolidColor(Color(0xFF000000)),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.NonZero,
        ) {
          // This subpath starts on the bar's upper edge and follows the outline over the top to
          // the right-hand point. It rejoins the bar at (19.0673, 16.2927), runs to the bar's
          // rounded lower-right end, and comes back along the lower edge to the rounded end near
          // (1.8, 3.8).
          moveTo(6.1803f, 6.1889f)
          curveTo(7.7031f, 5.003f, 9.6556f, 4.1f, 11.9999f, 4.1f)
          curveTo(14.7774f, 4.1f, 17.0014f, 5.3664f, 18.6205f, 6.8706f)
          curveTo(20.2292f, 8.3624f, 21.3051f, 10.119f, 21.8139f, 11.3771f)
          curveTo(21.9273f, 11.6487f, 21.9273f, 11.9512f, 21.8139f, 12.2227f)
          curveTo(21.3533f, 13.333f, 20.4286f, 14.8971f, 19.0673f, 16.2927f)
          // Each lineTo that meets the bar runs at the bar's slope. Here 3.62 across by 2.83 down
          // gives about 0.78.
          lineTo(22.6836f, 19.1252f)
          curveTo(23.0411f, 19.407f, 23.1064f, 19.9261f, 22.8245f, 20.2836f)
          curveTo(22.5426f, 20.6411f, 22.0236f, 20.7064f, 21.6661f, 20.4245f)
          lineTo(1.3161f, 4.4743f)
          curveTo(0.9575f, 4.1931f, 0.8946f, 3.6748f, 1.1757f, 3.3161f)
          curveTo(1.4568f, 2.9575f, 1.9752f, 2.8946f, 2.3341f, 3.1757f)
          lineTo(6.1803f, 6.1889f)
          close()
          // This subpath is traced counter-clockwise on screen, against the first subpath's
          // clockwise outline. The area it encloses winds to zero and stays empty, leaving the gap
          // between the outline and the pupil's upper arc, which is centred near (12, 11.8).
          moveTo(7.5243f, 7.2453f)
          lineTo(9.1055f, 8.4828f)
          curveTo(9.879f, 7.809f, 10.893f, 7.4f, 11.9999f, 7.4f)
          curveTo(14.4302f, 7.4f, 16.3999f, 9.3696f, 16.3999f, 11.7999f)
          curveTo(16.3999f, 12.5287f, 16.2246f, 13.2127f, 15.9117f, 13.8177f)
          lineTo(17.7611f, 15.2683f)
          curveTo(18.9127f, 14.0962f, 19.7651f, 12.7315f, 20.2017f, 11.7999f)
          curveTo(19.7033f, 10.7377f, 18.8198f, 9.3077f, 17.4964f, 8.0771f)
          curveTo(16.0836f, 6.7675f, 14.2411f, 5.719f, 11.9999f, 5.719f)
          curveTo(10.264f, 5.719f, 8.7377f, 6.3594f, 7.5243f, 7.2453f)
          close()
          // This subpath is also wound against the fill, so it cuts a notch out of the pupil. Its
          // straight edge from (11.773, 10.5727) keeps the bar's slope.
          moveTo(14.5746f, 12.7693f)
          curveTo(14.688f, 12.4668f, 14.7499f, 12.1402f, 14.7499f, 11.769f)
          curveTo(14.7499f, 10.2806f, 13.5193f, 9.019f, 11.9999f, 9.019f)
          curveTo(11.9758f, 9.019f, 11.9552f, 9.0499f, 11.9002f, 9.0499f)
          curveTo(11.9758f, 9.2253f, 11.9999f, 9.4109f, 11.9999f, 9.569f)
          curveTo(11.9999f, 9.9506f, 11.9174f, 10.2806f, 11.773f, 10.5727f)
          lineTo(14.5746f, 12.7693f)
          close()
          // Below the bar, this draws the lower-left outline, which turns back at (3.8562,
          // 8.5515).
          moveTo(14.8977f, 17.2483f)
          lineTo(16.338f, 18.3827f)
          curveTo(15.0902f, 19.0564f, 13.643f, 19.4999f, 11.9999f, 19.4999f)
          curveTo(9.2224f, 19.4999f, 6.9984f, 18.2349f, 5.3793f, 16.7293f)
          curveTo(3.7713f, 15.2065f, 2.696f, 13.4499f, 2.1846f, 12.2227f)
          curveTo(2.0718f, 11.9512f, 2.0718f, 11.6487f, 2.1846f, 11.3771f)
          curveTo(2.5125f, 10.5899f, 3.0724f, 9.5724f, 3.8562f, 8.5515f)
          lineTo(5.1525f, 9.5724f)
          curveTo(4.5097f, 10.3734f, 4.0855f, 11.1674f, 3.7998f, 11.769f)
          curveTo(4.2663f, 12.8312f, 5.18f, 14.2921f, 6.5034f, 15.5227f)
          curveTo(7.9162f, 16.8324f, 9.7587f, 17.8499f, 11.9999f, 17.8499f)
          curveTo(13.0552f, 17.8499f, 14.0211f, 17.623f, 14.8977f, 17.2483f)
          close()
          // Fills the lower-left part of the pupil, edged along the bar's slope through (9.5387,
          // 13.0271).
          moveTo(7.5999f, 11.769f)
          curveTo(7.5999f, 11.7002f, 7.6034f, 11.604f, 7.6102f, 11.5077f)
          lineTo(9.5387f, 13.0271f)
          curveTo(9.8996f, 13.7524f, 10.5733f, 14.2955f, 11.3812f, 14.4502f)
          lineTo(13.313f, 16.0005f)
          curveTo(12.8971f, 16.1002f, 12.4571f, 16.1999f, 11.969f, 16.1999f)
          curveTo(9.5696f, 16.1999f, 7.569f, 14.2302f, 7.569f, 11.769f)
          horizontalLineTo(7.5999f)
          close()
        }
      }.build()
    return cachedIcon!!
  }
