/*
 * Defines a 64 by 64 vector icon as an extension property on IconScope and caches it in a
 * file-private variable so it is built once. The getter returns the cached ImageVector if there is
 * one. Otherwise it adds nine filled paths to an ImageVector.Builder, builds the result, stores it
 * and returns it. The paths are drawn in the order they are added, so later shapes paint over
 * earlier ones where they overlap. The result is a wide rhombus with a band and rounded base
 * beneath it, plus a small button, a thin cord and a fringed pendant to the left.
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

// Built once on first access, then reused.
private var _YoungAdults: ImageVector? = null

/**
 * The IconScope receiver is not read in the getter. It only scopes where the property can be
 * called. With a 64 dp default size over a 64-unit viewport, one path unit maps to one dp when the
 * icon is drawn at its default size.
 */
val IconScope.YoungAdults: ImageVector
    get() {
        // Cache check. After the first build, every later read returns the same instance without
        // rebuilding the paths.
        if (_YoungAdults != null) {
            return _YoungAdults!!
        }
        // Builds the vector and assigns it to the cache before returning it, so the cache check
        // above sees it on the next call.
        _YoungAdults = ImageVector.Builder(
            name = "YoungAdults",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64f,
            viewportHeight = 64f,
        ).apply {
            // Drawn first, so it lies under everything else. The vertical gradient runs from y=54
            // up to y=23.0405. Its second stop sits at 54 - 0.4788 * 30.9595 ≈ y 39.18, and above
            // that the colour stays at the last stop because the gradient clamps.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFF5F727D),
                    0.4788f to Color(0xFF21282B),
                    start = Offset(32.0007f, 54.0f),
                    end = Offset(32.0007f, 23.0405f),
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The rounded base. It starts at (49.3852, 43.968), curves down to a point at
                // (32.0012, 54) and comes back up to the left side at (14.6152, 43.968).
                moveTo(49.3852f, 43.968f)
                curveTo(49.3852f, 47.989f, 32.0012f, 54.0f, 32.0012f, 54.0f)
                curveTo(32.0012f, 54.0f, 14.6152f, 47.989f, 14.6152f, 43.968f)
                // The top arch uses both control points at y=16.064. The highest point of the
                // curve is 0.25 * 43.968 + 0.75 * 16.064 ≈ 23.04, which matches where the gradient
                // above ends.
                curveTo(14.6152f, 16.064f, 49.3852f, 16.064f, 49.3852f, 43.968f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A dark strip across the full 2..62 width, from y=26.2871 to 27.6631. From the
                // strip's lower edge it narrows to a point at (32, 39.9501). That point is 1.374
                // below the rhombus's lowest point (38.576), so a dark rim shows under the rhombus
                // drawn next.
                moveTo(62.0f, 26.2871f)
                horizontalLineTo(2.0f)
                verticalLineTo(27.6631f)
                lineTo(32.0f, 39.9501f)
                lineTo(62.0f, 27.6631f)
                verticalLineTo(26.2871f)
                close()
            }
            // The horizontal gradient spans x=2 to 62. Its 0.4788 stop falls at 2 + 0.4788 * 60 ≈
            // x 30.73, just left of the rhombus's centre at x=32.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFF5F727D),
                    0.4788f to Color(0xFF323D42),
                    start = Offset(2.0f, 26.2881f),
                    end = Offset(62.0f, 26.2881f),
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A rhombus with vertices at top (32,14), left (2,26.287), bottom (32,38.576) and
                // right (62,26.287).
                moveTo(32.0f, 14.0f)
                lineTo(2.0f, 26.287f)
                lineTo(32.0f, 38.576f)
                lineTo(62.0f, 26.287f)
                lineTo(32.0f, 14.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFB0751E)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Two closed subpaths filled together with the NonZero rule. The first is a cord
                // about 0.519 wide, running from (13.7773..14.2963, 36.5388) up toward (33.8,
                // 23.8). The second is a small sliver near its upper end.
                moveTo(14.2963f, 36.5388f)
                horizontalLineTo(13.7773f)
                verticalLineTo(33.1188f)
                curveTo(13.7773f, 31.2058f, 14.3443f, 30.7108f, 15.6013f, 30.3498f)
                curveTo(18.6193f, 29.4848f, 22.7993f, 28.5238f, 25.7663f, 27.6318f)
                curveTo(25.7663f, 27.6318f, 28.5853f, 26.1098f, 29.6533f, 25.4078f)
                curveTo(30.8723f, 24.6068f, 33.8173f, 23.7638f, 33.8173f, 23.7638f)
                curveTo(34.8113f, 23.5728f, 35.5083f, 24.3168f, 35.4293f, 24.9778f)
                curveTo(35.3523f, 25.6278f, 34.5633f, 26.5138f, 29.1053f, 27.6208f)
                curveTo(25.6163f, 28.3258f, 19.4383f, 29.9438f, 15.8293f, 30.8658f)
                curveTo(14.6443f, 31.1688f, 14.2963f, 31.7098f, 14.2963f, 33.1178f)
                verticalLineTo(36.5388f)
                close()
                // The second subpath starts here. It gets the same fill as the cord because it
                // belongs to the same path.
                moveTo(34.1513f, 24.2938f)
                curveTo(31.9783f, 24.5818f, 29.8693f, 25.9888f, 27.5983f, 27.2898f)
                curveTo(34.1443f, 26.2748f, 36.0743f, 24.8598f, 34.1513f, 24.2938f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A dark block 5.711 wide (29.1445..34.8555), centred on x=32, with a curved lower
                // edge. It sits under the oval drawn next and gives the button some depth.
                moveTo(32.0025f, 24.709f)
                // A very short curve whose points are all within 0.004 of each other. It adds
                // practically nothing to the outline.
                curveTo(32.0015f, 24.709f, 31.9995f, 24.709f, 31.9985f, 24.709f)
                horizontalLineTo(29.1445f)
                verticalLineTo(25.55f)
                curveTo(29.1445f, 27.281f, 34.8555f, 27.281f, 34.8555f, 25.55f)
                verticalLineTo(24.709f)
                horizontalLineTo(32.0025f)
                close()
            }
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFF323D42),
                    1.0f to Color(0xFF5F727D),
                    start = Offset(29.145f, 24.7084f),
                    end = Offset(34.856f, 24.7084f),
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // An oval centred at (32, 24.7089) built from two cubics. The top reaches about
                // 0.25 * 24.7089 + 0.75 * 22.9759 ≈ 23.41, and the bottom reaches about 26.01.
                moveTo(34.8555f, 24.7089f)
                curveTo(34.8555f, 26.4399f, 29.1445f, 26.4399f, 29.1445f, 24.7089f)
                curveTo(29.1455f, 22.9759f, 34.8555f, 22.9759f, 34.8555f, 24.7089f)
                close()
            }
            // The horizontal gradient spans x=11.0368..17.0373, roughly the pendant's full width.
            // The 0.2909 and 0.2935 stops share one colour, which gives a thin flat band. Past the
            // 0.8909 stop the last colour is held up to the right edge.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFE39F16),
                    0.0666f to Color(0xFFEEA81C),
                    0.1823f to Color(0xFFFBB324),
                    0.2909f to Color(0xFFFFB726),
                    0.2935f to Color(0xFFFFB726),
                    0.5653f to Color(0xFFCF931A),
                    0.7731f to Color(0xFFB17C13),
                    0.8909f to Color(0xFFA67410),
                    start = Offset(11.0368f, 45.6053f),
                    end = Offset(17.0373f, 45.6053f),
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The fringed pendant hangs from (14.0372, 37.3088) down to y≈54. Its outline is
                // mirror-symmetric about x≈14.037. For example, the outer tips at 11.0892 and
                // 16.9852 are each 2.948 from the centre. The short inward and outward curves in
                // between form the separate strands.
                moveTo(14.0372f, 37.3088f)
                curveTo(11.4292f, 36.0928f, 10.8402f, 46.6558f, 11.0892f, 50.4328f)
                curveTo(11.1132f, 50.1758f, 11.1812f, 47.9488f, 11.3922f, 46.4708f)
                curveTo(11.2352f, 49.2798f, 11.3082f, 52.3668f, 11.3082f, 52.6728f)
                curveTo(11.3082f, 52.9778f, 11.7142f, 53.1338f, 11.7142f, 53.1338f)
                curveTo(11.6462f, 51.4058f, 11.8052f, 49.6638f, 11.8052f, 49.6638f)
                curveTo(11.8052f, 49.6638f, 11.6732f, 51.8898f, 11.8412f, 53.2838f)
                curveTo(12.3612f, 53.6558f, 12.8122f, 53.7428f, 12.8122f, 53.7428f)
                curveTo(12.7082f, 51.6538f, 13.1032f, 45.6948f, 13.1032f, 45.6948f)
                curveTo(13.1032f, 45.6948f, 12.8282f, 51.1698f, 13.0452f, 53.8758f)
                curveTo(13.4092f, 53.9828f, 14.0372f, 53.9998f, 14.0372f, 53.9998f)
                curveTo(14.0372f, 53.9998f, 14.6652f, 53.9828f, 15.0282f, 53.8758f)
                curveTo(15.2472f, 51.1698f, 14.9702f, 45.6948f, 14.9702f, 45.6948f)
                curveTo(14.9702f, 45.6948f, 15.3642f, 51.6538f, 15.2612f, 53.7428f)
                curveTo(15.2612f, 53.7428f, 15.7132f, 53.6558f, 16.2322f, 53.2838f)
                curveTo(16.4002f, 51.8888f, 16.2682f, 49.6638f, 16.2682f, 49.6638f)
                curveTo(16.2682f, 49.6638f, 16.4282f, 51.4058f, 16.3592f, 53.1338f)
                curveTo(16.3592f, 53.1338f, 16.7652f, 52.9778f, 16.7652f, 52.6728f)
                curveTo(16.7652f, 52.3668f, 16.8382f, 49.2788f, 16.6812f, 46.4708f)
                curveTo(16.8932f, 47.9488f, 16.9602f, 50.1758f, 16.9852f, 50.4328f)
                curveTo(17.2332f, 46.6548f, 16.6462f, 36.0928f, 14.0372f, 37.3088f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFB0751E)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A flat oval about 1.839 wide at y=37.3089, centred on x≈14.037. It sits where
                // the pendant's top point meets the knob drawn next.
                moveTo(14.9562f, 37.3089f)
                curveTo(14.9562f, 37.7859f, 13.1172f, 37.7859f, 13.1172f, 37.3089f)
                curveTo(13.1172f, 36.8319f, 14.9562f, 36.8319f, 14.9562f, 37.3089f)
                close()
            }
            // The radial gradient is centred within a unit or less of the knob's centre. Its
            // radius of 1.2874 is about the knob's half-width of 1.276, so the full colour ramp
            // spans the knob.
            path(
                fill = Brush.radialGradient(
                    0.0f to Color(0xFFFFB726),
                    0.2001f to Color(0xFFF2AD21),
                    0.71f to Color(0xFFD49617),
                    1.0f to Color(0xFFC98D13),
                    center = Offset(14.0363f, 36.0937f),
                    radius = 1.2874f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The knob, the last path drawn, so it covers the top of the cord, the oval and
                // the pendant. It is an oval from x=12.7607 to 15.3127 whose top and bottom reach
                // about y 34.79 and 37.39.
                moveTo(15.3127f, 36.0929f)
                curveTo(15.3127f, 37.8249f, 12.7607f, 37.8249f, 12.7607f, 36.0929f)
                curveTo(12.7607f, 34.3609f, 15.3127f, 34.3609f, 15.3127f, 36.0929f)
                close()
            }
        }.build()
        // The cache was assigned just above, so it is non-null here.
        return _YoungAdults!!
    }
