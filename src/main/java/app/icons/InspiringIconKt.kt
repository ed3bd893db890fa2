/*
 * Builds a 64 by 64 vector image as an extension property on IconScope and keeps it in a
 * file-level nullable variable, so later reads return the same ImageVector instead of building it
 * again. The getter stacks twenty filled paths in a fixed order, each with a solid color or a
 * linear or radial gradient. From bottom to top they are a dark oval and a grey cap, a banded grey
 * block and rim, a large yellow rounded body with a white highlight, thin gold strips and a pale
 * wavy shape inside the body, half-transparent overlays, a collar, and slanted bands. Paths paint
 * in the order they are added, so each later path covers earlier ones where they overlap, and
 * reordering them changes the picture.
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

/**
 * Extension getter whose receiver is never read, so every IconScope gets the one cached image.
 */
val IconScope.Inspiring: ImageVector
	get() {
		// The elvis operator returns the stored image when there is one. Otherwise the builder
		// below runs, and its result is stored by also before it is returned. With the viewport
		// equal to the default size, one path unit is one dp at 64 dp, and it scales
		// proportionally at other sizes.
		return cachedInspiring ?: ImageVector.Builder(
			name = "Inspiring",
			defaultWidth = 64.0.dp,
			defaultHeight = 64.0.dp,
			viewportWidth = 64f,
			viewportHeight = 64f,
		).apply {
			// No stroke brush is passed to any path here, so the zero stroke width, caps, joins,
			// miter and stroke alpha have no visible effect and only fills draw.
			path(
				fill = SolidColor(Color(0xFF6E8189)),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Oval from x 30.623 to 33.377. The control points sit 0.424 below and 0.864 above
				// the shared y 61.6822, so the curves reach about 61.6822 + 0.75 × 0.424 ≈ 62.00
				// and 61.6822 − 0.75 × 0.864 ≈ 61.03. The next path, whose bottom edge runs at y
				// 61.7169, covers the upper part of this oval.
				moveTo(x = 33.377f, y = 61.6822f)
				curveTo(x1 = 33.377f, y1 = 62.1062f, x2 = 30.623f, y2 = 62.1062f, x3 = 30.623f, y3 = 61.6822f)
				curveTo(x1 = 30.623f, y1 = 60.8182f, x2 = 33.377f, y2 = 60.8182f, x3 = 33.377f, y3 = 61.6822f)
				close()
			}
			// The gradient runs horizontally from x 26.79 to 37.21, exactly this path's x range,
			// so the first stop colors the left edge and the last stop colors the right edge.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFF5B666E),
							0.225f to Color(0xFF494E59),
							0.4718f to Color(0xFF3B3B48),
							0.7267f to Color(0xFF33303E),
							1.0f to Color(0xFF302C3B),
						),
						start = Offset(26.7896f, 59.9286f),
						end = Offset(37.2109f, 59.9286f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Short vertical drop, slant in to (30.202, 61.7169), flat bottom to 33.799, then
				// a mirrored slant and rise. The closing cubic's controls at y 57.68 arch the top
				// edge up to about 59.5229 − 0.75 × 1.843 ≈ 58.14.
				moveTo(x = 26.79f, y = 59.5229f)
				verticalLineTo(y = 59.8219f)
				lineTo(x = 30.202f, y = 61.7169f)
				horizontalLineTo(x = 33.799f)
				lineTo(x = 37.211f, y = 59.8219f)
				verticalLineTo(y = 59.5229f)
				curveTo(x1 = 35.367f, y1 = 57.6799f, x2 = 28.632f, y2 = 57.6799f, x3 = 26.79f, y3 = 59.5229f)
				close()
			}
			// Stops end at 0.7515, and color past the last stop is clamped. For x above 23.8313 +
			// 0.7515 × 16.3595 ≈ 36.13 the fill is a flat B3C2C6.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.1072f to Color(0xFFCCD6DA),
							0.2153f to Color(0xFFDFE6EA),
							0.2909f to Color(0xFFE6EBEF),
							0.7515f to Color(0xFFB3C2C6),
						),
						start = Offset(23.8313f, 53.7029f),
						end = Offset(40.1908f, 53.7029f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Block from y 49.8688 down to 59.5228 with cut lower corners. Its bottom edge
				// from 26.7888 to 37.2098 meets the previous path's top corners, and the closing
				// cubic arches its top to about 47.88.
				moveTo(x = 24.5098f, y = 49.8688f)
				verticalLineTo(y = 57.2908f)
				lineTo(x = 26.7888f, y = 59.5228f)
				horizontalLineTo(x = 37.2098f)
				lineTo(x = 39.4928f, y = 57.2908f)
				verticalLineTo(y = 49.8688f)
				curveTo(x1 = 36.8458f, y1 = 47.2208f, x2 = 27.1588f, y2 = 47.2208f, x3 = 24.5098f, y3 = 49.8688f)
				close()
			}
			// Drawn before the collar pieces added later. The rectangle among them covers most of
			// this rim, leaving mainly the strip between y 49.4473 and 49.8686.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.0633f to Color(0xFFBECBCF),
							0.1972f to Color(0xFFD1D9DE),
							0.2909f to Color(0xFFD8DEE3),
							0.7515f to Color(0xFFB3C2C6),
						),
						start = Offset(24.2419f, 48.3814f),
						end = Offset(39.7639f, 48.3814f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Flat bottom at y 49.8686 with short diagonals out to x 24.2412 and 39.7632 at y
				// 49.4466. The arch's controls at 46.0426 lift its top to about 46.89.
				moveTo(x = 39.4942f, y = 49.8686f)
				horizontalLineTo(x = 24.5102f)
				lineTo(x = 24.2412f, y = 49.4466f)
				curveTo(x1 = 26.1052f, y1 = 46.0426f, x2 = 37.8982f, y2 = 46.0426f, x3 = 39.7632f, y3 = 49.4466f)
				lineTo(x = 39.4942f, y = 49.8686f)
				close()
			}
			// Radial gradient centered at (32.0, 24.5) with radius 21.14. Points beyond that, such
			// as the lower edge below y 45.63, take the clamped last stop FFE12C.
			path(
				fill =
					Brush.radialGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFFFFED4),
							0.1655f to Color(0xFFFFFDD0),
							0.32f to Color(0xFFFFFBC5),
							0.4701f to Color(0xFFFFF8B2),
							0.6176f to Color(0xFFFFF498),
							0.7631f to Color(0xFFFFEE75),
							0.9052f to Color(0xFFFFE74C),
							1.0f to Color(0xFFFFE12C),
						),
						center = Offset(32.0004f, 24.4956f),
						radius = 21.1385f,
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Symmetric about x = 32 to within a few thousandths. It spans x 12 to 52, touches
				// y 2 at the top, and narrows to x 23.998 and 40.008 at the bottom. There two
				// straight segments dip to (32, 46.99), a dip that the collar added later,
				// starting at those same corners, paints over.
				moveTo(x = 52.0f, y = 19.803f)
				curveTo(x1 = 52.0f, y1 = 9.987f, x2 = 43.027f, y2 = 2.0f, x3 = 32.0f, y3 = 2.0f)
				curveTo(x1 = 20.974f, y1 = 2.0f, x2 = 12.0f, y2 = 9.987f, x3 = 12.0f, y3 = 19.803f)
				curveTo(x1 = 12.0f, y1 = 27.447f, x2 = 17.988f, y2 = 33.545f, x3 = 21.125f, y3 = 39.864f)
				curveTo(x1 = 22.181f, y1 = 41.991f, x2 = 22.181f, y2 = 45.153f, x3 = 23.998f, y3 = 46.655f)
				lineTo(x = 32.0f, y = 46.99f)
				lineTo(x = 40.008f, y = 46.654f)
				curveTo(x1 = 41.824f, y1 = 45.152f, x2 = 41.821f, y2 = 41.99f, x3 = 42.877f, y3 = 39.863f)
				curveTo(x1 = 46.012f, y1 = 33.545f, x2 = 52.0f, y2 = 27.446f, x3 = 52.0f, y3 = 19.803f)
				close()
			}
			// White at alpha 0x99, about 60% opacity, fading to fully transparent 23.05 units from
			// (20.13, 6.55). The highlight is strongest toward its upper left and vanishes toward
			// its lower right.
			path(
				fill =
					Brush.radialGradient(
						colorStops = *arrayOf(
							0.0f to Color(0x99FFFFFF),
							1.0f to Color(0x00FFFFFF),
						),
						center = Offset(20.1297f, 6.54808f),
						radius = 23.0536f,
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Closed loop of four cubics through points near (35.29, 26.86), (16.37, 26.51),
				// (20.87, 7.89) and (39.79, 8.24), over the upper left part of the body painted
				// just before.
				moveTo(x = 35.2873f, y = 26.8586f)
				curveTo(x1 = 28.8183f, y1 = 31.9046f, x2 = 20.3443f, y2 = 31.7456f, x3 = 16.3673f, y3 = 26.5106f)
				curveTo(x1 = 12.3803f, y1 = 21.2676f, x2 = 14.3953f, y2 = 12.9356f, x3 = 20.8653f, y3 = 7.8946f)
				curveTo(x1 = 27.3363f, y1 = 2.8476f, x2 = 35.8073f, y2 = 3.0056f, x3 = 39.7933f, y3 = 8.2446f)
				curveTo(x1 = 43.7813f, y1 = 13.4856f, x2 = 41.7583f, y2 = 21.8206f, x3 = 35.2873f, y3 = 26.8586f)
				close()
			}
			// Vertical gradient from y 31.705 up to 19.7748. Its last stop 0.6242 falls at about
			// 31.705 − 0.6242 × 11.93 ≈ 24.26, so the strip is a flat FFFFCF above that height.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFF2B335),
							0.1022f to Color(0xFFF4C252),
							0.3511f to Color(0xFFFAE295),
							0.5318f to Color(0xFFFEF7BF),
							0.6242f to Color(0xFFFFFFCF),
						),
						start = Offset(29.29f, 31.705f),
						end = Offset(29.29f, 19.7748f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Slanted strip about a quarter unit wide, running from near (31.24, 31.67) up to
				// near (27.34, 19.81).
				moveTo(x = 31.1275f, y = 31.7054f)
				lineTo(x = 27.2275f, y = 19.8524f)
				lineTo(x = 27.4525f, y = 19.7744f)
				lineTo(x = 31.3525f, y = 31.6294f)
				lineTo(x = 31.1275f, y = 31.7054f)
				close()
			}
			// Same stops and vertical span as the previous strip, moved to x 34.7066. Because
			// start and end share an x, color depends only on y.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFF2B335),
							0.1022f to Color(0xFFF4C252),
							0.3511f to Color(0xFFFAE295),
							0.5318f to Color(0xFFFEF7BF),
							0.6242f to Color(0xFFFFFFCF),
						),
						start = Offset(34.7066f, 31.705f),
						end = Offset(34.7066f, 19.7748f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Mirror of the previous strip about x = 32. At the bottom both lie about 0.87
				// from the center, and at the top about 4.77.
				moveTo(x = 32.8696f, y = 31.7054f)
				lineTo(x = 32.6436f, y = 31.6294f)
				lineTo(x = 36.5446f, y = 19.7744f)
				lineTo(x = 36.7696f, y = 19.8524f)
				lineTo(x = 32.8696f, y = 31.7054f)
				close()
			}
			// Solid pale fill drawn after both strips, so it covers their upper ends where it
			// crosses them near y 19.8 to 20.
			path(
				fill = SolidColor(Color(0xFFFFFEE3)),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Six cubics trace a thin wavy band from x 24.14 to 39.99, between y about 17.45
				// and 20.0. Its tips meet the strip tops near (27.28, 20.0) and (36.77, 20.0).
				moveTo(x = 27.2766f, y = 20.0004f)
				curveTo(x1 = 32.2826f, y1 = 18.6334f, x2 = 36.7696f, y2 = 20.0044f, x3 = 36.7696f, y3 = 20.0044f)
				curveTo(x1 = 36.7696f, y1 = 20.0044f, x2 = 38.4146f, y2 = 17.9204f, x3 = 39.9866f, y3 = 17.4844f)
				curveTo(x1 = 38.3676f, y1 = 17.6654f, x2 = 37.5507f, y2 = 18.5274f, x3 = 36.6427f, y3 = 19.5824f)
				curveTo(x1 = 31.0327f, y1 = 18.6334f, x2 = 27.3876f, y2 = 19.5974f, x3 = 27.3876f, y3 = 19.5974f)
				curveTo(x1 = 27.3876f, y1 = 19.5974f, x2 = 25.4916f, y2 = 17.4544f, x3 = 24.1396f, y3 = 17.8654f)
				curveTo(x1 = 25.3486f, y1 = 17.7904f, x2 = 26.7766f, y2 = 19.3114f, x3 = 27.2766f, y3 = 20.0004f)
				close()
			}
			// Stops start at 0.5697, so from y 48.85 up to 48.85 − 0.5697 × 31.82 ≈ 30.72 the fill
			// is the flat first color F2B335. Above 48.85 − 0.8424 × 31.82 ≈ 22.04 it is the flat
			// last color.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.5697f to Color(0xFFF2B335),
							0.6143f to Color(0xFFF4C252),
							0.7231f to Color(0xFFFAE295),
							0.802f to Color(0xFFFEF7BF),
							0.8424f to Color(0xFFFFFFCF),
						),
						start = Offset(36.5918f, 48.8471f),
						end = Offset(36.5918f, 17.0273f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Curved strip about 0.225 wide from its foot near (33.3, 48.8) up to (40.01,
				// 17.03). The next path mirrors it about x = 32: 33.434 here and 30.5657 there are
				// both 1.434 from the center.
				moveTo(x = 33.434f, y = 48.8264f)
				curveTo(x1 = 33.442f, y1 = 48.8854f, x2 = 33.219f, y2 = 48.8064f, x3 = 33.209f, y3 = 48.7484f)
				curveTo(x1 = 31.353f, y1 = 37.4964f, x2 = 40.012f, y2 = 17.0264f, x3 = 40.012f, y3 = 17.0264f)
				lineTo(x = 40.237f, y = 17.1044f)
				curveTo(x1 = 40.236f, y1 = 17.1044f, x2 = 31.943f, y2 = 36.4514f, x3 = 33.434f, y3 = 48.8264f)
				close()
			}
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.5697f to Color(0xFFF2B335),
							0.6143f to Color(0xFFF4C252),
							0.7231f to Color(0xFFFAE295),
							0.802f to Color(0xFFFEF7BF),
							0.8424f to Color(0xFFFFFFCF),
						),
						start = Offset(27.4079f, 48.8471f),
						end = Offset(27.4079f, 17.0273f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				moveTo(x = 30.5657f, y = 48.8264f)
				curveTo(x1 = 30.5577f, y1 = 48.8854f, x2 = 30.7807f, y2 = 48.8064f, x3 = 30.7907f, y3 = 48.7484f)
				curveTo(x1 = 32.6457f, y1 = 37.4964f, x2 = 23.9877f, y2 = 17.0264f, x3 = 23.9877f, y3 = 17.0264f)
				lineTo(x = 23.7627f, y = 17.1044f)
				curveTo(x1 = 23.7627f, y1 = 17.1044f, x2 = 32.0577f, y2 = 36.4514f, x3 = 30.5657f, y3 = 48.8264f)
				close()
			}
			// fillAlpha 0.5 blends this shape at half opacity over the body. Its gradient radius
			// of 1.48 around (32.02, 34.71) is smaller than the shape, whose ends near y 31.0 and
			// 37.66 lie about 3.7 and 2.96 away, so both ends take the clamped last stop.
			path(
				fill =
					Brush.radialGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFFFFED4),
							0.173f to Color(0xFFFFFDD0),
							0.3344f to Color(0xFFFFFAC5),
							0.4913f to Color(0xFFFFF4B2),
							0.6454f to Color(0xFFFFEC98),
							0.7975f to Color(0xFFFFE275),
							0.9461f to Color(0xFFFFD64C),
							1.0f to Color(0xFFFFD13B),
						),
						center = Offset(32.0153f, 34.7057f),
						radius = 1.47668f,
					),
				fillAlpha = 0.5f,
				strokeAlpha = 0.5f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				moveTo(x = 33.1759f, y = 37.6636f)
				curveTo(x1 = 33.1059f, y1 = 37.7296f, x2 = 30.9139f, y2 = 37.7086f, x3 = 30.8669f, y3 = 37.6636f)
				curveTo(x1 = 30.2829f, y1 = 37.1306f, x2 = 30.4839f, y2 = 31.5476f, x3 = 31.0019f, y3 = 31.0126f)
				curveTo(x1 = 31.4009f, y1 = 30.5986f, x2 = 32.6429f, y2 = 30.5986f, x3 = 33.0439f, y3 = 31.0126f)
				curveTo(x1 = 33.5529f, y1 = 31.5426f, x2 = 33.7579f, y2 = 37.1226f, x3 = 33.1759f, y3 = 37.6636f)
				close()
			}
			// Also half-transparent. The radius of 4.08 around (31.94, 43.17) reaches from about y
			// 39.1 to 47.25, so the foot near y 48.2 takes the clamped last stop.
			path(
				fill =
					Brush.radialGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFFFFED4),
							0.173f to Color(0xFFFFFDD0),
							0.3344f to Color(0xFFFFFAC5),
							0.4913f to Color(0xFFFFF4B2),
							0.6454f to Color(0xFFFFEC98),
							0.7975f to Color(0xFFFFE275),
							0.9461f to Color(0xFFFFD64C),
							1.0f to Color(0xFFFFD13B),
						),
						center = Offset(31.9393f, 43.1737f),
						radius = 4.07971f,
					),
				fillAlpha = 0.5f,
				strokeAlpha = 0.5f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Tapering shape from a top edge near y 37.6, where the previous overlay ends,
				// down to a foot near y 48.2.
				moveTo(x = 34.7009f, y = 48.1782f)
				curveTo(x1 = 36.4509f, y1 = 49.2822f, x2 = 26.9179f, y2 = 49.7272f, x3 = 29.3739f, y3 = 48.1782f)
				curveTo(x1 = 30.6609f, y1 = 47.3652f, x2 = 28.4918f, y2 = 38.4362f, x3 = 29.6848f, y3 = 37.6662f)
				curveTo(x1 = 29.7938f, y1 = 37.5982f, x2 = 34.2829f, y2 = 37.5982f, x3 = 34.3929f, y3 = 37.6662f)
				curveTo(x1 = 35.5719f, y1 = 38.4282f, x2 = 33.4118f, y2 = 47.3632f, x3 = 34.7009f, y3 = 48.1782f)
				close()
			}
			// Collar with a straight top at y 46.6543 between x 23.998 and 40.008, the body's
			// bottom corners, painted over the body's lower edge.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.0633f to Color(0xFFBECBCF),
							0.1972f to Color(0xFFD1D9DE),
							0.2909f to Color(0xFFD8DEE3),
							0.7515f to Color(0xFFB3C2C6),
						),
						start = Offset(23.9976f, 47.5862f),
						end = Offset(40.0078f, 47.5862f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Controls at y 48.9983 bow the lower edge down to about 47.0723 + 0.75 × 1.926 ≈
				// 48.52 between corners at y 47.0723.
				moveTo(x = 39.764f, y = 47.0723f)
				curveTo(x1 = 36.395f, y1 = 48.9983f, x2 = 27.611f, y2 = 48.9983f, x3 = 24.242f, y3 = 47.0723f)
				lineTo(x = 23.998f, y = 46.6543f)
				horizontalLineTo(x = 40.008f)
				lineTo(x = 39.764f, y = 47.0723f)
				close()
			}
			// Stops end at 0.8424, so right of x 24.2419 + 0.8424 × 15.522 ≈ 37.32 the fill is
			// clamped to B3C2C6.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.134f to Color(0xFFCCD6DA),
							0.2691f to Color(0xFFDFE6EA),
							0.3636f to Color(0xFFE6EBEF),
							0.8424f to Color(0xFFB3C2C6),
						),
						start = Offset(24.2419f, 48.2601f),
						end = Offset(39.7639f, 48.2601f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Rectangle from y 47.0723, the collar's lower corners, down to 49.4473, within a
				// thousandth of the rim's diagonal ends at 49.4466. Together these pieces leave no
				// gap between collar and rim.
				moveTo(x = 39.7642f, y = 47.0723f)
				horizontalLineTo(x = 24.2422f)
				verticalLineTo(y = 49.4473f)
				horizontalLineTo(x = 39.7642f)
				verticalLineTo(y = 47.0723f)
				close()
			}
			// Gradient of about 1.55 units from (32.06, 51.39) to (31.95, 49.85), nearly vertical.
			// Color changes across the band's thickness rather than along its length.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.5002f to Color(0xFFCAD5D9),
							1.0f to Color(0xFFE6EBEF),
						),
						start = Offset(32.0572f, 51.3907f),
						end = Offset(31.9494f, 49.8486f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Band one unit thick that drops 0.5 from right to left. Its rounded ends come
				// from control points about 0.507 outside the end points.
				moveTo(x = 39.4941f, y = 50.8691f)
				lineTo(x = 24.5101f, y = 51.3691f)
				curveTo(x1 = 24.0031f, y1 = 51.3691f, x2 = 24.0031f, y2 = 50.3691f, x3 = 24.5101f, y3 = 50.3691f)
				lineTo(x = 39.4941f, y = 49.8691f)
				curveTo(x1 = 40.0021f, y1 = 49.8691f, x2 = 40.0021f, y2 = 50.8691f, x3 = 39.4941f, y3 = 50.8691f)
				close()
			}
			// Same shape and stops as the previous band, moved down 2.1407, with its gradient
			// points moved down about 2.14 to match.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.5002f to Color(0xFFCAD5D9),
							1.0f to Color(0xFFE6EBEF),
						),
						start = Offset(32.0572f, 53.5311f),
						end = Offset(31.9494f, 51.9889f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				moveTo(x = 39.4941f, y = 53.0098f)
				lineTo(x = 24.5101f, y = 53.5098f)
				curveTo(x1 = 24.0031f, y1 = 53.5098f, x2 = 24.0031f, y2 = 52.5098f, x3 = 24.5101f, y3 = 52.5098f)
				lineTo(x = 39.4941f, y = 52.0098f)
				curveTo(x1 = 40.0021f, y1 = 52.0098f, x2 = 40.0021f, y2 = 53.0098f, x3 = 39.4941f, y3 = 53.0098f)
				close()
			}
			// Third copy of the band, 2.1406 below the second.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.5002f to Color(0xFFCAD5D9),
							1.0f to Color(0xFFE6EBEF),
						),
						start = Offset(32.0572f, 55.6723f),
						end = Offset(31.9494f, 54.1301f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				moveTo(x = 39.4941f, y = 55.1504f)
				lineTo(x = 24.5101f, y = 55.6504f)
				curveTo(x1 = 24.0031f, y1 = 55.6504f, x2 = 24.0031f, y2 = 54.6504f, x3 = 24.5101f, y3 = 54.6504f)
				lineTo(x = 39.4941f, y = 54.1504f)
				curveTo(x1 = 40.0021f, y1 = 54.1504f, x2 = 40.0021f, y2 = 55.1504f, x3 = 39.4941f, y3 = 55.1504f)
				close()
			}
			// Gradient length about 1.05 units, from y 57.80 to 56.76, against about 1.55 for the
			// full bands above.
			path(
				fill =
					Brush.linearGradient(
						colorStops = *arrayOf(
							0.0f to Color(0xFFB3C2C6),
							0.5002f to Color(0xFFCAD5D9),
							1.0f to Color(0xFFE6EBEF),
						),
						start = Offset(32.2464f, 57.7988f),
						end = Offset(32.1734f, 56.7555f),
					),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineWidth = 0f,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Only a right rounded end here: a flat bottom at y 57.291 from x 39.49 to 24.51
				// and a straight slant back up to (39.49, 56.291), forming a wedge that narrows to
				// a point at the left.
				moveTo(x = 39.4938f, y = 57.291f)
				horizontalLineTo(x = 24.5098f)
				lineTo(x = 39.4938f, y = 56.291f)
				curveTo(x1 = 40.0018f, y1 = 56.291f, x2 = 40.0018f, y2 = 57.291f, x3 = 39.4938f, y3 = 57.291f)
				close()
			}
		}.build().also { cachedInspiring = it }
	}

// Built on first access and reused afterwards.
private var cachedInspiring: ImageVector? = null
