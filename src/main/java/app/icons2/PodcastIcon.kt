/*
 * Lazily builds and caches a filled 24 by 24 vector of six closed subpaths centered on x 11.75.
 * They form a tapered stem, a ring around (11.75, 10.75) and two arc bands that are open at the
 * bottom. The getter builds the vector only while the file-private field is null, then serves the
 * stored ImageVector. The stem and the ring each pair an outer outline with an inner one of
 * opposite winding, which the NonZero rule leaves empty.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * The receiver is never read, so all IconSet receivers share the same cached vector.
 */
public val IconSet.podcastIcon: ImageVector
    get() {
        if (_podcastIcon != null) {
            return _podcastIcon!!
        }
        _podcastIcon = ImageVector.Builder(
            name = "Podcast",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Stem outline: it is 5.2 units wide near its top (9.15 to 14.35) and narrows toward a
            // rounded bottom at y 22.
            moveTo(11.75f, 13.875f)
            curveTo(10.4145f, 13.875f, 9.15f, 14.2254f, 9.15f, 15.6523f)
            curveTo(9.15f, 16.998f, 9.673f, 19.8906f, 9.9879f, 21.0508f)
            curveTo(10.1953f, 21.8203f, 10.9844f, 22.0f, 11.75f, 22.0f)
            curveTo(12.5156f, 22.0f, 13.3039f, 21.8222f, 13.5121f, 21.0504f)
            curveTo(13.827f, 19.8824f, 14.35f, 16.9918f, 14.35f, 15.652f)
            curveTo(14.3516f, 14.1914f, 13.0859f, 13.875f, 11.75f, 13.875f)
            close()
            // This inner outline runs clockwise on screen, against the counterclockwise outer one,
            // so it is hollowed out. That leaves a side wall about 1.88 units thick (9.15 to
            // 11.0304).
            moveTo(11.8086f, 20.0898f)
            curveTo(11.793f, 20.0898f, 11.7695f, 20.125f, 11.75f, 20.125f)
            curveTo(11.7287f, 20.125f, 11.7085f, 20.1248f, 11.6894f, 20.1244f)
            curveTo(11.4188f, 18.9521f, 11.0707f, 16.8927f, 11.0304f, 15.8158f)
            curveTo(11.168f, 15.7812f, 11.3945f, 15.75f, 11.75f, 15.75f)
            curveTo(12.1058f, 15.75f, 12.3348f, 15.783f, 12.4719f, 15.8147f)
            curveTo(12.4375f, 16.8594f, 12.0859f, 18.9258f, 11.8086f, 20.0898f)
            close()
            // Ring with outer radius 2.5 (y 8.25 to 13.25). The next subpath has radius 0.625 and
            // runs the opposite way, which makes the hole.
            moveTo(11.75f, 13.25f)
            curveTo(13.132f, 13.25f, 14.25f, 12.132f, 14.25f, 10.75f)
            curveTo(14.25f, 9.368f, 13.132f, 8.25f, 11.75f, 8.25f)
            curveTo(10.368f, 8.25f, 9.25f, 9.3672f, 9.25f, 10.75f)
            curveTo(9.25f, 12.1328f, 10.3672f, 13.25f, 11.75f, 13.25f)
            close()
            moveTo(11.75f, 10.125f)
            curveTo(12.0946f, 10.125f, 12.375f, 10.4054f, 12.375f, 10.75f)
            curveTo(12.375f, 11.0946f, 12.0938f, 11.375f, 11.75f, 11.375f)
            curveTo(11.4062f, 11.375f, 11.125f, 11.0938f, 11.125f, 10.75f)
            curveTo(11.125f, 10.4062f, 11.4062f, 10.125f, 11.75f, 10.125f)
            close()
            // Outer band: a single outline rather than a pair, so it needs no winding
            // cancellation. Its outer edge has radius 8.75 (x 3 to 20.5) and its inner edge 6.875
            // (4.875 to 18.625). The two edges join through rounded ends near y 17.75, which
            // leaves the bottom open.
            moveTo(11.75f, 2.0f)
            curveTo(6.9258f, 2.0f, 3.0f, 5.9258f, 3.0f, 10.75f)
            curveTo(3.0f, 13.5285f, 4.2758f, 16.0781f, 6.4996f, 17.75f)
            curveTo(6.6684f, 17.875f, 6.866f, 17.9375f, 7.0273f, 17.9375f)
            curveTo(7.313f, 17.9375f, 7.5938f, 17.8081f, 7.7781f, 17.5627f)
            curveTo(8.0894f, 17.1491f, 8.0052f, 16.5612f, 7.5914f, 16.2506f)
            curveTo(5.8773f, 14.9375f, 4.875f, 12.9336f, 4.875f, 10.75f)
            curveTo(4.875f, 6.959f, 7.9598f, 3.875f, 11.75f, 3.875f)
            curveTo(15.5402f, 3.875f, 18.625f, 6.959f, 18.625f, 10.75f)
            curveTo(18.625f, 12.9328f, 17.6227f, 14.9375f, 15.8758f, 16.25f)
            curveTo(15.4621f, 16.5613f, 15.3777f, 17.1484f, 15.689f, 17.5629f)
            curveTo(16.0003f, 17.975f, 16.5875f, 18.0629f, 17.0011f, 17.7491f)
            curveTo(19.2227f, 16.0781f, 20.5f, 13.5273f, 20.5f, 10.75f)
            curveTo(20.5f, 5.9258f, 16.5742f, 2.0f, 11.75f, 2.0f)
            close()
            // Inner band, traced the same way, with edges at radius 5.625 and 3.75. Both bands are
            // therefore 1.875 units thick.
            moveTo(16.5078f, 13.75f)
            curveTo(17.0742f, 12.8516f, 17.375f, 11.8164f, 17.375f, 10.75f)
            curveTo(17.375f, 7.648f, 14.852f, 5.125f, 11.75f, 5.125f)
            curveTo(8.6481f, 5.125f, 6.125f, 7.6484f, 6.125f, 10.75f)
            curveTo(6.125f, 11.8152f, 6.4241f, 12.8527f, 6.9918f, 13.7504f)
            curveTo(7.2695f, 14.1875f, 7.8477f, 14.3203f, 8.2852f, 14.043f)
            curveTo(8.7227f, 13.7656f, 8.8539f, 13.1871f, 8.5769f, 12.7496f)
            curveTo(8.1992f, 12.1523f, 8.0f, 11.4609f, 8.0f, 10.75f)
            curveTo(8.0f, 8.682f, 9.682f, 7.0f, 11.75f, 7.0f)
            curveTo(13.818f, 7.0f, 15.5f, 8.682f, 15.5f, 10.75f)
            curveTo(15.5f, 11.4605f, 15.301f, 12.152f, 14.9238f, 12.7496f)
            curveTo(14.6467f, 13.1871f, 14.7773f, 13.7664f, 15.2156f, 14.043f)
            curveTo(15.3711f, 14.1406f, 15.543f, 14.1875f, 15.7148f, 14.1875f)
            curveTo(16.0273f, 14.1875f, 16.332f, 14.0312f, 16.5078f, 13.75f)
            close()
        }.build()
        // Only reached after the assignment above, so the stored value is non-null.
        return _podcastIcon!!
    }

// Built on first access, then reused.
private var _podcastIcon: ImageVector? = null
