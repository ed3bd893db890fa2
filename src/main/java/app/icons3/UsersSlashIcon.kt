/*
 * Builds a black 24 by 24 icon of three head-and-body figures crossed by a diagonal slash, and
 * exposes it as a cached extension property on IconSet2. The first read builds the ImageVector
 * into a file-private variable, and later reads return it. The slash is not painted over the
 * figures. Instead the figure outlines stop along lines parallel to it, so the clear gap beside
 * the slash is part of the geometry.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var usersSlashIcon: ImageVector? = null

val IconSet2.UsersSlash : ImageVector
    get() {
        if (usersSlashIcon != null) return usersSlashIcon!!

        usersSlashIcon = ImageVector.Builder(
            name = "UsersSlash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Right head: a circle centred at (18.6, 5.75) with radius 2.75. It lies well
                    // above the slash, so it is drawn whole.
                    moveTo(18.6f, 8.5f)
                    curveTo(20.1187f, 8.5f, 21.35f, 7.2687f, 21.35f, 5.75f)
                    curveTo(21.35f, 4.2313f, 20.1194f, 3.0f, 18.6f, 3.0f)
                    curveTo(17.0813f, 3.0f, 15.85f, 4.2313f, 15.85f, 5.75f)
                    curveTo(15.85f, 7.2687f, 17.0806f, 8.5f, 18.6f, 8.5f)
                    close()
                    moveTo(17.8472f, 9.6f)
                    curveTo(17.4072f, 9.6f, 16.9919f, 9.7044f, 16.6145f, 9.8833f)
                    curveTo(16.6337f, 10.0641f, 16.6681f, 10.2394f, 16.6681f, 10.4250f)
                    curveTo(16.6681f, 11.5838f, 16.2288f, 12.6322f, 15.5283f, 13.4500f)
                    horizontalLineTo(22.3929f)
                    curveTo(22.7284f, 13.4500f, 23.0f, 13.1612f, 23.0f, 12.8072f)
                    curveTo(23.0f, 11.0369f, 21.6456f, 9.6f, 19.9716f, 9.6f)
                    horizontalLineTo(17.8472f)
                    close()
                    // One contour joins the middle head, the left head and the slash. It follows
                    // the middle head's arc, steps across to the left head along a cut, and wraps
                    // the slash's upper-left end. It then runs down the slash's lower edge to
                    // about (22.8, 20.25) and returns along its upper edge.
                    moveTo(14.6331f, 12.8141f)
                    curveTo(15.2106f, 12.1850f, 15.5681f, 11.3497f, 15.5681f, 10.4250f)
                    curveTo(15.5681f, 8.4505f, 13.9683f, 6.85f, 12.0241f, 6.85f)
                    curveTo(10.789f, 6.85f, 9.7185f, 7.487f, 9.0819f, 8.4416f)
                    lineTo(7.6378f, 7.3347f)
                    curveTo(7.9575f, 6.8878f, 8.15f, 6.3426f, 8.15f, 5.75f)
                    curveTo(8.15f, 4.2313f, 6.9194f, 3.0f, 5.4f, 3.0f)
                    curveTo(4.5681f, 3.0f, 3.8366f, 3.3771f, 3.3361f, 3.9608f)
                    lineTo(2.3341f, 3.1756f)
                    curveTo(2.1828f, 3.0575f, 2.0034f, 3.0f, 1.8260f, 3.0f)
                    curveTo(1.5813f, 3.0f, 1.3385f, 3.1085f, 1.1762f, 3.3158f)
                    curveTo(0.8948f, 3.6744f, 0.9571f, 4.1935f, 1.3159f, 4.4743f)
                    lineTo(21.6349f, 20.3934f)
                    curveTo(21.9959f, 20.6754f, 22.5136f, 20.6109f, 22.7930f, 20.2532f)
                    curveTo(23.0745f, 19.8943f, 23.0122f, 19.3756f, 22.6534f, 19.0948f)
                    // This upper edge and the lower one both slope about 0.7835 and lie about 1.65
                    // apart, which sets the slash's thickness. The cuts across both heads run at
                    // nearly the same slope.
                    lineTo(14.6331f, 12.8141f)
                    close()
                    moveTo(10.2847f, 15.1f)
                    curveTo(7.5862f, 15.1f, 5.4f, 17.1522f, 5.4f, 19.6822f)
                    curveTo(5.4f, 20.1909f, 5.8366f, 20.6f, 6.3762f, 20.6f)
                    horizontalLineTo(17.6238f)
                    curveTo(18.0232f, 20.6f, 18.3642f, 20.3737f, 18.5158f, 20.0514f)
                    // This edge slopes (20.0514 - 15.1) / (18.5158 - 12.1959) ≈ 0.7835, parallel
                    // to the slash, so the bottom body is trimmed along it with a gap of about
                    // 1.65 left clear.
                    lineTo(12.1959f, 15.1f)
                    horizontalLineTo(10.2847f)
                    close()
                    // The left body starts on a slanted cut from (7.3972, 11.36) to (5.18, 9.6),
                    // slope about 0.79, close to the slash's slope. It then closes along its
                    // bottom edge at y 13.45.
                    moveTo(7.3972f, 11.36f)
                    lineTo(5.18f, 9.6f)
                    horizontalLineTo(4.0278f)
                    curveTo(2.3558f, 9.6f, 1.0f, 11.0369f, 1.0f, 12.8072f)
                    curveTo(1.0f, 13.1612f, 1.2711f, 13.45f, 1.6057f, 13.45f)
                    horizontalLineTo(8.4635f)
                    curveTo(7.9575f, 12.8587f, 7.5931f, 12.1472f, 7.3972f, 11.36f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build()
        return usersSlashIcon!!
    }
