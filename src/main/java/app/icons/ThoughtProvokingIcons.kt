/*
 * Builds one 64 by 64 vector image once, then hands back that same ImageVector on every later
 * read. The getter checks a file-private cache and runs ImageVector.Builder only when the cache is
 * empty, adding eight filled paths and storing the result. Paths paint in the order they are
 * added, so each later path covers earlier ones where they overlap. First comes a gradient disc,
 * then dark, white, grey and amber shapes, and two dark loops last. No path is stroked, so every
 * shape comes from its fill alone.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Holds the built image after the first read of ThoughtProvoking; null means it has not been built
 * yet. It is top-level and private, so one copy is shared by every IconScope receiver.
 */
private var cachedIcon: ImageVector? = null

/**
 * The getter never reads its receiver, so every receiver gets the identical cached instance.
 */
val IconScope.ThoughtProvoking: ImageVector
    get() {
        // After the first call this skips the whole builder, so repeated reads cost one null check
        // and allocate nothing.
        if (cachedIcon != null) return cachedIcon!!
        // Default size and viewport are both 64, so at default size one path unit maps to one dp;
        // drawn at another size, all coordinates below scale together.
        cachedIcon = ImageVector.Builder(
            name = "ThoughtProvoking",
            defaultWidth = 64.dp,
            defaultHeight = 64.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // Disc of radius 30 centered at (32, 32), built from four cubic quarter curves;
            // 48.5685 is 32 plus 30 times 0.55228, the usual control offset that makes a cubic
            // approximate a quarter circle. The gradient runs straight up from y 62 to y 2.0005,
            // the disc's bottom and top. So stop 0 (0xFFFF9500) colors the bottom and stop 1.0
            // (0xFFFFE81A) the top, and the middle stops sit at those fractions of the 60-unit
            // height, e.g. 0.4902 lands near y 32.6.
            path(
                fill = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFFFF9500),
                        0.0934f to Color(0xFFFF9F03),
                        0.4902f to Color(0xFFFFC710),
                        0.8062f to Color(0xFFFFDF17),
                        1.0f to Color(0xFFFFE81A)
                    ),
                    start = Offset(32.0005f, 62.0f),
                    end = Offset(32.0005f, 2.0005f)
                ),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(32f, 62f)
                    curveTo(48.5685f, 62f, 62f, 48.5685f, 62f, 32f)
                    curveTo(62f, 15.4315f, 48.5685f, 2f, 32f, 2f)
                    curveTo(15.4315f, 2f, 2f, 15.4315f, 2f, 32f)
                    curveTo(2f, 48.5685f, 15.4315f, 62f, 32f, 62f)
                    close()
                }
            )
            // Dark closed shape of four curves whose points all lie within x 17 to 37 and y 33 to
            // 44. Its fill 0xFF1A1626 is the same one used by the last two paths.
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(36.1414f, 42.2857f)
                    curveTo(33.7614f, 36.4137f, 26.3704f, 33.9217f, 19.6964f, 36.1847f)
                    curveTo(17.4204f, 36.9557f, 17.7044f, 40.8787f, 19.8704f, 40.0677f)
                    curveTo(25.5274f, 37.9507f, 32.4994f, 39.9407f, 35.4694f, 42.9447f)
                    curveTo(35.8324f, 43.3137f, 36.3364f, 42.7687f, 36.1414f, 42.2857f)
                    close()
                }
            )
            // White shape in the lower left whose points lie within x 2.7 to 33.5 and y 37 to
            // 62.6. It is painted before the grey path that follows, so the grey path covers it
            // wherever the two overlap.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(17.2035f, 60.4364f)
                    curveTo(7.1795f, 62.5194f, 2.7785f, 54.1834f, 5.7305f, 46.7654f)
                    curveTo(6.7875f, 44.1134f, 4.0115f, 40.1654f, 6.9245f, 38.6224f)
                    curveTo(9.9205f, 37.0374f, 12.7255f, 39.4114f, 12.8255f, 44.5854f)
                    curveTo(15.4895f, 44.0424f, 19.1045f, 42.0084f, 21.3965f, 42.1514f)
                    curveTo(22.6485f, 42.2304f, 27.0255f, 44.0124f, 28.4625f, 44.1074f)
                    curveTo(33.4145f, 44.4344f, 33.2465f, 50.1584f, 26.8765f, 49.5454f)
                    curveTo(26.9775f, 50.4174f, 26.5805f, 51.9744f, 25.6545f, 52.8774f)
                    curveTo(26.0585f, 53.8894f, 26.1175f, 55.3884f, 24.7165f, 56.7334f)
                    curveTo(25.2665f, 60.2464f, 20.4775f, 62.3214f, 17.2035f, 60.4364f)
                    close()
                }
            )
            // Grey path with two subpaths: an outer contour starting near the white shape's start
            // point (16.9765, 61.1884 against 17.2035, 60.4364), and a second contour from
            // moveTo(18.9615, 58.5174) inside it. Under the NonZero rule the inner contour stays
            // unfilled only where it winds opposite to the outer one, and there the white path
            // beneath shows through.
            path(
                fill = SolidColor(Color(0xFF99A8AE)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(16.9765f, 61.1884f)
                    curveTo(6.2555f, 63.4784f, 2.0635f, 54.0474f, 4.8745f, 47.0424f)
                    curveTo(6.0375f, 44.1404f, 2.9525f, 39.6244f, 6.0695f, 37.9304f)
                    curveTo(9.2725f, 36.1874f, 13.2555f, 38.0724f, 13.3605f, 43.7564f)
                    curveTo(16.2105f, 43.1554f, 19.3265f, 41.1164f, 21.7785f, 41.2744f)
                    curveTo(23.1185f, 41.3624f, 27.8055f, 43.4254f, 29.3455f, 43.5314f)
                    curveTo(34.6395f, 43.8884f, 34.2235f, 50.6344f, 27.4125f, 49.9624f)
                    curveTo(27.5185f, 50.9194f, 27.3245f, 52.0664f, 26.3345f, 53.0584f)
                    curveTo(26.7645f, 54.1714f, 26.8265f, 55.8164f, 25.3325f, 57.2964f)
                    curveTo(25.9145f, 61.1504f, 20.4785f, 63.2604f, 16.9765f, 61.1884f)
                    close()
                    moveTo(18.9615f, 58.5174f)
                    lineTo(17.7715f, 59.7394f)
                    curveTo(22.6695f, 61.9254f, 26.1005f, 56.7894f, 20.9215f, 54.9124f)
                    curveTo(22.3835f, 54.9754f, 23.4415f, 55.5244f, 23.9535f, 55.9244f)
                    curveTo(25.4725f, 53.8164f, 25.3065f, 52.4474f, 22.2975f, 50.6124f)
                    curveTo(24.3525f, 51.0344f, 25.1055f, 51.9484f, 25.1055f, 51.9484f)
                    curveTo(26.5915f, 49.2844f, 25.7275f, 48.1684f, 22.9955f, 46.7774f)
                    curveTo(25.0275f, 46.9034f, 26.3005f, 47.9684f, 27.5245f, 48.2534f)
                    curveTo(30.6045f, 48.9704f, 31.9345f, 45.2394f, 29.3665f, 45.0714f)
                    curveTo(26.2035f, 44.8624f, 23.1775f, 42.9344f, 21.3175f, 43.0834f)
                    curveTo(18.6615f, 43.2964f, 17.1095f, 44.8174f, 11.2995f, 46.3964f)
                    curveTo(11.5725f, 41.2494f, 10.1145f, 38.6134f, 7.5615f, 39.3944f)
                    curveTo(5.3515f, 40.0684f, 8.0895f, 43.1324f, 6.7205f, 47.1804f)
                    curveTo(3.6535f, 56.2534f, 10.7275f, 62.2894f, 18.9615f, 58.5174f)
                    close()
                }
            )
            // Amber mark in the upper left with points between x 15.5 and 30.1 and y 8 and 15. It
            // shares the 0xFFD69600 fill with the next path.
            path(
                fill = SolidColor(Color(0xFFD69600)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(16.7995f, 9.6209f)
                    curveTo(20.9815f, 8.0649f, 26.0315f, 8.7829f, 29.2825f, 10.7069f)
                    curveTo(30.0625f, 11.1679f, 29.3975f, 14.8239f, 28.5825f, 14.3299f)
                    curveTo(24.3875f, 11.7859f, 20.9785f, 10.5479f, 16.6685f, 10.7519f)
                    curveTo(15.6055f, 10.8029f, 15.5915f, 10.0709f, 16.7995f, 9.6209f)
                    close()
                }
            )
            // Amber mark in the upper right with points between x 36.7 and 52.5 and y 13.9 and
            // 18.9, drawn with the same fill as the previous one.
            path(
                fill = SolidColor(Color(0xFFD69600)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(51.3571f, 17.1541f)
                    curveTo(47.4211f, 14.5711f, 41.9371f, 13.9611f, 37.9961f, 14.9791f)
                    curveTo(37.0491f, 15.2251f, 36.7132f, 18.9271f, 37.7032f, 18.6611f)
                    curveTo(42.8102f, 17.2861f, 46.7242f, 16.9701f, 51.1742f, 18.2811f)
                    curveTo(52.2732f, 18.6041f, 52.4941f, 17.8991f, 51.3571f, 17.1541f)
                    close()
                }
            )
            // Closed loop of four curves centered near (21.5, 21.3), the midpoint of both pairs of
            // opposite endpoints. Those endpoints lie about 4 and 5 units from the center, so the
            // loop is an oval, not a circle.
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(25.363f, 22.3171f)
                    curveTo(26.0777f, 19.6498f, 24.9272f, 17.0241f, 22.7934f, 16.4524f)
                    curveTo(20.6596f, 15.8806f, 18.3505f, 17.5794f, 17.6358f, 20.2467f)
                    curveTo(16.9211f, 22.9139f, 18.0716f, 25.5396f, 20.2054f, 26.1114f)
                    curveTo(22.3392f, 26.6831f, 24.6483f, 24.9843f, 25.363f, 22.3171f)
                    close()
                }
            )
            // Same four-curve construction centered near (40.4, 24.5), the midpoint of its
            // opposite endpoints. As the last path added, it paints above everything else.
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(41.6702f, 19.6391f)
                    curveTo(43.8032f, 20.2111f, 44.9532f, 22.8361f, 44.2382f, 25.5041f)
                    curveTo(43.5232f, 28.1721f, 41.2152f, 29.8701f, 39.0822f, 29.2991f)
                    curveTo(36.9452f, 28.7271f, 35.7972f, 26.1011f, 36.5122f, 23.4341f)
                    curveTo(37.2272f, 20.7671f, 39.5332f, 19.0671f, 41.6702f, 19.6391f)
                    close()
                }
            )
        }.build()
        // Reads the cache rather than the builder result; on a first call the assignment above has
        // just set it, so the non-null assertion holds.
        return cachedIcon!!
    }
