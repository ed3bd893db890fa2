/*
 * Builds one vector illustration, 235 by 168 units, as a Compose ImageVector and exposes it as an
 * extension property on ImagesGroup. The built vector is cached in a file-private field. The
 * getter checks that cache first; on a miss it creates an ImageVector.Builder, appends every
 * filled path in a fixed order, builds the vector, stores it and returns it. Every path has an
 * opaque solid fill, the NonZero rule and absolute coordinates, so paint order decides what shows
 * where shapes overlap: each later path covers the earlier paths beneath it. Many neighbouring
 * paths repeat each other's boundary curves in reverse, so adjacent fills meet along the same
 * edge.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Stays null until the getter finishes its first build and then holds the built vector. It is
 * private to this file and the getter below is the only code that assigns it. Nothing shown ever
 * sets it back to null, so every later read of TentReader returns this same instance.
 */
private var tentReaderCache: ImageVector? = null

/**
 * The ImagesGroup receiver is never used inside the getter, so every ImagesGroup yields the same cached
 * ImageVector. The vector is built on the first access only; after that, each read is one field
 * read.
 */
public val ImagesGroup.TentReader: ImageVector
  get() {
    // The field is copied into a local before the null check. A mutable top-level property cannot
    // be smart-cast, so the check on the local is what lets the non-null value be returned with no
    // further cast or second read.
    val existing = tentReaderCache
    if (existing != null) return existing
    // Viewport and default size are both 235 by 168, so at the default size one path unit is one
    // dp. At any other size, units scale by size over viewport; for example, 117.5 dp of width
    // gives 0.5 dp per unit horizontally. Every fill colour below is between 4278190080
    // (0xFF000000) and 4294967295 (0xFFFFFFFF). Color(Long) reads the value as packed ARGB, so the
    // alpha byte is always 0xFF and every path is fully opaque.
    val built = ImageVector.Builder(
      name = "TentReader",
      defaultWidth = 235.0.dp,
      defaultHeight = 168.0.dp,
      viewportWidth = 235f,
      viewportHeight = 168f
    ).apply {
      // This is the first path, so it lies under everything that follows. It is a rounded bar from
      // x 2.252 to 234.917 and y 166.846 to 167.953, which makes it 1.107 units tall with corners
      // of radius 0.363 (2.615 minus 2.252). Each corner is one cubic whose control points sit
      // 0.201 from its ends, about 0.55 of the radius, the usual ratio for approximating a quarter
      // circle with one cubic. Many later shapes stop at y 166.78 to 166.81, just above this bar's
      // top edge.
      path(fill = SolidColor(Color(4293630102L)), pathFillType = PathFillType.NonZero) {
        moveTo(234.553f, 166.846f)
        horizontalLineTo(2.615f)
        curveTo(2.414f, 166.846f, 2.252f, 167.008f, 2.252f, 167.209f)
        verticalLineTo(167.59f)
        curveTo(2.252f, 167.79f, 2.414f, 167.953f, 2.615f, 167.953f)
        horizontalLineTo(234.553f)
        curveTo(234.754f, 167.953f, 234.917f, 167.79f, 234.917f, 167.59f)
        verticalLineTo(167.209f)
        curveTo(234.917f, 167.008f, 234.754f, 166.846f, 234.553f, 166.846f)
        close()
      }
      // A trapezoid, narrow at the top and wide at the bottom. Its top edge runs from x 116.618 to
      // 124.118 (7.5 wide) at y 22.942. Its bottom edge runs from 7.442 to 233.294 (225.852 wide)
      // at y 166.783. Both edges are centred on x 120.368: (116.618 + 124.118) / 2 and (7.442 +
      // 233.294) / 2 give the same value, and later shapes reuse that axis.
      path(fill = SolidColor(Color(4294832863L)), pathFillType = PathFillType.NonZero) {
        moveTo(233.294f, 166.783f)
        lineTo(124.118f, 22.942f)
        horizontalLineTo(116.618f)
        lineTo(7.442f, 166.783f)
        horizontalLineTo(233.294f)
        close()
      }
      // A circle centred at (213.962, 149.892) with radius 3.29 (217.252 minus 213.962), built
      // from four cubics, one per quarter. Each control point sits 1.817 from its end, and 1.817 /
      // 3.29 ≈ 0.552 is the quarter-circle ratio. The fill 4294967295 is 0xFFFFFFFF, opaque white,
      // and several later circles reuse it. Because this circle is drawn this early, it lies under
      // every later path that overlaps it.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(213.962f, 153.183f)
        curveTo(215.779f, 153.183f, 217.252f, 151.71f, 217.252f, 149.892f)
        curveTo(217.252f, 148.075f, 215.779f, 146.602f, 213.962f, 146.602f)
        curveTo(212.144f, 146.602f, 210.671f, 148.075f, 210.671f, 149.892f)
        curveTo(210.671f, 151.71f, 212.144f, 153.183f, 213.962f, 153.183f)
        close()
      }
      // A triangle with its apex at (120.369, 30.36) and its base from 41.606 to 199.131 at y
      // 166.782. The base midpoint is (41.606 + 199.131) / 2 = 120.3685, so the triangle shares
      // the trapezoid's axis. Its sides slope 78.762 / 136.422 ≈ 0.5773 in x per unit of y, a
      // value that the shape hanging below the flared top matches.
      path(fill = SolidColor(Color(4294890636L)), pathFillType = PathFillType.NonZero) {
        moveTo(120.369f, 30.36f)
        lineTo(41.606f, 166.782f)
        horizontalLineTo(199.131f)
        lineTo(120.369f, 30.36f)
        close()
      }
      // A thin slanted strip about 1.7 units wide. It runs from a rounded lower end near (82.6,
      // 165.0) to a rounded upper end near (126.3, 2.2). The straight sides are joined at each end
      // by short cubics, so neither end is square. Its centre line meets the next strip's near
      // (119.4, 25.5), and the shape that hangs below the flared top spans about 116.1 to 124.7 at
      // that height, so it covers the crossing.
      path(fill = SolidColor(Color(4294033777L)), pathFillType = PathFillType.NonZero) {
        moveTo(82.615f, 164.979f)
        curveTo(82.394f, 164.979f, 82.182f, 164.891f, 82.025f, 164.735f)
        curveTo(81.869f, 164.579f, 81.781f, 164.367f, 81.781f, 164.145f)
        curveTo(81.781f, 164.072f, 81.79f, 163.999f, 81.81f, 163.929f)
        lineTo(125.534f, 2.739f)
        curveTo(125.592f, 2.526f, 125.732f, 2.344f, 125.924f, 2.234f)
        curveTo(126.116f, 2.124f, 126.344f, 2.094f, 126.558f, 2.152f)
        curveTo(126.772f, 2.21f, 126.954f, 2.351f, 127.064f, 2.543f)
        curveTo(127.174f, 2.735f, 127.203f, 2.963f, 127.145f, 3.176f)
        lineTo(83.421f, 164.364f)
        curveTo(83.373f, 164.541f, 83.268f, 164.697f, 83.122f, 164.808f)
        curveTo(82.977f, 164.919f, 82.798f, 164.979f, 82.615f, 164.979f)
        close()
      }
      // The second slanted strip, in the same fill, leaning the other way. It runs from near
      // (158.06, 165.9) up to near (114.1, 2.2). It is only nearly a mirror of the first strip:
      // reflecting 82.615 about x 120.368 gives 158.121, while this strip's lower end is at
      // 158.057. Both strips are drawn over the trapezoid and the inner triangle.
      path(fill = SolidColor(Color(4294033777L)), pathFillType = PathFillType.NonZero) {
        moveTo(158.057f, 165.908f)
        curveTo(157.874f, 165.908f, 157.696f, 165.848f, 157.551f, 165.736f)
        curveTo(157.406f, 165.625f, 157.301f, 165.469f, 157.253f, 165.293f)
        lineTo(113.299f, 3.178f)
        curveTo(113.27f, 3.072f, 113.262f, 2.961f, 113.276f, 2.852f)
        curveTo(113.29f, 2.743f, 113.326f, 2.638f, 113.38f, 2.542f)
        curveTo(113.435f, 2.447f, 113.508f, 2.363f, 113.595f, 2.296f)
        curveTo(113.682f, 2.229f, 113.781f, 2.179f, 113.887f, 2.15f)
        curveTo(114.102f, 2.092f, 114.33f, 2.122f, 114.523f, 2.232f)
        curveTo(114.716f, 2.342f, 114.857f, 2.525f, 114.915f, 2.739f)
        lineTo(158.869f, 164.854f)
        curveTo(158.927f, 165.068f, 158.897f, 165.295f, 158.787f, 165.487f)
        curveTo(158.677f, 165.679f, 158.496f, 165.819f, 158.282f, 165.876f)
        curveTo(158.209f, 165.898f, 158.133f, 165.909f, 158.057f, 165.908f)
        close()
      }
      // A flared shape whose bottom edge, 116.693 to 124.195 at y 22.942, is 7.502 wide. That edge
      // sits about 0.075 right of the trapezoid's top corners at 116.618 and 124.118. The shape
      // widens to 112.997 to 127.794 (14.797 wide) at y 10.358. It uses the trapezoid's fill, and
      // the three later bars and the triangle beside it are painted over it.
      path(fill = SolidColor(Color(4294832863L)), pathFillType = PathFillType.NonZero) {
        moveTo(116.693f, 22.942f)
        lineTo(112.997f, 10.358f)
        horizontalLineTo(127.794f)
        lineTo(124.195f, 22.942f)
        horizontalLineTo(116.693f)
        close()
      }
      // Hangs from the same 116.693 to 124.195 edge at y 22.942 and uses the same fill as the
      // flared shape, so the two meet edge to edge. The notch from (127.794, 43.087) up to
      // (120.369, 30.224) and down to (111.898, 44.896) has slopes of 7.425 / 12.863 ≈ 0.5772 and
      // 8.471 / 14.672 ≈ 0.5774. Those match the inner triangle's 0.5773, and the notch apex is
      // 0.136 above that triangle's apex. As a result, the notch edges run parallel to and just
      // outside the triangle's sides, and the triangle stays visible inside the notch.
      path(fill = SolidColor(Color(4294832863L)), pathFillType = PathFillType.NonZero) {
        moveTo(116.693f, 22.942f)
        horizontalLineTo(124.195f)
        lineTo(127.794f, 43.087f)
        lineTo(120.369f, 30.224f)
        lineTo(111.898f, 44.896f)
        lineTo(116.693f, 22.942f)
        close()
      }
      // One long closed ribbon, about a unit wide in most places. It goes out from near (69.8,
      // 148.0) to near (195.9, 143.3) along one side and comes back along the other. At the far
      // end it turns back through (195.874, 143.266) and (195.04, 143.391). The white circles
      // drawn next sit on or beside this outline. For example, the circle at (105.246, 54.029)
      // lies next to the ribbon points (105.033, 53.846) and (105.865, 53.978), so each circle
      // covers the ribbon locally.
      path(fill = SolidColor(Color(4294956172L)), pathFillType = PathFillType.NonZero) {
        moveTo(69.783f, 148.048f)
        curveTo(65.873f, 149.397f, 63.582f, 131.983f, 63.975f, 121.554f)
        curveTo(64.235f, 114.549f, 65.935f, 108.573f, 69.172f, 103.286f)
        curveTo(72.271f, 98.216f, 76.593f, 93.596f, 81.56f, 90.0f)
        curveTo(85.617f, 87.633f, 87.23f, 83.507f, 87.51f, 78.921f)
        curveTo(88.464f, 67.671f, 94.243f, 59.7f, 105.033f, 53.846f)
        curveTo(104.688f, 45.295f, 111.296f, 34.039f, 119.144f, 30.608f)
        curveTo(122.981f, 29.212f, 127.287f, 33.984f, 129.378f, 36.724f)
        curveTo(131.47f, 39.709f, 133.77f, 44.478f, 133.937f, 48.888f)
        curveTo(133.913f, 49.521f, 134.103f, 49.888f, 134.632f, 50.222f)
        curveTo(157.547f, 65.865f, 146.486f, 79.649f, 156.237f, 85.995f)
        curveTo(168.103f, 96.383f, 172.804f, 101.645f, 174.542f, 117.671f)
        curveTo(174.542f, 119.943f, 175.94f, 121.507f, 178.103f, 122.084f)
        curveTo(187.308f, 125.775f, 194.598f, 132.642f, 195.874f, 143.266f)
        curveTo(195.944f, 143.778f, 195.133f, 143.933f, 195.04f, 143.391f)
        curveTo(193.839f, 133.536f, 187.466f, 127.171f, 179.082f, 123.402f)
        curveTo(177.414f, 122.59f, 175.439f, 122.323f, 174.4f, 120.475f)
        curveTo(173.221f, 117.263f, 173.38f, 113.68f, 172.442f, 110.374f)
        curveTo(171.06f, 100.484f, 162.966f, 92.904f, 155.715f, 86.653f)
        curveTo(145.492f, 79.981f, 156.883f, 66.395f, 134.127f, 50.892f)
        curveTo(133.48f, 50.559f, 133.026f, 49.653f, 133.096f, 48.923f)
        curveTo(132.929f, 44.689f, 130.618f, 39.961f, 128.686f, 37.204f)
        curveTo(126.685f, 34.561f, 122.82f, 30.366f, 119.5f, 31.367f)
        curveTo(111.914f, 34.662f, 105.436f, 45.737f, 105.865f, 53.978f)
        curveTo(105.885f, 54.33f, 105.888f, 54.403f, 101.862f, 56.838f)
        curveTo(94.59f, 60.536f, 89.073f, 70.371f, 88.626f, 76.869f)
        curveTo(88.066f, 80.385f, 88.037f, 84.228f, 85.879f, 87.196f)
        curveTo(84.845f, 88.616f, 83.421f, 89.665f, 82.043f, 90.68f)
        curveTo(77.163f, 94.213f, 72.917f, 98.749f, 69.868f, 103.73f)
        curveTo(62.182f, 112.439f, 64.477f, 146.148f, 69.514f, 147.196f)
        curveTo(71.884f, 147.486f, 72.788f, 143.421f, 73.719f, 143.736f)
        curveTo(74.501f, 144.275f, 71.884f, 147.986f, 69.783f, 148.048f)
        close()
      }
      // A circle centred at (105.246, 54.029) with radius 3.669, using the same four-cubic
      // construction as the first white circle. Here the control offset is 2.027, and 2.027 /
      // 3.669 ≈ 0.552. Most of the white circles that follow use this radius.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(105.246f, 57.698f)
        curveTo(107.273f, 57.698f, 108.916f, 56.055f, 108.916f, 54.029f)
        curveTo(108.916f, 52.002f, 107.273f, 50.359f, 105.246f, 50.359f)
        curveTo(103.22f, 50.359f, 101.577f, 52.002f, 101.577f, 54.029f)
        curveTo(101.577f, 56.055f, 103.22f, 57.698f, 105.246f, 57.698f)
        close()
      }
      // A radius 3.669 circle centred at (85.686, 86.335). The ribbon's on-curve point (85.879,
      // 87.196) is about 0.88 from the centre, so this circle covers that part of the ribbon.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(85.686f, 90.005f)
        curveTo(87.712f, 90.005f, 89.355f, 88.362f, 89.355f, 86.335f)
        curveTo(89.355f, 84.309f, 87.712f, 82.666f, 85.686f, 82.666f)
        curveTo(83.659f, 82.666f, 82.017f, 84.309f, 82.017f, 86.335f)
        curveTo(82.017f, 88.362f, 83.659f, 90.005f, 85.686f, 90.005f)
        close()
      }
      // A radius 3.669 circle centred at (152.315, 83.051), built the same way as the circles
      // before it and filled opaque white.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(152.315f, 86.72f)
        curveTo(154.341f, 86.72f, 155.984f, 85.078f, 155.984f, 83.051f)
        curveTo(155.984f, 81.025f, 154.341f, 79.382f, 152.315f, 79.382f)
        curveTo(150.288f, 79.382f, 148.645f, 81.025f, 148.645f, 83.051f)
        curveTo(148.645f, 85.078f, 150.288f, 86.72f, 152.315f, 86.72f)
        close()
      }
      // A circle centred at (133.094, 49.106), radius about 3.67, built differently from the
      // others. The right half is two quarter cubics, but the left half is a single cubic from
      // (133.094, 52.775) to (133.094, 45.437) with controls near x 128.23. At t = 0.5 that cubic
      // reaches x = (133.094 + 3 × 128.227 + 3 × 128.229 + 133.094) / 8 ≈ 129.445, which is 3.65
      // left of the centre and close to the radius.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(136.764f, 49.106f)
        curveTo(136.764f, 50.079f, 136.377f, 51.012f, 135.689f, 51.7f)
        curveTo(135.001f, 52.389f, 134.067f, 52.775f, 133.094f, 52.775f)
        curveTo(128.227f, 52.582f, 128.229f, 45.63f, 133.094f, 45.437f)
        curveTo(134.067f, 45.437f, 135.001f, 45.823f, 135.689f, 46.511f)
        curveTo(136.377f, 47.199f, 136.764f, 48.133f, 136.764f, 49.106f)
        close()
      }
      // A radius 3.669 circle centred at (168.703, 97.216). The ribbon point (168.103, 96.383)
      // lies about 1.03 from the centre, inside it.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(168.703f, 100.885f)
        curveTo(170.729f, 100.885f, 172.372f, 99.243f, 172.372f, 97.216f)
        curveTo(172.372f, 95.19f, 170.729f, 93.547f, 168.703f, 93.547f)
        curveTo(166.676f, 93.547f, 165.034f, 95.19f, 165.034f, 97.216f)
        curveTo(165.034f, 99.243f, 166.676f, 100.885f, 168.703f, 100.885f)
        close()
      }
      // A radius 3.669 circle centred at (68.018, 104.426). The ribbon points (69.172, 103.286)
      // and (69.868, 103.73) lie 1.62 and 1.98 from the centre, so both are covered.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(68.018f, 108.095f)
        curveTo(70.045f, 108.095f, 71.688f, 106.453f, 71.688f, 104.426f)
        curveTo(71.688f, 102.4f, 70.045f, 100.757f, 68.018f, 100.757f)
        curveTo(65.992f, 100.757f, 64.349f, 102.4f, 64.349f, 104.426f)
        curveTo(64.349f, 106.453f, 65.992f, 108.095f, 68.018f, 108.095f)
        close()
      }
      // Uses the ribbon's fill and starts at (195.187, 142.27), near where the ribbon ends. It has
      // three subpaths, each begun by its own moveTo. Under NonZero, the second and third subpaths
      // cut holes only where their winding runs opposite to the first; where it runs the same way,
      // they simply fill. The last subpath ends with a curve to (203.066, 156.283) and then a
      // 0.001 vertical step back to its start.
      path(fill = SolidColor(Color(4294956172L)), pathFillType = PathFillType.NonZero) {
        moveTo(209.212f, 159.904f)
        curveTo(206.852f, 159.451f, 204.625f, 158.275f, 202.292f, 158.782f)
        curveTo(184.789f, 156.794f, 200.124f, 150.636f, 195.187f, 142.27f)
        curveTo(196.069f, 139.733f, 197.63f, 146.832f, 197.103f, 147.224f)
        curveTo(196.828f, 149.96f, 194.385f, 152.029f, 194.381f, 154.756f)
        curveTo(196.373f, 157.844f, 200.829f, 157.981f, 203.773f, 157.896f)
        curveTo(189.359f, 153.965f, 209.852f, 150.799f, 214.649f, 152.794f)
        curveTo(221.362f, 156.432f, 209.163f, 158.145f, 206.495f, 158.316f)
        curveTo(207.09f, 158.827f, 210.736f, 158.855f, 209.212f, 159.904f)
        close()
        moveTo(204.163f, 157.159f)
        curveTo(207.43f, 158.096f, 212.149f, 156.784f, 215.258f, 155.429f)
        curveTo(217.749f, 151.657f, 203.249f, 153.231f, 201.882f, 154.055f)
        curveTo(201.173f, 154.317f, 199.667f, 154.61f, 199.471f, 155.424f)
        curveTo(199.74f, 155.791f, 202.288f, 156.874f, 202.685f, 155.291f)
        curveTo(212.694f, 150.771f, 219.919f, 157.059f, 204.163f, 157.159f)
        close()
        moveTo(203.066f, 156.282f)
        curveTo(204.375f, 156.533f, 213.78f, 155.905f, 212.144f, 154.719f)
        curveTo(209.308f, 154.679f, 205.139f, 154.24f, 203.066f, 156.283f)
        verticalLineTo(156.282f)
        close()
      }
      // A radius 3.669 circle centred at (195.462, 142.932). The ribbon's end point (195.874,
      // 143.266) is 0.53 from the centre, and the start (195.187, 142.27) of the three-subpath
      // shape is 0.72 away. Both lie well inside, so this circle covers the point where the two
      // shapes meet.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(195.462f, 146.601f)
        curveTo(197.488f, 146.601f, 199.131f, 144.958f, 199.131f, 142.932f)
        curveTo(199.131f, 140.905f, 197.488f, 139.263f, 195.462f, 139.263f)
        curveTo(193.436f, 139.263f, 191.793f, 140.905f, 191.793f, 142.932f)
        curveTo(191.793f, 144.958f, 193.436f, 146.601f, 195.462f, 146.601f)
        close()
      }
      // A circle centred at (205.079, 152.619) with the smaller radius 3.29 (208.369 minus
      // 205.079). The same radius is used for the circles at (213.962, 149.892), (193.544,
      // 154.249) and (211.455, 157.539); every other white circle uses 3.669.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(205.079f, 155.909f)
        curveTo(206.896f, 155.909f, 208.369f, 154.436f, 208.369f, 152.619f)
        curveTo(208.369f, 150.801f, 206.896f, 149.328f, 205.079f, 149.328f)
        curveTo(203.261f, 149.328f, 201.788f, 150.801f, 201.788f, 152.619f)
        curveTo(201.788f, 154.436f, 203.261f, 155.909f, 205.079f, 155.909f)
        close()
      }
      // A triangle from (119.525, 22.942) up to (127.794, 10.358), which is the flared shape's
      // top-right corner, then down to (124.195, 22.942), its bottom-right corner. It repaints the
      // part of the flared shape to the right of the line between the first two points in a
      // different fill. The triangle below the flared shape reuses this same fill.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(119.525f, 22.942f)
        lineTo(127.794f, 10.358f)
        lineTo(124.195f, 22.942f)
        horizontalLineTo(119.525f)
        close()
      }
      // A pill-shaped bar from x 114.369 to 126.518 and y 18.614 to 20.207: 1.593 tall, with a
      // corner radius of 0.796 (115.165 minus 114.369). That radius is half the height, so the
      // 0.002 vertical runs between the corner curves are nearly zero and each end is almost a
      // semicircle. At y 19.41 the flared shape is about 9.55 wide, interpolating between 7.502 at
      // y 22.942 and 14.797 at y 10.358. This bar is 12.149 wide, so it sticks out past both of
      // the flared shape's sides.
      path(fill = SolidColor(Color(4294956172L)), pathFillType = PathFillType.NonZero) {
        moveTo(125.722f, 18.614f)
        horizontalLineTo(115.165f)
        curveTo(114.726f, 18.614f, 114.369f, 18.97f, 114.369f, 19.41f)
        verticalLineTo(19.412f)
        curveTo(114.369f, 19.851f, 114.726f, 20.207f, 115.165f, 20.207f)
        horizontalLineTo(125.722f)
        curveTo(126.162f, 20.207f, 126.518f, 19.851f, 126.518f, 19.412f)
        verticalLineTo(19.41f)
        curveTo(126.518f, 18.97f, 126.162f, 18.614f, 125.722f, 18.614f)
        close()
      }
      // The same pill bar moved up by 2.735 (18.614 minus 15.879), with identical x extent, height
      // and corner radius.
      path(fill = SolidColor(Color(4294956172L)), pathFillType = PathFillType.NonZero) {
        moveTo(125.722f, 15.879f)
        horizontalLineTo(115.165f)
        curveTo(114.726f, 15.879f, 114.369f, 16.235f, 114.369f, 16.674f)
        verticalLineTo(16.676f)
        curveTo(114.369f, 17.115f, 114.726f, 17.472f, 115.165f, 17.472f)
        horizontalLineTo(125.722f)
        curveTo(126.162f, 17.472f, 126.518f, 17.115f, 126.518f, 16.676f)
        verticalLineTo(16.674f)
        curveTo(126.518f, 16.235f, 126.162f, 15.879f, 125.722f, 15.879f)
        close()
      }
      // A triangle from the shared edge at y 22.942 down to (129.425, 29.934), in the same fill as
      // the earlier triangle on the flared shape. It is drawn after the shape hanging below that
      // edge, so it covers part of that shape's upper right.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(116.693f, 22.942f)
        horizontalLineTo(124.195f)
        lineTo(129.425f, 29.934f)
        lineTo(116.693f, 22.942f)
        close()
      }
      // The third pill bar, from y 21.35 to 22.942, placed 2.736 below the middle bar. Its bottom
      // edge lies exactly on y 22.942, the line where the flared shape, the hanging shape and the
      // triangle meet. Because it is drawn after all three, it covers that junction.
      path(fill = SolidColor(Color(4294956172L)), pathFillType = PathFillType.NonZero) {
        moveTo(125.722f, 21.35f)
        horizontalLineTo(115.165f)
        curveTo(114.726f, 21.35f, 114.369f, 21.706f, 114.369f, 22.145f)
        verticalLineTo(22.147f)
        curveTo(114.369f, 22.586f, 114.726f, 22.942f, 115.165f, 22.942f)
        horizontalLineTo(125.722f)
        curveTo(126.162f, 22.942f, 126.518f, 22.586f, 126.518f, 22.147f)
        verticalLineTo(22.145f)
        curveTo(126.518f, 21.706f, 126.162f, 21.35f, 125.722f, 21.35f)
        close()
      }
      // A radius 3.669 circle centred at (174.707, 120.158). The ribbon point (174.4, 120.475) is
      // 0.44 from the centre.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(174.707f, 123.827f)
        curveTo(176.734f, 123.827f, 178.376f, 122.184f, 178.376f, 120.158f)
        curveTo(178.376f, 118.131f, 176.734f, 116.488f, 174.707f, 116.488f)
        curveTo(172.681f, 116.488f, 171.038f, 118.131f, 171.038f, 120.158f)
        curveTo(171.038f, 122.184f, 172.681f, 123.827f, 174.707f, 123.827f)
        close()
      }
      // A radius 3.291 circle centred at (193.544, 154.249). The three-subpath shape's point
      // (194.381, 154.756) is about 0.98 from the centre, so it is covered.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(193.544f, 157.539f)
        curveTo(195.361f, 157.539f, 196.835f, 156.066f, 196.835f, 154.249f)
        curveTo(196.835f, 152.431f, 195.361f, 150.958f, 193.544f, 150.958f)
        curveTo(191.727f, 150.958f, 190.253f, 152.431f, 190.253f, 154.249f)
        curveTo(190.253f, 156.066f, 191.727f, 157.539f, 193.544f, 157.539f)
        close()
      }
      // A radius 3.291 circle centred at (211.455, 157.539). The three-subpath shape's start
      // (209.212, 159.904) is 3.26 from the centre, just inside the radius, so the circle's edge
      // barely covers that corner.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(211.455f, 160.829f)
        curveTo(213.272f, 160.829f, 214.746f, 159.356f, 214.746f, 157.539f)
        curveTo(214.746f, 155.721f, 213.272f, 154.248f, 211.455f, 154.248f)
        curveTo(209.638f, 154.248f, 208.164f, 155.721f, 208.164f, 157.539f)
        curveTo(208.164f, 159.356f, 209.638f, 160.829f, 211.455f, 160.829f)
        close()
      }
      // A band whose upper edge is a cubic from (212.846, 162.768) to (186.938, 159.584) with
      // controls (200.504, 165.103) and (192.053, 161.1). Its right end reaches (233.489,
      // 162.127), and its bottom runs along y 166.782, just above the ground bar. Together with
      // the next path it forms a two-colour region split along that cubic.
      path(fill = SolidColor(Color(4294285343L)), pathFillType = PathFillType.NonZero) {
        moveTo(212.846f, 162.768f)
        curveTo(200.504f, 165.103f, 192.053f, 161.1f, 186.938f, 159.584f)
        curveTo(181.822f, 158.067f, 178.778f, 160.498f, 178.765f, 160.514f)
        curveTo(178.765f, 160.806f, 178.932f, 161.153f, 179.469f, 161.543f)
        curveTo(181.053f, 162.711f, 182.888f, 166.782f, 185.89f, 166.782f)
        horizontalLineTo(223.417f)
        lineTo(233.424f, 162.294f)
        curveTo(233.449f, 162.24f, 233.47f, 162.184f, 233.489f, 162.127f)
        curveTo(228.229f, 160.439f, 224.508f, 160.561f, 212.846f, 162.768f)
        close()
      }
      // Starts with the exact reverse of the previous band's upper cubic: from (186.938, 159.584)
      // to (212.846, 162.768) with the two controls swapped. Because the two fills share that
      // boundary, they meet without a gap, and this one lies above it. Its own upper outline
      // reaches up to about y 154.2.
      path(fill = SolidColor(Color(4294948671L)), pathFillType = PathFillType.NonZero) {
        moveTo(186.938f, 159.584f)
        curveTo(192.053f, 161.1f, 200.504f, 165.103f, 212.846f, 162.768f)
        curveTo(224.508f, 160.562f, 228.229f, 160.433f, 233.481f, 162.121f)
        curveTo(233.621f, 161.684f, 233.853f, 160.533f, 232.582f, 160.018f)
        curveTo(230.997f, 159.376f, 229.746f, 157.441f, 227.912f, 156.157f)
        curveTo(226.077f, 154.873f, 223.742f, 154.249f, 216.153f, 156.157f)
        curveTo(209.122f, 157.925f, 196.64f, 155.338f, 193.304f, 154.646f)
        curveTo(190.944f, 154.159f, 187.967f, 153.87f, 179.461f, 159.584f)
        curveTo(179.461f, 159.584f, 178.76f, 159.936f, 178.757f, 160.515f)
        curveTo(178.779f, 160.495f, 181.841f, 158.073f, 186.938f, 159.584f)
        close()
      }
      // A narrow curved sliver from about (215.3, 155.9) to (221.1, 164.0), in the lower band's
      // fill. It is drawn over the upper band.
      path(fill = SolidColor(Color(4294285343L)), pathFillType = PathFillType.NonZero) {
        moveTo(221.129f, 163.986f)
        curveTo(221.054f, 163.964f, 220.987f, 163.922f, 220.934f, 163.865f)
        curveTo(220.882f, 163.807f, 220.846f, 163.737f, 220.832f, 163.66f)
        curveTo(220.5f, 161.896f, 219.795f, 160.222f, 218.764f, 158.752f)
        curveTo(218.061f, 157.751f, 217.222f, 156.75f, 216.055f, 156.297f)
        curveTo(215.823f, 156.213f, 215.241f, 156.24f, 215.263f, 155.913f)
        curveTo(216.232f, 154.235f, 218.829f, 157.354f, 219.447f, 158.275f)
        curveTo(219.979f, 158.895f, 222.73f, 164.091f, 221.129f, 163.986f)
        close()
      }
      // A second curved sliver, in the ribbon's fill. It runs from about (215.1, 156.0) to (223.5,
      // 162.2), and its first few cubics are short steps that round off both ends.
      path(fill = SolidColor(Color(4294956172L)), pathFillType = PathFillType.NonZero) {
        moveTo(223.464f, 162.205f)
        curveTo(223.386f, 162.205f, 223.31f, 162.183f, 223.244f, 162.142f)
        curveTo(223.178f, 162.101f, 223.124f, 162.042f, 223.09f, 161.973f)
        curveTo(221.911f, 159.443f, 218.29f, 155.572f, 215.596f, 156.262f)
        curveTo(215.544f, 156.277f, 215.489f, 156.281f, 215.435f, 156.274f)
        curveTo(215.38f, 156.268f, 215.328f, 156.251f, 215.28f, 156.224f)
        curveTo(215.233f, 156.197f, 215.191f, 156.161f, 215.157f, 156.118f)
        curveTo(215.124f, 156.075f, 215.099f, 156.026f, 215.084f, 155.973f)
        curveTo(215.273f, 154.442f, 218.92f, 155.807f, 220.3f, 157.168f)
        curveTo(220.978f, 157.613f, 225.033f, 161.874f, 223.464f, 162.205f)
        close()
      }
      // A closed lens made of just two cubics, both running between (126.061, 90.36) and (107.048,
      // 102.318). The two outlines bulge to opposite sides, which is what gives the shape area.
      path(fill = SolidColor(Color(4294925352L)), pathFillType = PathFillType.NonZero) {
        moveTo(126.061f, 90.36f)
        curveTo(126.696f, 72.56f, 98.875f, 76.2f, 107.048f, 102.318f)
        curveTo(113.149f, 97.908f, 124.088f, 100.051f, 126.061f, 90.36f)
        close()
      }
      // Another shape closed by two cubics meeting at (99.619, 92.057). Because it is drawn after
      // the lens, it covers any area the two share.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(99.619f, 92.057f)
        curveTo(91.05f, 89.529f, 89.348f, 103.502f, 103.058f, 102.79f)
        curveTo(101.739f, 99.324f, 103.957f, 94.017f, 99.619f, 92.057f)
        close()
      }
      // Two cubics from (102.604, 78.831) out to (102.231, 86.337) and back, forming a small shape
      // in the ground bar's fill.
      path(fill = SolidColor(Color(4293630102L)), pathFillType = PathFillType.NonZero) {
        moveTo(102.604f, 78.831f)
        curveTo(97.746f, 75.237f, 93.598f, 83.635f, 102.231f, 86.337f)
        curveTo(102.223f, 83.863f, 104.851f, 81.071f, 102.604f, 78.831f)
        close()
      }
      // A near-circle built from only two cubics between (119.361, 107.211) and (113.789,
      // 107.211). A cubic whose two controls sit h from the chord reaches 0.75 × h, so 0.75 ×
      // 3.643 ≈ 2.73 above and below. That is close to half the 5.572 width, 2.786.
      path(fill = SolidColor(Color(4294900730L)), pathFillType = PathFillType.NonZero) {
        moveTo(119.361f, 107.211f)
        curveTo(119.345f, 110.854f, 113.806f, 110.854f, 113.789f, 107.211f)
        curveTo(113.806f, 103.569f, 119.345f, 103.569f, 119.361f, 107.211f)
        close()
      }
      // A polygon with one cubic. The cubic runs from (168.388, 113.573) to (152.525, 124.439),
      // and its second control equals its end point. Straight lines then pass through (157.528,
      // 129.776), (164.977, 127.441) and (170.287, 116.851).
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(168.388f, 113.573f)
        curveTo(160.164f, 118.744f, 152.525f, 124.439f, 152.525f, 124.439f)
        lineTo(157.528f, 129.776f)
        lineTo(164.977f, 127.441f)
        lineTo(170.287f, 116.851f)
        lineTo(168.388f, 113.573f)
        close()
      }
      // Starts at (173.456, 122.353) and runs straight to (170.287, 116.849), within 0.002 of the
      // previous polygon's corner, so the two shapes touch there. It is drawn later, so it covers
      // any overlap.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(173.456f, 122.353f)
        lineTo(170.287f, 116.849f)
        curveTo(166.81f, 123.79f, 155.764f, 145.841f, 152.108f, 153.124f)
        lineTo(167.952f, 158.962f)
        curveTo(167.952f, 158.962f, 174.412f, 145.574f, 178.412f, 130.942f)
        lineTo(173.456f, 122.353f)
        close()
      }
      // An outline starting at (156.945, 98.754) and running through (155.082, 93.517), (130.039,
      // 112.173) and (147.938, 122.489) before its last cubics return to the start.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(156.945f, 98.754f)
        curveTo(156.948f, 96.845f, 156.289f, 94.994f, 155.082f, 93.517f)
        curveTo(155.075f, 94.607f, 154.853f, 95.685f, 154.43f, 96.689f)
        curveTo(154.007f, 97.694f, 153.389f, 98.605f, 152.614f, 99.371f)
        curveTo(151.838f, 100.137f, 150.919f, 100.743f, 149.91f, 101.154f)
        curveTo(148.9f, 101.565f, 147.819f, 101.773f, 146.729f, 101.766f)
        curveTo(146.577f, 101.766f, 146.427f, 101.766f, 146.275f, 101.751f)
        curveTo(145.093f, 100.594f, 143.82f, 99.534f, 142.468f, 98.582f)
        curveTo(141.784f, 98.946f, 141.217f, 99.229f, 140.925f, 99.339f)
        curveTo(140.726f, 99.141f, 140.536f, 98.932f, 140.358f, 98.715f)
        curveTo(140.38f, 100.29f, 138.929f, 101.999f, 139.691f, 103.26f)
        curveTo(136.022f, 110.897f, 132.127f, 111.933f, 130.039f, 112.173f)
        lineTo(134.896f, 119.215f)
        lineTo(147.938f, 122.489f)
        curveTo(147.938f, 122.489f, 149.498f, 121.883f, 151.096f, 113.149f)
        curveTo(151.504f, 110.921f, 151.042f, 108.812f, 150.128f, 106.913f)
        curveTo(152.04f, 106.567f, 153.77f, 105.561f, 155.016f, 104.069f)
        curveTo(156.262f, 102.578f, 156.944f, 100.697f, 156.945f, 98.754f)
        close()
      }
      // Drawn over the previous outline and shares two of its points: (155.085, 93.521) is within
      // 0.005 of (155.082, 93.517), and (130.039, 112.174) is within 0.001 of (130.039, 112.173).
      // Its first cubics leave (148.645, 90.46) and curve round to the left.
      path(fill = SolidColor(Color(4285346635L)), pathFillType = PathFillType.NonZero) {
        moveTo(148.645f, 90.46f)
        curveTo(146.699f, 90.461f, 144.814f, 91.146f, 143.322f, 92.396f)
        curveTo(141.83f, 93.646f, 140.825f, 95.382f, 140.483f, 97.298f)
        curveTo(137.382f, 95.765f, 136.704f, 99.171f, 138.148f, 100.535f)
        curveTo(131.685f, 101.161f, 128.016f, 106.79f, 128.016f, 106.79f)
        curveTo(127.197f, 109.207f, 129.44f, 110.978f, 130.039f, 112.174f)
        curveTo(133.435f, 113.156f, 141.817f, 109.795f, 141.454f, 102.804f)
        curveTo(141.213f, 102.705f, 138.969f, 99.878f, 141.444f, 99.109f)
        curveTo(145.978f, 104.78f, 155.313f, 100.455f, 155.085f, 93.521f)
        curveTo(154.308f, 92.563f, 153.326f, 91.791f, 152.212f, 91.261f)
        curveTo(151.098f, 90.731f, 149.879f, 90.458f, 148.645f, 90.46f)
        close()
      }
      // A large outline. It runs from (167.682, 123.981) left to (129.759, 121.005), down through
      // (117.703, 142.474) and (127.884, 157.906), and along y 157.906 to x 154.992, where a final
      // cubic returns to the start. Two later paths reuse pieces of this outline in reverse, one
      // at the lower left and one at the right.
      path(fill = SolidColor(Color(4279320880L)), pathFillType = PathFillType.NonZero) {
        moveTo(167.682f, 123.981f)
        curveTo(162.2f, 118.6f, 136.03f, 121.801f, 129.759f, 121.005f)
        verticalLineTo(122.381f)
        curveTo(121.711f, 122.606f, 119.108f, 133.722f, 117.703f, 142.474f)
        curveTo(124.648f, 140.759f, 129.759f, 146.343f, 129.759f, 146.343f)
        lineTo(127.884f, 157.906f)
        horizontalLineTo(154.992f)
        curveTo(163.401f, 150.026f, 168.119f, 135.352f, 167.682f, 123.981f)
        close()
      }
      // An outline starting at (147.828, 120.926), drawn over the large outline in a fill that two
      // later paths reuse. Its top runs nearly flat, from x 147.828 at y 120.926 to x 159.87 at y
      // 121.29.
      path(fill = SolidColor(Color(4279377704L)), pathFillType = PathFillType.NonZero) {
        moveTo(147.828f, 120.926f)
        curveTo(146.805f, 122.267f, 145.964f, 123.738f, 145.326f, 125.299f)
        curveTo(145.326f, 125.299f, 136.529f, 144.545f, 148.652f, 138.585f)
        curveTo(156.284f, 134.834f, 159.54f, 124.21f, 159.87f, 121.29f)
        curveTo(156.248f, 120.926f, 150.897f, 120.923f, 147.828f, 120.926f)
        close()
      }
      // An outline from (150.47, 125.503) through (146.604, 120.926) and (142.309, 115.876) to
      // (137.514, 128.718). Its curve between the last two points is later traced in reverse by
      // the outline that begins at (128.012, 106.774).
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(150.47f, 125.503f)
        lineTo(146.604f, 120.926f)
        curveTo(146.604f, 120.926f, 147.716f, 116.853f, 146.202f, 114.552f)
        curveTo(146.202f, 114.552f, 144.144f, 112.499f, 142.309f, 115.876f)
        curveTo(141.684f, 124.34f, 137.514f, 128.718f, 137.514f, 128.718f)
        curveTo(137.931f, 131.137f, 136.393f, 146.296f, 138.702f, 147.867f)
        curveTo(145.808f, 153.244f, 151.095f, 135.29f, 150.47f, 125.503f)
        close()
      }
      // A four-sided shape with one curved side from (150.588, 124.93) to (146.632, 143.943). Its
      // first point (146.604, 120.927) is within 0.001 of a corner of the previous outline, and it
      // is drawn over that outline.
      path(fill = SolidColor(Color(4292305218L)), pathFillType = PathFillType.NonZero) {
        moveTo(146.604f, 120.927f)
        lineTo(150.588f, 124.93f)
        curveTo(150.588f, 124.93f, 151.329f, 135.025f, 146.632f, 143.943f)
        lineTo(142.768f, 126.994f)
        lineTo(146.604f, 120.927f)
        close()
      }
      // An outline in the same fill as the outline before the previous two. It runs along y 158.66
      // from x 127.794 to 153.596, which is 0.754 below the large outline's bottom at y 157.906,
      // and reaches up to (156.277, 141.728).
      path(fill = SolidColor(Color(4279377704L)), pathFillType = PathFillType.NonZero) {
        moveTo(154.818f, 144.688f)
        lineTo(156.277f, 141.728f)
        curveTo(156.277f, 141.728f, 141.434f, 158.056f, 128.488f, 154.311f)
        lineTo(127.794f, 158.66f)
        horizontalLineTo(153.596f)
        lineTo(154.818f, 144.688f)
        close()
      }
      // A shape with one cubic: lines from (171.455, 166.814) to (177.459, 160.977), a cubic to
      // (148.801, 166.814), and straight along y 166.814 back to the start. A later large outline
      // traces this cubic in reverse, within 0.002, so the two meet along it.
      path(fill = SolidColor(Color(4292311415L)), pathFillType = PathFillType.NonZero) {
        moveTo(171.455f, 166.814f)
        lineTo(177.459f, 160.977f)
        curveTo(160.752f, 162.543f, 148.801f, 166.814f, 148.801f, 166.814f)
        horizontalLineTo(171.455f)
        close()
      }
      // A small shape between (120.399, 158.92) and the edge at y 166.814, ending at x 133.566.
      // The later large outline passes through the same point (120.399, 158.92).
      path(fill = SolidColor(Color(4292311415L)), pathFillType = PathFillType.NonZero) {
        moveTo(120.399f, 158.92f)
        curveTo(119.125f, 160.309f, 118.1f, 161.437f, 118.0f, 161.575f)
        curveTo(117.722f, 161.965f, 124.328f, 166.814f, 124.328f, 166.814f)
        horizontalLineTo(133.566f)
        curveTo(126.757f, 166.814f, 122.067f, 161.253f, 120.399f, 158.92f)
        close()
      }
      // Starts at (133.697, 156.611) and closes back down the vertical line x 133.697, from y
      // 163.263 to 156.611.
      path(fill = SolidColor(Color(4292311415L)), pathFillType = PathFillType.NonZero) {
        moveTo(133.697f, 156.611f)
        curveTo(138.855f, 158.663f, 151.568f, 151.726f, 146.576f, 162.354f)
        lineTo(138.015f, 163.91f)
        lineTo(133.697f, 163.263f)
        verticalLineTo(156.611f)
        close()
      }
      // An outline that shares the large outline's lower-left curve in reverse. Its cubic from
      // (129.759, 146.342) to (117.704, 142.481) uses the controls (129.759, 146.342) and
      // (124.648, 140.758), which differ from the reversed original by at most 0.007. The flat
      // bottom at y 157.914 ends at x 127.884.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(117.704f, 142.481f)
        curveTo(116.182f, 150.142f, 116.621f, 151.806f, 116.576f, 157.914f)
        horizontalLineTo(127.884f)
        lineTo(129.759f, 146.342f)
        curveTo(129.759f, 146.342f, 124.648f, 140.758f, 117.704f, 142.481f)
        close()
      }
      // A thin curved strip. Its two long sides are each made of two cubics and lie about 0.6
      // apart: 0.556 in x at the lower end (133.198 against 132.642) and 0.61 at the upper end
      // (145.75 against 145.14). The same fill is used by the lens, the small loop that follows
      // and several other strips.
      path(fill = SolidColor(Color(4294925352L)), pathFillType = PathFillType.NonZero) {
        moveTo(133.198f, 158.056f)
        lineTo(132.642f, 157.687f)
        curveTo(137.464f, 149.436f, 138.512f, 142.575f, 141.315f, 132.89f)
        curveTo(142.543f, 128.929f, 143.232f, 123.049f, 145.14f, 118.925f)
        lineTo(145.75f, 119.19f)
        curveTo(143.862f, 123.308f, 143.182f, 129.119f, 141.961f, 133.055f)
        curveTo(139.134f, 142.825f, 138.086f, 149.717f, 133.198f, 158.056f)
        close()
      }
      // A small loop near (145.3, 119.3) made of four cubics, starting and ending at (146.527,
      // 118.0).
      path(fill = SolidColor(Color(4294925352L)), pathFillType = PathFillType.NonZero) {
        moveTo(146.527f, 118.0f)
        curveTo(146.36f, 114.414f, 141.325f, 117.027f, 144.166f, 119.227f)
        curveTo(144.714f, 119.529f, 144.524f, 120.016f, 144.267f, 120.371f)
        curveTo(143.867f, 120.908f, 144.706f, 121.539f, 145.101f, 121.003f)
        curveTo(146.247f, 119.567f, 146.484f, 118.502f, 146.527f, 118.0f)
        close()
      }
      // Starts with the large outline's closing cubic in reverse, from (167.682, 123.987) to
      // (154.992, 157.913). Its controls (168.108, 135.364) and (163.408, 150.022) are within
      // 0.012 of the reversed originals. It then runs through (165.034, 157.913), (164.617,
      // 150.655) and (168.703, 146.717), so it fills the strip to the right of that shared curve.
      path(fill = SolidColor(Color(4279377704L)), pathFillType = PathFillType.NonZero) {
        moveTo(171.372f, 131.975f)
        curveTo(170.953f, 128.152f, 169.577f, 125.637f, 167.682f, 123.987f)
        curveTo(168.108f, 135.364f, 163.408f, 150.022f, 154.992f, 157.913f)
        horizontalLineTo(165.034f)
        lineTo(164.617f, 150.655f)
        lineTo(168.703f, 146.717f)
        curveTo(168.703f, 146.717f, 172.039f, 138.054f, 171.372f, 131.975f)
        close()
      }
      // A large outline. Its final cubic, from (152.913, 159.611) to (163.319, 145.344), and its
      // short line from (153.847, 160.49) are both reused by the next path. Its straight line from
      // (152.566, 147.899) to (145.019, 129.973) is followed again by a smaller path further down.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(163.319f, 145.344f)
        curveTo(163.456f, 144.974f, 163.594f, 144.598f, 163.731f, 144.22f)
        curveTo(158.195f, 142.425f, 154.818f, 144.688f, 154.818f, 144.688f)
        curveTo(154.818f, 144.688f, 153.651f, 147.023f, 153.359f, 147.511f)
        curveTo(153.281f, 147.648f, 153.164f, 147.758f, 153.023f, 147.827f)
        curveTo(152.881f, 147.897f, 152.722f, 147.922f, 152.566f, 147.899f)
        lineTo(145.019f, 129.973f)
        curveTo(154.955f, 121.967f, 152.458f, 125.125f, 152.747f, 112.377f)
        curveTo(151.636f, 111.85f, 151.079f, 113.156f, 151.079f, 113.156f)
        curveTo(147.848f, 112.943f, 149.651f, 117.98f, 147.99f, 119.04f)
        curveTo(147.974f, 119.057f, 147.954f, 119.07f, 147.933f, 119.079f)
        curveTo(147.911f, 119.088f, 147.888f, 119.092f, 147.865f, 119.092f)
        curveTo(147.842f, 119.092f, 147.819f, 119.088f, 147.797f, 119.079f)
        curveTo(147.776f, 119.07f, 147.756f, 119.057f, 147.74f, 119.04f)
        curveTo(147.712f, 119.014f, 147.693f, 118.979f, 147.686f, 118.94f)
        lineTo(146.882f, 114.472f)
        curveTo(145.118f, 113.872f, 145.366f, 118.388f, 145.241f, 118.985f)
        curveTo(145.085f, 119.583f, 144.861f, 120.161f, 144.574f, 120.708f)
        lineTo(139.294f, 126.212f)
        curveTo(137.903f, 127.992f, 138.737f, 131.963f, 138.737f, 131.963f)
        curveTo(140.071f, 144.497f, 143.814f, 159.886f, 143.814f, 159.886f)
        curveTo(147.03f, 161.049f, 150.514f, 161.258f, 153.847f, 160.49f)
        lineTo(152.913f, 159.611f)
        curveTo(157.812f, 155.97f, 161.218f, 151.041f, 163.319f, 145.344f)
        close()
      }
      // Shares the previous outline's edge in reverse. It runs from (163.731, 144.22) to (152.913,
      // 159.616) and then along the line to (153.847, 160.495), each point within 0.005 of the
      // earlier one. It then closes round through (168.703, 146.713).
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(163.731f, 144.22f)
        curveTo(161.653f, 150.336f, 158.147f, 155.745f, 152.913f, 159.616f)
        lineTo(153.847f, 160.495f)
        curveTo(165.522f, 156.577f, 165.768f, 152.871f, 168.703f, 146.713f)
        curveTo(167.171f, 145.653f, 165.497f, 144.814f, 163.731f, 144.22f)
        close()
      }
      // An outline from (128.012, 106.774), within 0.02 of the point (128.016, 106.79) on the
      // outline that starts at (148.645, 90.46). Its cubic from (137.513, 128.707) to (142.308,
      // 115.864) is the reverse of the earlier outline's curve between those points, within 0.012.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(128.012f, 106.774f)
        curveTo(128.012f, 106.774f, 124.635f, 110.527f, 126.47f, 117.115f)
        curveTo(126.47f, 117.115f, 126.511f, 117.282f, 126.094f, 118.116f)
        curveTo(125.811f, 118.685f, 125.217f, 119.617f, 124.869f, 120.159f)
        curveTo(124.615f, 120.539f, 124.512f, 121.0f, 124.58f, 121.451f)
        curveTo(124.718f, 122.309f, 125.391f, 123.453f, 128.054f, 123.244f)
        lineTo(131.378f, 128.77f)
        curveTo(131.492f, 128.961f, 131.651f, 129.121f, 131.842f, 129.235f)
        curveTo(132.547f, 129.661f, 134.402f, 130.361f, 137.513f, 128.707f)
        curveTo(137.513f, 128.707f, 141.682f, 124.329f, 142.308f, 115.864f)
        curveTo(142.314f, 115.864f, 133.683f, 116.365f, 128.012f, 106.774f)
        close()
      }
      // A thin curved sliver from (133.094, 126.175) to about (137.6, 120.3). It includes a 0.016
      // vertical step at the top.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(133.094f, 126.175f)
        curveTo(131.927f, 125.863f, 136.03f, 124.295f, 137.109f, 120.184f)
        curveTo(137.128f, 120.122f, 137.171f, 120.07f, 137.228f, 120.039f)
        curveTo(137.285f, 120.007f, 137.352f, 120.0f, 137.415f, 120.017f)
        curveTo(137.477f, 120.034f, 137.531f, 120.075f, 137.564f, 120.131f)
        curveTo(137.597f, 120.188f, 137.606f, 120.254f, 137.591f, 120.318f)
        verticalLineTo(120.334f)
        curveTo(136.29f, 124.302f, 133.375f, 126.098f, 133.094f, 126.175f)
        close()
      }
      // Runs along the same straight line from (152.567, 147.899) to (145.02, 129.973) as the
      // large outline drawn before it, then turns to (144.019, 130.78). It is drawn later, so it
      // covers the overlap.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(155.904f, 148.371f)
        curveTo(154.883f, 148.204f, 153.546f, 148.01f, 152.947f, 147.859f)
        curveTo(152.825f, 147.903f, 152.695f, 147.916f, 152.567f, 147.899f)
        lineTo(145.02f, 129.973f)
        lineTo(144.019f, 130.78f)
        curveTo(144.733f, 133.098f, 149.7f, 149.251f, 150.287f, 151.108f)
        curveTo(150.218f, 151.721f, 155.842f, 148.688f, 155.957f, 148.773f)
        curveTo(156.0f, 148.755f, 156.035f, 148.723f, 156.058f, 148.683f)
        curveTo(156.081f, 148.643f, 156.09f, 148.597f, 156.084f, 148.551f)
        curveTo(156.078f, 148.506f, 156.057f, 148.463f, 156.025f, 148.431f)
        curveTo(155.992f, 148.398f, 155.95f, 148.377f, 155.904f, 148.371f)
        close()
      }
      // A narrow sliver, about 0.5 wide, near x 151 between y 112.75 and 119.86.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(151.079f, 119.855f)
        curveTo(151.631f, 120.142f, 151.202f, 112.85f, 151.329f, 112.747f)
        curveTo(151.229f, 112.871f, 151.145f, 113.008f, 151.079f, 113.152f)
        curveTo(150.996f, 113.135f, 150.913f, 113.122f, 150.829f, 113.114f)
        curveTo(150.962f, 113.262f, 150.522f, 120.087f, 151.079f, 119.855f)
        close()
      }
      // A large outline whose last cubic, from (148.8, 166.814) to (177.459, 160.977), is the
      // reverse of the earlier shape's cubic within 0.002. It also passes through (120.399,
      // 158.92), the first point of the small shape before it.
      path(fill = SolidColor(Color(4293630102L)), pathFillType = PathFillType.NonZero) {
        moveTo(172.928f, 159.574f)
        curveTo(172.928f, 159.574f, 171.984f, 159.519f, 171.65f, 158.685f)
        curveTo(166.263f, 145.146f, 150.438f, 158.3f, 141.405f, 160.92f)
        curveTo(141.405f, 160.92f, 136.18f, 162.766f, 136.068f, 160.92f)
        curveTo(136.068f, 160.92f, 135.735f, 160.186f, 138.515f, 158.74f)
        lineTo(125.756f, 153.106f)
        curveTo(125.756f, 153.106f, 122.679f, 156.432f, 120.399f, 158.92f)
        curveTo(126.638f, 169.021f, 137.819f, 166.638f, 148.8f, 166.814f)
        curveTo(148.8f, 166.814f, 160.752f, 162.541f, 177.459f, 160.977f)
        curveTo(177.459f, 160.975f, 177.931f, 159.853f, 172.928f, 159.574f)
        close()
      }
      // A small shape starting at (140.738, 97.809). Its short cubics round its right end, and the
      // final cubic swings back to the start.
      path(fill = SolidColor(Color(4285346635L)), pathFillType = PathFillType.NonZero) {
        moveTo(140.738f, 97.809f)
        curveTo(140.738f, 97.809f, 143.29f, 98.557f, 145.416f, 102.2f)
        curveTo(145.529f, 102.388f, 145.603f, 102.597f, 145.634f, 102.813f)
        curveTo(145.666f, 103.03f, 145.654f, 103.251f, 145.601f, 103.463f)
        curveTo(145.547f, 103.676f, 145.452f, 103.875f, 145.321f, 104.051f)
        curveTo(145.19f, 104.226f, 145.026f, 104.375f, 144.838f, 104.487f)
        lineTo(144.821f, 104.497f)
        curveTo(143.235f, 106.123f, 136.152f, 101.054f, 140.738f, 97.809f)
        close()
      }
      // A thin curved strip from (122.83, 166.846) up to near (132.0, 155.9). Its two long edges
      // are 0.653 apart at the bottom (122.83 against 122.177).
      path(fill = SolidColor(Color(4294925352L)), pathFillType = PathFillType.NonZero) {
        moveTo(122.83f, 166.846f)
        lineTo(122.177f, 166.719f)
        curveTo(123.731f, 159.564f, 126.031f, 154.629f, 131.585f, 155.086f)
        curveTo(131.661f, 155.101f, 131.733f, 155.13f, 131.797f, 155.173f)
        curveTo(131.861f, 155.215f, 131.916f, 155.27f, 131.959f, 155.334f)
        curveTo(132.003f, 155.398f, 132.033f, 155.47f, 132.048f, 155.546f)
        curveTo(132.063f, 155.621f, 132.063f, 155.699f, 132.049f, 155.775f)
        curveTo(132.04f, 155.815f, 132.028f, 155.855f, 132.012f, 155.893f)
        lineTo(132.142f, 155.586f)
        lineTo(132.014f, 155.893f)
        curveTo(126.885f, 154.13f, 123.466f, 162.118f, 122.83f, 166.846f)
        close()
      }
      // A small three-sided shape with corners at (96.997, 119.523) and (99.404, 118.825) and one
      // cubic side.
      path(fill = SolidColor(Color(4285346635L)), pathFillType = PathFillType.NonZero) {
        moveTo(96.997f, 119.523f)
        lineTo(99.404f, 118.825f)
        curveTo(100.856f, 118.715f, 100.85f, 120.827f, 98.882f, 122.373f)
        lineTo(96.997f, 119.523f)
        close()
      }
      // An outline from (91.183, 139.491) through (72.857, 131.731), (60.955, 133.27) and (65.186,
      // 156.283). Its last cubic returns to (91.183, 139.491).
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(91.183f, 139.491f)
        lineTo(72.857f, 131.731f)
        curveTo(71.794f, 129.034f, 70.688f, 126.806f, 68.132f, 127.952f)
        curveTo(67.465f, 128.395f, 66.55f, 128.452f, 66.55f, 128.452f)
        lineTo(65.049f, 126.179f)
        lineTo(60.955f, 133.27f)
        curveTo(61.163f, 133.617f, 61.315f, 133.994f, 61.407f, 134.388f)
        lineTo(65.186f, 156.283f)
        curveTo(92.704f, 161.662f, 91.183f, 139.491f, 91.183f, 139.491f)
        close()
      }
      // An outline starting at (67.214, 136.31) that ends with straight lines through (73.247,
      // 147.513) and (69.354, 137.156). It is drawn over the outline before it.
      path(fill = SolidColor(Color(4292305218L)), pathFillType = PathFillType.NonZero) {
        moveTo(67.214f, 136.31f)
        curveTo(68.675f, 135.937f, 69.773f, 134.437f, 68.966f, 131.113f)
        curveTo(68.966f, 131.113f, 70.423f, 134.199f, 69.811f, 136.31f)
        curveTo(70.015f, 138.145f, 75.674f, 143.761f, 75.692f, 143.941f)
        lineTo(73.247f, 147.513f)
        lineTo(69.354f, 137.156f)
        lineTo(67.214f, 136.31f)
        close()
      }
      // A base shape whose bottom runs along y 166.813 from x 66.075 to 91.982, 25.907 wide. A
      // cubic from (73.219, 146.854) forms its left side and another forms its right side. The
      // strips that follow, in one shared fill, are painted on top of it.
      path(fill = SolidColor(Color(4286225054L)), pathFillType = PathFillType.NonZero) {
        moveTo(73.219f, 146.854f)
        curveTo(65.613f, 149.355f, 62.082f, 159.267f, 66.075f, 166.813f)
        horizontalLineTo(91.982f)
        curveTo(91.982f, 166.813f, 78.354f, 149.801f, 73.219f, 146.854f)
        close()
      }
      // A four-sided strip from (85.902, 159.524) to (70.408, 148.225), across to (69.973,
      // 148.526), and back to (87.309, 161.162). Unlike the strips after it, it stops short of the
      // base edge.
      path(fill = SolidColor(Color(4288525753L)), pathFillType = PathFillType.NonZero) {
        moveTo(85.902f, 159.524f)
        lineTo(70.408f, 148.225f)
        curveTo(70.26f, 148.323f, 70.115f, 148.423f, 69.973f, 148.526f)
        lineTo(87.309f, 161.162f)
        curveTo(86.858f, 160.638f, 86.395f, 160.088f, 85.902f, 159.524f)
        close()
      }
      // The first of five strips built the same way: a straight run from the base edge near y
      // 166.81 up and to the left, a short cubic across, and a straight run back down. Measured
      // along the base, their widths are 0.669 (91.982 minus 91.313), 0.999, 1.114, 1.202 and
      // 1.328. They widen as they move left, while their upper ends drop from y 150.6 to 165.0.
      path(fill = SolidColor(Color(4288525753L)), pathFillType = PathFillType.NonZero) {
        moveTo(91.982f, 166.812f)
        lineTo(91.703f, 166.467f)
        lineTo(67.78f, 150.584f)
        curveTo(67.671f, 150.712f, 67.566f, 150.842f, 67.463f, 150.974f)
        lineTo(91.313f, 166.819f)
        lineTo(91.982f, 166.812f)
        close()
      }
      // The second of these strips, 0.999 wide at the base (88.129 minus 87.13). Its upper end is
      // near (65.6, 154.1).
      path(fill = SolidColor(Color(4288525753L)), pathFillType = PathFillType.NonZero) {
        moveTo(88.129f, 166.813f)
        lineTo(65.732f, 153.865f)
        curveTo(65.662f, 154.019f, 65.597f, 154.172f, 65.533f, 154.329f)
        lineTo(87.13f, 166.813f)
        horizontalLineTo(88.129f)
        close()
      }
      // The third strip, 1.114 wide at the base (82.6 minus 81.486). Its upper end is near (64.55,
      // 158.0).
      path(fill = SolidColor(Color(4288525753L)), pathFillType = PathFillType.NonZero) {
        moveTo(82.6f, 166.813f)
        lineTo(64.588f, 157.776f)
        curveTo(64.561f, 157.95f, 64.538f, 158.125f, 64.518f, 158.302f)
        lineTo(81.486f, 166.808f)
        lineTo(82.6f, 166.813f)
        close()
      }
      // The fourth strip, 1.202 wide at the base (76.454 minus 75.252). Its upper end is near
      // (64.5, 161.6).
      path(fill = SolidColor(Color(4288525753L)), pathFillType = PathFillType.NonZero) {
        moveTo(76.454f, 166.812f)
        lineTo(64.471f, 161.328f)
        curveTo(64.487f, 161.52f, 64.509f, 161.713f, 64.532f, 161.905f)
        lineTo(75.252f, 166.809f)
        lineTo(76.454f, 166.812f)
        close()
      }
      // The fifth and shortest strip, 1.328 wide at the base (69.685 minus 68.357). Its upper end
      // is near (65.4, 165.3), just above the base.
      path(fill = SolidColor(Color(4288525753L)), pathFillType = PathFillType.NonZero) {
        moveTo(69.685f, 166.813f)
        lineTo(65.281f, 165.021f)
        curveTo(65.36f, 165.238f, 65.448f, 165.452f, 65.533f, 165.665f)
        lineTo(68.357f, 166.813f)
        horizontalLineTo(69.685f)
        close()
      }
      // A small shape with corners at (81.171, 121.044) and (82.062, 119.528). The next path
      // traces its closing cubic in reverse.
      path(fill = SolidColor(Color(4285346635L)), pathFillType = PathFillType.NonZero) {
        moveTo(81.171f, 121.044f)
        lineTo(82.062f, 119.528f)
        curveTo(82.385f, 119.75f, 77.92f, 115.229f, 76.808f, 117.964f)
        curveTo(77.76f, 118.274f, 79.5f, 119.076f, 81.171f, 121.044f)
        close()
      }
      // Ends with the previous shape's last cubic in reverse, from (81.174, 121.045) to (76.808,
      // 117.965), within 0.003. The two fills therefore meet along that curve.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(76.808f, 117.965f)
        curveTo(76.616f, 118.785f, 77.335f, 119.753f, 78.119f, 120.245f)
        curveTo(78.119f, 120.245f, 76.221f, 120.412f, 76.074f, 122.038f)
        curveTo(76.074f, 122.038f, 76.117f, 123.289f, 77.242f, 123.309f)
        curveTo(77.242f, 123.309f, 78.818f, 122.35f, 80.41f, 122.35f)
        lineTo(81.174f, 121.045f)
        curveTo(79.5f, 119.077f, 77.76f, 118.275f, 76.808f, 117.965f)
        close()
      }
      // A small shape made of three cubics from (83.716, 119.669), drawn over the two shapes just
      // before it.
      path(fill = SolidColor(Color(4289380546L)), pathFillType = PathFillType.NonZero) {
        moveTo(83.716f, 119.669f)
        curveTo(82.287f, 116.975f, 79.358f, 121.76f, 80.766f, 123.85f)
        curveTo(81.6f, 125.56f, 83.716f, 119.669f, 83.716f, 119.669f)
        close()
      }
      // A three-sided shape with corners at (101.223, 138.44), (83.778, 137.498) and (96.235,
      // 155.449). Its first side is a cubic.
      path(fill = SolidColor(Color(4290762199L)), pathFillType = PathFillType.NonZero) {
        moveTo(101.223f, 138.44f)
        curveTo(90.119f, 137.52f, 89.939f, 138.774f, 83.778f, 137.498f)
        lineTo(96.235f, 155.449f)
        lineTo(101.223f, 138.44f)
        close()
      }
      // Its outline passes along the previous shape's two straight sides in reverse, from
      // (101.223, 138.441) to (96.235, 155.45) to (83.778, 137.498). That carves a notch around
      // the earlier shape, so the two fills tile the area rather than one covering the other.
      path(fill = SolidColor(Color(4289380803L)), pathFillType = PathFillType.NonZero) {
        moveTo(110.161f, 146.832f)
        curveTo(110.161f, 146.832f, 107.866f, 139.29f, 101.223f, 138.441f)
        lineTo(96.235f, 155.45f)
        lineTo(83.778f, 137.498f)
        curveTo(81.671f, 137.438f, 80.47f, 136.074f, 76.526f, 138.719f)
        curveTo(75.627f, 139.475f, 76.738f, 149.394f, 80.729f, 157.639f)
        lineTo(114.886f, 162.066f)
        lineTo(110.161f, 146.832f)
        close()
      }
      // An outline from (93.608, 119.227) that includes a straight line to (93.426, 131.322), a
      // corner the next outline also uses.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(93.608f, 119.227f)
        curveTo(75.595f, 116.633f, 68.48f, 139.62f, 89.188f, 138.027f)
        lineTo(93.426f, 131.322f)
        curveTo(90.252f, 126.729f, 93.291f, 119.093f, 93.608f, 119.227f)
        close()
      }
      // Shares the corner (93.426, 131.322) with the previous outline and is drawn over it. It
      // begins at (97.89, 117.047).
      path(fill = SolidColor(Color(4285346635L)), pathFillType = PathFillType.NonZero) {
        moveTo(97.89f, 117.047f)
        curveTo(97.419f, 116.713f, 96.43f, 116.357f, 95.026f, 117.577f)
        curveTo(91.103f, 114.935f, 86.321f, 116.743f, 81.663f, 121.498f)
        curveTo(82.64f, 122.226f, 85.849f, 123.667f, 92.261f, 120.189f)
        curveTo(92.261f, 120.189f, 89.869f, 123.782f, 91.537f, 129.619f)
        lineTo(93.426f, 131.322f)
        lineTo(99.362f, 121.932f)
        curveTo(99.165f, 121.507f, 98.403f, 117.18f, 97.89f, 117.047f)
        close()
      }
      // An outline from (105.213, 128.395). It includes the cubic from (90.634, 130.528) to
      // (94.956, 136.021) and the line to (96.28, 135.902), which a later path traces in reverse.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(105.213f, 128.395f)
        curveTo(104.684f, 126.202f, 102.613f, 127.228f, 102.101f, 126.227f)
        curveTo(100.099f, 121.113f, 97.708f, 120.139f, 97.708f, 120.139f)
        curveTo(94.984f, 119.779f, 92.204f, 123.503f, 91.648f, 127.228f)
        curveTo(91.411f, 128.814f, 91.013f, 129.855f, 90.634f, 130.528f)
        curveTo(91.488f, 132.753f, 92.995f, 134.667f, 94.956f, 136.021f)
        lineTo(96.28f, 135.902f)
        curveTo(96.28f, 135.902f, 97.623f, 138.487f, 100.334f, 138.769f)
        curveTo(104.286f, 136.601f, 103.622f, 131.314f, 103.602f, 131.342f)
        curveTo(103.602f, 131.342f, 105.52f, 130.036f, 105.213f, 128.395f)
        close()
      }
      // A shape from (85.686, 153.871) through (84.365, 149.625) and (102.961, 154.295). Its
      // bottom edge at y 162.467 runs from x 104.379 to 86.908.
      path(fill = SolidColor(Color(4286225054L)), pathFillType = PathFillType.NonZero) {
        moveTo(85.686f, 153.871f)
        lineTo(84.365f, 149.625f)
        curveTo(84.365f, 149.625f, 93.205f, 158.965f, 102.961f, 154.295f)
        lineTo(104.379f, 162.467f)
        horizontalLineTo(86.908f)
        lineTo(85.686f, 153.871f)
        close()
      }
      // A three-cubic shape through (95.248, 163.773), (106.691, 156.226) and (95.753, 158.48).
      // The next path reuses two of its three sides.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(95.248f, 163.773f)
        curveTo(95.248f, 163.773f, 107.887f, 162.569f, 106.691f, 156.226f)
        curveTo(103.021f, 155.434f, 98.81f, 157.789f, 95.753f, 158.48f)
        curveTo(96.01f, 160.259f, 95.836f, 162.074f, 95.248f, 163.773f)
        close()
      }
      // Starts with two of the previous shape's cubics in reverse: from (106.691, 156.227) to
      // (95.247, 163.774), then to (95.748, 158.48), each within 0.005. It then drops to the base
      // at y 166.812 between x 88.753 and 112.718.
      path(fill = SolidColor(Color(4292305218L)), pathFillType = PathFillType.NonZero) {
        moveTo(106.691f, 156.227f)
        curveTo(107.886f, 162.564f, 95.247f, 163.774f, 95.247f, 163.774f)
        curveTo(95.835f, 162.074f, 96.006f, 160.259f, 95.748f, 158.48f)
        lineTo(94.867f, 158.75f)
        lineTo(88.753f, 166.812f)
        horizontalLineTo(112.718f)
        verticalLineTo(161.485f)
        curveTo(111.494f, 157.908f, 108.864f, 156.637f, 106.691f, 156.227f)
        close()
      }
      // A thin curved sliver from (101.447, 134.358) round to about (96.5, 130.7). Its short
      // cubics at one end round it off.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(101.447f, 134.358f)
        curveTo(97.819f, 134.486f, 94.894f, 130.022f, 96.457f, 130.736f)
        curveTo(96.473f, 130.766f, 98.064f, 133.779f, 101.46f, 133.858f)
        curveTo(101.527f, 133.859f, 101.59f, 133.888f, 101.635f, 133.936f)
        curveTo(101.681f, 133.984f, 101.706f, 134.048f, 101.704f, 134.115f)
        curveTo(101.702f, 134.181f, 101.674f, 134.244f, 101.626f, 134.29f)
        curveTo(101.578f, 134.335f, 101.513f, 134.36f, 101.447f, 134.358f)
        close()
      }
      // Begins and ends with the reverse of the earlier outline's pieces around (96.28, 135.902).
      // The line to (94.956, 136.021), the cubic to (90.634, 130.528) and the closing cubic from
      // (100.334, 138.769) all match within 0.001.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(96.28f, 135.902f)
        lineTo(94.956f, 136.021f)
        curveTo(92.994f, 134.667f, 91.488f, 132.753f, 90.634f, 130.528f)
        curveTo(90.124f, 131.436f, 89.647f, 131.676f, 89.647f, 131.676f)
        curveTo(84.513f, 128.427f, 83.518f, 136.993f, 88.73f, 136.901f)
        curveTo(89.172f, 137.251f, 94.715f, 143.349f, 95.276f, 143.948f)
        lineTo(97.371f, 140.227f)
        lineTo(100.334f, 138.769f)
        curveTo(97.622f, 138.487f, 96.28f, 135.902f, 96.28f, 135.902f)
        close()
      }
      // Its last cubic is the reverse of one side of the notched outline: from (80.724, 157.639)
      // to (76.526, 138.719), with controls within 0.03 of the reversed originals. So this shape
      // sits against that side.
      path(fill = SolidColor(Color(4286225054L)), pathFillType = PathFillType.NonZero) {
        moveTo(76.526f, 138.719f)
        curveTo(70.522f, 143.255f, 74.676f, 154.32f, 75.582f, 158.951f)
        curveTo(75.715f, 158.243f, 76.071f, 157.596f, 76.596f, 157.103f)
        lineTo(80.724f, 157.639f)
        curveTo(76.734f, 149.37f, 75.632f, 139.498f, 76.526f, 138.719f)
        close()
      }
      // A small shape of four cubics starting and ending at (87.135, 135.31).
      path(fill = SolidColor(Color(4294925352L)), pathFillType = PathFillType.NonZero) {
        moveTo(87.135f, 135.31f)
        curveTo(85.377f, 132.183f, 91.039f, 131.734f, 89.789f, 135.104f)
        curveTo(89.483f, 135.649f, 89.902f, 135.962f, 90.309f, 136.128f)
        curveTo(90.933f, 136.371f, 90.551f, 137.347f, 89.927f, 137.11f)
        curveTo(88.202f, 136.495f, 87.437f, 135.716f, 87.135f, 135.31f)
        close()
      }
      // A thin curved strip from (116.311, 159.293) round to (89.667, 136.777). Its ends are
      // closed by a short line to (90.022, 136.212) and a vertical line at x 118.542.
      path(fill = SolidColor(Color(4294925352L)), pathFillType = PathFillType.NonZero) {
        moveTo(116.311f, 159.293f)
        curveTo(99.986f, 160.613f, 100.443f, 143.892f, 89.667f, 136.777f)
        lineTo(90.022f, 136.212f)
        curveTo(102.112f, 144.499f, 99.574f, 160.512f, 118.542f, 158.614f)
        verticalLineTo(159.282f)
        curveTo(117.797f, 159.285f, 117.056f, 159.293f, 116.311f, 159.293f)
        close()
      }
      // A small shape: a cubic from (77.737, 156.05) to (81.003, 158.952) and a straight line
      // back.
      path(fill = SolidColor(Color(4283592045L)), pathFillType = PathFillType.NonZero) {
        moveTo(77.737f, 156.05f)
        curveTo(72.288f, 160.912f, 78.429f, 160.113f, 81.003f, 158.952f)
        lineTo(77.737f, 156.05f)
        close()
      }
      // A large outline. It runs from (97.371, 148.667) through a series of short cubics near y
      // 132 to 141, then through (85.686, 153.865) and (79.515, 154.712). A final cubic returns to
      // the start.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(97.371f, 148.667f)
        curveTo(97.528f, 145.187f, 97.806f, 144.678f, 96.819f, 140.028f)
        curveTo(96.318f, 137.818f, 96.235f, 135.024f, 96.235f, 135.024f)
        curveTo(95.151f, 133.2f, 94.627f, 137.693f, 94.762f, 137.791f)
        curveTo(94.762f, 137.791f, 94.372f, 137.651f, 93.762f, 135.817f)
        curveTo(93.094f, 134.339f, 93.493f, 133.015f, 92.492f, 132.669f)
        curveTo(92.241f, 132.623f, 91.967f, 132.696f, 91.81f, 133.125f)
        curveTo(91.643f, 133.405f, 91.914f, 136.209f, 91.899f, 136.567f)
        curveTo(91.899f, 136.567f, 91.677f, 136.817f, 91.62f, 135.9f)
        curveTo(91.367f, 134.246f, 92.039f, 132.531f, 90.202f, 132.843f)
        curveTo(90.202f, 133.39f, 90.054f, 137.159f, 90.202f, 137.596f)
        curveTo(89.345f, 136.929f, 90.528f, 133.869f, 88.229f, 134.649f)
        lineTo(88.605f, 138.235f)
        lineTo(89.855f, 140.278f)
        curveTo(89.716f, 140.204f, 89.563f, 140.159f, 89.406f, 140.144f)
        curveTo(89.249f, 140.129f, 89.09f, 140.145f, 88.939f, 140.192f)
        curveTo(88.789f, 140.238f, 88.648f, 140.314f, 88.527f, 140.414f)
        curveTo(88.405f, 140.515f, 88.305f, 140.639f, 88.231f, 140.779f)
        lineTo(91.607f, 144.149f)
        lineTo(85.686f, 153.865f)
        curveTo(85.686f, 153.865f, 83.374f, 152.268f, 79.515f, 154.712f)
        curveTo(80.682f, 157.826f, 82.497f, 162.192f, 84.457f, 165.067f)
        curveTo(84.452f, 165.074f, 91.659f, 164.247f, 97.371f, 148.667f)
        close()
      }
      // A shape whose cubic from (85.686, 164.134) to (79.515, 154.719) runs close to the previous
      // outline's curve from (79.515, 154.712). It reaches (83.689, 167.131), below the ground
      // bar's top edge at 166.846, so it overlaps the bar.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(85.686f, 164.134f)
        curveTo(82.529f, 161.791f, 80.682f, 157.833f, 79.515f, 154.719f)
        curveTo(78.455f, 155.407f, 77.478f, 156.214f, 76.601f, 157.124f)
        curveTo(76.601f, 157.124f, 79.937f, 166.047f, 83.689f, 167.131f)
        curveTo(91.982f, 168.115f, 96.475f, 163.335f, 97.376f, 148.668f)
        curveTo(93.426f, 160.661f, 85.686f, 164.134f, 85.686f, 164.134f)
        close()
      }
      // A small shape with one cubic, starting at (85.686, 153.871). That is the first point of
      // the earlier shape with the bottom edge at y 162.467 and within 0.006 of a point on the
      // large outline.
      path(fill = SolidColor(Color(4293296995L)), pathFillType = PathFillType.NonZero) {
        moveTo(85.686f, 153.871f)
        lineTo(83.142f, 156.825f)
        curveTo(83.142f, 156.825f, 83.004f, 154.006f, 85.686f, 153.871f)
        close()
      }
      // An outline from (24.993, 138.242) that runs out to about (3.26, 109.28) and back. Its last
      // cubic returns to the start.
      path(fill = SolidColor(Color(4288168264L)), pathFillType = PathFillType.NonZero) {
        moveTo(24.993f, 138.242f)
        curveTo(19.155f, 137.475f, 14.429f, 134.022f, 12.727f, 129.426f)
        curveTo(9.905f, 123.34f, 16.602f, 114.492f, 10.022f, 110.396f)
        curveTo(7.657f, 108.856f, 4.753f, 112.277f, 3.259f, 109.283f)
        curveTo(2.013f, 104.652f, 10.764f, 105.447f, 11.932f, 106.498f)
        curveTo(17.387f, 108.976f, 18.038f, 115.928f, 16.829f, 121.043f)
        curveTo(16.432f, 123.557f, 16.056f, 125.93f, 16.795f, 127.908f)
        curveTo(17.943f, 130.975f, 21.142f, 133.229f, 25.355f, 133.936f)
        curveTo(27.928f, 134.348f, 27.591f, 138.265f, 24.993f, 138.242f)
        close()
      }
      // A small three-point shape at (16.098, 134.296), (18.033, 131.672) and (12.639, 129.181),
      // drawn over the outline before it.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(16.098f, 134.296f)
        curveTo(16.098f, 134.296f, 17.222f, 132.408f, 18.033f, 131.672f)
        curveTo(18.033f, 131.672f, 15.079f, 131.789f, 12.639f, 129.181f)
        curveTo(13.34f, 131.152f, 14.53f, 132.912f, 16.098f, 134.296f)
        close()
      }
      // A shape between (25.942, 148.197) and the line y 157.505 from x 24.607 to 20.653. It uses
      // the fill shared with the triangles near the top.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(25.942f, 148.197f)
        curveTo(23.243f, 148.642f, 24.459f, 157.078f, 24.607f, 157.505f)
        horizontalLineTo(20.653f)
        curveTo(20.653f, 157.505f, 18.318f, 151.668f, 19.319f, 147.276f)
        curveTo(19.319f, 147.276f, 24.501f, 145.337f, 25.942f, 148.197f)
        close()
      }
      // An outline from (55.54, 137.992) in the same fill as the previous shape. Its short cubics
      // near (54.1, 154.9) round one end.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(55.54f, 137.992f)
        curveTo(55.768f, 139.44f, 59.221f, 146.588f, 58.133f, 147.931f)
        lineTo(54.577f, 154.677f)
        curveTo(54.548f, 154.733f, 54.509f, 154.782f, 54.461f, 154.823f)
        curveTo(54.413f, 154.863f, 54.357f, 154.894f, 54.298f, 154.913f)
        curveTo(54.238f, 154.931f, 54.175f, 154.938f, 54.112f, 154.933f)
        curveTo(54.05f, 154.927f, 53.989f, 154.91f, 53.933f, 154.881f)
        curveTo(53.882f, 154.854f, 53.837f, 154.818f, 53.798f, 154.776f)
        curveTo(52.351f, 153.315f, 52.297f, 150.216f, 53.757f, 148.57f)
        curveTo(54.544f, 147.784f, 53.256f, 146.26f, 52.991f, 145.507f)
        lineTo(52.899f, 140.939f)
        lineTo(55.54f, 137.992f)
        close()
      }
      // An outline whose lower part, from (51.745, 123.218) through (55.873, 126.567) to (64.851,
      // 120.98), follows the same endpoints as the white outline's cubic drawn later. The white
      // outline is painted after this one.
      path(fill = SolidColor(Color(4288168264L)), pathFillType = PathFillType.NonZero) {
        moveTo(55.873f, 126.567f)
        curveTo(58.958f, 126.817f, 61.989f, 125.316f, 64.851f, 120.98f)
        curveTo(62.294f, 116.088f, 58.68f, 117.311f, 58.68f, 117.311f)
        curveTo(58.356f, 117.082f, 56.033f, 112.848f, 55.459f, 113.243f)
        curveTo(54.614f, 113.461f, 54.4f, 114.364f, 54.4f, 114.364f)
        curveTo(54.098f, 115.261f, 52.587f, 121.801f, 51.745f, 123.218f)
        curveTo(52.402f, 124.444f, 53.77f, 126.397f, 55.873f, 126.567f)
        close()
      }
      // An outline from (33.691, 142.161) through (48.821, 126.2) and (13.855, 138.529). The later
      // white outline also passes through both of those points.
      path(fill = SolidColor(Color(4288168264L)), pathFillType = PathFillType.NonZero) {
        moveTo(33.691f, 142.161f)
        curveTo(47.135f, 139.975f, 52.704f, 133.305f, 48.821f, 126.2f)
        curveTo(36.146f, 135.355f, 21.334f, 119.374f, 13.855f, 138.529f)
        curveTo(15.973f, 140.098f, 22.526f, 143.983f, 33.691f, 142.161f)
        close()
      }
      // A small closed shape of ten short cubics around (61.8, 120.7), about one unit across.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(62.191f, 121.21f)
        curveTo(61.834f, 121.503f, 61.54f, 120.916f, 61.357f, 120.71f)
        curveTo(61.329f, 120.674f, 61.308f, 120.633f, 61.296f, 120.589f)
        curveTo(61.284f, 120.546f, 61.28f, 120.5f, 61.285f, 120.455f)
        curveTo(61.291f, 120.41f, 61.305f, 120.366f, 61.327f, 120.327f)
        curveTo(61.35f, 120.287f, 61.38f, 120.252f, 61.415f, 120.224f)
        curveTo(61.772f, 119.931f, 62.066f, 120.518f, 62.249f, 120.725f)
        curveTo(62.277f, 120.76f, 62.298f, 120.801f, 62.31f, 120.845f)
        curveTo(62.323f, 120.889f, 62.326f, 120.934f, 62.321f, 120.979f)
        curveTo(62.315f, 121.024f, 62.301f, 121.068f, 62.279f, 121.108f)
        curveTo(62.256f, 121.147f, 62.227f, 121.182f, 62.191f, 121.21f)
        close()
      }
      // A small white shape between (55.93, 114.279) and (58.086, 117.688).
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(55.93f, 114.279f)
        lineTo(58.086f, 117.688f)
        curveTo(57.948f, 118.056f, 57.419f, 118.3f, 57.134f, 118.618f)
        curveTo(54.917f, 120.994f, 55.588f, 117.85f, 55.666f, 116.407f)
        curveTo(55.768f, 116.078f, 55.591f, 114.129f, 55.93f, 114.279f)
        close()
      }
      // A small shape with corners at (48.173, 143.217), (46.395, 144.83) and (45.991, 147.753).
      // The white outline later passes through all three corners.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(48.173f, 143.217f)
        lineTo(46.395f, 144.83f)
        lineTo(45.991f, 147.753f)
        curveTo(46.67f, 146.846f, 50.202f, 143.751f, 48.173f, 143.217f)
        close()
      }
      // A small shape whose corner points (64.851, 120.979) and (66.494, 123.301) also lie on the
      // white outline that follows.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(65.982f, 121.121f)
        curveTo(65.353f, 121.07f, 64.851f, 120.979f, 64.851f, 120.979f)
        lineTo(66.494f, 123.301f)
        curveTo(66.576f, 122.476f, 67.088f, 121.3f, 65.982f, 121.121f)
        close()
      }
      // A large white outline. It starts at (60.94, 129.524) and ends 0.002 below at (60.94,
      // 129.526). It passes through points of several shapes drawn before it, including (48.821,
      // 126.2), (13.855, 138.529) and (66.494, 123.301), and it covers those shapes wherever they
      // overlap.
      path(fill = SolidColor(Color(4294967295L)), pathFillType = PathFillType.NonZero) {
        moveTo(60.94f, 129.524f)
        lineTo(56.457f, 131.765f)
        curveTo(56.457f, 131.765f, 55.823f, 133.203f, 58.096f, 132.98f)
        curveTo(55.141f, 137.58f, 49.637f, 155.829f, 49.23f, 156.616f)
        lineTo(50.064f, 157.617f)
        lineTo(44.448f, 158.951f)
        lineTo(45.991f, 147.753f)
        curveTo(46.67f, 146.846f, 50.197f, 143.751f, 48.173f, 143.217f)
        lineTo(46.395f, 144.83f)
        curveTo(46.395f, 144.83f, 35.33f, 148.054f, 21.821f, 148.387f)
        curveTo(21.821f, 148.387f, 19.152f, 148.054f, 17.096f, 147.276f)
        curveTo(17.096f, 147.276f, 15.715f, 148.199f, 18.3f, 149.315f)
        curveTo(15.116f, 150.522f, 14.025f, 154.201f, 12.759f, 157.117f)
        horizontalLineTo(8.201f)
        curveTo(8.201f, 157.117f, 9.47f, 147.807f, 13.855f, 138.529f)
        curveTo(20.234f, 146.151f, 57.131f, 142.698f, 48.821f, 126.2f)
        curveTo(51.105f, 124.592f, 51.608f, 123.466f, 51.745f, 123.218f)
        curveTo(54.617f, 128.83f, 61.085f, 127.054f, 64.851f, 120.979f)
        lineTo(66.494f, 123.301f)
        curveTo(66.494f, 123.301f, 67.214f, 127.718f, 60.94f, 129.526f)
      }
      // A small shape in the fill of the three-cornered shape just before the white outline. It is
      // drawn over the white outline's starting corner: its points (58.096, 132.975), (60.931,
      // 129.52) and (56.457, 131.766) lie within 0.01 of that corner's points.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(58.096f, 132.975f)
        curveTo(58.903f, 131.716f, 59.854f, 130.557f, 60.931f, 129.52f)
        lineTo(56.457f, 131.766f)
        curveTo(56.457f, 131.766f, 55.823f, 133.204f, 58.096f, 132.975f)
        close()
      }
      // A band from (5.642, 162.279) to (65.718, 159.469), returning through (38.666, 160.495).
      // Its left end reaches x −0.237, just left of the viewport.
      path(fill = SolidColor(Color(4292273100L)), pathFillType = PathFillType.NonZero) {
        moveTo(5.642f, 162.279f)
        curveTo(24.256f, 159.749f, 42.415f, 168.434f, 65.718f, 159.469f)
        curveTo(64.652f, 158.989f, 61.12f, 157.412f, 59.014f, 156.664f)
        curveTo(56.512f, 155.775f, 53.788f, 156.552f, 53.788f, 156.552f)
        lineTo(38.666f, 160.495f)
        curveTo(26.691f, 160.071f, 14.837f, 150.523f, 4.475f, 159.772f)
        curveTo(2.14f, 161.414f, -0.237f, 160.224f, 0.165f, 162.958f)
        curveTo(1.097f, 162.976f, 2.817f, 162.87f, 5.642f, 162.279f)
        close()
      }
      // Drawn over the previous band. Its top cubic joins the same two ends, (65.713, 159.469) and
      // (0.167, 162.963), within 0.005, but its controls differ, so the two boundaries do not
      // coincide. It then drops to the line y 166.782 from x 6.59 to 58.626.
      path(fill = SolidColor(Color(4290431661L)), pathFillType = PathFillType.NonZero) {
        moveTo(65.713f, 159.469f)
        curveTo(40.334f, 168.917f, 21.112f, 158.635f, 0.167f, 162.963f)
        curveTo(0.434f, 163.975f, 6.643f, 166.62f, 6.59f, 166.782f)
        horizontalLineTo(58.626f)
        curveTo(62.129f, 165.423f, 63.185f, 161.722f, 63.185f, 161.722f)
        curveTo(66.632f, 160.778f, 66.035f, 159.611f, 66.035f, 159.611f)
        lineTo(65.713f, 159.469f)
        close()
      }
      // The first of eight thin shapes in one fill, each rising from near the line y 166.78 to
      // somewhere between y 155.8 and 160.4. Measured along the base, the widths are 0.876 (7.464
      // minus 6.588), 1.167, 1.079, 1.122, 1.168, 1.089 and 1.061. The remaining one ends above
      // the base, at y 165.01 and 163.606.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(8.154f, 157.271f)
        curveTo(7.569f, 157.559f, 7.002f, 157.884f, 6.458f, 158.245f)
        curveTo(6.361f, 158.541f, 6.266f, 158.849f, 6.171f, 159.169f)
        curveTo(5.593f, 161.61f, 5.61f, 164.154f, 6.223f, 166.587f)
        lineTo(6.588f, 166.782f)
        horizontalLineTo(7.464f)
        curveTo(6.186f, 162.344f, 7.262f, 159.279f, 8.154f, 157.271f)
        close()
      }
      // A thin shape, 1.167 wide at the base (14.16 minus 12.993), rising to about y 155.76.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(15.177f, 155.758f)
        curveTo(14.714f, 155.758f, 14.253f, 155.758f, 13.793f, 155.796f)
        curveTo(13.553f, 156.523f, 13.309f, 157.371f, 13.058f, 158.298f)
        curveTo(12.455f, 161.092f, 12.433f, 163.981f, 12.993f, 166.784f)
        horizontalLineTo(14.16f)
        curveTo(13.031f, 161.577f, 14.323f, 157.979f, 15.177f, 155.758f)
        close()
      }
      // A thin shape, 1.079 wide at the base (21.47 minus 20.391), rising to about y 156.55.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(22.479f, 156.872f)
        curveTo(22.032f, 156.758f, 21.585f, 156.65f, 21.145f, 156.55f)
        curveTo(20.404f, 158.911f, 19.923f, 162.439f, 20.391f, 166.782f)
        horizontalLineTo(21.47f)
        curveTo(20.892f, 162.254f, 21.717f, 159.057f, 22.479f, 156.872f)
        close()
      }
      // A thin shape, 1.122 wide at the base (29.274 minus 28.152), rising to about y 158.64.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(29.923f, 158.96f)
        curveTo(29.534f, 158.856f, 29.145f, 158.748f, 28.756f, 158.637f)
        curveTo(28.287f, 160.441f, 28.008f, 163.443f, 28.152f, 166.782f)
        horizontalLineTo(29.274f)
        curveTo(29.27f, 164.161f, 29.487f, 161.545f, 29.923f, 158.96f)
        close()
      }
      // A thin shape between x 36.192 and 37.36. Unlike its neighbours, it has straight vertical
      // sides from about y 160.3 down to 166.782.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(37.36f, 160.418f)
        curveTo(36.971f, 160.384f, 36.581f, 160.341f, 36.192f, 160.291f)
        verticalLineTo(166.782f)
        horizontalLineTo(37.36f)
        verticalLineTo(160.418f)
        close()
      }
      // A thin shape from (61.105, 157.473) that stops above the base, ending at y 165.01 and
      // 163.606 instead of at 166.78.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(61.105f, 157.473f)
        curveTo(60.605f, 157.268f, 60.104f, 157.073f, 59.659f, 156.901f)
        curveTo(59.976f, 157.734f, 60.237f, 158.587f, 60.439f, 159.455f)
        curveTo(60.865f, 161.282f, 61.144f, 163.139f, 61.273f, 165.01f)
        curveTo(61.67f, 164.579f, 62.021f, 164.108f, 62.322f, 163.606f)
        curveTo(62.024f, 160.827f, 61.544f, 158.811f, 61.105f, 157.473f)
        close()
      }
      // A thin shape, 1.089 wide at the base (55.004 minus 53.915), rising to (53.766, 156.557).
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(55.004f, 166.782f)
        curveTo(55.318f, 162.015f, 54.632f, 158.558f, 53.766f, 156.557f)
        lineTo(52.414f, 156.91f)
        curveTo(53.164f, 158.758f, 54.29f, 161.735f, 53.915f, 166.782f)
        horizontalLineTo(55.004f)
        close()
      }
      // A thin shape, 1.061 wide at the base (46.488 minus 45.427), rising to about y 158.7.
      path(fill = SolidColor(Color(4292930005L)), pathFillType = PathFillType.NonZero) {
        moveTo(45.427f, 166.782f)
        horizontalLineTo(46.488f)
        curveTo(46.608f, 163.297f, 46.198f, 160.551f, 45.696f, 158.665f)
        lineTo(44.423f, 158.999f)
        curveTo(44.929f, 160.922f, 45.532f, 163.595f, 45.427f, 166.782f)
        close()
      }
      // Repeats the white outline's three points (18.3, 149.315), (21.821, 148.387) and (17.096,
      // 147.276), each shifted down by about 0.019 to 0.02. Because it is drawn after the white
      // outline, it covers that corner.
      path(fill = SolidColor(Color(4294172863L)), pathFillType = PathFillType.NonZero) {
        moveTo(18.3f, 149.335f)
        curveTo(19.407f, 148.813f, 20.6f, 148.498f, 21.82f, 148.406f)
        curveTo(21.82f, 148.406f, 19.152f, 148.072f, 17.096f, 147.295f)
        curveTo(17.096f, 147.295f, 15.715f, 148.217f, 18.3f, 149.335f)
        close()
      }
      // A small shape at (38.666, 160.494), within 0.001 of the point where the first band has a
      // straight segment.
      path(fill = SolidColor(Color(4290431661L)), pathFillType = PathFillType.NonZero) {
        moveTo(38.666f, 160.494f)
        lineTo(35.275f, 161.515f)
        curveTo(35.275f, 161.515f, 34.926f, 160.639f, 36.059f, 160.244f)
        lineTo(38.666f, 160.494f)
        close()
      }
      // A sliver between a cubic and its chord. It goes from (64.604, 123.056) to (57.122,
      // 123.674) with its first control at the start point, then straight back.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(64.604f, 123.056f)
        curveTo(64.604f, 123.056f, 60.473f, 122.479f, 57.122f, 123.674f)
        lineTo(64.604f, 123.056f)
        close()
      }
      // A sliver of the same kind, from (64.851, 123.663) to (56.025, 127.461) and straight back.
      path(fill = SolidColor(Color(4282908702L)), pathFillType = PathFillType.NonZero) {
        moveTo(64.851f, 123.663f)
        curveTo(64.851f, 123.663f, 59.024f, 125.031f, 56.025f, 127.461f)
        lineTo(64.851f, 123.663f)
        close()
      }
      // A tiny oval from two cubics at x 65.492 and 65.825, 0.333 wide. Each cubic's controls lie
      // 0.702 from the chord, so it reaches 0.75 × 0.702 ≈ 0.53 above and below, about 1.05 tall.
      path(fill = SolidColor(Color(4293630102L)), pathFillType = PathFillType.NonZero) {
        moveTo(65.825f, 125.19f)
        curveTo(65.825f, 125.892f, 65.492f, 125.892f, 65.492f, 125.19f)
        curveTo(65.492f, 124.488f, 65.828f, 124.488f, 65.825f, 125.19f)
        close()
      }
      // A trapezoid with its top edge from x 106.681 to 126.34 at y 147.509 and its bottom edge
      // from 108.692 to 124.328 at y 166.812. Each side moves in by 2.011 to 2.012, so both edges
      // are centred on x 116.51.
      path(fill = SolidColor(Color(4292662733L)), pathFillType = PathFillType.NonZero) {
        moveTo(126.34f, 147.509f)
        horizontalLineTo(106.681f)
        lineTo(108.692f, 166.812f)
        horizontalLineTo(124.328f)
        lineTo(126.34f, 147.509f)
        close()
      }
      // Sits on the trapezoid's top edge, from 106.681 to 126.34 at y 147.509. It rises to a flat
      // edge at y 145.914, with one cubic at each corner.
      path(fill = SolidColor(Color(4294961380L)), pathFillType = PathFillType.NonZero) {
        moveTo(126.34f, 147.509f)
        horizontalLineTo(106.681f)
        curveTo(107.129f, 146.823f, 107.658f, 145.849f, 108.615f, 145.914f)
        horizontalLineTo(124.407f)
        curveTo(125.356f, 145.849f, 125.901f, 146.818f, 126.34f, 147.509f)
        close()
      }
      // A near-circle of two cubics centred near (116.576, 157.144), close to the trapezoid's axis
      // at 116.51. It is 3.931 wide, and its controls at 2.572 from the chord reach 0.75 × 2.572 ≈
      // 1.93, just under half the width, 1.966.
      path(fill = SolidColor(Color(4293518301L)), pathFillType = PathFillType.NonZero) {
        moveTo(118.541f, 157.144f)
        curveTo(118.531f, 159.716f, 114.62f, 159.714f, 114.61f, 157.144f)
        curveTo(114.6f, 154.574f, 118.531f, 154.572f, 118.541f, 157.144f)
        close()
      }
      // The last path, so it covers everything beneath it. Its bottom runs along y 166.812 from x
      // 105.241 to 113.275, and its upper outline follows short cubics up to about y 155.3.
      path(fill = SolidColor(Color(4294091400L)), pathFillType = PathFillType.NonZero) {
        moveTo(113.275f, 166.812f)
        horizontalLineTo(105.241f)
        curveTo(104.696f, 166.03f, 104.472f, 165.039f, 104.819f, 164.13f)
        curveTo(104.819f, 164.13f, 104.087f, 162.673f, 105.241f, 161.573f)
        curveTo(105.241f, 161.573f, 103.44f, 159.294f, 105.241f, 158.183f)
        curveTo(104.549f, 156.773f, 106.04f, 155.282f, 107.455f, 155.965f)
        lineTo(111.102f, 157.722f)
        curveTo(112.163f, 158.223f, 112.258f, 159.786f, 111.102f, 160.294f)
        curveTo(110.365f, 160.795f, 112.937f, 162.04f, 110.99f, 163.261f)
        curveTo(110.99f, 163.261f, 111.436f, 164.284f, 110.824f, 164.964f)
        curveTo(110.829f, 164.964f, 113.275f, 164.854f, 113.275f, 166.812f)
        close()
      }
    }.build()
    // The vector is stored before it is returned, so the next read takes the early return above
    // and skips the whole build.
    tentReaderCache = built
    return built
  }
