/*
 * Builds a 64 by 64 Compose vector icon of a face the first time the Scary property is read, then
 * returns that same ImageVector from a private top-level cache. The getter adds eight filled paths
 * in a fixed order: face, outline, two layers per eye, mouth, tongue, and a narrow wedge over the
 * tongue. Later paths paint over earlier ones. No path has a stroke, so every shape comes from its
 * fill, either a SolidColor or a gradient brush whose coordinates use the same 64-unit viewport as
 * the paths. The getter never reads its IconScope receiver, so every scope shares one cached
 * vector.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Read-only extension property. The receiver only scopes the name; the result depends solely on
 * the cachedImageVector value.
 */
public val IconScope.Scary: ImageVector
    public get() {
        // The vector is built on first access and reused afterwards
        val current = cachedImageVector
        // Once a build has stored its result, every later read takes this branch and returns the
        // same instance without rebuilding any path or brush.
        if (current != null) {
            return current
        } else {
            // The default size equals the viewport size, so at the default size one viewport unit
            // maps to one dp; drawn at 128dp, each unit would cover 2dp.
            val size = 64.0.dp
            // The builder keeps paths in the order addPath is called, and that order is the paint
            // order.
            val builder = ImageVector.Builder(
                name = "Scary",
                defaultWidth = size,
                defaultHeight = size,
                viewportWidth = 64.0F,
                viewportHeight = 64.0F
            )
            // Face
            val brush = Brush.radialGradient(
                0.3212F to Color(4_294_967_295L),
                0.5669F to Color(4_294_770_173L),
                0.7318F to Color(4_294_178_551L),
                0.8726F to Color(4_293_192_172L),
                1.0F to Color(4_291_811_549L),
                center = Offset(31.9999F, 32.0F),
                radius = 32.0376F
            )
            // The radial brush above is centred at (32, 32) and its stops are fractions of the
            // 32.0376 radius. The first stop, 0.3212, sits about 10.29 units out, so the inner
            // disc of that radius is the first color throughout. Points past the full radius, such
            // as the lower corner near (15.66, 60.10) about 32.5 units out, are clamped to the
            // last color.
            val strokeCap = StrokeCap.Butt
            val strokeJoin = StrokeJoin.Miter
            val fillType = PathFillType.NonZero
            // Each shape uses its own PathBuilder, so contours from one shape never merge with
            // another's.
            val path = PathBuilder()
            // The face contour starts on the right cheek at (59.87, 23.62), crosses the crown at
            // (32, 3), reaches the left cheek, runs down to a wavy lower edge between y 56.7 and
            // 60.9, and comes back. Its x values mirror about x = 32; for example, 59.87 and 4.13
            // sum to about 64.
            path.moveTo(59.8708F, 23.619F)
            path.curveTo(56.5738F, 29.533F, 51.8259F, 32.411F, 52.1539F, 26.057F)
            path.curveTo(52.7929F, 13.459F, 43.2629F, 3.0F, 31.9999F, 3.0F)
            path.curveTo(20.7369F, 3.0F, 11.2069F, 13.46F, 11.8459F, 26.057F)
            path.curveTo(12.1739F, 32.411F, 7.4248F, 29.534F, 4.1279F, 23.619F)
            path.curveTo(3.0549F, 21.699F, -0.1031F, 35.51F, 12.8029F, 43.221F)
            path.curveTo(13.3749F, 50.241F, 14.2699F, 58.129F, 15.6639F, 60.102F)
            path.curveTo(17.9749F, 63.362F, 20.8469F, 56.704F, 24.5639F, 56.704F)
            path.curveTo(28.2808F, 56.704F, 28.2849F, 60.895F, 31.9999F, 60.895F)
            path.curveTo(35.7149F, 60.895F, 35.7189F, 56.704F, 39.4359F, 56.704F)
            path.curveTo(43.1539F, 56.704F, 46.0258F, 63.362F, 48.3358F, 60.102F)
            path.curveTo(49.7309F, 58.129F, 50.6249F, 50.241F, 51.1968F, 43.221F)
            path.curveTo(64.1039F, 35.51F, 60.9449F, 21.699F, 59.8708F, 23.619F)
            // The last curve already ends on the start point, so close only marks the contour as
            // closed.
            path.close()
            // The arguments in order are: nodes, fill type, empty name, fill brush, fill alpha 1,
            // no stroke brush, stroke alpha 1, stroke width 0, cap, join and miter limit 4. With a
            // null stroke and zero width, the cap, join and miter values have no visible effect,
            // and every addPath below follows the same pattern.
            builder.addPath(
                path.nodes,
                fillType,
                "",
                brush,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap,
                strokeJoin,
                4.0F
            )
            // Outline
            val solidColor_1 = SolidColor(Color(4_291_811_549L))
            // The outline fill uses the same color value as the face gradient's outer stop.
            val strokeCap_1 = StrokeCap.Butt
            val strokeJoin_1 = StrokeJoin.Miter
            val fillType_1 = PathFillType.NonZero
            val path_1 = PathBuilder()
            // The outline path holds two closed contours. This outer one runs over the top at y =
            // 2 and along the bottom at y ≈ 61.9, one unit outside the face edge at y = 3 and y ≈
            // 60.9.
            path_1.moveTo(61.6618F, 24.164F)
            path_1.curveTo(61.3458F, 23.018F, 60.8178F, 22.438F, 60.0978F, 22.438F)
            path_1.curveTo(59.8828F, 22.438F, 59.3498F, 22.505F, 58.9998F, 23.131F)
            path_1.curveTo(56.6268F, 27.384F, 53.9938F, 29.045F, 53.5388F, 28.561F)
            path_1.curveTo(53.4238F, 28.441F, 53.0598F, 27.909F, 53.1518F, 26.107F)
            path_1.curveTo(53.4818F, 19.581F, 51.1478F, 13.182F, 46.7478F, 8.551F)
            path_1.curveTo(42.7308F, 4.327F, 37.4938F, 2.0F, 31.9998F, 2.0F)
            path_1.curveTo(26.5058F, 2.0F, 21.2698F, 4.327F, 17.2518F, 8.551F)
            path_1.curveTo(12.8508F, 13.182F, 10.5168F, 19.58F, 10.8468F, 26.107F)
            path_1.curveTo(10.9408F, 27.909F, 10.5758F, 28.441F, 10.4598F, 28.561F)
            path_1.curveTo(10.0068F, 29.037F, 7.3718F, 27.385F, 4.9998F, 23.131F)
            path_1.curveTo(4.6498F, 22.505F, 4.1158F, 22.438F, 3.9008F, 22.438F)
            path_1.curveTo(3.1788F, 22.438F, 2.6528F, 23.018F, 2.3378F, 24.165F)
            path_1.curveTo(1.4908F, 27.232F, 1.4648F, 37.329F, 11.8478F, 43.811F)
            path_1.curveTo(12.9198F, 56.633F, 14.0718F, 59.581F, 14.8488F, 60.68F)
            path_1.curveTo(15.4698F, 61.555F, 16.2258F, 62.0F, 17.0958F, 62.0F)
            path_1.curveTo(18.3948F, 62.0F, 19.5568F, 60.984F, 20.7868F, 59.908F)
            path_1.curveTo(21.9668F, 58.875F, 23.3068F, 57.703F, 24.5628F, 57.703F)
            path_1.curveTo(25.9718F, 57.703F, 26.6618F, 58.478F, 27.5338F, 59.463F)
            path_1.curveTo(28.4968F, 60.547F, 29.6928F, 61.895F, 31.9998F, 61.895F)
            path_1.curveTo(34.3068F, 61.895F, 35.5028F, 60.547F, 36.4648F, 59.463F)
            path_1.curveTo(37.3378F, 58.479F, 38.0278F, 57.703F, 39.4368F, 57.703F)
            path_1.curveTo(40.6938F, 57.703F, 42.0338F, 58.875F, 43.2148F, 59.908F)
            path_1.curveTo(44.4428F, 60.984F, 45.6048F, 62.0F, 46.9038F, 62.0F)
            path_1.curveTo(47.7738F, 62.0F, 48.5288F, 61.555F, 49.1498F, 60.68F)
            path_1.curveTo(49.9268F, 59.58F, 51.0798F, 56.633F, 52.1518F, 43.811F)
            path_1.curveTo(62.5348F, 37.328F, 62.5078F, 27.232F, 61.6618F, 24.164F)
            path_1.close()
            // The inner contour sits one unit inside the face edge, at y = 4 on top and y ≈ 59.9
            // at the bottom. It turns right, down, left, up, the opposite direction to the outer
            // contour. Under NonZero the two windings cancel inside it, so only a band about two
            // units wide is filled, centred on the face edge.
            path_1.moveTo(59.6498F, 30.379F)
            path_1.curveTo(58.9198F, 33.837F, 56.5288F, 39.113F, 50.4428F, 42.752F)
            path_1.curveTo(49.4798F, 54.52F, 48.2088F, 58.545F, 47.5178F, 59.523F)
            path_1.curveTo(47.1828F, 59.998F, 46.9758F, 60.0F, 46.9048F, 60.0F)
            // A horizontal step of 0.001 units, far below a pixel at normal sizes.
            path_1.horizontalLineTo(46.9038F)
            path_1.curveTo(46.3568F, 60.0F, 45.3868F, 59.152F, 44.5308F, 58.402F)
            path_1.curveTo(43.0848F, 57.136F, 41.4458F, 55.703F, 39.4358F, 55.703F)
            path_1.curveTo(37.1268F, 55.703F, 35.9298F, 57.051F, 34.9678F, 58.135F)
            path_1.curveTo(34.0958F, 59.119F, 33.4058F, 59.895F, 31.9988F, 59.895F)
            path_1.curveTo(30.5918F, 59.895F, 29.9018F, 59.12F, 29.0298F, 58.135F)
            path_1.curveTo(28.0668F, 57.051F, 26.8708F, 55.703F, 24.5618F, 55.703F)
            path_1.curveTo(22.5518F, 55.703F, 20.9138F, 57.137F, 19.4668F, 58.402F)
            path_1.curveTo(18.6118F, 59.152F, 17.6438F, 60.0F, 17.0958F, 60.0F)
            path_1.curveTo(17.0268F, 60.0F, 16.8188F, 60.0F, 16.4818F, 59.523F)
            path_1.curveTo(15.7908F, 58.544F, 14.5198F, 54.519F, 13.5568F, 42.752F)
            path_1.curveTo(7.4698F, 39.113F, 5.0778F, 33.838F, 4.3488F, 30.379F)
            path_1.curveTo(3.9198F, 28.352F, 3.9458F, 26.628F, 4.1008F, 25.509F)
            path_1.curveTo(5.7938F, 28.116F, 8.1528F, 30.646F, 10.2438F, 30.646F)
            path_1.curveTo(10.8938F, 30.646F, 11.4718F, 30.401F, 11.9118F, 29.938F)
            path_1.curveTo(12.6378F, 29.174F, 12.9428F, 27.888F, 12.8478F, 26.005F)
            path_1.curveTo(12.5428F, 20.024F, 14.6778F, 14.164F, 18.7018F, 9.929F)
            path_1.curveTo(22.3378F, 6.106F, 27.0598F, 4.0F, 31.9998F, 4.0F)
            path_1.curveTo(36.9398F, 4.0F, 41.6628F, 6.106F, 45.2988F, 9.93F)
            path_1.curveTo(49.3218F, 14.165F, 51.4568F, 20.025F, 51.1528F, 26.006F)
            path_1.curveTo(51.0568F, 27.889F, 51.3638F, 29.176F, 52.0888F, 29.94F)
            path_1.curveTo(52.5298F, 30.403F, 53.1068F, 30.647F, 53.7568F, 30.647F)
            path_1.curveTo(53.7568F, 30.647F, 53.7568F, 30.647F, 53.7588F, 30.647F)
            path_1.curveTo(55.8488F, 30.647F, 58.2058F, 28.118F, 59.8998F, 25.51F)
            path_1.curveTo(60.0548F, 26.628F, 60.0798F, 28.353F, 59.6498F, 30.379F)
            path_1.close()
            // Added after the face so the band paints over the face's rim.
            builder.addPath(
                path_1.nodes,
                fillType_1,
                "",
                solidColor_1,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_1,
                strokeJoin_1,
                4.0F
            )
            // Left eye
            val solidColor_2 = SolidColor(Color(4_281_347_131L))
            // Each eye is two closed shapes of four cubic segments each: a larger shape, then a
            // smaller one in another color drawn over it. The left eye's larger shape spans
            // roughly x 20.1 to 28.4 and is tilted rather than axis-aligned.
            val strokeCap_2 = StrokeCap.Butt
            val strokeJoin_2 = StrokeJoin.Miter
            val fillType_2 = PathFillType.NonZero
            val path_2 = PathBuilder()
            path_2.moveTo(27.2887F, 22.6737F)
            path_2.curveTo(28.4218F, 19.5604F, 27.8679F, 16.5006F, 26.0514F, 15.8395F)
            path_2.curveTo(24.235F, 15.1784F, 21.8439F, 17.1664F, 20.7108F, 20.2797F)
            path_2.curveTo(19.5777F, 23.3931F, 20.1317F, 26.4529F, 21.9481F, 27.114F)
            path_2.curveTo(23.7646F, 27.7751F, 26.1556F, 25.7871F, 27.2887F, 22.6737F)
            path_2.close()
            builder.addPath(
                path_2.nodes,
                fillType_2,
                "",
                solidColor_2,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_2,
                strokeJoin_2,
                4.0F
            )
            // The inner left-eye shape, roughly x 22.5 to 26.75, lies within the outer one and is
            // added after it so it shows on top. The right eye reuses both fill values.
            val solidColor_3 = SolidColor(Color(4_283_326_055L))
            val strokeCap_3 = StrokeCap.Butt
            val strokeJoin_3 = StrokeJoin.Miter
            val fillType_3 = PathFillType.NonZero
            val path_3 = PathBuilder()
            path_3.moveTo(26.2129F, 23.0466F)
            path_3.curveTo(26.7533F, 21.5612F, 26.4892F, 20.1017F, 25.6231F, 19.7865F)
            path_3.curveTo(24.7569F, 19.4714F, 23.6166F, 20.42F, 23.0762F, 21.9053F)
            path_3.curveTo(22.5358F, 23.3906F, 22.7998F, 24.8502F, 23.666F, 25.1654F)
            path_3.curveTo(24.5322F, 25.4805F, 25.6725F, 24.5319F, 26.2129F, 23.0466F)
            path_3.close()
            builder.addPath(
                path_3.nodes,
                fillType_3,
                "",
                solidColor_3,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_3,
                strokeJoin_3,
                4.0F
            )
            // Right eye
            val solidColor_4 = SolidColor(Color(4_281_347_131L))
            // The right eye repeats the left eye's colors but is not its mirror image. Its larger
            // shape spans roughly x 33.3 to 44.7 and y 13 to 28, wider and taller than the left
            // eye's.
            val strokeCap_4 = StrokeCap.Butt
            val strokeJoin_4 = StrokeJoin.Miter
            val fillType_4 = PathFillType.NonZero
            val path_4 = PathBuilder()
            path_4.moveTo(43.2301F, 18.9376F)
            path_4.curveTo(41.719F, 14.7857F, 38.6009F, 12.109F, 36.2654F, 12.959F)
            path_4.curveTo(33.93F, 13.809F, 33.2617F, 17.8637F, 34.7728F, 22.0156F)
            path_4.curveTo(36.2838F, 26.1675F, 39.402F, 28.8442F, 41.7374F, 27.9942F)
            path_4.curveTo(44.0729F, 27.1442F, 44.7411F, 23.0895F, 43.2301F, 18.9376F)
            path_4.close()
            builder.addPath(
                path_4.nodes,
                fillType_4,
                "",
                solidColor_4,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_4,
                strokeJoin_4,
                4.0F
            )
            // The inner right-eye shape, roughly x 35.6 to 41.2, sits inside the larger one and
            // paints over it.
            val solidColor_5 = SolidColor(Color(4_283_326_055L))
            val strokeCap_5 = StrokeCap.Butt
            val strokeJoin_5 = StrokeJoin.Miter
            val fillType_5 = PathFillType.NonZero
            val path_5 = PathBuilder()
            path_5.moveTo(40.4845F, 21.4746F)
            path_5.curveTo(39.7461F, 19.4459F, 38.2229F, 18.1379F, 37.0821F, 18.5531F)
            path_5.curveTo(35.9414F, 18.9682F, 35.6152F, 20.9494F, 36.3536F, 22.9781F)
            path_5.curveTo(37.0919F, 25.0068F, 38.6152F, 26.3148F, 39.7559F, 25.8997F)
            path_5.curveTo(40.8966F, 25.4845F, 41.2228F, 23.5033F, 40.4845F, 21.4746F)
            path_5.close()
            builder.addPath(
                path_5.nodes,
                fillType_5,
                "",
                solidColor_5,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_5,
                strokeJoin_5,
                4.0F
            )
            // Mouth
            val solidColor_6 = SolidColor(Color(4_279_899_686L))
            // The mouth spans roughly x 19.4 to 44.6. Its top edge sags from y 31.79 at the
            // corners to 33.05 at the centre, and its lower curve reaches y 43.38 at x = 32.
            val strokeCap_6 = StrokeCap.Butt
            val strokeJoin_6 = StrokeJoin.Miter
            val fillType_6 = PathFillType.NonZero
            val path_6 = PathBuilder()
            path_6.moveTo(42.8046F, 31.7918F)
            path_6.curveTo(41.1086F, 32.2008F, 37.1696F, 33.0518F, 31.9996F, 33.0518F)
            path_6.curveTo(26.8296F, 33.0518F, 22.8916F, 32.2008F, 21.1946F, 31.7918F)
            path_6.curveTo(20.0966F, 31.5278F, 19.4136F, 32.3358F, 19.5076F, 33.2998F)
            path_6.curveTo(20.0106F, 38.3548F, 24.3536F, 43.3788F, 31.9996F, 43.3788F)
            path_6.curveTo(39.6456F, 43.3788F, 43.9886F, 38.3558F, 44.4906F, 33.3008F)
            path_6.curveTo(44.5856F, 32.3358F, 43.9016F, 31.5288F, 42.8046F, 31.7918F)
            path_6.close()
            builder.addPath(
                path_6.nodes,
                fillType_6,
                "",
                solidColor_6,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_6,
                strokeJoin_6,
                4.0F
            )
            // Tongue
            val brush_1 = Brush.linearGradient(
                0.0F to Color(4_285_073_664L),
                0.0186F to Color(4_285_927_947L),
                0.0782F to Color(4_288_293_931L),
                0.1433F to Color(4_290_331_207L),
                0.2141F to Color(4_291_974_237L),
                0.2928F to Color(4_293_223_022L),
                0.3837F to Color(4_294_143_098L),
                0.4978F to Color(4_294_668_673L),
                0.7091F to Color(4_294_800_259L),
                start = Offset(31.9995F, 34.8683F),
                end = Offset(31.9995F, 51.4923F)
            )
            // The tongue gradient above runs straight down from y 34.87 to 51.49. Its last stop is
            // 0.7091, about 11.79 units down at y ≈ 46.66, so everything below that keeps the
            // final color.
            val strokeCap_7 = StrokeCap.Butt
            val strokeJoin_7 = StrokeJoin.Miter
            val fillType_7 = PathFillType.NonZero
            val path_7 = PathBuilder()
            // The tongue is symmetric about x = 32 (24.624 + 39.376 = 64). Its bottom at y 51.49
            // hangs below the mouth's lower edge at 43.38, so it is added after the mouth to
            // overlap both the mouth and the face.
            path_7.moveTo(24.624F, 37.3671F)
            // All control points of this cubic lie on x = 24.624, so it draws a straight vertical
            // side from y 37.37 down to 41.79. The matching right side comes after the bottom
            // curves.
            path_7.curveTo(24.624F, 38.0251F, 24.624F, 40.6051F, 24.624F, 41.7891F)
            path_7.curveTo(24.624F, 48.2481F, 27.928F, 51.4901F, 32.0F, 51.4921F)
            path_7.curveTo(36.072F, 51.4901F, 39.376F, 48.2481F, 39.376F, 41.7891F)
            path_7.curveTo(39.376F, 40.6051F, 39.376F, 38.0251F, 39.376F, 37.3671F)
            // The top edge closes with two curves that meet in a dip at (32, 35.27), which notches
            // the tongue's upper edge.
            path_7.curveTo(39.376F, 33.5081F, 32.0F, 35.2691F, 32.0F, 35.2691F)
            path_7.curveTo(32.0F, 35.2691F, 24.624F, 33.5081F, 24.624F, 37.3671F)
            path_7.close()
            builder.addPath(
                path_7.nodes,
                fillType_7,
                "",
                brush_1,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_7,
                strokeJoin_7,
                4.0F
            )
            // This gradient runs upward, from the wedge tip at y 46.17 to its top edge at y 35.07,
            // so stop 0 lands on the tip and stop 1 on the top edge.
            val brush_2 = Brush.linearGradient(
                0.0F to Color(264_376_320),
                0.1783F to Color(348_000_256),
                0.3552F to Color(447_876_864),
                0.5314F to Color(530_451_712),
                0.7074F to Color(612_502_272),
                0.8815F to Color(710_871_040),
                1.0F to Color(759_301_632),
                start = Offset(31.9987F, 46.1741F),
                end = Offset(31.9987F, 35.0706F)
            )
            val strokeCap_8 = StrokeCap.Butt
            val strokeJoin_8 = StrokeJoin.Miter
            val fillType_8 = PathFillType.NonZero
            val path_8 = PathBuilder()
            // The wedge is a narrow triangle, 2.1 units wide at the top (x 30.95 to 33.05),
            // tapering to a point at (32, 46.17). Its top closes with two curves through (32,
            // 35.27), nearly the same dip as the tongue's upper edge.
            path_8.moveTo(30.9512F, 35.0703F)
            path_8.lineTo(32.0002F, 46.1743F)
            path_8.lineTo(33.0462F, 35.0703F)
            path_8.curveTo(32.4152F, 35.1703F, 32.0002F, 35.2703F, 32.0002F, 35.2703F)
            path_8.curveTo(32.0002F, 35.2703F, 31.5822F, 35.1703F, 30.9512F, 35.0703F)
            path_8.close()
            // Added last so the wedge paints over the tongue along its centre line.
            builder.addPath(
                path_8.nodes,
                fillType_8,
                "",
                brush_2,
                1.0F,
                null,
                1.0F,
                0.0F,
                strokeCap_8,
                strokeJoin_8,
                4.0F
            )
            // build turns the paths added so far, in their added order, into the ImageVector that
            // every read returns.
            val result = builder.build()
            // Storing the result before returning is what sends later reads to the early return.
            cachedImageVector = result
            return result
        }
    }

/**
 * One cache shared by every IconScope receiver. It starts null, and because it is private to this
 * file, only the getter writes it, once its first build finishes; no code here sets it back to
 * null.
 */
private var cachedImageVector: ImageVector? = null
