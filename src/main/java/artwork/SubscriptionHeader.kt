package artwork

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art for the subscription sheet's header illustration, which the first commit lacks:
 * one solid disc (the sheet tints it). Built on first read and cached.
 */
val SubscriptionHeader: ImageVector
    get() = subscriptionHeader ?: ImageVector.Builder(
        name = "SubscriptionHeader",
        defaultWidth = 240.0.dp,
        defaultHeight = 120.0.dp,
        viewportWidth = 240f,
        viewportHeight = 120f,
    ).apply {
        path(fill = SolidColor(Color(0xFF000000))) {
            moveTo(180f, 0f)
            arcTo(60f, 60f, 0f, true, true, 180f, 120f)
            arcTo(60f, 60f, 0f, true, true, 180f, 0f)
            close()
        }
    }.build().also { subscriptionHeader = it }

private var subscriptionHeader: ImageVector? = null
