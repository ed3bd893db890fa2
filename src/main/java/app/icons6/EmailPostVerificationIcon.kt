/*
 * Builds a 112 by 112 vector pictogram from three filled paths on first read and returns it as an
 * extension property on Pictograms. The getter checks the file-private cache first. If the cache
 * is empty, it runs the builder, stores the result and returns it, so later reads get the same
 * ImageVector instance. Paths are painted in the order they are added: the translucent first path
 * lies underneath, and each later path covers the earlier ones where they overlap.
 */
package app.icons6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Pictograms

// Built on first access and reused afterwards.
private var cachedIcon: ImageVector? = null
/**
 * Private top-level declarations are scoped to their file, so other files in this package can
 * declare their own cachedIcon without a clash.
 */
public val Pictograms.EmailPostVerification: ImageVector
    get() {
        // A non-null cache means the builder already ran, so returning here avoids rebuilding
        // every path on each read.
        if (cachedIcon != null) return cachedIcon!!
        // Default size and viewport are both 112, so one path unit equals one dp at the default
        // size. Drawn at 56.dp, for example, each unit becomes 0.5 dp and the coordinates below
        // need no change.
        cachedIcon = ImageVector.Builder(name = "EmailPostVerification",
                defaultWidth = 112.0.dp, defaultHeight = 112.0.dp, viewportWidth = 112.0f, viewportHeight = 112.0f).apply {
            // Stroke is null, so the stroke alpha, width, cap, join and miter settings paint
            // nothing, and only the fill at alpha 0.3 shows. The outline spans x 8 to 104 and y
            // about 7.4 to 70.18.
            path(fill = SolidColor(Color(0xFFEDAEA1)), stroke = null, fillAlpha = 0.3f, strokeAlpha = 0.3f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(104.0f, 39.095f)
                curveTo(104.0f, 55.976f, 90.545f, 69.702f, 73.776f, 70.166f)
                // From here the edge runs left with y held between 70.166 and 70.183 all the way
                // to x 8, giving a near-flat bottom before it rises straight up to y 47.
                horizontalLineTo(73.039f)
                horizontalLineTo(72.824f)
                curveTo(72.479f, 70.166f, 72.264f, 70.166f, 71.932f, 70.166f)
                lineTo(8.0f, 70.183f)
                verticalLineTo(47.0f)
                curveTo(8.095f, 42.836f, 9.816f, 38.875f, 12.794f, 35.964f)
                curveTo(15.773f, 33.053f, 19.773f, 31.424f, 23.938f, 31.425f)
                curveTo(24.613f, 31.426f, 25.288f, 31.471f, 25.957f, 31.557f)
                curveTo(25.919f, 31.106f, 25.896f, 30.651f, 25.896f, 30.189f)
                curveTo(25.896f, 27.279f, 26.694f, 24.425f, 28.201f, 21.935f)
                curveTo(29.709f, 19.446f, 31.87f, 17.417f, 34.449f, 16.069f)
                curveTo(37.028f, 14.72f, 39.927f, 14.104f, 42.831f, 14.286f)
                curveTo(45.736f, 14.468f, 48.535f, 15.442f, 50.925f, 17.102f)
                curveTo(55.274f, 12.755f, 60.815f, 9.795f, 66.846f, 8.596f)
                curveTo(72.877f, 7.398f, 79.129f, 8.014f, 84.809f, 10.368f)
                curveTo(90.49f, 12.722f, 95.345f, 16.708f, 98.761f, 21.821f)
                curveTo(102.177f, 26.934f, 104.0f, 32.945f, 104.0f, 39.095f)
                close()
            }
            // The arc from (40, 44.117) to (56, 60.117) is split into two eighth-circle curves of
            // radius 16 around (40, 60.117). Its midpoint is therefore 40 + 16 × 0.7071 = 51.314
            // and 60.117 − 11.314 = 48.804. The bottom corners have radius 3.556 (56 − 52.444).
            path(fill = SolidColor(Color(0xFFB599A5)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(72.0f, 44.117f)
                horizontalLineTo(40.0f)
                curveTo(44.243f, 44.117f, 48.313f, 45.803f, 51.314f, 48.804f)
                curveTo(54.314f, 51.804f, 56.0f, 55.874f, 56.0f, 60.117f)
                verticalLineTo(83.228f)
                curveTo(56.0f, 84.171f, 55.625f, 85.076f, 54.959f, 85.743f)
                curveTo(54.292f, 86.409f, 53.387f, 86.784f, 52.444f, 86.784f)
                horizontalLineTo(84.444f)
                curveTo(85.387f, 86.784f, 86.292f, 86.409f, 86.959f, 85.743f)
                curveTo(87.625f, 85.076f, 88.0f, 84.171f, 88.0f, 83.228f)
                verticalLineTo(60.117f)
                curveTo(88.0f, 55.874f, 86.314f, 51.804f, 83.314f, 48.804f)
                curveTo(80.313f, 45.803f, 76.243f, 44.117f, 72.0f, 44.117f)
                close()
                // This subpath winds opposite to the outer one: its bottom edge runs leftward,
                // while the outer bottom runs rightward. Under NonZero filling, its area is
                // therefore left as a hole.
                moveTo(80.889f, 67.228f)
                curveTo(80.889f, 67.7f, 80.702f, 68.152f, 80.368f, 68.485f)
                curveTo(80.035f, 68.819f, 79.583f, 69.006f, 79.111f, 69.006f)
                horizontalLineTo(75.556f)
                curveTo(75.084f, 69.006f, 74.632f, 68.819f, 74.299f, 68.485f)
                curveTo(73.965f, 68.152f, 73.778f, 67.7f, 73.778f, 67.228f)
                verticalLineTo(61.895f)
                horizontalLineTo(67.556f)
                curveTo(67.32f, 61.895f, 67.094f, 61.801f, 66.927f, 61.635f)
                curveTo(66.76f, 61.468f, 66.667f, 61.242f, 66.667f, 61.006f)
                verticalLineTo(59.228f)
                curveTo(66.667f, 58.993f, 66.76f, 58.766f, 66.927f, 58.6f)
                curveTo(67.094f, 58.433f, 67.32f, 58.339f, 67.556f, 58.339f)
                horizontalLineTo(79.111f)
                curveTo(79.583f, 58.339f, 80.035f, 58.527f, 80.368f, 58.86f)
                curveTo(80.702f, 59.194f, 80.889f, 59.646f, 80.889f, 60.117f)
                verticalLineTo(67.228f)
                close()
            }
            // Its right edge reuses the previous path's radius-16 arc and its corner curve at (56,
            // 83.228), so the two fills meet along one shared boundary.
            path(fill = SolidColor(Color(0xFF6C334B)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(39.992f, 44.117f)
                curveTo(31.133f, 44.117f, 24.0f, 51.412f, 24.0f, 60.271f)
                verticalLineTo(83.228f)
                curveTo(24.0f, 84.171f, 24.375f, 85.076f, 25.041f, 85.743f)
                curveTo(25.708f, 86.409f, 26.613f, 86.784f, 27.556f, 86.784f)
                horizontalLineTo(52.444f)
                curveTo(53.387f, 86.784f, 54.292f, 86.409f, 54.959f, 85.743f)
                curveTo(55.625f, 85.076f, 56.0f, 84.171f, 56.0f, 83.228f)
                verticalLineTo(60.117f)
                curveTo(56.0f, 58.015f, 55.586f, 55.934f, 54.781f, 53.993f)
                curveTo(53.977f, 52.051f, 52.798f, 50.287f, 51.311f, 48.801f)
                curveTo(49.824f, 47.315f, 48.06f, 46.137f, 46.118f, 45.333f)
                curveTo(44.175f, 44.529f, 42.094f, 44.116f, 39.992f, 44.117f)
                close()
                // This inner outline winds opposite to its outer outline, so NonZero filling
                // leaves it empty.
                moveTo(48.889f, 63.673f)
                curveTo(48.889f, 64.144f, 48.702f, 64.596f, 48.368f, 64.93f)
                curveTo(48.035f, 65.263f, 47.583f, 65.451f, 47.111f, 65.451f)
                horizontalLineTo(32.889f)
                curveTo(32.417f, 65.451f, 31.965f, 65.263f, 31.632f, 64.93f)
                curveTo(31.298f, 64.596f, 31.111f, 64.144f, 31.111f, 63.673f)
                verticalLineTo(60.117f)
                curveTo(31.111f, 59.646f, 31.298f, 59.194f, 31.632f, 58.86f)
                curveTo(31.965f, 58.527f, 32.417f, 58.339f, 32.889f, 58.339f)
                horizontalLineTo(47.111f)
                curveTo(47.583f, 58.339f, 48.035f, 58.527f, 48.368f, 58.86f)
                curveTo(48.702f, 59.194f, 48.889f, 59.646f, 48.889f, 60.117f)
                verticalLineTo(63.673f)
                close()
                // These are the points of the hole cut in the previous path, listed in reverse
                // order, so this subpath fills that hole with this path's colour. Changing that
                // shape means editing both point lists together.
                moveTo(79.111f, 58.339f)
                horizontalLineTo(67.556f)
                curveTo(67.32f, 58.339f, 67.094f, 58.433f, 66.927f, 58.6f)
                curveTo(66.76f, 58.766f, 66.667f, 58.993f, 66.667f, 59.228f)
                verticalLineTo(61.006f)
                curveTo(66.667f, 61.242f, 66.76f, 61.468f, 66.927f, 61.635f)
                curveTo(67.094f, 61.801f, 67.32f, 61.895f, 67.556f, 61.895f)
                horizontalLineTo(73.778f)
                verticalLineTo(67.228f)
                curveTo(73.778f, 67.7f, 73.965f, 68.152f, 74.299f, 68.485f)
                curveTo(74.632f, 68.819f, 75.084f, 69.006f, 75.556f, 69.006f)
                horizontalLineTo(79.111f)
                curveTo(79.583f, 69.006f, 80.035f, 68.819f, 80.368f, 68.485f)
                curveTo(80.702f, 68.152f, 80.889f, 67.7f, 80.889f, 67.228f)
                verticalLineTo(60.117f)
                curveTo(80.889f, 59.646f, 80.702f, 59.194f, 80.368f, 58.86f)
                curveTo(80.035f, 58.527f, 79.583f, 58.339f, 79.111f, 58.339f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
