/*
 * Lazily builds and caches a filled 24 by 24 vector made of six rounded-square rings, set in two
 * columns of three. The getter checks the file-private field, builds the path only while it is
 * null, stores the result and returns it. Each ring is a rounded outer square followed by a plain
 * inner square traced in the opposite direction, so the NonZero fill rule leaves the inner square
 * empty.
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
 * Because the getter never reads its receiver, one instance is shared by every IconSet.
 */
public val IconSet.gripVerticalIcon: ImageVector
    get() {
        if (_gripVerticalIcon != null) {
            return _gripVerticalIcon!!
        }
        // Every cell has the same size. Its outer square spans 5.7142 units (4.8565 to 10.5707
        // across), with corners rounded by 1.7857. Its inner square spans 2.1428 units (6.6422 to
        // 8.785).
        _gripVerticalIcon = ImageVector.Builder(
            name = "GripVertical",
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
            // Bottom-left cell: the outer square starts at the middle of its bottom edge and runs
            // clockwise on screen, through the left side, the top and the right side.
            moveTo(6.6422f, 22.0f)
            curveTo(5.656f, 22.0f, 4.8565f, 21.2009f, 4.8565f, 20.2143f)
            verticalLineTo(18.0714f)
            curveTo(4.8565f, 17.0848f, 5.656f, 16.2857f, 6.6422f, 16.2857f)
            horizontalLineTo(8.785f)
            curveTo(9.7716f, 16.2857f, 10.5707f, 17.0848f, 10.5707f, 18.0714f)
            verticalLineTo(20.2143f)
            curveTo(10.5707f, 21.2009f, 9.7716f, 22.0f, 8.785f, 22.0f)
            horizontalLineTo(6.6422f)
            close()
            // This inner square runs counterclockwise, so its winding cancels the outer square's
            // and it is cut out. Reversing either direction would fill the cell solid.
            moveTo(8.785f, 20.2143f)
            verticalLineTo(18.0714f)
            horizontalLineTo(6.6422f)
            verticalLineTo(20.2143f)
            horizontalLineTo(8.785f)
            close()
            // Bottom-right cell: the same shape shifted right by 8.5714 units (13.4279 minus
            // 4.8565), which leaves a 2.8572 gap between the columns.
            moveTo(15.2136f, 22.0f)
            curveTo(14.227f, 22.0f, 13.4279f, 21.2009f, 13.4279f, 20.2143f)
            verticalLineTo(18.0714f)
            curveTo(13.4279f, 17.0848f, 14.227f, 16.2857f, 15.2136f, 16.2857f)
            horizontalLineTo(17.3564f)
            curveTo(18.3431f, 16.2857f, 19.1422f, 17.0848f, 19.1422f, 18.0714f)
            verticalLineTo(20.2143f)
            curveTo(19.1422f, 21.2009f, 18.3431f, 22.0f, 17.3564f, 22.0f)
            horizontalLineTo(15.2136f)
            close()
            moveTo(17.3564f, 20.2143f)
            verticalLineTo(18.0714f)
            horizontalLineTo(15.2136f)
            verticalLineTo(20.2143f)
            horizontalLineTo(17.3564f)
            close()
            // Middle-left cell. The rows span y 2 to 7.7143, 9.1429 to 14.8571 and 16.2857 to 22,
            // leaving gaps of 1.4286 between them.
            moveTo(4.8565f, 10.9286f)
            curveTo(4.8565f, 9.942f, 5.656f, 9.1429f, 6.6422f, 9.1429f)
            horizontalLineTo(8.785f)
            curveTo(9.7716f, 9.1429f, 10.5707f, 9.942f, 10.5707f, 10.9286f)
            verticalLineTo(13.0714f)
            curveTo(10.5707f, 14.058f, 9.7716f, 14.8571f, 8.785f, 14.8571f)
            horizontalLineTo(6.6422f)
            curveTo(5.656f, 14.8571f, 4.8565f, 14.058f, 4.8565f, 13.0714f)
            verticalLineTo(10.9286f)
            close()
            // This inner square again runs the opposite way to its outer square, keeping the hole.
            moveTo(6.6422f, 10.9286f)
            verticalLineTo(13.0714f)
            horizontalLineTo(8.785f)
            verticalLineTo(10.9286f)
            horizontalLineTo(6.6422f)
            close()
            // Middle-right cell: it starts at the bottom edge but keeps the same clockwise outer
            // and counterclockwise inner pairing.
            moveTo(15.2136f, 14.8571f)
            curveTo(14.227f, 14.8571f, 13.4279f, 14.058f, 13.4279f, 13.0714f)
            verticalLineTo(10.9286f)
            curveTo(13.4279f, 9.942f, 14.227f, 9.1429f, 15.2136f, 9.1429f)
            horizontalLineTo(17.3564f)
            curveTo(18.3431f, 9.1429f, 19.1422f, 9.942f, 19.1422f, 10.9286f)
            verticalLineTo(13.0714f)
            curveTo(19.1422f, 14.058f, 18.3431f, 14.8571f, 17.3564f, 14.8571f)
            horizontalLineTo(15.2136f)
            close()
            moveTo(17.3564f, 13.0714f)
            verticalLineTo(10.9286f)
            horizontalLineTo(15.2136f)
            verticalLineTo(13.0714f)
            horizontalLineTo(17.3564f)
            close()
            // Top row, built the same way as the rows below.
            moveTo(4.8565f, 3.7857f)
            curveTo(4.8565f, 2.7996f, 5.656f, 2.0f, 6.6422f, 2.0f)
            horizontalLineTo(8.785f)
            curveTo(9.7716f, 2.0f, 10.5707f, 2.7996f, 10.5707f, 3.7857f)
            verticalLineTo(5.9286f)
            curveTo(10.5707f, 6.9152f, 9.7716f, 7.7143f, 8.785f, 7.7143f)
            horizontalLineTo(6.6422f)
            curveTo(5.656f, 7.7143f, 4.8565f, 6.9152f, 4.8565f, 5.9286f)
            verticalLineTo(3.7857f)
            close()
            moveTo(6.6422f, 3.7857f)
            verticalLineTo(5.9286f)
            horizontalLineTo(8.785f)
            verticalLineTo(3.7857f)
            horizontalLineTo(6.6422f)
            close()
            moveTo(15.2136f, 7.7143f)
            curveTo(14.227f, 7.7143f, 13.4279f, 6.9152f, 13.4279f, 5.9286f)
            verticalLineTo(3.7857f)
            curveTo(13.4279f, 2.7996f, 14.227f, 2.0f, 15.2136f, 2.0f)
            horizontalLineTo(17.3564f)
            curveTo(18.3431f, 2.0f, 19.1422f, 2.7996f, 19.1422f, 3.7857f)
            verticalLineTo(5.9286f)
            curveTo(19.1422f, 6.9152f, 18.3431f, 7.7143f, 17.3564f, 7.7143f)
            horizontalLineTo(15.2136f)
            close()
            moveTo(17.3564f, 5.9286f)
            verticalLineTo(3.7857f)
            horizontalLineTo(15.2136f)
            verticalLineTo(5.9286f)
            horizontalLineTo(17.3564f)
            close()
        }.build()
        // The field was assigned just above and nothing clears it, so this assertion cannot fail
        // here.
        return _gripVerticalIcon!!
    }

// Built on first access, then reused.
private var _gripVerticalIcon: ImageVector? = null
