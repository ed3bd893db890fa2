/*
 * Builds a vector image from eight filled paths and caches it in a file-private variable, so the
 * geometry is assembled only on the first read of the extension property. Each path is started
 * with its own PathBuilder, traced with absolute move, line and cubic curve commands, and then
 * handed to the ImageVector builder with a solid fill and no stroke. Paths are painted in the
 * order they are added, so later shapes cover earlier ones where they overlap. The finished
 * ImageVector is stored before it is returned, and every later read returns that same instance.
 */
package app.icons5

import app.icons4.ImagesGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Holds the built image once the getter has run; it stays null until the first read, and nothing
 * in this file ever resets it.
 */
private var oneBird: ImageVector? = null

public val ImagesGroup.OneBird: ImageVector
    get() {
        // Copying the field into a local lets the null check smart-cast to a non-null ImageVector
        // for the early return.
        val cached = oneBird
        if (cached != null) {
            return cached
        }
        // The arguments are the name, a default size of 32 by 41 dp, and a viewport of 32 by 41
        // units. This makes path coordinates match dp one to one at the default size; drawn at 64
        // by 82 dp, one unit covers 2 dp.
        val builder = ImageVector.Builder("OneBird", 32.0.dp, 41.0.dp, 32.0f, 41.0f)
        val fill = SolidColor(Color(4294285342L))
        // The Companion references only shorten access to the cap, join and fill-type constants
        // that every path below reuses.
        val strokeCaps = StrokeCap.Companion
        val strokeCap = strokeCaps.Butt
        val strokeJoins = StrokeJoin.Companion
        val strokeJoin = strokeJoins.Miter
        val fillTypes = PathFillType.Companion
        val pathBuilder = PathBuilder()
        // The first shape's long middle curve runs from (17.2184, 0.9023) through (20.2494,
        // 21.0896) to (9.7979, 37.6944). The second path retraces that same edge in reverse,
        // shifted by 0.0003 in y, so the two shapes meet along a shared border.
        pathBuilder.moveTo(30.9784f, 22.6416f)
        pathBuilder.curveTo(30.4307f, 20.1766f, 27.8744f, 21.0896f, 27.8744f, 21.0896f)
        pathBuilder.curveTo(27.8744f, 21.0896f, 30.4307f, 15.4293f, 28.696f, 14.3337f)
        pathBuilder.curveTo(26.9614f, 13.2382f, 24.8616f, 16.3422f, 24.8616f, 16.3422f)
        pathBuilder.curveTo(25.3181f, 11.96f, 22.8531f, 11.96f, 22.8531f, 11.96f)
        pathBuilder.curveTo(22.1921f, 6.0952f, 20.1544f, 2.4653f, 17.2184f, 0.9023f)
        pathBuilder.curveTo(18.8106f, 3.7946f, 21.5458f, 10.5322f, 20.2494f, 21.0896f)
        pathBuilder.curveTo(19.1538f, 30.1571f, 14.5525f, 35.4851f, 9.7979f, 37.6944f)
        pathBuilder.curveTo(12.2127f, 38.1717f, 14.693f, 38.2163f, 17.1234f, 37.8259f)
        pathBuilder.curveTo(24.2189f, 35.1163f, 31.5262f, 25.1066f, 30.9784f, 22.6416f)
        pathBuilder.close()
        // A null stroke with a stroke width of 0 means only the fill is painted, so the Butt cap,
        // Miter join and miter limit of 4 have no visible effect. The empty string is the path
        // name.
        builder.addPath(pathBuilder.nodes, fillTypes.NonZero, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4294948671L))
        val strokeCap2 = strokeCaps.Butt
        val strokeJoin2 = strokeJoins.Miter
        val pathBuilder2 = PathBuilder()
        pathBuilder2.moveTo(20.2494f, 21.0899f)
        pathBuilder2.curveTo(21.5458f, 10.5325f, 18.8106f, 3.7949f, 17.2184f, 0.9026f)
        // Control points such as x = -1.2489 or y = -0.0157 fall outside the 0 to 32 by 0 to 41
        // viewport. Cubic control points only pull the curve toward them and are not themselves
        // points on the drawn outline.
        pathBuilder2.curveTo(16.0563f, 0.2943f, 14.7612f, -0.0157f, 13.4497f, 0.0006f)
        pathBuilder2.curveTo(8.5197f, 0.0006f, 5.5983f, 3.2873f, 4.4114f, 7.9433f)
        pathBuilder2.curveTo(3.2246f, 12.5994f, 1.8551f, 14.5166f, 0.3031f, 21.8203f)
        pathBuilder2.curveTo(-1.2489f, 29.1239f, 3.6811f, 34.2985f, 3.6811f, 34.2985f)
        pathBuilder2.curveTo(5.3244f, 36.234f, 7.5922f, 37.22f, 9.7979f, 37.6947f)
        pathBuilder2.curveTo(14.5525f, 35.4854f, 19.1392f, 30.1574f, 20.2494f, 21.0899f)
        pathBuilder2.close()
        builder.addPath(pathBuilder2.nodes, fillTypes.NonZero, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color(4294925352L))
        val strokeCap3 = strokeCaps.Butt
        val strokeJoin3 = strokeJoins.Miter
        val pathBuilder3 = PathBuilder()
        // A closed four-sided polygon with corners at (11.1746, 8.5828), (6.8764, 11.3217),
        // (11.1746, 13.6954) and (15.502, 11.3217). Because the last lineTo already returns to the
        // start, close() adds no extra edge.
        pathBuilder3.moveTo(11.1746f, 8.5828f)
        pathBuilder3.lineTo(6.8764f, 11.3217f)
        pathBuilder3.lineTo(11.1746f, 13.6954f)
        pathBuilder3.lineTo(15.5020f, 11.3217f)
        pathBuilder3.lineTo(11.1746f, 8.5828f)
        pathBuilder3.close()
        builder.addPath(pathBuilder3.nodes, fillTypes.NonZero, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        val fill4 = SolidColor(Color(4290133527L))
        val strokeCap4 = strokeCaps.Butt
        val strokeJoin4 = strokeJoins.Miter
        val pathBuilder4 = PathBuilder()
        // A straight top edge at y 11.1384 from x 8.1839 to 14.2094, with one curve dipping back
        // to the start, forms a thin sliver. It is added after the polygon, so it paints over the
        // polygon's middle.
        pathBuilder4.moveTo(8.1839f, 11.1384f)
        pathBuilder4.horizontalLineTo(14.2094f)
        pathBuilder4.curveTo(14.2094f, 11.1384f, 11.1674f, 12.6904f, 8.1839f, 11.1384f)
        pathBuilder4.close()
        builder.addPath(pathBuilder4.nodes, fillTypes.NonZero, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f)
        val fill5 = SolidColor(Color(4282908702L))
        val strokeCap5 = strokeCaps.Butt
        val strokeJoin5 = strokeJoins.Miter
        val pathBuilder5 = PathBuilder()
        // Four curves trace a closed loop around centre (14.6949, 8.0965), reaching 0.4857 to each
        // side and 0.8838 up and down.
        pathBuilder5.moveTo(14.6949f, 8.9802f)
        pathBuilder5.curveTo(14.9632f, 8.9802f, 15.1806f, 8.5845f, 15.1806f, 8.0965f)
        pathBuilder5.curveTo(15.1806f, 7.6084f, 14.9632f, 7.2127f, 14.6949f, 7.2127f)
        pathBuilder5.curveTo(14.4267f, 7.2127f, 14.2093f, 7.6084f, 14.2093f, 8.0965f)
        pathBuilder5.curveTo(14.2093f, 8.5845f, 14.4267f, 8.9802f, 14.6949f, 8.9802f)
        pathBuilder5.close()
        builder.addPath(pathBuilder5.nodes, fillTypes.NonZero, "", fill5, 1.0f, null, 1.0f, 0.0f, strokeCap5, strokeJoin5, 4.0f)
        val fill6 = SolidColor(Color(4282908702L))
        val strokeCap6 = strokeCaps.Butt
        val strokeJoin6 = strokeJoins.Miter
        val pathBuilder6 = PathBuilder()
        // This is the previous loop moved left by 14.6949 - 7.6981 = 6.9968 units, with the same
        // fill value. Editing one loop without the other breaks that match.
        pathBuilder6.moveTo(7.6981f, 8.9802f)
        pathBuilder6.curveTo(7.9663f, 8.9802f, 8.1837f, 8.5845f, 8.1837f, 8.0965f)
        pathBuilder6.curveTo(8.1837f, 7.6084f, 7.9663f, 7.2127f, 7.6981f, 7.2127f)
        pathBuilder6.curveTo(7.4298f, 7.2127f, 7.2123f, 7.6084f, 7.2123f, 8.0965f)
        pathBuilder6.curveTo(7.2123f, 8.5845f, 7.4298f, 8.9802f, 7.6981f, 8.9802f)
        pathBuilder6.close()
        builder.addPath(pathBuilder6.nodes, fillTypes.NonZero, "", fill6, 1.0f, null, 1.0f, 0.0f, strokeCap6, strokeJoin6, 4.0f)
        val fill7 = SolidColor(Color(4286732304L))
        val strokeCap7 = strokeCaps.Butt
        val strokeJoin7 = strokeJoins.Miter
        val pathBuilder7 = PathBuilder()
        // The outline begins at the bottom edge, y 40.9996, just inside the viewport height of 41.
        // It rises on straight verticals to about y 38.6, arcs over a top near y 36.37, and spans
        // x 6.1461 to 10.7547.
        pathBuilder7.moveTo(10.0243f, 40.9996f)
        pathBuilder7.curveTo(9.8306f, 40.9996f, 9.6448f, 40.9227f, 9.5079f, 40.7857f)
        pathBuilder7.curveTo(9.3709f, 40.6487f, 9.294f, 40.463f, 9.294f, 40.2693f)
        pathBuilder7.verticalLineTo(38.6113f)
        pathBuilder7.curveTo(9.3048f, 38.5069f, 9.2922f, 38.4013f, 9.2571f, 38.3023f)
        pathBuilder7.curveTo(9.2221f, 38.2032f, 9.1655f, 38.1132f, 9.0914f, 38.0388f)
        pathBuilder7.curveTo(9.0173f, 37.9643f, 8.9276f, 37.9073f, 8.8287f, 37.8718f)
        pathBuilder7.curveTo(8.7298f, 37.8363f, 8.6243f, 37.8232f, 8.5198f, 37.8335f)
        pathBuilder7.curveTo(8.391f, 37.8322f, 8.2633f, 37.8582f, 8.1453f, 37.91f)
        pathBuilder7.curveTo(8.0273f, 37.9617f, 7.9216f, 38.0379f, 7.8353f, 38.1335f)
        pathBuilder7.curveTo(7.749f, 38.2292f, 7.684f, 38.3421f, 7.6446f, 38.4647f)
        pathBuilder7.curveTo(7.6052f, 38.5874f, 7.5923f, 38.717f, 7.6068f, 38.8451f)
        pathBuilder7.verticalLineTo(40.2693f)
        pathBuilder7.curveTo(7.6068f, 40.463f, 7.5299f, 40.6487f, 7.3929f, 40.7857f)
        pathBuilder7.curveTo(7.2559f, 40.9227f, 7.0702f, 40.9996f, 6.8765f, 40.9996f)
        pathBuilder7.curveTo(6.6828f, 40.9996f, 6.497f, 40.9227f, 6.36f, 40.7857f)
        pathBuilder7.curveTo(6.223f, 40.6487f, 6.1461f, 40.463f, 6.1461f, 40.2693f)
        pathBuilder7.verticalLineTo(38.8378f)
        pathBuilder7.curveTo(6.1461f, 37.8481f, 6.7779f, 36.3728f, 8.5198f, 36.3728f)
        pathBuilder7.curveTo(8.8101f, 36.3616f, 9.0996f, 36.4096f, 9.3708f, 36.5138f)
        pathBuilder7.curveTo(9.642f, 36.6181f, 9.8892f, 36.7763f, 10.0974f, 36.979f)
        pathBuilder7.curveTo(10.511f, 37.4229f, 10.7453f, 38.0046f, 10.7547f, 38.6113f)
        pathBuilder7.verticalLineTo(40.2693f)
        pathBuilder7.curveTo(10.7547f, 40.463f, 10.6777f, 40.6487f, 10.5408f, 40.7857f)
        pathBuilder7.curveTo(10.4038f, 40.9227f, 10.218f, 40.9996f, 10.0243f, 40.9996f)
        pathBuilder7.close()
        builder.addPath(pathBuilder7.nodes, fillTypes.NonZero, "", fill7, 1.0f, null, 1.0f, 0.0f, strokeCap7, strokeJoin7, 4.0f)
        val fill8 = SolidColor(Color(4286732304L))
        val strokeCap8 = strokeCaps.Butt
        val strokeJoin8 = strokeJoins.Miter
        val pathBuilder8 = PathBuilder()
        // This is the same outline as the previous path, shifted right by 20.2494 - 10.0243 =
        // 10.2251 units and given the same fill, so both copies must be edited together.
        pathBuilder8.moveTo(20.2494f, 40.9996f)
        pathBuilder8.curveTo(20.0557f, 40.9996f, 19.87f, 40.9227f, 19.733f, 40.7857f)
        pathBuilder8.curveTo(19.596f, 40.6487f, 19.5191f, 40.463f, 19.5191f, 40.2693f)
        pathBuilder8.verticalLineTo(38.6113f)
        pathBuilder8.curveTo(19.5299f, 38.5069f, 19.5173f, 38.4013f, 19.4822f, 38.3023f)
        pathBuilder8.curveTo(19.4472f, 38.2032f, 19.3906f, 38.1132f, 19.3165f, 38.0388f)
        pathBuilder8.curveTo(19.2424f, 37.9643f, 19.1527f, 37.9073f, 19.0538f, 37.8718f)
        pathBuilder8.curveTo(18.9549f, 37.8363f, 18.8494f, 37.8232f, 18.7449f, 37.8335f)
        pathBuilder8.curveTo(18.616f, 37.8322f, 18.4884f, 37.8582f, 18.3704f, 37.91f)
        pathBuilder8.curveTo(18.2524f, 37.9617f, 18.1467f, 38.0379f, 18.0604f, 38.1335f)
        pathBuilder8.curveTo(17.9741f, 38.2292f, 17.9091f, 38.3421f, 17.8697f, 38.4647f)
        pathBuilder8.curveTo(17.8303f, 38.5874f, 17.8174f, 38.717f, 17.8319f, 38.8451f)
        pathBuilder8.verticalLineTo(40.2693f)
        pathBuilder8.curveTo(17.8319f, 40.463f, 17.755f, 40.6487f, 17.618f, 40.7857f)
        pathBuilder8.curveTo(17.481f, 40.9227f, 17.2953f, 40.9996f, 17.1016f, 40.9996f)
        pathBuilder8.curveTo(16.9079f, 40.9996f, 16.7221f, 40.9227f, 16.5851f, 40.7857f)
        pathBuilder8.curveTo(16.4481f, 40.6487f, 16.3712f, 40.463f, 16.3712f, 40.2693f)
        pathBuilder8.verticalLineTo(38.8378f)
        pathBuilder8.curveTo(16.3712f, 37.8481f, 17.003f, 36.3728f, 18.7449f, 36.3728f)
        pathBuilder8.curveTo(19.0352f, 36.3616f, 19.3247f, 36.4096f, 19.5959f, 36.5138f)
        pathBuilder8.curveTo(19.8671f, 36.6181f, 20.1143f, 36.7763f, 20.3225f, 36.979f)
        pathBuilder8.curveTo(20.7361f, 37.4229f, 20.9704f, 38.0046f, 20.9798f, 38.6113f)
        pathBuilder8.verticalLineTo(40.2693f)
        pathBuilder8.curveTo(20.9798f, 40.463f, 20.9028f, 40.6487f, 20.7659f, 40.7857f)
        pathBuilder8.curveTo(20.6289f, 40.9227f, 20.4431f, 40.9996f, 20.2494f, 40.9996f)
        pathBuilder8.close()
        builder.addPath(pathBuilder8.nodes, fillTypes.NonZero, "", fill8, 1.0f, null, 1.0f, 0.0f, strokeCap8, strokeJoin8, 4.0f)
        // build() freezes all eight added paths into one immutable ImageVector.
        val vector = builder.build()
        // Storing the result before returning is what lets the check at the top skip rebuilding on
        // later reads.
        oneBird = vector
        return vector
    }
