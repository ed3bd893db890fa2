/*
 * Draws a filled black chain-link glyph in a 24 by 24 viewport and caches the ImageVector in a
 * private field after the first read of the extension property. It has two closed subpaths, one
 * per link. Each link is a thick curved band with rounded tips, and the two face opposite
 * directions and interlock near the center.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var linkIcon: ImageVector? = null

val IconSet2.Link: ImageVector get() = linkIcon ?: ImageVector.Builder("Link", 24.0.dp, 24.0.dp, 24.0f, 24.0f).apply {
    path(
        pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f
    ) {
        // Lower-left link: the edge arcs from (7.12, 7.65) to (14.40, 13.84), and a rounded tip
        // turns back near (12.88, 14.14). The edge then passes through (8.61, 9.17) and (4.9,
        // 12.89) to a second tip near (9.6, 18.6), and the outer edge closes along x of about 1.5.
        moveTo(7.1174f, 7.6477f)
        curveTo(8.9575f, 5.808f, 12.0155f, 5.808f, 13.8556f, 7.6477f)
        curveTo(15.5104f, 9.3025f, 15.7553f, 11.9402f, 14.3951f, 13.8432f)
        lineTo(14.3587f, 13.8961f)
        curveTo(14.0178f, 14.3694f, 13.3559f, 14.4819f, 12.8826f, 14.141f)
        curveTo(12.406f, 13.8001f, 12.2935f, 13.1382f, 12.6344f, 12.665f)
        lineTo(12.6708f, 12.612f)
        curveTo(13.4287f, 11.5497f, 13.3095f, 10.0968f, 12.3862f, 9.1734f)
        curveTo(11.347f, 8.1342f, 9.6558f, 8.1342f, 8.6133f, 9.1734f)
        lineTo(4.9f, 12.89f)
        curveTo(3.8572f, 13.9027f, 3.8572f, 15.6204f, 4.9f, 16.6629f)
        curveTo(5.8201f, 17.5862f, 7.2763f, 17.7054f, 8.3353f, 16.9475f)
        lineTo(8.3883f, 16.8813f)
        curveTo(8.8648f, 16.5702f, 9.5267f, 16.6794f, 9.8643f, 17.156f)
        curveTo(10.2052f, 17.6326f, 10.096f, 18.2945f, 9.6194f, 18.6353f)
        lineTo(9.5665f, 18.6718f)
        curveTo(7.6337f, 20.032f, 5.0556f, 19.8135f, 3.4011f, 18.1621f)
        curveTo(1.5323f, 16.2922f, 1.5323f, 13.2607f, 3.4011f, 11.3941f)
        lineTo(7.1174f, 7.6477f)
        close()
        // Upper-right link: it is built the same way in the opposite direction, starting from
        // (16.88, 15.89), with its rounded tips near (11.1, 9.4) and (14.4, 4.9). Its far edge
        // reaches x of about 22.5.
        moveTo(16.8805f, 15.8851f)
        curveTo(15.0106f, 17.755f, 11.9824f, 17.755f, 10.1125f, 15.8851f)
        curveTo(8.4578f, 14.2304f, 8.2427f, 11.6225f, 9.6029f, 9.7195f)
        lineTo(9.6393f, 9.6665f)
        curveTo(9.9504f, 9.1933f, 10.6123f, 9.0808f, 11.1153f, 9.4216f)
        curveTo(11.5919f, 9.7327f, 11.7044f, 10.3946f, 11.3635f, 10.8977f)
        lineTo(11.3271f, 10.9506f)
        curveTo(10.5692f, 11.9832f, 10.6884f, 13.4659f, 11.6117f, 14.3892f)
        curveTo(12.6509f, 15.4284f, 14.3421f, 15.4284f, 15.3846f, 14.3892f)
        lineTo(19.0979f, 10.6726f)
        curveTo(20.1404f, 9.6301f, 20.1404f, 7.9125f, 19.0979f, 6.8998f)
        curveTo(18.1778f, 5.9774f, 16.7217f, 5.8569f, 15.6626f, 6.6152f)
        lineTo(15.6097f, 6.6516f)
        curveTo(15.1331f, 6.9924f, 14.4712f, 6.8534f, 14.1336f, 6.406f)
        curveTo(13.7927f, 5.9301f, 13.9019f, 5.2685f, 14.3785f, 4.9286f)
        lineTo(14.4315f, 4.8916f)
        curveTo(16.3344f, 3.5317f, 18.9423f, 3.7475f, 20.5971f, 5.4019f)
        curveTo(22.467f, 7.2704f, 22.467f, 10.302f, 20.5971f, 12.1685f)
        lineTo(16.8805f, 15.8851f)
        close()
    }
}.build().also { linkIcon = it }
