/*
 * Builds a 36 by 34 vector image from eight filled paths, builds it only once, and keeps it for
 * reuse. The FlyingBird extension getter on ImagesGroup first checks the shared private cache. On
 * first access it runs an ImageVector.Builder chain: one group with no transform, eight addPath
 * calls that each take a PathBuilder node list, then clearGroup and build. The stored vector is
 * returned on that call and on every later read, from any ImagesGroup receiver. Paths are painted
 * in the order they are added, so later fills cover earlier ones where they overlap.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Holds the vector once built; null means the getter has not run yet. It is a private top-level
 * value, so every ImagesGroup receiver shares this one instance.
 */
private var cachedFlyingBird: ImageVector? = null

/**
 * The property has no backing field, so every read runs this getter; that is why the result is
 * kept in cachedFlyingBird rather than rebuilt on each access.
 */
public val ImagesGroup.FlyingBird: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so it is returned
        // unchanged and none of the builder chain below runs.
        if (cachedFlyingBird != null) {
            // The compiler cannot smart-cast a mutable top-level var, so the assertion is needed
            // even directly after the null check.
            return cachedFlyingBird!!
        }
        // Viewport and default size are both 36 by 34, so one path unit maps to one dp at the
        // default size; drawn at 72 by 68 dp, each unit becomes 2 dp. The single group uses
        // identity values (no rotation, scale 1, translation 0) and EmptyPath as its clip, so it
        // does not change how the paths inside it render.
        cachedFlyingBird = ImageVector.Builder(
            name = "FlyingBird",
            defaultWidth = 36.0.dp,
            defaultHeight = 34.0.dp,
            viewportWidth = 36f,
            viewportHeight = 34f
        ).addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
            clipPathData = EmptyPath
        ).addPath(
            pathData = PathBuilder().run {
                // The first path runs from (3.2595, 18.502) toward a tip near (0.19, 21.4), rounds
                // that tip with four short curves, then returns through (4.2247, 20.3526). Its
                // fill literal matches the last path's.
                moveTo(3.2595f, 18.502f)
                lineTo(0.1946f, 21.3625f)
                curveTo(0.1589f, 21.3954f, 0.1356f, 21.4396f, 0.1288f, 21.4878f)
                curveTo(0.1220f, 21.5359f, 0.1320f, 21.5848f, 0.1573f, 21.6263f)
                curveTo(0.1825f, 21.6679f, 0.2213f, 21.6994f, 0.2672f, 21.7155f)
                curveTo(0.3130f, 21.7316f, 0.3630f, 21.7313f, 0.4087f, 21.7147f)
                lineTo(4.2247f, 20.3526f)
                lineTo(3.2595f, 18.502f)
                // The preceding lineTo already lands on the start point, so close() adds a
                // zero-length edge and only marks the subpath as closed.
                close()
                // run returns its last expression, so this node list, not the PathBuilder, becomes
                // pathData. With stroke set to null, the stroke width, cap, join and miter values
                // on each path have no visible effect.
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // The second path starts and ends at (27.7783, 25.1028). The fourth path's last
                // curve ends at (27.7785, 25.1025), so the two outlines meet there to within a few
                // ten-thousandths of a unit.
                moveTo(27.7783f, 25.1028f)
                // In these curves the first control point equals the current point, so each
                // segment's starting direction is set by the second control point alone.
                curveTo(27.7783f, 25.1028f, 32.2053f, 27.0974f, 35.854f, 27.9731f)
                curveTo(35.854f, 27.9731f, 35.6594f, 29.8704f, 33.081f, 29.7731f)
                curveTo(30.5026f, 29.6758f, 29.9675f, 28.9461f, 29.9675f, 28.9461f)
                curveTo(29.9675f, 28.9461f, 28.8486f, 31.4271f, 25.0053f, 27.6812f)
                // This curve ends exactly on the start point, leaving close() nothing to draw.
                curveTo(21.1621f, 23.9353f, 27.7783f, 25.1028f, 27.7783f, 25.1028f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFF5981E)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // The third path shares the second path's fill literal. It steps straight up from
                // (9.3893, 15.2755) to y 3.4052, uses three curves to move right and down to
                // (16.2974, 13.1836), then takes two straight edges back to the start.
                moveTo(9.3893f, 15.2755f)
                lineTo(7.2974f, 3.4052f)
                curveTo(7.2974f, 3.4052f, 8.9028f, 1.8971f, 9.973f, 6.2755f)
                curveTo(9.973f, 6.2755f, 11.6271f, 3.8431f, 13.3298f, 9.6322f)
                curveTo(13.3298f, 9.6322f, 15.1298f, 7.9295f, 16.2974f, 13.1836f)
                lineTo(13.8163f, 19.8971f)
                lineTo(9.3893f, 15.2755f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFF5981E)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // The fourth path is drawn after the first three and covers them where they
                // overlap. The eight curves below trace a rounded arc from (10.4148, 14.8902)
                // across the top and down the left side to (5.3728, 21.5726).
                moveTo(10.4148f, 14.8902f)
                curveTo(9.9885f, 14.4554f, 9.4735f, 14.1176f, 8.9047f, 13.9001f)
                curveTo(8.3360f, 13.6825f, 7.7271f, 13.5902f, 7.1194f, 13.6294f)
                curveTo(6.5118f, 13.6687f, 5.9198f, 13.8386f, 5.3838f, 14.1276f)
                curveTo(4.8478f, 14.4165f, 4.3805f, 14.8177f, 4.0137f, 15.3038f)
                curveTo(3.6470f, 15.7899f, 3.3894f, 16.3494f, 3.2587f, 16.9441f)
                curveTo(3.1279f, 17.5388f, 3.1270f, 18.1547f, 3.2560f, 18.7498f)
                curveTo(3.3850f, 19.3449f, 3.6409f, 19.9052f, 4.0063f, 20.3923f)
                curveTo(4.3716f, 20.8795f, 4.8377f, 21.2820f, 5.3728f, 21.5726f)
                // A short straight step of about 0.035 units (dx -0.0214, dy 0.0272) joins the arc
                // to the longer curves that follow.
                lineTo(5.3514f, 21.5998f)
                curveTo(5.3514f, 21.5998f, 6.5190f, 22.0863f, 7.1514f, 23.8863f)
                curveTo(7.7839f, 25.6863f, 11.2379f, 33.3728f, 19.6541f, 31.0377f)
                // This curve ends at (27.7785, 25.1025), the point shared with the second path.
                curveTo(19.6541f, 31.0377f, 25.2001f, 29.2863f, 27.7785f, 25.1025f)
                // This curve returns exactly to the start point, so close() adds no visible edge.
                curveTo(27.8544f, 24.9780f, 17.2256f, 21.1639f, 10.4148f, 14.8902f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFFFB73F)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // The fifth path uses the same fill literal as the fourth and is painted over it.
                // Its last curve brings it back to this start point.
                moveTo(11.5784f, 15.9082f)
                curveTo(11.5784f, 15.9082f, 12.1135f, 16.4919f, 12.9892f, 15.6649f)
                // Both the second control point and the end point sit at (30.454, 0.146), close to
                // the top edge of the 34-unit-high viewport.
                curveTo(13.8649f, 14.8379f, 30.454f, 0.146f, 30.454f, 0.146f)
                curveTo(30.454f, 0.146f, 31.7676f, 1.0217f, 30.6486f, 4.0865f)
                // Along the right side, straight steps alternate with curves between about x 30.6
                // and 32.7, giving the outline its notched shape.
                lineTo(31.7676f, 3.2595f)
                // These two curves run from (31.7676, 3.2595) through (32.4317, 5.6433) to
                // (31.7676, 8.0271). Both ends lie 2.3838 from the middle y, and the control
                // points mirror each other, so the bulge is symmetric.
                curveTo(32.2021f, 3.9787f, 32.4317f, 4.803f, 32.4317f, 5.6433f)
                curveTo(32.4317f, 6.4836f, 32.2021f, 7.3079f, 31.7676f, 8.0271f)
                lineTo(32.7405f, 7.2f)
                curveTo(32.7405f, 7.2f, 34.3459f, 9.146f, 31.7676f, 12.5028f)
                curveTo(31.7676f, 12.5028f, 33.227f, 13.573f, 31.6216f, 16.1028f)
                // The end point (24.3243, 23.5946) lies within about 0.01 of the sixth path's
                // point (24.3341, 23.5888).
                curveTo(30.0162f, 18.6325f, 24.3243f, 23.5946f, 24.3243f, 23.5946f)
                curveTo(24.3243f, 23.5946f, 15.1784f, 25.6379f, 11.5784f, 15.9082f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFFFB73F)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // The sixth path is drawn over the fifth and shares the second path's fill
                // literal. Its outline is made of straight strips joined by short curved ends.
                moveTo(30.9581f, 12.674f)
                lineTo(21.6429f, 20.9695f)
                curveTo(21.0589f, 20.4901f, 20.5778f, 19.8977f, 20.2282f, 19.2279f)
                lineTo(31.61f, 8.7743f)
                // The eight short curves around (31.3, 8.2) round off one strip's end, turning the
                // outline from one straight edge onto the next.
                curveTo(31.6598f, 8.7318f, 31.7004f, 8.6798f, 31.7296f, 8.6213f)
                curveTo(31.7588f, 8.5628f, 31.7759f, 8.499f, 31.7798f, 8.4338f)
                curveTo(31.7838f, 8.3685f, 31.7746f, 8.3031f, 31.7527f, 8.2415f)
                curveTo(31.7308f, 8.1799f, 31.6967f, 8.1233f, 31.6525f, 8.0752f)
                curveTo(31.6083f, 8.027f, 31.5548f, 7.9883f, 31.4953f, 7.9612f)
                curveTo(31.4358f, 7.9342f, 31.3714f, 7.9195f, 31.306f, 7.9179f)
                curveTo(31.2407f, 7.9163f, 31.1756f, 7.9279f, 31.1149f, 7.952f)
                curveTo(31.0541f, 7.9761f, 30.9988f, 8.0122f, 30.9523f, 8.0582f)
                lineTo(19.8487f, 18.2569f)
                curveTo(19.5773f, 17.2071f, 19.5660f, 16.1070f, 19.8156f, 15.0519f)
                lineTo(30.5748f, 5.2074f)
                // The eight curves around (30.3, 4.6) round off the next strip's end in the same
                // way.
                curveTo(30.6244f, 5.1650f, 30.6649f, 5.1131f, 30.6941f, 5.0547f)
                curveTo(30.7232f, 4.9963f, 30.7402f, 4.9327f, 30.7443f, 4.8676f)
                curveTo(30.7483f, 4.8025f, 30.7392f, 4.7372f, 30.7175f, 4.6757f)
                curveTo(30.6958f, 4.6142f, 30.6619f, 4.5577f, 30.6179f, 4.5095f)
                curveTo(30.5739f, 4.4613f, 30.5207f, 4.4225f, 30.4614f, 4.3953f)
                curveTo(30.4021f, 4.3681f, 30.3379f, 4.3532f, 30.2727f, 4.3513f)
                curveTo(30.2075f, 4.3494f, 30.1426f, 4.3607f, 30.0818f, 4.3844f)
                curveTo(30.0211f, 4.4081f, 29.9657f, 4.4438f, 29.9190f, 4.4893f)
                lineTo(18.4866f, 14.9488f)
                curveTo(18.4210f, 15.0091f, 18.3738f, 15.0866f, 18.3504f, 15.1726f)
                curveTo(18.1421f, 15.3886f, 17.8892f, 15.7933f, 17.7666f, 16.5347f)
                curveTo(17.5233f, 17.9455f, 17.1828f, 19.9401f, 17.8639f, 20.378f)
                // The end point (24.3341, 23.5888) sits next to the fifth path's (24.3243,
                // 23.5946).
                curveTo(18.5450f, 20.8158f, 24.3341f, 23.5888f, 24.3341f, 23.5888f)
                lineTo(25.4044f, 22.7131f)
                curveTo(24.3624f, 22.4989f, 23.3659f, 22.1037f, 22.4602f, 21.5455f)
                lineTo(31.6062f, 13.394f)
                // Four curves round the end near (31.3, 12.9) before the final step.
                curveTo(31.7027f, 13.3083f, 31.7612f, 13.1878f, 31.7688f, 13.059f)
                curveTo(31.7765f, 12.9301f, 31.7327f, 12.8036f, 31.647f, 12.707f)
                curveTo(31.5613f, 12.6105f, 31.4408f, 12.552f, 31.312f, 12.5444f)
                curveTo(31.1832f, 12.5367f, 31.0566f, 12.5805f, 30.9601f, 12.6662f)
                // This lineTo lands exactly on the start point (30.9581, 12.674), so close() adds
                // no visible edge.
                lineTo(30.9581f, 12.674f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFF5981E)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // Four curves approximate a circle centred at (5.9839, 17.1242) with radius
                // 0.3405. Each control point sits 0.188 from its end point, about 0.552 times the
                // radius, the usual factor for a quarter-circle cubic. Because it is added after
                // the fourth path, it paints over whatever lies beneath it.
                moveTo(5.9839f, 17.4648f)
                curveTo(6.1719f, 17.4648f, 6.3244f, 17.3123f, 6.3244f, 17.1242f)
                curveTo(6.3244f, 16.9362f, 6.1719f, 16.7837f, 5.9839f, 16.7837f)
                curveTo(5.7958f, 16.7837f, 5.6433f, 16.9362f, 5.6433f, 17.1242f)
                curveTo(5.6433f, 17.3123f, 5.7958f, 17.4648f, 5.9839f, 17.4648f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF41071E)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).addPath(
            pathData = PathBuilder().run {
                // Many short curves trace a small irregular outline, roughly between x 17.08 and
                // 20.64 and y 30.63 and 33.88. The final curve returns exactly to this start
                // point.
                moveTo(20.0432f, 31.2016f)
                curveTo(20.0748f, 31.3207f, 20.0956f, 31.4425f, 20.1054f, 31.5654f)
                curveTo(20.1463f, 31.9371f, 20.1813f, 32.2232f, 20.4343f, 32.5190f)
                curveTo(20.6484f, 32.7700f, 20.9539f, 33.2059f, 20.6406f, 33.5289f)
                curveTo(20.3545f, 33.8208f, 19.9011f, 33.4822f, 19.7085f, 33.2214f)
                curveTo(19.5496f, 32.9700f, 19.4191f, 32.7018f, 19.3193f, 32.4217f)
                curveTo(19.2941f, 32.3506f, 19.2496f, 32.2879f, 19.1908f, 32.2407f)
                curveTo(19.1616f, 32.2188f, 19.1251f, 32.2091f, 19.0889f, 32.2134f)
                curveTo(19.0526f, 32.2178f, 19.0195f, 32.2359f, 18.9962f, 32.2640f)
                curveTo(18.9768f, 32.3114f, 18.9768f, 32.3646f, 18.9962f, 32.4119f)
                curveTo(19.0493f, 32.6818f, 19.1580f, 32.9376f, 19.3154f, 33.1631f)
                curveTo(19.4252f, 33.2798f, 19.4906f, 33.4312f, 19.5002f, 33.5912f)
                curveTo(19.4761f, 33.6882f, 19.4156f, 33.7723f, 19.3312f, 33.8259f)
                curveTo(19.2468f, 33.8796f, 19.1449f, 33.8986f, 19.0468f, 33.8792f)
                curveTo(18.5292f, 33.7819f, 18.2685f, 33.0872f, 18.1517f, 32.6474f)
                curveTo(18.1186f, 32.5131f, 18.1264f, 32.3711f, 18.0914f, 32.2348f)
                curveTo(18.0661f, 32.1395f, 17.9824f, 31.9644f, 17.8695f, 32.0169f)
                curveTo(17.7197f, 32.0870f, 17.8034f, 32.5014f, 17.8365f, 32.6007f)
                curveTo(17.8851f, 32.7700f, 17.9630f, 32.9315f, 17.9999f, 33.1027f)
                curveTo(18.0680f, 33.4160f, 17.9610f, 33.7741f, 17.5932f, 33.5795f)
                curveTo(17.2877f, 33.4199f, 17.1359f, 32.9490f, 17.0814f, 32.6357f)
                curveTo(17.0233f, 32.3657f, 17.0233f, 32.0865f, 17.0814f, 31.8165f)
                curveTo(17.1129f, 31.6818f, 17.1744f, 31.5561f, 17.2613f, 31.4486f)
                curveTo(17.3483f, 31.3411f, 17.4584f, 31.2546f, 17.5835f, 31.1957f)
                curveTo(17.7103f, 31.1411f, 17.8521f, 31.1317f, 17.9850f, 31.1693f)
                curveTo(18.1179f, 31.2069f, 18.2338f, 31.2890f, 18.3132f, 31.4020f)
                curveTo(18.2451f, 31.2911f, 18.5078f, 30.9992f, 18.5740f, 30.9233f)
                curveTo(18.7631f, 30.7384f, 19.0159f, 30.6332f, 19.2803f, 30.6294f)
                curveTo(19.4258f, 30.6279f, 19.5690f, 30.6649f, 19.6955f, 30.7367f)
                curveTo(19.8220f, 30.8084f, 19.9271f, 30.9124f, 20.0004f, 31.0381f)
                curveTo(20.0203f, 31.0909f, 20.0346f, 31.1457f, 20.0432f, 31.2016f)
                close()
                nodes
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).clearGroup().build()
        // This line is reached only after the assignment above stores a non-null vector, so the
        // assertion holds.
        return cachedFlyingBird!!
    }
