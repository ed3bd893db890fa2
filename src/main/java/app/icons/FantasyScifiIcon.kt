/*
 * Builds a 64 by 64 vector image made of three filled four-pointed stars and caches it, so every
 * read of the property after the first returns the same ImageVector instance. The getter checks
 * the file-private cache, and only when it is empty does it run the builder, store the result and
 * return it. Each star is drawn as four cubic curves joining its top, left, bottom and right
 * points. Each star is filled with a vertical linear gradient spanning its own height.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * The cache is private to this file, so other icon files that declare their own icon variable keep
 * a separate cache.
 */
private var icon: ImageVector? = null

public val IconScope.FantasyScifi: ImageVector
  get() {
    // Once a built image is stored, the builder below is skipped entirely.
    if (icon != null) {
      return icon!!
    }
    // The viewport matches the 64 dp default size, so path coordinates map one to one onto dp at
    // the default size.
    icon = ImageVector.Builder(
      name = "FantasyScifi",
      defaultWidth = 64.dp,
      defaultHeight = 64.dp,
      viewportWidth = 64f,
      viewportHeight = 64f).apply {
      // Largest star, with points at (23,4), (2,30), (23,56) and (44,30). The gradient starts at y
      // 55.986 and ends at y 3.986, so stop 0.0 sits at the bottom tip and stop 1.0 at the top
      // tip.
      path(
        fill = Brush.linearGradient(0.0f to Color(4294940928), 0.022f to Color(4294941699), 0.274f to
            Color(4294949149), 0.5236f to Color(4294954545), 0.7678f to Color(4294957884), 1.0f to
            Color(4294958912), start = Offset(23.0f, 55.986f), end = Offset(23.0f, 3.986f)),
      ) {
        moveTo(23.0f, 4.0f)
        curveTo(21.184f, 24.226f, 17.493f, 27.868f, 2.0f, 30.0f)
        curveTo(17.493f, 32.132f, 21.184f, 35.774f, 23.0f, 56.0f)
        curveTo(24.816f, 35.774f, 28.506f, 32.132f, 44.0f, 30.0f)
        curveTo(28.506f, 27.868f, 24.814f, 24.226f, 23.0f, 4.0f)
        close()
      }
      // Smaller star in the upper right: 24 units wide (38 to 62) and 26 tall (2 to 28), centred
      // on (50,15).
      path(
        fill = Brush.linearGradient(0.0f to Color(4285508864), 0.0389f to Color(4285772290), 0.2625f to
            Color(4287089679), 0.4933f to Color(4288077335), 0.734f to Color(4288604444), 1.0f to
            Color(4288802078), start = Offset(50.0f, 28.0094f), end = Offset(50.0f, 2.0094f)),
      ) {
        moveTo(50.0f, 2.0f)
        curveTo(48.963f, 12.113f, 46.854f, 13.935f, 38.0f, 15.0f)
        curveTo(46.854f, 16.065f, 48.963f, 17.887f, 50.0f, 28.0f)
        curveTo(51.037f, 17.887f, 53.146f, 16.065f, 62.0f, 15.0f)
        curveTo(53.146f, 13.935f, 51.037f, 12.113f, 50.0f, 2.0f)
        close()
      }
      // Same size as the upper-right star but shifted down and left, centred on (44,49) and
      // spanning y 36 to 62.
      path(
        fill = Brush.linearGradient(0.0f to Color(4286385274), 0.094f to Color(4287827088), 0.254f to
            Color(4289924526), 0.4208f to Color(4291562950), 0.5949f to Color(4292677336), 0.781f to
            Color(4293398242), 1.0f to Color(4293594853), start = Offset(44.0f, 62.0094f), end =
            Offset(44.0f, 36.0094f)),
      ) {
        moveTo(44.0f, 36.0f)
        curveTo(42.963f, 46.113f, 40.854f, 47.934f, 32.0f, 49.0f)
        curveTo(40.854f, 50.066f, 42.963f, 51.888f, 44.0f, 62.0f)
        curveTo(45.037f, 51.888f, 47.146f, 50.066f, 56.0f, 49.0f)
        curveTo(47.146f, 47.934f, 45.037f, 46.113f, 44.0f, 36.0f)
        close()
      }
    }.build()
    return icon!!
  }
