/*
 * Builds a 64 by 64 vector image of a round face with smaller shapes layered on top, and caches it
 * in a file-private variable so the builder runs only on the first read. Paths are painted in the
 * order they are added, so each later path covers earlier ones where they overlap. The drawing
 * begins with the full circle, then two mirrored radial-gradient shapes at the left and right
 * edges, then two dark arches. After that come a dark mouth-shaped region, a lighter shape inside
 * its lower part and a horizontal gradient band across its upper part.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * This variable is separate from the same-named cache in other icon files because a private
 * top-level declaration is visible only in its own file.
 */
private var icon: ImageVector? = null

public val IconScope.Funny: ImageVector
  get() {
    // A non-null cache means the image was already built, and that same instance is returned.
    if (icon != null) {
      return icon!!
    }
    icon = ImageVector.Builder(
      name = "Funny",
      defaultWidth = 64.dp,
      defaultHeight = 64.dp,
      viewportWidth = 64f,
      viewportHeight = 64f).apply {
      path(
        fill = Brush.linearGradient(0.0f to Color(4294939904), 0.0934f to Color(4294942467), 0.4902f to
            Color(4294952720), 0.8062f to Color(4294958871), 1.0f to Color(4294961178), start =
            Offset(31.9995f, 62.0f), end = Offset(31.9995f, 2.0005f)),
      ) {
        // A circle of radius 30 centred on (32,32), approximated by four cubic curves. Each
        // control point sits 16.5685 from its endpoint, which is 30 times the usual quarter-circle
        // factor of about 0.5523.
        moveTo(32.0f, 62.0f)
        curveTo(48.5685f, 62.0f, 62.0f, 48.5685f, 62.0f, 32.0f)
        curveTo(62.0f, 15.4315f, 48.5685f, 2.0f, 32.0f, 2.0f)
        curveTo(15.4315f, 2.0f, 2.0f, 15.4315f, 2.0f, 32.0f)
        curveTo(2.0f, 48.5685f, 15.4315f, 62.0f, 32.0f, 62.0f)
        close()
      }
      // The radial gradient is centred near (9.4,34.5) with a radius of about 9.76, so the colour
      // changes across this small left-edge shape only. One control point lies at x -2.4769,
      // outside the viewport.
      path(
        fill = Brush.radialGradient(0.0f to Color(4285912831), 0.18f to Color(4285584637), 0.3863f to
            Color(4284666103), 0.6056f to Color(4283156717), 0.8324f to Color(4281122528), 1.0f to
            Color(4279219412), center = Offset(9.40016f, 34.5028f), radius = 9.76457f),
      ) {
        moveTo(1.5572f, 35.2195f)
        curveTo(3.1031f, 29.9525f, 10.0361f, 25.6145f, 10.8741f, 25.4905f)
        curveTo(11.9721f, 25.3295f, 9.0521f, 27.2625f, 12.2941f, 36.0905f)
        curveTo(16.8731f, 48.5555f, -2.4769f, 48.9575f, 1.5572f, 35.2195f)
        close()
      }
      // Mirror image of the left shape about x = 32; for example, 1.5572 on the left pairs with
      // 62.4422 here, and the two sum to about 64.
      path(
        fill = Brush.radialGradient(0.0f to Color(4285912831), 0.18f to Color(4285584637), 0.3863f to
            Color(4284666103), 0.6056f to Color(4283156717), 0.8324f to Color(4281122528), 1.0f to
            Color(4279219412), center = Offset(54.5883f, 34.5168f), radius = 9.76382f),
      ) {
        moveTo(62.4422f, 35.2195f)
        curveTo(60.8952f, 29.9525f, 53.9622f, 25.6145f, 53.1262f, 25.4905f)
        curveTo(52.0282f, 25.3295f, 54.9462f, 27.2625f, 51.7062f, 36.0905f)
        curveTo(47.1262f, 48.5555f, 66.4762f, 48.9575f, 62.4422f, 35.2195f)
        close()
      }
      // Left arch, closed along the bottom by short curves at its two ends.
      path(fill = SolidColor(Color(4279899686))) {
        moveTo(15.735f, 25.104f)
        curveTo(20.008f, 19.582f, 22.993f, 19.582f, 27.265f, 25.104f)
        curveTo(27.913f, 25.939f, 29.238f, 25.317f, 28.962f, 24.507f)
        curveTo(25.335f, 13.831f, 17.664f, 13.831f, 14.037f, 24.507f)
        curveTo(13.762f, 25.317f, 15.087f, 25.938f, 15.735f, 25.104f)
        close()
      }
      path(fill = SolidColor(Color(4279899686))) {
        // Right arch, built from the left arch's curves with x shifted by about 21.
        moveTo(36.7329f, 25.104f)
        curveTo(41.0059f, 19.582f, 43.9909f, 19.582f, 48.2639f, 25.104f)
        curveTo(48.9119f, 25.939f, 50.2369f, 25.317f, 49.9609f, 24.507f)
        curveTo(46.3339f, 13.831f, 38.6619f, 13.831f, 35.0349f, 24.507f)
        curveTo(34.7609f, 25.317f, 36.0849f, 25.938f, 36.7329f, 25.104f)
        close()
      }
      path(fill = SolidColor(Color(4279899686))) {
        // Dark mouth region running from y 30 to 49, with a flat-ish top and a rounded bottom that
        // meets at (32,49).
        moveTo(47.2454f, 31.328f)
        curveTo(43.6044f, 30.647f, 38.4724f, 30.0f, 32.0024f, 30.0f)
        curveTo(25.5324f, 30.0f, 20.3974f, 30.646f, 16.7564f, 31.328f)
        curveTo(14.9194f, 31.672f, 13.9174f, 33.193f, 14.0064f, 34.734f)
        curveTo(14.4524f, 42.489f, 20.4024f, 49.0f, 32.0024f, 49.0f)
        curveTo(43.6024f, 49.0f, 49.5474f, 42.489f, 49.9954f, 34.734f)
        curveTo(50.0834f, 33.193f, 49.0814f, 31.672f, 47.2454f, 31.328f)
        close()
      }
      path(fill = SolidColor(Color(4294800259))) {
        // Drawn after the dark mouth, so it shows inside the mouth's lower part, between y 42 and
        // 47.
        moveTo(23.4736f, 45.0f)
        curveTo(23.4736f, 45.0f, 27.2626f, 47.0f, 31.9986f, 47.0f)
        curveTo(36.7366f, 47.0f, 40.5256f, 45.0f, 40.5256f, 45.0f)
        curveTo(40.5256f, 45.0f, 37.6836f, 42.0f, 32.0006f, 43.0f)
        curveTo(26.3156f, 42.0f, 23.4736f, 45.0f, 23.4736f, 45.0f)
        close()
      }
      // Horizontal gradient from x 16 to 48 with stops mirrored around 0.5. Stops 0.3 and 0.7 use
      // the same colour value, so the middle 40 percent of the width is uniform.
      path(
        fill = Brush.linearGradient(0.0f to Color(4291811302), 0.0368f to Color(4292534508), 0.1263f to
            Color(4293849590), 0.2147f to Color(4294704381), 0.3f to Color(4294967295), 0.7f to
            Color(4294967295), 0.7853f to Color(4294704381), 0.8737f to Color(4293849590), 0.9632f to
            Color(4292534508), 1.0f to Color(4291811302), start = Offset(16.0118f, 34.498f), end =
            Offset(47.9889f, 34.498f)),
      ) {
        // Added last, so this band between y 32 and 37 sits over the top of the dark mouth region.
        moveTo(46.5066f, 33.242f)
        curveTo(43.9946f, 32.793f, 38.6896f, 32.0f, 31.9996f, 32.0f)
        curveTo(25.3106f, 32.0f, 20.0046f, 32.793f, 17.4936f, 33.242f)
        curveTo(15.9256f, 33.526f, 15.8936f, 34.209f, 16.1016f, 35.519f)
        curveTo(16.2846f, 36.665f, 16.4076f, 36.971f, 17.6226f, 36.988f)
        curveTo(18.7376f, 37.004f, 31.9986f, 36.988f, 31.9986f, 36.988f)
        curveTo(31.9986f, 36.988f, 45.2586f, 37.004f, 46.3736f, 36.988f)
        curveTo(47.5906f, 36.971f, 47.7136f, 36.666f, 47.8946f, 35.519f)
        curveTo(48.1056f, 34.209f, 48.0746f, 33.526f, 46.5066f, 33.242f)
        close()
      }
    }.build()
    return icon!!
  }
