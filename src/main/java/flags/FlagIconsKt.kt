/*
 * Builds and caches a 24×24 vector image made of 21 solid, opaque filled paths and no strokes. The
 * image has a full-width rectangle, a two-part disc in the centre and four groups of short black
 * bars set on the diagonals. Paths are painted in the order they are added, so each one covers
 * whatever earlier paths lie beneath it. The getter builds the image on its first read, stores it
 * in the private top-level field, and returns that same instance on every later read.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.Country

/**
 * Extension property on Country that builds the image on its first read. After that it returns the
 * stored instance and does not build it again.
 */
public val Country.SouthKorea: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var after a null check, so the value is
        // read again with !! even though it was just checked.
        if (_south_korea != null) {
            return _south_korea!!
        }
        // The default size of 24 dp equals the 24-unit viewport, so one path unit draws as one dp
        // at the default size. The builder result is stored before it is returned.
        _south_korea = Builder(name = "SouthKorea", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Full-width rectangle from y = 4 to y ≈ 20.0002, giving a 24 × 16 area (3:2). The top
            // and bottom 4 units of the viewport stay transparent. Because this path comes first,
            // every later path draws over it.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(24.0f, 4.0f)
                horizontalLineTo(0.0f)
                verticalLineTo(20.0002f)
                horizontalLineTo(24.0f)
                verticalLineTo(4.0f)
                close()
            }
            // Closed shape centred on (12, 12) with radius 14.9216 − 11.9999 ≈ 2.92. Its upper
            // half is a circular arc, but its lower half is flatter and bottoms out at y 14.5564
            // instead of about 14.92. That flat lower part lies inside the circle, so the next
            // path hides it.
            path(fill = SolidColor(Color(0xFFD80027)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(14.9216f, 11.9998f)
                curveTo(14.9216f, 12.7303f, 13.6135f, 14.5564f, 11.9999f, 14.5564f)
                curveTo(10.3862f, 14.5564f, 9.0781f, 12.7302f, 9.0781f, 11.9998f)
                curveTo(9.0781f, 10.3862f, 10.3862f, 9.0781f, 11.9999f, 9.0781f)
                curveTo(13.6135f, 9.0781f, 14.9216f, 10.3862f, 14.9216f, 11.9998f)
                close()
            }
            // Lower half-disc of the same circle, reaching y 14.9217. The subpath has no close(),
            // so the fill joins its ends along the diameter at y = 12. This path must come after
            // the previous shape, because putting it first would let that shape's lower part show
            // over it.
            path(fill = SolidColor(Color(0xFF0052B4)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(14.9216f, 12.0f)
                curveTo(14.9216f, 13.6136f, 13.6135f, 14.9217f, 11.9999f, 14.9217f)
                curveTo(10.3862f, 14.9217f, 9.0781f, 13.6136f, 9.0781f, 12.0f)
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(15.8734f, 13.8073f)
                lineTo(15.0986f, 14.582f)
                lineTo(15.6151f, 15.0985f)
                lineTo(16.3899f, 14.3237f)
                lineTo(15.8734f, 13.8073f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // This piece lies on the same line as the one above it. Its start is offset by
                // (−1.2911, 1.291), which is about 1.826 along that line. Subtracting the 1.096
                // piece length leaves a gap of about 0.73, the same as the bar width.
                moveTo(14.5823f, 15.0983f)
                lineTo(13.8076f, 15.873f)
                lineTo(14.3241f, 16.3895f)
                lineTo(15.0988f, 15.6148f)
                lineTo(14.5823f, 15.0983f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(17.4232f, 15.3571f)
                lineTo(16.6484f, 16.1318f)
                lineTo(17.1649f, 16.6483f)
                lineTo(17.9396f, 15.8735f)
                lineTo(17.4232f, 15.3571f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(16.1321f, 16.6481f)
                lineTo(15.3574f, 17.4229f)
                lineTo(15.8739f, 17.9393f)
                lineTo(16.6486f, 17.1646f)
                lineTo(16.1321f, 16.6481f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(16.6488f, 14.5827f)
                lineTo(15.874f, 15.3574f)
                lineTo(16.3905f, 15.8739f)
                lineTo(17.1652f, 15.0991f)
                lineTo(16.6488f, 14.5827f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(15.3568f, 15.8727f)
                lineTo(14.582f, 16.6475f)
                lineTo(15.0985f, 17.1639f)
                lineTo(15.8732f, 16.3892f)
                lineTo(15.3568f, 15.8727f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The upper-right group begins with one unbroken bar. Its first edge is (2.0659,
                // 2.066), about 2.92 long, which matches two 1.096 pieces plus one 0.73 gap. That
                // length also equals the disc radius.
                moveTo(14.5825f, 7.351f)
                lineTo(16.6484f, 9.417f)
                lineTo(17.1649f, 8.9005f)
                lineTo(15.099f, 6.8345f)
                lineTo(14.5825f, 7.351f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(13.8083f, 8.1256f)
                lineTo(14.583f, 8.9004f)
                lineTo(15.0995f, 8.384f)
                lineTo(14.3247f, 7.6092f)
                lineTo(13.8083f, 8.1256f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(15.0983f, 9.4176f)
                lineTo(15.873f, 10.1924f)
                lineTo(16.3895f, 9.676f)
                lineTo(15.6148f, 8.9012f)
                lineTo(15.0983f, 9.4176f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(15.3561f, 6.5758f)
                lineTo(16.1309f, 7.3506f)
                lineTo(16.6473f, 6.8341f)
                lineTo(15.8726f, 6.0594f)
                lineTo(15.3561f, 6.5758f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(16.6481f, 7.8678f)
                lineTo(17.4229f, 8.6426f)
                lineTo(17.9393f, 8.1261f)
                lineTo(17.1646f, 7.3513f)
                lineTo(16.6481f, 7.8678f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(8.6431f, 17.4225f)
                lineTo(6.5771f, 15.3564f)
                lineTo(6.0607f, 15.8729f)
                lineTo(8.1266f, 17.9389f)
                lineTo(8.6431f, 17.4225f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(9.4173f, 16.6478f)
                lineTo(8.6426f, 15.873f)
                lineTo(8.1261f, 16.3895f)
                lineTo(8.9009f, 17.1642f)
                lineTo(9.4173f, 16.6478f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(8.1263f, 15.3568f)
                lineTo(7.3516f, 14.582f)
                lineTo(6.8351f, 15.0985f)
                lineTo(7.6098f, 15.8733f)
                lineTo(8.1263f, 15.3568f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(10.1919f, 15.8736f)
                lineTo(8.126f, 13.8076f)
                lineTo(7.6095f, 14.3241f)
                lineTo(9.6754f, 16.3901f)
                lineTo(10.1919f, 15.8736f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The upper-left group has three parallel bars, this one and the two below it,
                // each about 2.92 long with no breaks. Any change to a bar's length or spacing
                // should keep the 1.096 piece, 0.73 gap and 0.366 spacing used elsewhere, or the
                // groups will no longer match.
                moveTo(6.5766f, 8.6422f)
                lineTo(8.6426f, 6.5762f)
                lineTo(8.1261f, 6.0597f)
                lineTo(6.0602f, 8.1257f)
                lineTo(6.5766f, 8.6422f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(7.3511f, 9.4176f)
                lineTo(9.417f, 7.3516f)
                lineTo(8.9005f, 6.8351f)
                lineTo(6.8346f, 8.9011f)
                lineTo(7.3511f, 9.4176f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(8.1255f, 10.192f)
                lineTo(10.1914f, 8.126f)
                lineTo(9.675f, 7.6095f)
                lineTo(7.609f, 9.6756f)
                lineTo(8.1255f, 10.192f)
                close()
            }
        }.build()
        // Returns the instance stored just above, so this first call yields the same object that
        // every later call returns.
        return _south_korea!!
    }

// Built once on first access, then reused.
private var _south_korea: ImageVector? = null
