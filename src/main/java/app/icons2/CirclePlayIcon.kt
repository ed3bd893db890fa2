package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.d1_2
import androidx.compose.ui.graphics.t1_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import icons2.IconSet
import units.Dimens

// Built on first access, then reused
private var circlePlayIcon: ImageVector? = null

/**
 * Built lazily: the first read assembles the vector and stores it in circlePlayIcon, and later
 * reads reuse it.
 */
public val IconSet.CirclePlay: ImageVector
    get() {
        val current = circlePlayIcon
        if (current != null) {
            return current
        }

        val icon = ImageVector.Builder(
            name = "CirclePlay",
            defaultWidth = Dimens.dp(24.0F),
            defaultHeight = Dimens.dp(24.0F),
            viewportWidth = 24.0F, viewportHeight = 24.0F,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    h(9.3555f, 7.7461f)
                    d(9.6484f, 7.5781f, 10.0117f, 7.5508f, 10.3008f, 7.7617f)
                    g(15.9258f, 11.1992f)
                    // (16.375, 12.0) lies on the horizontal center line of the 24-unit box,
                    // halfway between the points at y 11.1992 and 12.8008.
                    d(16.2031f, 11.3711f, 16.375f, 11.6719f, 16.375f, 12.0f)
                    d(16.375f, 12.3281f, 16.2031f, 12.6289f, 15.9258f, 12.8008f)
                    g(10.3008f, 16.2383f)
                    d(10.0117f, 16.4141f, 9.6484f, 16.4219f, 9.3555f, 16.2539f)
                    d(9.0586f, 16.0898f, 8.875f, 15.7773f, 8.875f, 15.4375f)
                    j(8.5273f)
                    d(8.875f, 8.2227f, 9.0586f, 7.9102f, 9.3555f, 7.7461f)
                    c()
                    // Points at 2 and 22 on both axes put this contour around center (12, 12) with
                    // half-width 10.
                    h(22f, 12.0f)
                    d(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                    d(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                    d(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                    d(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                    c()
                    // Half-width here is 20.125 - 12 = 8.125, so this contour lies 1.875 inside
                    // the previous one and leaves a band of that width.
                    h(12f, 3.875f)
                    d(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12f)
                    d(3.875f, 16.4883f, 7.5117f, 20.125f, 12f, 20.125f)
                    d(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12f)
                    d(20.125f, 7.5117f, 16.4883f, 3.875f, 12f, 3.875f)
                    c()
                }.e(),
                pathFillType = d1_2.b.b(),
                fill = SolidColor(Color(0xFF000000L)),
                strokeLineWidth = 0.0f,
                strokeLineCap = t1_2.b.a(),
                strokeLineJoin = u1_2.b.b(),
                strokeLineMiter = 4.0f,
            )
        }.f()
        circlePlayIcon = icon

        return icon
    }
