/*
 * Gives IconSet2 a filled icon of a small dot under two nested arcs, all centered near x = 12, in
 * a 24-unit viewport. Like the other icon getters, it builds the ImageVector on the first read and
 * then returns the instance held in the private _Wifi. The three subpaths are separated by gaps of
 * about 3 units, so none overlap under the NonZero rule.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.Wifi: ImageVector
    get() {
        // The !! is needed because the mutable top-level cache cannot be smart-cast after the null
        // test.
        if (_Wifi != null) {
            return _Wifi!!
        }
        _Wifi = Builder(name = "Wifi", defaultWidth = 24.dp, defaultHeight = 24.dp,
                viewportWidth = 24f, viewportHeight = 24f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f,
                    pathFillType = NonZero) {
                // The dot is four cubic curves around a center near (11.97, 16.97) with radius 2,
                // giving a 4-unit disc. Its top at y 14.972 sits about 2.97 units below the middle
                // arc's inner edge at y 12.0001.
                moveTo(11.9719f, 14.972f)
                curveTo(10.8672f, 14.972f, 9.9719f, 15.8677f, 9.9719f, 16.9724f)
                curveTo(9.9719f, 18.0771f, 10.8675f, 18.9727f, 11.9719f, 18.9727f)
                curveTo(13.0763f, 18.9727f, 13.972f, 18.0771f, 13.972f, 16.9724f)
                curveTo(13.972f, 15.8677f, 13.1032f, 14.972f, 11.9719f, 14.972f)
                close()
                // The middle arc is a band about 2 units thick at its center line, running from y
                // 9.972 on the outer edge to 12.0001 on the inner edge. Each end is closed by a
                // rounded cap, one near x 6 on the left and one near x 18 on the right.
                moveTo(12.0001f, 9.972f)
                curveTo(9.8047f, 9.972f, 7.6906f, 10.772f, 6.0468f, 12.2229f)
                curveTo(5.6343f, 12.6158f, 5.5937f, 13.247f, 5.9593f, 13.6627f)
                curveTo(6.3281f, 14.0752f, 6.9593f, 14.1158f, 7.3719f, 13.7502f)
                curveTo(8.65f, 12.622f, 10.2938f, 12.0001f, 12.0001f, 12.0001f)
                curveTo(13.7063f, 12.0001f, 15.3532f, 12.6214f, 16.6283f, 13.7502f)
                curveTo(16.8189f, 13.9189f, 17.0564f, 14.0002f, 17.2908f, 14.0002f)
                curveTo(17.5672f, 14.0002f, 17.8427f, 13.8859f, 18.0408f, 13.6623f)
                curveTo(18.4064f, 13.247f, 18.3689f, 12.6158f, 17.9533f, 12.2501f)
                curveTo(16.3095f, 10.8001f, 14.197f, 9.972f, 12.0001f, 9.972f)
                close()
                // The outer arc follows the same pattern one level up. Above the center, its outer
                // edge is at y 5 and its inner edge at y 7, and its caps sit near x 2.3 and x
                // 21.7. Its inner edge lies about 2.97 units above the middle arc's outer edge at
                // y 9.972.
                moveTo(21.694f, 8.8969f)
                curveTo(19.0721f, 6.3838f, 15.6314f, 5f, 12.0001f, 5f)
                curveTo(8.3687f, 5f, 4.9278f, 6.3838f, 2.3075f, 8.8969f)
                curveTo(1.9091f, 9.2798f, 1.8963f, 9.9126f, 2.2782f, 10.311f)
                curveTo(2.6601f, 10.7104f, 3.2929f, 10.721f, 3.6923f, 10.3403f)
                curveTo(5.9093f, 8.1594f, 8.8875f, 7f, 12.0001f, 7f)
                curveTo(15.1126f, 7f, 18.0345f, 8.1866f, 20.3065f, 10.3407f)
                curveTo(20.5033f, 10.5251f, 20.7502f, 10.6188f, 21.0002f, 10.6188f)
                curveTo(21.2629f, 10.6188f, 21.5255f, 10.5163f, 21.7218f, 10.3112f)
                curveTo(22.1034f, 9.9126f, 22.0909f, 9.2532f, 21.694f, 8.8969f)
                close()
            }
        }.build()
        return _Wifi!!
    }

/**
 * Cache for the built icon. It stays null until the getter first runs.
 */
private var _Wifi: ImageVector? = null
