/*
 * Supplies a 24 by 24 dp vector image as an extension property on Country, built once with the
 * Compose ImageVector builder and kept in a file-private variable that later reads return
 * directly. The build fills a full-width rectangle, then adds several white shapes that sit inside
 * it. Paths paint in the order they are added, so the white shapes must come after the rectangle
 * or it would cover them.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.Country

// Built once on first access, then reused.
private var saudiArabiaIcon: ImageVector? = null

public val Country.SaudiArabia: ImageVector
    get() {
        // A non-null cache means an earlier read already built the image, so the builder is
        // skipped.
        if (saudiArabiaIcon != null) {
            return saudiArabiaIcon!!
        }
        // Default size and viewport are both 24, so one path unit draws as one dp at the default
        // size.
        saudiArabiaIcon = ImageVector.Builder(name = "SaudiArabia", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The rectangle spans the full width but only y 4 to 20.0002, a height of about 16, so
            // it is a 24 by 16 band with 4 empty units above and below.
            path(fill = SolidColor(Color(0xFF6DA544)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 24.0f, y = 4.0f)
                horizontalLineTo(x = 0.0f)
                verticalLineTo(y = 20.0002f)
                horizontalLineTo(x = 24.0f)
                verticalLineTo(y = 4.0f)
                close()
            }
            // These three closed subpaths share one fill and do not overlap, so each is filled on
            // its own under NonZero.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // A bar along y 13.565 from x 8.6038 to 15.3964, its left end rounded down to y
                // 14.6085 and its right part dropping to y 15.4781.
                moveTo(x = 8.6038f, y = 13.565f)
                curveTo(8.6038f, 14.1413f, 9.0599f, 14.6085f, 9.6227f, 14.6085f)
                horizontalLineTo(x = 12.6793f)
                curveTo(12.6793f, 15.0887f, 13.0595f, 15.4781f, 13.5284f, 15.4781f)
                horizontalLineTo(x = 14.5473f)
                curveTo(15.0162f, 15.4781f, 15.3964f, 15.0887f, 15.3964f, 14.6085f)
                verticalLineTo(y = 13.565f)
                horizontalLineTo(x = 8.6038f)
                close()
                // The next two subpaths are upright strokes from y 8.5215 that hook at the foot
                // and end at y 12.6954: the right one spans x 14.8019 to 16.5, the left one x 7.5
                // to 9.1981.
                moveTo(x = 15.4811f, y = 8.5215f)
                verticalLineTo(y = 10.9563f)
                curveTo(15.4811f, 11.3398f, 15.1764f, 11.6519f, 14.8019f, 11.6519f)
                verticalLineTo(y = 12.6954f)
                curveTo(15.7382f, 12.6954f, 16.5f, 11.9152f, 16.5f, 10.9563f)
                verticalLineTo(y = 8.5215f)
                horizontalLineTo(x = 15.4811f)
                close()
                moveTo(x = 8.1793f, y = 10.9563f)
                curveTo(8.1793f, 11.3399f, 7.8746f, 11.6519f, 7.5f, 11.6519f)
                verticalLineTo(y = 12.6954f)
                curveTo(8.4364f, 12.6954f, 9.1981f, 11.9153f, 9.1981f, 10.9563f)
                verticalLineTo(y = 8.5215f)
                horizontalLineTo(x = 8.1792f)
                verticalLineTo(y = 10.9563f)
                horizontalLineTo(x = 8.1793f)
                close()
            }
            // A plain rectangle, x 13.9531 to 14.972 and y 8.5215 to 10.9563.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 14.972f, y = 8.5215f)
                horizontalLineTo(x = 13.9531f)
                verticalLineTo(y = 10.9563f)
                horizontalLineTo(x = 14.972f)
                verticalLineTo(y = 8.5215f)
                close()
            }
            // Three upright prongs from y 8.5215, separated by two slots whose rounded bottoms
            // reach y 10.0867, joined below by a curved base; the rightmost prong continues down
            // into a hook ending at y 12.6954.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 12.4241f, y = 9.9128f)
                curveTo(12.4241f, 10.0087f, 12.3479f, 10.0867f, 12.2543f, 10.0867f)
                curveTo(12.1606f, 10.0867f, 12.0844f, 10.0087f, 12.0844f, 9.9128f)
                verticalLineTo(y = 8.5215f)
                horizontalLineTo(x = 11.0656f)
                verticalLineTo(y = 9.9128f)
                curveTo(11.0656f, 10.0087f, 10.9894f, 10.0867f, 10.8957f, 10.0867f)
                curveTo(10.8021f, 10.0867f, 10.7259f, 10.0087f, 10.7259f, 9.9128f)
                verticalLineTo(y = 8.5215f)
                horizontalLineTo(x = 9.707f)
                verticalLineTo(y = 9.9128f)
                curveTo(9.707f, 10.5841f, 10.2403f, 11.1302f, 10.8957f, 11.1302f)
                curveTo(11.1481f, 11.1302f, 11.3822f, 11.049f, 11.5749f, 10.911f)
                curveTo(11.7676f, 11.049f, 12.0018f, 11.1302f, 12.2542f, 11.1302f)
                curveTo(12.305f, 11.1302f, 12.355f, 11.1266f, 12.4042f, 11.1201f)
                curveTo(12.332f, 11.4248f, 12.0641f, 11.6519f, 11.7448f, 11.6519f)
                verticalLineTo(y = 12.6954f)
                curveTo(12.6811f, 12.6954f, 13.4429f, 11.9153f, 13.4429f, 10.9563f)
                verticalLineTo(y = 9.9128f)
                verticalLineTo(y = 8.5215f)
                horizontalLineTo(x = 12.424f)
                lineTo(x = 12.4241f, y = 9.9128f)
                close()
            }
            // A small rectangle, x 9.707 to 11.2352 and y 11.6523 to 12.6958, just under the
            // curved base of the previous path.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 11.2352f, y = 11.6523f)
                horizontalLineTo(x = 9.707f)
                verticalLineTo(y = 12.6958f)
                horizontalLineTo(x = 11.2352f)
                verticalLineTo(y = 11.6523f)
                close()
            }
        }
        .build()
        // The cache was assigned earlier in this same call, so the assertion holds.
        return saudiArabiaIcon!!
    }
