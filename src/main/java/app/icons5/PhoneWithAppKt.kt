/*
 * Builds one vector image, 97 by 114 units, from forty-eight filled outlines and exposes it as a
 * read-only extension property on ImagesGroup. The first read runs ImageVector.Builder, adds one
 * untransformed group, appends the outlines in painting order, builds the result and stores it in
 * the file-private cache before returning it. A read that finds the cache set returns the stored
 * instance and skips the builder. The cache is the only shared state, and no call order is needed
 * because any read may be the first. Every outline has a null stroke, so the picture depends only
 * on coordinates, fill colours and the order in which outlines are added.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

// Built on first access and reused afterwards
private var cache: ImageVector? = null
/**
 * The getter never uses its receiver and reads only the file-level cache, so every ImagesGroup
 * value gets the same ImageVector. An extension property cannot hold a backing field, which is why
 * the stored instance lives in a top-level variable.
 */
val ImagesGroup.PhoneWithApp : ImageVector
  get(){
    // Once a build has been stored, the variable is non-null and this check skips the whole
    // builder. The path data is constructed only while nothing is stored yet.
    if(cache != null){
      // The !! cannot throw here because the value was just tested, but it is still required:
      // Kotlin does not smart-cast a mutable top-level var after a null check.
      return cache!!
    }
    // The dp size equals the viewport size, so at the default size one viewport unit is one dp.
    // Drawn at 194 by 228 dp, each unit becomes 2 dp, and a point such as 63.577,81.303 lands at
    // 127.154,162.606 dp. Assigning the result to cache before returning is what lets later reads
    // take the early return.
    cache = ImageVector.Builder(
        name = "PhoneWithApp",
        defaultWidth = 97.0.dp,
        defaultHeight = 114.0.dp,
        viewportWidth = 97.0f,
        viewportHeight = 114.0f,
      ).apply { 
        // Every transform argument is the identity (rotation 0, scales 1, translations 0), so the
        // pivot has no effect and each child is placed at the exact viewport coordinates written
        // below. EmptyPath as clip data means the group applies no clip of its own.
        group(
          rotate = 0.0f,
          pivotX = 0.0f,
          pivotY = 0.0f,
          scaleX = 1.0f,
          scaleY = 1.0f,
          translationX = 0.0f,
          translationY = 0.0f,
          clipPathData = EmptyPath,
        ) {
          // Every path here passes the same arguments apart from its fill colour. With stroke
          // null, strokeAlpha, width, cap, join and miter have nothing to draw, so only the fill
          // shows. Each colour literal is ARGB with a leading FF alpha byte, which is fully opaque
          // like fillAlpha 1. Wherever outlines overlap, the one added later completely hides the
          // earlier one.
          path(
            fill = SolidColor(Color(0xFFF2A288)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            // Coordinates are absolute viewport units, with y growing downward. Two vertices of
            // this outline, 28.498,95.226 and 52.929,92.234, recur in the third outline, and
            // 57.94,88.558 and 64.406,88.455 recur in the second. Moving one copy of a shared
            // point without the other opens a gap or an overlap along that edge.
            moveTo(57.94f, 88.558f)
            // In curveTo the first two pairs are control points and the last pair is the end
            // point. This segment therefore ends at 54.703,95.276 while being pulled toward
            // 57.523,90.458 and 56.625,93.114.
            curveTo(57.523f, 90.458f, 56.625f, 93.114f, 54.703f, 95.276f)
            // The second control point equals the end point 52.929,92.234, so the curve arrives at
            // that corner along the direction of its first control point. This leaves a sharp turn
            // before the straight edge that follows.
            curveTo(51.302f, 99.099f, 52.929f, 92.234f, 52.929f, 92.234f)
            lineTo(28.498f, 95.226f)
            lineTo(43.169f, 113.804f)
            curveTo(56.115f, 111.319f, 61.863f, 99.244f, 64.406f, 88.455f)
            // The outline already returns to its starting vertex here, so close() adds only a
            // zero-length segment. Removing either of the two would leave the filled area
            // unchanged.
            lineTo(57.94f, 88.558f)
            close()
          }
          // The second outline meets the first along 57.94,88.558 to 64.406,88.455 and meets the
          // third at 25.21,78.082 and 21.096,81.919. The three outlines share these edges and must
          // be edited together.
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(66.398f, 70.371f)
            // The first control point repeats the start point 66.398,70.371, so the curve leaves
            // the start heading toward its second control point 24.136,43.921.
            curveTo(66.398f, 70.371f, 31.749f, 55.34f, 24.136f, 43.921f)
            curveTo(16.523f, 32.501f, 14.669f, 37.382f, 14.669f, 37.382f)
            lineTo(23.063f, 56.609f)
            lineTo(21.096f, 81.919f)
            lineTo(25.21f, 78.082f)
            lineTo(58.297f, 86.085f)
            // This short curve runs from 58.297,86.085 to 57.94,88.558, a vertex shared with the
            // first outline, so it forms the boundary between those two fills.
            curveTo(58.245f, 86.918f, 58.126f, 87.745f, 57.94f, 88.558f)
            lineTo(64.406f, 88.455f)
            // The last curve's second control point and end point are both 66.398,70.371, the
            // start point. The outline is therefore already back at its start, and close() adds
            // nothing.
            curveTo(66.656f, 78.91f, 66.398f, 70.371f, 66.398f, 70.371f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            // The third outline starts at 54.702,95.277, within 0.001 of the first outline's
            // 54.703,95.276. Its last curve is that outline's curve through 52.929,92.234 run in
            // reverse. It is added after both earlier outlines, so where they overlap this fill
            // shows.
            moveTo(54.702f, 95.277f)
            curveTo(58.102f, 91.454f, 58.297f, 86.086f, 58.297f, 86.086f)
            lineTo(25.21f, 78.082f)
            lineTo(21.096f, 81.919f)
            // 20.818,85.5 is also the first and last vertex of a later outline. Because that
            // outline is added afterwards, its fill is painted over this corner.
            lineTo(20.818f, 85.5f)
            lineTo(28.498f, 95.226f)
            lineTo(52.929f, 92.234f)
            curveTo(52.929f, 92.234f, 51.302f, 99.099f, 54.702f, 95.277f)
            close()
          }
          // A thin band drawn as one outline: it runs out along one edge, turns through a short
          // cap and comes back along the other edge. The cap from 29.488,66.76 to 29.071,66.099
          // differs by 0.417 and 0.661, which is about 0.78 long. The far cap has the same length,
          // so the band is roughly 0.78 units thick.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(29.488f, 66.76f)
            lineTo(29.071f, 66.099f)
            curveTo(38.825f, 59.954f, 49.194f, 54.531f, 59.224f, 49.289f)
            curveTo(67.053f, 45.19f, 75.148f, 40.962f, 82.89f, 36.415f)
            // This cap, from 82.89,36.415 to 83.286,37.088, differs by 0.396 and 0.673, again
            // about 0.78, matching the starting cap.
            lineTo(83.286f, 37.088f)
            curveTo(75.527f, 41.645f, 67.423f, 45.883f, 59.586f, 49.981f)
            curveTo(49.57f, 55.216f, 39.216f, 60.632f, 29.488f, 66.76f)
            close()
          }
          // Built like the previous band, with caps of about 0.78 as well. The segment
          // 59.286,63.442 to 58.772,62.856 differs by 0.514 and 0.586, and 94.23,55.242 to
          // 93.615,54.76 differs by 0.615 and 0.482.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(59.286f, 63.442f)
            lineTo(58.772f, 62.856f)
            curveTo(63.705f, 58.562f, 68.737f, 54.958f, 73.726f, 52.14f)
            curveTo(76.85f, 50.376f, 80.393f, 48.376f, 84.179f, 47.181f)
            curveTo(89.098f, 45.63f, 92.62f, 46.029f, 94.367f, 48.331f)
            curveTo(95.846f, 50.283f, 95.787f, 53.252f, 94.23f, 55.242f)
            // The return edge follows the outgoing edge at the offset set by this cap. Changing
            // either edge alone changes the band's thickness along its length.
            lineTo(93.615f, 54.76f)
            curveTo(94.938f, 53.069f, 94.996f, 50.452f, 93.744f, 48.806f)
            curveTo(91.813f, 46.26f, 87.604f, 46.925f, 84.415f, 47.928f)
            curveTo(80.706f, 49.099f, 77.202f, 51.077f, 74.111f, 52.822f)
            curveTo(69.166f, 55.61f, 64.179f, 59.186f, 59.286f, 63.442f)
            close()
          }
          // Three later outlines are drawn over this one. The first retraces its notch through
          // 87.008,35.493, 85.349,35.186 and 76.444,40.457 to within 0.003. The next two follow
          // its upper and right edges. Changes to those edges must be repeated in the later
          // outlines.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(90.36f, 31.428f)
            curveTo(88.31f, 31.019f, 86.546f, 32.272f, 86.546f, 32.272f)
            lineTo(77.574f, 37.675f)
            curveTo(76.731f, 38.231f, 76.24f, 38.677f, 76.232f, 39.544f)
            curveTo(76.229f, 39.861f, 76.301f, 40.173f, 76.444f, 40.457f)
            // The notch from here through 87.008,35.493 is the part that the next outline covers.
            lineTo(85.349f, 35.186f)
            curveTo(85.349f, 35.186f, 86.428f, 34.513f, 87.008f, 35.493f)
            curveTo(87.276f, 35.95f, 87.03f, 37.228f, 86.689f, 38.463f)
            curveTo(86.785f, 38.62f, 86.852f, 38.793f, 86.884f, 38.974f)
            lineTo(87.156f, 40.473f)
            curveTo(87.168f, 40.516f, 87.183f, 40.559f, 87.197f, 40.6f)
            curveTo(87.643f, 41.854f, 89.043f, 42.481f, 90.304f, 42.058f)
            curveTo(93.33f, 41.045f, 96.763f, 38.13f, 96.958f, 35.877f)
            curveTo(97.177f, 33.341f, 92.409f, 31.833f, 90.36f, 31.428f)
            close()
          }
          // Runs along the previous outline's notch in reverse and closes through 86.684,38.464,
          // which is 0.005 from that outline's 86.689,38.463. Because it is added later, its fill
          // covers that part.
          path(
            fill = SolidColor(Color(0xFFE63723)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(87.006f, 35.493f)
            curveTo(86.429f, 34.517f, 85.347f, 35.186f, 85.347f, 35.186f)
            lineTo(76.441f, 40.456f)
            curveTo(76.668f, 40.912f, 77.061f, 41.264f, 77.538f, 41.44f)
            curveTo(78.016f, 41.616f, 78.543f, 41.603f, 79.011f, 41.404f)
            lineTo(79.926f, 40.896f)
            curveTo(79.926f, 40.896f, 81.692f, 39.839f, 83.853f, 38.394f)
            curveTo(84.365f, 38.051f, 84.798f, 37.873f, 85.162f, 37.8f)
            curveTo(85.453f, 37.742f, 85.755f, 37.775f, 86.027f, 37.894f)
            curveTo(86.299f, 38.012f, 86.528f, 38.212f, 86.684f, 38.464f)
            curveTo(87.027f, 37.228f, 87.274f, 35.95f, 87.006f, 35.493f)
            close()
          }
          // Starts at 96.738,34.791 and passes 90.363,31.425, within 0.003 of where the outline
          // two places earlier starts. This later fill therefore lies along that outline's upper
          // edge.
          path(
            fill = SolidColor(Color(0xFFFF7D53)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(96.738f, 34.791f)
            curveTo(95.787f, 32.908f, 92.097f, 31.772f, 90.363f, 31.425f)
            curveTo(90.094f, 31.372f, 89.821f, 31.345f, 89.548f, 31.344f)
            curveTo(88.976f, 31.524f, 88.511f, 31.86f, 88.889f, 32.486f)
            curveTo(89.658f, 33.761f, 93.918f, 37.509f, 94.899f, 36.932f)
            curveTo(95.663f, 36.484f, 96.432f, 35.678f, 96.738f, 34.791f)
            close()
          }
          // The curve to 96.958,35.877 repeats the same curve of the outline three places earlier,
          // with control points within 0.001. Its point 90.305,42.058 matches that outline's
          // 90.304,42.058, so this fill hugs its lower right edge.
          path(
            fill = SolidColor(Color(0xFFFF7D53)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(93.613f, 38.872f)
            curveTo(91.322f, 40.934f, 89.331f, 41.61f, 88.208f, 41.832f)
            curveTo(88.521f, 42.019f, 88.87f, 42.136f, 89.232f, 42.175f)
            curveTo(89.594f, 42.214f, 89.96f, 42.174f, 90.305f, 42.058f)
            curveTo(93.33f, 41.045f, 96.764f, 38.13f, 96.958f, 35.877f)
            curveTo(96.991f, 35.464f, 96.896f, 35.052f, 96.687f, 34.695f)
            curveTo(96.606f, 35.299f, 96.093f, 36.64f, 93.613f, 38.872f)
            close()
          }
          // Shares its straight edge from 86.927,60.19 to 94.5,55.641 with the next outline, which
          // is drawn over the part between that edge and the curves below it.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(86.927f, 60.19f)
            lineTo(94.5f, 55.641f)
            curveTo(94.433f, 55.349f, 94.301f, 55.075f, 94.114f, 54.841f)
            curveTo(93.927f, 54.606f, 93.689f, 54.417f, 93.418f, 54.288f)
            curveTo(92.638f, 53.912f, 91.931f, 54.129f, 91.149f, 54.665f)
            lineTo(82.337f, 60.326f)
            curveTo(82.337f, 60.326f, 80.431f, 61.36f, 79.897f, 63.376f)
            curveTo(79.362f, 65.393f, 78.607f, 70.338f, 80.979f, 71.262f)
            curveTo(83.085f, 72.082f, 87.246f, 70.316f, 89.463f, 68.02f)
            curveTo(90.525f, 66.919f, 90.42f, 65.896f, 90.42f, 65.896f)
            curveTo(90.211f, 64.179f, 88.767f, 63.344f, 88.767f, 63.344f)
            curveTo(88.448f, 63.109f, 88.12f, 62.826f, 87.922f, 62.522f)
            curveTo(87.218f, 62.327f, 86.654f, 62.086f, 86.473f, 61.809f)
            // The second control point equals the end point 86.927,60.19, so the outline returns
            // to its start along the direction of its first control point 85.845,60.861.
            curveTo(85.845f, 60.861f, 86.927f, 60.19f, 86.927f, 60.19f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFE43523)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(86.927f, 60.19f)
            // This curve and the next one are the previous outline's last two curves run
            // backwards, within 0.005. The two fills therefore share the boundary from
            // 86.927,60.19 through 86.472,61.813 to 87.922,62.527.
            curveTo(86.927f, 60.19f, 85.846f, 60.862f, 86.472f, 61.813f)
            curveTo(86.655f, 62.091f, 87.217f, 62.329f, 87.922f, 62.527f)
            curveTo(87.714f, 62.207f, 87.653f, 61.864f, 87.91f, 61.532f)
            curveTo(88.135f, 61.24f, 88.488f, 60.928f, 89.02f, 60.621f)
            curveTo(91.27f, 59.32f, 92.703f, 58.413f, 92.703f, 58.413f)
            lineTo(93.859f, 57.605f)
            curveTo(94.134f, 57.367f, 94.34f, 57.059f, 94.453f, 56.713f)
            curveTo(94.566f, 56.367f, 94.582f, 55.997f, 94.5f, 55.642f)
            // The closing straight edge back to 86.927,60.19 is the segment the previous outline
            // draws forward from that point, so the two fills meet without a gap along it.
            lineTo(86.927f, 60.19f)
            close()
          }
          // Its curve to 79.896,63.38 and on to 80.844,71.207 follows the left side of the outline
          // two places earlier, which passes 79.897,63.376 and 80.979,71.262. This fill is added
          // later, so it lies over that side.
          path(
            fill = SolidColor(Color(0xFFFF7D53)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(83.777f, 67.762f)
            lineTo(81.497f, 62.526f)
            curveTo(81.107f, 61.912f, 80.596f, 62.18f, 80.183f, 62.613f)
            curveTo(80.062f, 62.859f, 79.966f, 63.116f, 79.896f, 63.38f)
            curveTo(79.369f, 65.357f, 78.635f, 70.151f, 80.844f, 71.207f)
            curveTo(80.913f, 69.682f, 83.777f, 67.762f, 83.777f, 67.762f)
            close()
          }
          // Passes 89.465,68.022, within 0.002 of 89.463,68.02 on the outline three places
          // earlier, and follows its edge there. Both outlines must change together.
          path(
            fill = SolidColor(Color(0xFFE43523)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(85.366f, 68.322f)
            curveTo(82.465f, 69.683f, 82.021f, 70.842f, 82.048f, 71.464f)
            curveTo(84.286f, 71.543f, 87.577f, 69.974f, 89.465f, 68.022f)
            curveTo(89.622f, 67.861f, 89.765f, 67.686f, 89.893f, 67.501f)
            curveTo(89.452f, 67.139f, 88.316f, 66.941f, 85.366f, 68.322f)
            close()
          }
          // A region 40.031 units wide (23.546 to 63.577) and about 9.97 tall (80.996 to 90.965),
          // with a straight top and rounded lower corners. The corner radius is about 3.07: 63.577
          // minus 60.509 gives 3.068 across, and 90.965 minus 87.898 gives 3.067 down. Each corner
          // is two cubics that meet at the 45-degree point, for example 24.447,90.064, which is
          // 2.167 left of and 2.166 below the corner centre 26.614,87.898.
          path(
            fill = SolidColor(Color(0xFF48001E)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(23.546f, 80.996f)
            verticalLineTo(87.898f)
            curveTo(23.549f, 88.711f, 23.873f, 89.489f, 24.447f, 90.064f)
            curveTo(25.022f, 90.639f, 25.801f, 90.963f, 26.614f, 90.965f)
            horizontalLineTo(60.509f)
            curveTo(61.322f, 90.963f, 62.101f, 90.639f, 62.676f, 90.064f)
            curveTo(63.251f, 89.489f, 63.575f, 88.711f, 63.577f, 87.898f)
            verticalLineTo(80.996f)
            // The top edge at y 80.996 lies 0.307 above the bottom of the large rectangle added
            // later, which ends at 81.303. That rectangle covers the seam; moving either edge so
            // they stop overlapping would leave a gap between them.
            horizontalLineTo(23.546f)
            close()
          }
          // A 1.534-unit strip (23.546 to 25.08) down the left side from 81.303. It follows the
          // start of the same lower-left corner, split into two cubics at 23.959,89.428, and ends
          // at 25.08,90.549.
          path(
            fill = SolidColor(Color(0xFF6D334B)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(23.546f, 87.898f)
            curveTo(23.548f, 88.435f, 23.69f, 88.963f, 23.959f, 89.428f)
            curveTo(24.228f, 89.893f, 24.615f, 90.279f, 25.08f, 90.549f)
            verticalLineTo(81.303f)
            horizontalLineTo(23.546f)
            verticalLineTo(87.898f)
            close()
          }
          // The mirror image of the previous strip about x 43.5615, the midpoint of 23.546 and
          // 63.577. Here 62.044 corresponds to 25.08: 43.5615 minus 25.08 is 18.4815, and 43.5615
          // plus 18.4815 is about 62.043.
          path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(62.044f, 90.549f)
            curveTo(62.509f, 90.28f, 62.896f, 89.893f, 63.165f, 89.428f)
            curveTo(63.434f, 88.963f, 63.576f, 88.435f, 63.577f, 87.898f)
            verticalLineTo(81.303f)
            horizontalLineTo(62.044f)
            verticalLineTo(90.549f)
            close()
          }
          // Covers 16.885 to 23.48 across the same width, with rounded upper corners of the same
          // 3.068 radius as the lower region. Its bottom edge lands exactly on the large
          // rectangle's top at 23.48, so the two meet with no overlap.
          path(
            fill = SolidColor(Color(0xFF48001E)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.577f, 19.953f)
            curveTo(63.575f, 19.14f, 63.251f, 18.361f, 62.676f, 17.786f)
            curveTo(62.101f, 17.212f, 61.322f, 16.888f, 60.509f, 16.885f)
            horizontalLineTo(26.614f)
            curveTo(25.801f, 16.888f, 25.022f, 17.212f, 24.447f, 17.786f)
            curveTo(23.873f, 18.361f, 23.549f, 19.14f, 23.546f, 19.953f)
            verticalLineTo(23.48f)
            horizontalLineTo(63.577f)
            verticalLineTo(19.953f)
            close()
          }
          // The same strip pattern at the top left, 1.534 wide from 17.302 down to 23.48. The
          // outline after it is its mirror about x 43.5615.
          path(
            fill = SolidColor(Color(0xFF6D334B)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(25.08f, 17.302f)
            curveTo(24.615f, 17.572f, 24.228f, 17.958f, 23.959f, 18.423f)
            curveTo(23.69f, 18.888f, 23.548f, 19.416f, 23.546f, 19.953f)
            verticalLineTo(23.48f)
            horizontalLineTo(25.08f)
            verticalLineTo(17.302f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.577f, 19.953f)
            curveTo(63.576f, 19.416f, 63.434f, 18.888f, 63.165f, 18.423f)
            curveTo(62.896f, 17.958f, 62.509f, 17.571f, 62.044f, 17.302f)
            verticalLineTo(23.48f)
            horizontalLineTo(63.577f)
            verticalLineTo(19.953f)
            close()
          }
          // The large rectangle from 23.546,23.48 to 63.577,81.303, 40.031 by 57.823 units. It is
          // added after the lower region, so it hides that region's top 0.307 units. In turn, the
          // shapes that follow cover it wherever they fall.
          path(
            fill = SolidColor(Color(0xFFFCCAC0)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.577f, 23.48f)
            horizontalLineTo(23.546f)
            verticalLineTo(81.303f)
            horizontalLineTo(63.577f)
            verticalLineTo(23.48f)
            close()
          }
          // Between y 25.746 and 36.159 the outline leaves the rectangle's left edge at x 23.546,
          // loops out to x 37.97 and comes back, so the rectangle beneath shows through that
          // notch. Its outer side reaches x 52.414 before returning to the top at 45.22,23.478.
          path(
            fill = SolidColor(Color(0xFFFDE9E5)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(23.546f, 25.746f)
            curveTo(24.989f, 27.157f, 26.723f, 28.469f, 28.748f, 29.66f)
            lineTo(32.365f, 31.71f)
            curveTo(37.694f, 34.925f, 38.597f, 36.543f, 37.97f, 38.748f)
            curveTo(37.225f, 41.374f, 34.066f, 41.724f, 31.121f, 40.889f)
            curveTo(28.017f, 40.011f, 25.389f, 38.357f, 23.546f, 36.159f)
            verticalLineTo(51.882f)
            curveTo(24.871f, 52.424f, 26.224f, 52.891f, 27.601f, 53.281f)
            curveTo(38.838f, 56.471f, 49.522f, 52.012f, 52.414f, 41.827f)
            curveTo(54.646f, 33.97f, 51.657f, 28.24f, 45.22f, 23.478f)
            horizontalLineTo(23.546f)
            verticalLineTo(25.746f)
            close()
          }
          // Attached to the rectangle's right side at x 63.577 between y 33.347 and 78.061. The
          // four curves are symmetric about y 55.704, the midpoint of those two values, where the
          // leftmost point 52.734,55.704 sits. For example, x 55.588 is reached at y 43.28 and at
          // y 68.128, each 12.424 from the middle.
          path(
            fill = SolidColor(Color(0xFFFDE9E5)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.577f, 33.347f)
            curveTo(60.198f, 36.012f, 57.466f, 39.408f, 55.588f, 43.28f)
            curveTo(53.709f, 47.153f, 52.734f, 51.4f, 52.734f, 55.704f)
            curveTo(52.734f, 60.008f, 53.709f, 64.256f, 55.588f, 68.128f)
            curveTo(57.466f, 72.0f, 60.198f, 75.396f, 63.577f, 78.061f)
            verticalLineTo(33.347f)
            close()
          }
          // The bottom runs along y 81.303, the rectangle's lower edge, from x 23.546 to 55.365.
          // Between y 70.129 and 78.609 the left side leaves x 23.546, loops out to 40.842,80.14
          // and returns along a straight edge, so the rectangle shows through that notch.
          path(
            fill = SolidColor(Color(0xFFFDE9E5)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(30.913f, 57.343f)
            curveTo(28.459f, 57.118f, 25.986f, 57.184f, 23.546f, 57.538f)
            verticalLineTo(70.129f)
            curveTo(25.445f, 69.594f, 27.426f, 69.412f, 29.391f, 69.591f)
            curveTo(34.937f, 70.079f, 40.105f, 73.608f, 40.842f, 80.14f)
            lineTo(23.546f, 78.609f)
            verticalLineTo(81.303f)
            horizontalLineTo(55.365f)
            curveTo(54.442f, 66.85f, 43.705f, 58.475f, 30.913f, 57.343f)
            close()
          }
          // A 1.534-wide strip over the rectangle's full height on the left. It is added after the
          // fills that touch x 23.546, so it covers their leftmost 1.534 units. The next outline
          // does the same on the right, between 62.044 and 63.577.
          path(
            fill = SolidColor(Color(0xFFFFFAF9)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(25.08f, 23.48f)
            horizontalLineTo(23.546f)
            verticalLineTo(81.303f)
            horizontalLineTo(25.08f)
            verticalLineTo(23.48f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFF2B4AA)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.577f, 23.48f)
            horizontalLineTo(62.044f)
            verticalLineTo(81.303f)
            horizontalLineTo(63.577f)
            verticalLineTo(23.48f)
            close()
          }
          // A 1.0 by 1.001 rounded shape whose corner curves have radius 0.5. Its straight pieces,
          // such as 39.157 to 39.158, are only 0.001 long, so it renders as a dot centred near
          // 39.158,20.3135 inside the upper region.
          path(
            fill = SolidColor(Color(0xFFFFCEC4)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(39.158f, 19.813f)
            horizontalLineTo(39.157f)
            curveTo(38.881f, 19.813f, 38.658f, 20.037f, 38.658f, 20.313f)
            verticalLineTo(20.314f)
            curveTo(38.658f, 20.59f, 38.881f, 20.814f, 39.157f, 20.814f)
            horizontalLineTo(39.158f)
            curveTo(39.434f, 20.814f, 39.658f, 20.59f, 39.658f, 20.314f)
            verticalLineTo(20.313f)
            curveTo(39.658f, 20.037f, 39.434f, 19.813f, 39.158f, 19.813f)
            close()
          }
          // A capsule 7.955 long (40.512 to 48.467) and 0.875 tall, with end curves of radius
          // 0.4375. Its centre line at y 20.3135 is the same as the dot's, and a 0.854 gap
          // separates it from the dot's right edge at 39.658.
          path(
            fill = SolidColor(Color(0xFFFFCEC4)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(48.029f, 19.876f)
            horizontalLineTo(40.949f)
            curveTo(40.708f, 19.876f, 40.512f, 20.072f, 40.512f, 20.313f)
            verticalLineTo(20.314f)
            curveTo(40.512f, 20.556f, 40.708f, 20.751f, 40.949f, 20.751f)
            horizontalLineTo(48.029f)
            curveTo(48.271f, 20.751f, 48.467f, 20.556f, 48.467f, 20.314f)
            verticalLineTo(20.313f)
            curveTo(48.467f, 20.072f, 48.271f, 19.876f, 48.029f, 19.876f)
            close()
          }
          // Two closed subpaths that turn in opposite directions under NonZero filling. The first
          // circles with radius 2.37 around 43.562,85.905 (85.905 minus 83.535), heading clockwise
          // from the top. The second, with radius about 2.76, heads counter-clockwise from 83.145.
          // Their windings cancel inside the smaller circle, so only a ring about 0.39 wide is
          // filled. Its centre x matches the 43.5615 midline of the regions above.
          path(
            fill = SolidColor(Color(0xFFFFCEC4)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(43.562f, 83.535f)
            curveTo(44.031f, 83.535f, 44.489f, 83.674f, 44.88f, 83.934f)
            curveTo(45.27f, 84.195f, 45.574f, 84.565f, 45.753f, 84.998f)
            curveTo(45.933f, 85.431f, 45.98f, 85.908f, 45.888f, 86.368f)
            curveTo(45.797f, 86.828f, 45.571f, 87.251f, 45.239f, 87.582f)
            curveTo(44.908f, 87.914f, 44.485f, 88.14f, 44.025f, 88.231f)
            curveTo(43.565f, 88.322f, 43.089f, 88.275f, 42.655f, 88.096f)
            curveTo(42.222f, 87.916f, 41.852f, 87.612f, 41.591f, 87.222f)
            curveTo(41.331f, 86.832f, 41.192f, 86.374f, 41.192f, 85.905f)
            curveTo(41.193f, 85.276f, 41.443f, 84.674f, 41.887f, 84.23f)
            curveTo(42.331f, 83.786f, 42.934f, 83.536f, 43.562f, 83.535f)
            close()
            // Starts the second subpath. Reversing the direction of either loop would make the
            // windings add, and the whole disc would be filled instead of a ring.
            moveTo(43.562f, 83.145f)
            curveTo(43.016f, 83.145f, 42.482f, 83.307f, 42.028f, 83.61f)
            curveTo(41.574f, 83.913f, 41.22f, 84.345f, 41.011f, 84.849f)
            curveTo(40.802f, 85.354f, 40.747f, 85.909f, 40.854f, 86.445f)
            curveTo(40.96f, 86.98f, 41.224f, 87.472f, 41.61f, 87.858f)
            curveTo(41.996f, 88.245f, 42.488f, 88.507f, 43.024f, 88.614f)
            curveTo(43.56f, 88.72f, 44.115f, 88.666f, 44.619f, 88.456f)
            curveTo(45.124f, 88.247f, 45.555f, 87.893f, 45.858f, 87.439f)
            curveTo(46.162f, 86.985f, 46.323f, 86.451f, 46.323f, 85.905f)
            curveTo(46.323f, 85.542f, 46.252f, 85.183f, 46.113f, 84.848f)
            curveTo(45.974f, 84.513f, 45.771f, 84.209f, 45.514f, 83.953f)
            curveTo(45.258f, 83.696f, 44.953f, 83.493f, 44.618f, 83.354f)
            curveTo(44.284f, 83.216f, 43.924f, 83.144f, 43.562f, 83.145f)
            close()
          }
          // The curve into 39.005,56.385 ends 0.001 from its second control point, and the next
          // curve starts by heading back toward 38.974,56.287, so the path turns back on itself at
          // that point.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(48.842f, 50.201f)
            curveTo(49.293f, 47.73f, 47.787f, 45.517f, 45.426f, 44.786f)
            curveTo(41.24f, 43.482f, 38.273f, 47.317f, 38.307f, 51.183f)
            curveTo(38.335f, 54.307f, 39.004f, 56.384f, 39.005f, 56.385f)
            curveTo(38.974f, 56.287f, 39.795f, 55.86f, 39.89f, 55.811f)
            curveTo(40.213f, 55.647f, 40.548f, 55.509f, 40.891f, 55.397f)
            curveTo(41.597f, 55.163f, 42.328f, 55.014f, 43.052f, 54.848f)
            curveTo(45.318f, 54.331f, 47.752f, 53.354f, 48.616f, 51.003f)
            curveTo(48.714f, 50.743f, 48.79f, 50.475f, 48.842f, 50.201f)
            close()
          }
          // Built the same way as the previous outline, including a point at 66.784,16.922 where
          // the curve ends 0.001 from its control point and the next curve heads back toward
          // 66.742,16.79. Its control point 69.968,-1.439 lies above the viewport's top edge,
          // although the curves' end points stay inside.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(80.779f, 8.126f)
            curveTo(81.42f, 4.612f, 79.278f, 1.463f, 75.922f, 0.416f)
            curveTo(69.968f, -1.439f, 65.743f, 4.019f, 65.792f, 9.52f)
            curveTo(65.831f, 13.966f, 66.784f, 16.921f, 66.784f, 16.922f)
            curveTo(66.742f, 16.79f, 67.909f, 16.176f, 68.045f, 16.105f)
            curveTo(68.504f, 15.874f, 68.98f, 15.678f, 69.47f, 15.52f)
            curveTo(70.474f, 15.187f, 71.519f, 14.975f, 72.544f, 14.739f)
            curveTo(75.765f, 14.002f, 79.234f, 12.612f, 80.466f, 9.266f)
            curveTo(80.603f, 8.896f, 80.707f, 8.514f, 80.779f, 8.126f)
            close()
          }
          // The same construction at a smaller size. At 67.053,22.23 one curve's second control
          // point equals its end point, and the next curve starts toward 67.065,22.184.
          path(
            fill = SolidColor(Color(0xFFEB9896)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(72.763f, 22.269f)
            curveTo(73.604f, 21.364f, 73.566f, 20.051f, 72.784f, 19.122f)
            curveTo(71.395f, 17.474f, 69.151f, 18.277f, 68.142f, 19.888f)
            curveTo(67.326f, 21.189f, 67.053f, 22.23f, 67.053f, 22.23f)
            curveTo(67.065f, 22.184f, 67.52f, 22.222f, 67.572f, 22.23f)
            curveTo(67.748f, 22.249f, 67.924f, 22.281f, 68.096f, 22.328f)
            curveTo(68.451f, 22.418f, 68.793f, 22.549f, 69.136f, 22.672f)
            curveTo(70.21f, 23.058f, 71.479f, 23.298f, 72.46f, 22.554f)
            curveTo(72.569f, 22.468f, 72.671f, 22.373f, 72.763f, 22.269f)
            close()
          }
          // Another outline of this kind. Its turning point 63.253,14.113 sits 0.001 from the
          // control point 63.252,14.113, and the next curve starts toward 63.177,14.113.
          path(
            fill = SolidColor(Color(0xFF48001E)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(61.067f, 5.36f)
            curveTo(59.351f, 4.428f, 57.358f, 5.005f, 56.243f, 6.569f)
            curveTo(54.269f, 9.344f, 56.383f, 12.461f, 59.245f, 13.371f)
            curveTo(61.558f, 14.105f, 63.252f, 14.113f, 63.253f, 14.113f)
            curveTo(63.177f, 14.113f, 63.058f, 13.402f, 63.043f, 13.321f)
            curveTo(63.001f, 13.043f, 62.98f, 12.763f, 62.98f, 12.482f)
            curveTo(62.98f, 11.904f, 63.045f, 11.328f, 63.098f, 10.754f)
            curveTo(63.264f, 8.956f, 63.131f, 6.923f, 61.605f, 5.715f)
            curveTo(61.436f, 5.581f, 61.256f, 5.462f, 61.067f, 5.36f)
            close()
          }
          // A circle of radius about 1.855 around 46.243,10.151, made of four cubic quarter-arcs.
          // Each control point is offset 1.024 from its end point, and 1.024 divided by 1.855 is
          // about 0.552, the usual ratio for approximating a quarter circle with one cubic.
          path(
            fill = SolidColor(Color(0xFFFFFAF9)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(46.243f, 12.005f)
            curveTo(47.267f, 12.005f, 48.098f, 11.175f, 48.098f, 10.151f)
            curveTo(48.098f, 9.127f, 47.267f, 8.296f, 46.243f, 8.296f)
            curveTo(45.219f, 8.296f, 44.389f, 9.127f, 44.389f, 10.151f)
            curveTo(44.389f, 11.175f, 45.219f, 12.005f, 46.243f, 12.005f)
            close()
          }
          // Starts and ends at 20.818,85.5, the vertex it shares with the third outline. It is
          // added later, so it covers that outline around the point.
          path(
            fill = SolidColor(Color(0xFFF2A288)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(20.818f, 85.5f)
            lineTo(17.109f, 80.23f)
            curveTo(17.109f, 80.23f, 15.938f, 78.082f, 17.694f, 76.326f)
            curveTo(19.451f, 74.569f, 29.797f, 64.613f, 29.797f, 64.613f)
            curveTo(29.797f, 64.613f, 32.579f, 65.589f, 31.115f, 70.762f)
            curveTo(29.944f, 74.888f, 22.965f, 82.767f, 22.965f, 82.767f)
            lineTo(20.818f, 85.5f)
            close()
          }
          // Its first three segments are the previous outline moved by -0.391 in x and -8.491 in
          // y: 20.818,85.5 becomes 20.427,77.009, and 29.797,64.613 becomes 29.406,56.122. Later
          // points differ (32.579 against 32.091), so edits to one outline do not carry over to
          // the other.
          path(
            fill = SolidColor(Color(0xFFF2A288)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(20.427f, 77.009f)
            lineTo(16.718f, 71.739f)
            curveTo(16.718f, 71.739f, 15.547f, 69.591f, 17.304f, 67.834f)
            curveTo(19.061f, 66.077f, 29.406f, 56.122f, 29.406f, 56.122f)
            curveTo(29.406f, 56.122f, 32.091f, 56.708f, 30.626f, 61.881f)
            curveTo(29.455f, 66.006f, 22.574f, 74.276f, 22.574f, 74.276f)
            lineTo(20.427f, 77.009f)
            close()
          }
          // Follows the same segment sequence as the two before it but is not a shifted copy: its
          // first edge spans 3.026 by 4.535 instead of 3.709 by 5.27.
          path(
            fill = SolidColor(Color(0xFFF2A288)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(20.059f, 68.224f)
            lineTo(17.033f, 63.689f)
            curveTo(17.033f, 63.689f, 16.08f, 61.842f, 17.511f, 60.33f)
            curveTo(18.942f, 58.818f, 27.369f, 50.252f, 27.369f, 50.252f)
            curveTo(27.369f, 50.252f, 29.818f, 51.085f, 28.626f, 55.536f)
            curveTo(27.675f, 59.085f, 21.808f, 65.873f, 21.808f, 65.873f)
            lineTo(20.059f, 68.224f)
            close()
          }
          // The straight bottom edge from 79.633 to 43.191 lies on y 114.0, exactly the viewport's
          // bottom. Its vertices 71.23,102.532, 62.397,71.738 and 59.078,59.44 reappear within
          // 0.001 in later outlines that are drawn over this one.
          path(
            fill = SolidColor(Color(0xFFF2A288)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(71.23f, 102.532f)
            lineTo(79.526f, 113.854f)
            lineTo(79.633f, 114.0f)
            horizontalLineTo(43.191f)
            lineTo(43.12f, 113.854f)
            lineTo(43.657f, 113.122f)
            curveTo(43.657f, 113.122f, 54.588f, 98.579f, 56.345f, 90.771f)
            curveTo(58.102f, 82.963f, 59.371f, 77.79f, 62.397f, 71.738f)
            curveTo(62.397f, 71.738f, 57.321f, 65.589f, 59.078f, 59.44f)
            curveTo(59.078f, 59.44f, 58.873f, 57.731f, 60.208f, 56.86f)
            curveTo(60.32f, 56.789f, 60.444f, 56.742f, 60.575f, 56.721f)
            curveTo(60.705f, 56.701f, 60.838f, 56.707f, 60.966f, 56.741f)
            curveTo(61.093f, 56.774f, 61.213f, 56.834f, 61.316f, 56.916f)
            curveTo(61.419f, 56.997f, 61.505f, 57.1f, 61.567f, 57.216f)
            curveTo(62.584f, 59.106f, 65.61f, 64.253f, 70.742f, 69.152f)
            curveTo(70.742f, 69.152f, 72.498f, 70.909f, 72.498f, 73.544f)
            curveTo(72.498f, 75.465f, 71.23f, 102.532f, 71.23f, 102.532f)
            close()
          }
          // Fills a small area that starts and ends at 62.396,71.738, 0.001 from a vertex of the
          // previous outline. Being added later, it shows over that outline there.
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.665f, 75.447f)
            curveTo(64.446f, 74.275f, 62.396f, 71.738f, 62.396f, 71.738f)
            curveTo(61.954f, 72.616f, 61.551f, 73.486f, 61.178f, 74.343f)
            curveTo(62.078f, 75.228f, 63.22f, 76.114f, 63.665f, 75.447f)
            close()
          }
          // A 3.025-wide piece (30.139 to 33.164) running from y 90.966, 0.001 below the lower
          // region's bottom at 90.965, down to 95.944. Its lower corners are rounded with radius
          // 0.907, the difference between 33.164 and 32.257.
          path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(32.257f, 95.944f)
            horizontalLineTo(31.046f)
            curveTo(30.806f, 95.944f, 30.575f, 95.848f, 30.404f, 95.678f)
            curveTo(30.234f, 95.507f, 30.139f, 95.277f, 30.139f, 95.036f)
            verticalLineTo(90.966f)
            horizontalLineTo(33.164f)
            verticalLineTo(95.036f)
            curveTo(33.164f, 95.277f, 33.069f, 95.507f, 32.898f, 95.678f)
            curveTo(32.728f, 95.848f, 32.497f, 95.944f, 32.257f, 95.944f)
            close()
          }
          // Another band about 0.78 thick: 31.359 against 32.139 at its upper end, and 108.832
          // against 109.613 at its lowest point. The upper end at y 95.993 sits 0.049 below the
          // previous piece's bottom edge at 95.944 and within its x range. The start cap from
          // 16.932,71.979 to 17.351,72.637 also measures about 0.78.
          path(
            fill = SolidColor(Color(0xFFFF5C28)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(16.877f, 109.613f)
            curveTo(12.536f, 109.613f, 8.537f, 108.22f, 5.617f, 105.693f)
            curveTo(2.544f, 103.035f, 0.771f, 99.302f, 0.486f, 94.899f)
            curveTo(-0.207f, 84.163f, 9.54f, 76.674f, 16.932f, 71.979f)
            lineTo(17.351f, 72.637f)
            curveTo(10.128f, 77.225f, 0.598f, 84.521f, 1.266f, 94.849f)
            curveTo(1.536f, 99.038f, 3.218f, 102.584f, 6.127f, 105.103f)
            curveTo(8.906f, 107.508f, 12.724f, 108.832f, 16.877f, 108.832f)
            curveTo(20.447f, 108.832f, 24.079f, 107.492f, 26.843f, 105.158f)
            curveTo(29.755f, 102.697f, 31.359f, 99.442f, 31.359f, 95.993f)
            horizontalLineTo(32.139f)
            curveTo(32.139f, 99.675f, 30.437f, 103.142f, 27.347f, 105.753f)
            curveTo(24.444f, 108.206f, 20.628f, 109.613f, 16.877f, 109.613f)
            close()
          }
          // A triangle with three distinct vertices; the final lineTo returns to 19.029,75.04
          // before close(). The next outline is a triangle of the same form.
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(19.029f, 75.04f)
            lineTo(18.215f, 73.854f)
            lineTo(27.308f, 66.988f)
            lineTo(19.029f, 75.04f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(18.833f, 66.37f)
            lineTo(18.085f, 65.231f)
            lineTo(24.38f, 60.807f)
            lineTo(18.833f, 66.37f)
            close()
          }
          // A curve, a straight edge and a curve back to the start. The next two outlines use the
          // same three-segment form with their own, different points.
          path(
            fill = SolidColor(Color(0xFFF7B7A3)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(30.92f, 58.074f)
            curveTo(30.79f, 55.601f, 29.358f, 56.109f, 29.358f, 56.109f)
            lineTo(24.413f, 60.806f)
            curveTo(24.413f, 60.806f, 26.82f, 64.125f, 30.92f, 58.074f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFF7B7A3)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(31.399f, 66.531f)
            curveTo(31.243f, 64.06f, 29.817f, 64.578f, 29.817f, 64.578f)
            lineTo(24.921f, 69.328f)
            curveTo(24.921f, 69.328f, 27.363f, 72.625f, 31.399f, 66.531f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFF7B7A3)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(28.736f, 52.26f)
            curveTo(28.681f, 49.885f, 27.249f, 50.253f, 27.249f, 50.253f)
            lineTo(22.541f, 55.187f)
            curveTo(22.541f, 55.187f, 24.937f, 58.504f, 28.736f, 52.26f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(59.583f, 60.481f)
            curveTo(59.583f, 60.481f, 60.614f, 63.892f, 62.28f, 65.536f)
            curveTo(62.428f, 65.68f, 62.626f, 65.762f, 62.832f, 65.765f)
            curveTo(63.039f, 65.768f, 63.239f, 65.692f, 63.391f, 65.553f)
            curveTo(64.012f, 64.99f, 65.061f, 64.099f, 65.715f, 63.881f)
            lineTo(59.583f, 60.481f)
            close()
          }
          // Reaches 59.078,59.44, a vertex of the large outline that touches the viewport bottom,
          // through a curve whose second control point is that same point. The two outlines
          // therefore meet there.
          path(
            fill = SolidColor(Color(0xFFF7B7A3)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(63.226f, 65.15f)
            curveTo(63.226f, 65.15f, 64.841f, 63.979f, 65.906f, 63.791f)
            curveTo(63.375f, 60.543f, 61.874f, 57.818f, 61.369f, 56.845f)
            curveTo(61.311f, 56.732f, 61.214f, 56.645f, 61.096f, 56.599f)
            curveTo(60.978f, 56.554f, 60.847f, 56.553f, 60.729f, 56.597f)
            curveTo(58.823f, 57.318f, 59.078f, 59.44f, 59.078f, 59.44f)
            lineTo(59.069f, 59.474f)
            curveTo(59.962f, 61.351f, 61.784f, 64.861f, 63.226f, 65.15f)
            close()
          }
          // Starts at 71.229,102.532, 0.001 from the large outline's vertex 71.23,102.532, so this
          // later fill attaches to that outline there. Its last straight edge, from
          // 74.211,106.601, returns to the same point.
          path(
            fill = SolidColor(Color(0xFFE68363)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            moveTo(71.229f, 102.532f)
            lineTo(71.447f, 108.127f)
            curveTo(71.454f, 108.391f, 71.553f, 108.645f, 71.727f, 108.844f)
            curveTo(71.901f, 109.043f, 72.14f, 109.176f, 72.401f, 109.218f)
            curveTo(73.017f, 109.306f, 73.785f, 108.879f, 74.211f, 106.601f)
            lineTo(71.229f, 102.532f)
            close()
          }
        }
      }.build()
    // build() has run in the assignment above and returned an ImageVector, so cache holds a value
    // here. The !! is still required for the same smart-cast reason as the early return.
    return cache!!
  }
