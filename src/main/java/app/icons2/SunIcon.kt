/*
 * Builds a 24 by 24 vector of a sun: an outlined eight-pointed star with rounded tips around a
 * ring. It is exposed as an IconSet extension property whose getter builds the vector on first
 * access and afterwards returns the instance kept in cachedIcon.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * This cache is never set back to null, so once a vector is stored every later access gets that
 * same object.
 */
private var cachedIcon: ImageVector? = null
public val IconSet.Sun: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Sun",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Four subpaths share one path. Under NonZero, their alternating winding directions
            // make the second and fourth subpaths into holes and fill the third again.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {

                // The outer star outline is traced counterclockwise on screen. Each tip is a pair
                // of curves, and each notch between tips, such as (19.8699, 12.0008) on the right,
                // is a sharp corner.
                moveTo(21.7344f, 14.6875f)
                lineTo(19.8699f, 12.0008f)
                lineTo(21.7351f, 9.3129f)
                curveTo(22.0226f, 8.8981f, 22.0788f, 8.3707f, 21.8853f, 7.9043f)
                curveTo(21.6912f, 7.4379f, 21.2791f, 7.1059f, 20.783f, 7.0168f)
                lineTo(17.5646f, 6.4356f)
                lineTo(16.983f, 3.2164f)
                curveTo(16.8939f, 2.7195f, 16.5626f, 2.3082f, 16.0966f, 2.1141f)
                curveTo(15.6291f, 1.9212f, 15.1037f, 1.9774f, 14.6857f, 2.2642f)
                lineTo(12f, 4.1285f)
                lineTo(9.3125f, 2.2621f)
                curveTo(8.8945f, 1.9765f, 8.3711f, 1.9203f, 7.9023f, 2.1131f)
                curveTo(7.4367f, 2.3073f, 7.1055f, 2.7186f, 7.0156f, 3.2143f)
                lineTo(6.434f, 6.4346f)
                lineTo(3.2168f, 7.0156f)
                curveTo(2.7195f, 7.1055f, 2.3068f, 7.4375f, 2.1133f, 7.9063f)
                curveTo(1.9199f, 8.3711f, 1.9766f, 8.8984f, 2.2646f, 9.3125f)
                lineTo(4.1291f, 11.9992f)
                lineTo(2.2639f, 14.6871f)
                curveTo(1.9764f, 15.102f, 1.9203f, 15.6293f, 2.1137f, 16.0957f)
                curveTo(2.3078f, 16.5621f, 2.7199f, 16.8941f, 3.216f, 16.9832f)
                lineTo(6.4344f, 17.5645f)
                lineTo(7.016f, 20.7836f)
                curveTo(7.1058f, 21.2805f, 7.4371f, 21.6918f, 7.9028f, 21.8859f)
                curveTo(8.3696f, 22.0776f, 8.8965f, 22.0239f, 9.3125f, 21.7358f)
                lineTo(12f, 19.8711f)
                lineTo(14.6887f, 21.7375f)
                curveTo(14.9414f, 21.9102f, 15.2344f, 22f, 15.5273f, 22f)
                curveTo(15.719f, 22f, 15.9125f, 21.9622f, 16.0961f, 21.8865f)
                curveTo(16.5617f, 21.6924f, 16.893f, 21.281f, 16.9828f, 20.7853f)
                lineTo(17.5644f, 17.565f)
                lineTo(20.782f, 16.9838f)
                curveTo(21.2793f, 16.8946f, 21.6922f, 16.5627f, 21.8855f, 16.0951f)
                curveTo(22.082f, 15.6289f, 22.0234f, 15.1016f, 21.7344f, 14.6875f)
                close()
                // The inner star is made of 16 straight segments alternating between points such
                // as (15.2496, 19.8449) and notches such as (12, 17.5898). It is traced clockwise
                // to cut the hollow, leaving an outline about 2.3 wide at the notches (19.8699 -
                // 17.5898).
                moveTo(19.8437f, 15.25f)
                lineTo(15.9527f, 15.9531f)
                lineTo(15.2496f, 19.8449f)
                lineTo(12f, 17.5898f)
                lineTo(8.75f, 19.8437f)
                lineTo(8.0469f, 15.952f)
                lineTo(4.1558f, 15.2488f)
                lineTo(6.4102f, 11.9648f)
                lineTo(4.1574f, 8.75f)
                lineTo(8.0484f, 8.0469f)
                lineTo(8.7515f, 4.1551f)
                lineTo(12f, 6.4102f)
                lineTo(15.248f, 4.1543f)
                lineTo(15.9519f, 8.0473f)
                lineTo(19.843f, 8.7504f)
                lineTo(17.5898f, 11.9648f)
                lineTo(19.8437f, 15.25f)
                close()
                // This circle has a radius of about 4.34 around (12, 11.93) and is traced
                // counterclockwise like the outer star. Inside the hollow the windings therefore
                // sum to a nonzero count, so it is filled.
                moveTo(12f, 7.5898f)
                curveTo(9.584f, 7.5898f, 7.6602f, 9.5484f, 7.6602f, 11.9297f)
                curveTo(7.6602f, 14.3457f, 9.6191f, 16.2695f, 12f, 16.2695f)
                curveTo(14.3808f, 16.2695f, 16.3398f, 14.3109f, 16.3398f, 11.9297f)
                curveTo(16.3398f, 9.582f, 14.4141f, 7.5898f, 12f, 7.5898f)
                close()
                // The inner circle has a radius of about 2.5 and is traced clockwise, which
                // returns the count to zero. That leaves a ring roughly 1.8 to 1.9 thick (9.5 -
                // 7.5898, 16.2695 - 14.4648).
                moveTo(12f, 14.4648f)
                curveTo(10.6219f, 14.4648f, 9.5004f, 13.3434f, 9.5004f, 11.9652f)
                curveTo(9.5004f, 10.5871f, 10.6211f, 9.5f, 12f, 9.5f)
                curveTo(13.3789f, 9.5f, 14.4996f, 10.6215f, 14.4996f, 11.9648f)
                curveTo(14.4996f, 13.3082f, 13.3789f, 14.4648f, 12f, 14.4648f)
                close()
            }
        }.build()


        // The assertion holds because cachedIcon is only ever given the non-null result of
        // build().
        return cachedIcon!!
    }
