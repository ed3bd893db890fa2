/*
 * Builds the 24 by 24 vector named "Egypt" on first access and returns the cached instance
 * afterwards. Three rectangles form horizontal thirds: a full background, then top and bottom
 * bands painted over it. A fourth path, painted last inside the middle band, is a stepped outline
 * with rounded corners that is mirror-symmetric about x=12.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import icons2.Country

val Country.Egypt: ImageVector
    get() {
        // The local val allows a smart cast that the mutable file-level var does not.
        val localCachedImage = cachedImage
        if (localCachedImage != null) {
            return localCachedImage
        }
        return ImageVector.Builder(
            name = "Egypt",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathData {
                    moveTo(24f, 4.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(19.9997f)
                    horizontalLineTo(24f)
                    verticalLineTo(4.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFF0F0F0)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Top band from y=4 to 9.3332 (4 + 16/3), painted over the background.
            addPath(
                pathData = PathData {
                    moveTo(24f, 4.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(9.3332f)
                    horizontalLineTo(24f)
                    verticalLineTo(4.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFD80027)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Bottom band from y=14.667 to 20.0002. The background fill stays visible only between
            // 9.3332 and 14.667.
            addPath(
                pathData = PathData {
                    moveTo(24f, 14.667f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(20.0002f)
                    horizontalLineTo(24f)
                    verticalLineTo(14.667f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // The outline is traced from its right end at (15, 11.0762) leftwards along the top,
            // then back along the bottom. Every x on the left mirrors one on the right as 24 minus
            // x, for example 15 and 9, 13.5 and 10.5, and 14.225 and 9.775.
            addPath(
                pathData = PathData {
                    moveTo(15.0f, 11.0762f)
                    horizontalLineTo(12.75f)
                    // These two curves form a bump of radius 0.75 centred on (12, 11.0762) that
                    // peaks at y=10.3262. The control points are offset by 0.3358 from the end
                    // points, leaving 0.4142 to the tangent point, which is about 0.5523 × 0.75
                    // and fits each quarter circle.
                    curveTo(
                        x1 = 12.75f,
                        y1 = 10.662f,
                        x2 = 12.4142f,
                        y2 = 10.3262f,
                        x3 = 12.0f,
                        y3 = 10.3262f
                    )
                    curveTo(
                        x1 = 11.5858f,
                        y1 = 10.3262f,
                        x2 = 11.25f,
                        y2 = 10.662f,
                        x3 = 11.25f,
                        y3 = 11.0762f
                    )
                    // At x=9 the outline turns down and steps in by 0.75 at each row, at y
                    // 11.8262, 12.5762 and 13.3262. Its width shrinks from 6 units (9 to 15) to
                    // 4.5 (9.75 to 14.25), then 3 (10.5 to 13.5), and ends at 1.5 (11.25 to 12.75)
                    // along the bottom edge.
                    horizontalLineTo(9.0f)
                    curveTo(
                        x1 = 9.0f,
                        y1 = 11.4904f,
                        x2 = 9.3608f,
                        y2 = 11.8262f,
                        x3 = 9.775f,
                        y3 = 11.8262f
                    )
                    // This short step from x=9.775 back to 9.75, 0.025 units, joins the rounded
                    // corner to the next step. The line to 14.225 further on mirrors it on the
                    // right side.
                    horizontalLineTo(9.75f)
                    curveTo(
                        x1 = 9.75f,
                        y1 = 12.2404f,
                        x2 = 10.0858f,
                        y2 = 12.5762f,
                        x3 = 10.5f,
                        y3 = 12.5762f
                    )
                    curveTo(
                        x1 = 10.5f,
                        y1 = 12.9904f,
                        x2 = 10.8358f,
                        y2 = 13.3262f,
                        x3 = 11.25f,
                        y3 = 13.3262f
                    )
                    // Bottom edge of the outline at y=13.3262, which keeps the whole shape inside
                    // the middle band that ends at 14.667.
                    horizontalLineTo(12.75f)
                    curveTo(
                        x1 = 13.1642f,
                        y1 = 13.3262f,
                        x2 = 13.5f,
                        y2 = 12.9904f,
                        x3 = 13.5f,
                        y3 = 12.5762f
                    )
                    curveTo(
                        x1 = 13.9142f,
                        y1 = 12.5762f,
                        x2 = 14.25f,
                        y2 = 12.2404f,
                        x3 = 14.25f,
                        y3 = 11.8262f
                    )
                    horizontalLineTo(14.225f)
                    curveTo(
                        x1 = 14.6392f,
                        y1 = 11.8262f,
                        x2 = 15.0f,
                        y2 = 11.4904f,
                        x3 = 15.0f,
                        y3 = 11.0762f
                    )
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFFF9811)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
        }.build().also {
            // Storing the image before returning it means all later reads skip the builder.
            cachedImage = it
        }
    }

private var cachedImage: ImageVector? = null
