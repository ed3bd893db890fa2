/*
 * Builds a 64 by 64 vector image out of 50 filled paths and keeps it in the file-level
 * pageTurnerCache, so the extension property returns one shared ImageVector after the first read.
 * The getter is a single builder chain: ImageVector.Builder fixes the size and viewport, each
 * addPath turns a PathBuilder's command list into nodes with a fill, and build() produces the
 * image, which also stores in the cache. Paths paint in the order they are added, so the blocks
 * form a back-to-front stack and reordering them changes what stays visible. Many left-hand shapes
 * have a near mirror on the right about x = 32.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconScope

// Built on first access and reused afterwards.
private var pageTurnerCache: ImageVector? = null

/**
 * Can be read through any IconScope receiver, but the getter touches none of the receiver's
 * members, so every receiver gets the same instance. Extension properties cannot hold state of
 * their own, so the getter runs on every read and the reuse comes only from pageTurnerCache.
 */
public val IconScope.PageTurner: ImageVector
    get() {
        // A non-null cache short-circuits the elvis and skips all path building. Only a read that
        // finds null runs the builder, and build().also stores the result before it is returned;
        // nothing here resets the cache afterwards. A 64.dp default size over a 64-unit viewport
        // makes one unit equal one dp at default size. Drawn at 32.dp, every coordinate halves, so
        // the x = 32 centre line lands at 16.dp.
        return pageTurnerCache ?: ImageVector.Builder(
            name = "PageTurner",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64f,
            viewportHeight = 64f,
        ).apply {
            // Bottom layer and widest shape: its side edges sit at x 2 and 62, while no later path
            // reaches left of x 4 or right of x 60, so a rim of it stays visible beside everything
            // painted after it. One closed contour runs from the top centre leftward, down the
            // left edge, along the bottom to the right, up the right edge and back to the start.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 32f, y = 12.0004f)
                    // Left half of the top edge, ending at (2.939, 11.5154). Tracing t = 0.25
                    // gives y = 0.421875·12.0004 + 0.421875·6.0904 + 0.140625·11.1264 +
                    // 0.015625·11.5154 ≈ 9.38 at x ≈ 26.63. The edge therefore rises about 2.6
                    // units above its centre point before sinking towards the corner; the curve
                    // itself never reaches the control at y 6.0904.
                    curveTo(
                        x1 = 27.27f,
                        y1 = 6.0904f,
                        x2 = 11.24f,
                        y2 = 11.1264f,
                        x3 = 2.939f,
                        y3 = 11.5154f,
                    )
                    // Tight corner that, in under one unit each way, turns the top edge from
                    // (2.939, 11.5154) onto the left edge at (2, 12.5114). The second control
                    // already lies on x = 2, so the edge leaves the corner heading straight down.
                    curveTo(
                        x1 = 2.41f,
                        y1 = 11.5394f,
                        x2 = 2f,
                        y2 = 11.9804f,
                        x3 = 2f,
                        y3 = 12.5114f,
                    )
                    // verticalLineTo takes an absolute y, so this draws a straight left edge at x
                    // = 2 running 40.673 units down to 53.1844; the right edge later covers the
                    // same span at x = 62.
                    verticalLineTo(y = 53.1844f)
                    // Bottom-left corner. Its first control keeps x = 2, so the turn starts
                    // tangent to the edge and ends at (2.863, 54.1774).
                    curveTo(
                        x1 = 2f,
                        y1 = 53.6844f,
                        x2 = 2.369f,
                        y2 = 54.0964f,
                        x3 = 2.863f,
                        y3 = 54.1774f,
                    )
                    // Left half of the bottom edge, ending at the centre (32, 55.0004). The
                    // controls at y 55.5204 and 49.0734 pull the curve down near the corner and up
                    // near the centre. It arrives at x = 32 heading downward, and the next half
                    // leaves heading upward, so the two halves meet at a sharp downward point.
                    curveTo(
                        x1 = 11.141f,
                        y1 = 55.5204f,
                        x2 = 27.254f,
                        y2 = 49.0734f,
                        x3 = 32f,
                        y3 = 55.0004f,
                    )
                    // Right half of the bottom edge, from the centre to (61.136, 54.1764). Its
                    // numbers nearly mirror the left half through x → 64 − x: 27.254 maps to
                    // 36.746 against 36.742 here, and 11.141 maps to 52.859 against 52.83. The
                    // outline is therefore close to symmetric, but not exactly.
                    curveTo(
                        x1 = 36.742f,
                        y1 = 49.0784f,
                        x2 = 52.83f,
                        y2 = 55.5214f,
                        x3 = 61.136f,
                        y3 = 54.1764f,
                    )
                    // Bottom-right corner. The last control lies on x = 62, so the right edge
                    // starts out vertical.
                    curveTo(
                        x1 = 61.631f,
                        y1 = 54.0964f,
                        x2 = 62f,
                        y2 = 53.6834f,
                        x3 = 62f,
                        y3 = 53.1834f,
                    )
                    // Straight right edge back up to y 12.5114, the same y where the left edge
                    // began, so the two top corners sit level.
                    verticalLineTo(y = 12.5114f)
                    // Top-right corner from x = 62 onto (61.059, 11.5154), at the same y as the
                    // left corner's end.
                    curveTo(
                        x1 = 62f,
                        y1 = 11.9814f,
                        x2 = 61.59f,
                        y2 = 11.5394f,
                        x3 = 61.059f,
                        y3 = 11.5154f,
                    )
                    // Right half of the top edge, ending exactly on the start point (32, 12.0004).
                    // It leaves the corner towards (52.73, 11.1284) and enters the centre from
                    // (36.727, 6.0954), so it arrives heading downward. Since the left half left
                    // heading upward, the top edge has a sharp dip at x = 32.
                    curveTo(
                        x1 = 52.73f,
                        y1 = 11.1284f,
                        x2 = 36.727f,
                        y2 = 6.0954f,
                        x3 = 32f,
                        y3 = 12.0004f,
                    )
                    // The last curve already ended on the start point, so close() adds a
                    // zero-length closing segment.
                    close()
                }.nodes,
                fill = SolidColor(Color(4278218158)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Rounded tab spanning x 28 to 36, running from y 47 down to y 55.0 at the centre. It
            // is painted over the first path's lower middle, where that path's bottom edge comes
            // to a point at 55.0004.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 28f, y = 47f)
                    // The first control equals the start point and every x is 28, so this curve is
                    // a straight drop from y 47 to 52.213.
                    curveTo(
                        x1 = 28f,
                        y1 = 47f,
                        x2 = 28f,
                        y2 = 51.444f,
                        x3 = 28f,
                        y3 = 52.213f,
                    )
                    // Rounded bottom between (28, 52.213) and (36, 52.213). At t = 0.5, y =
                    // 0.25·52.213 + 0.75·55.929 = 55.0 and x = 32. The lowest point therefore
                    // lands on the centre line, 0.0004 above the first path's bottom point.
                    curveTo(
                        x1 = 28f,
                        y1 = 55.929f,
                        x2 = 36f,
                        y2 = 55.929f,
                        x3 = 36f,
                        y3 = 52.213f,
                    )
                    // Straight rise at x = 36 back to y 47. Here the last control equals the
                    // endpoint, mirroring the first segment.
                    curveTo(
                        x1 = 36f,
                        y1 = 51.488f,
                        x2 = 36f,
                        y2 = 47f,
                        x3 = 36f,
                        y3 = 47f,
                    )
                    // Absolute horizontal line back to x = 28 along y = 47, ending on the start
                    // point.
                    horizontalLineTo(x = 28f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4278218158)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Smaller shape with a different fill, drawn after the tab and inside it: x 30 to 34,
            // and y 49 down to 53 at the centre. This leaves a 2-unit rim of the tab on every
            // side, since 28 → 30, 34 → 36, 47 → 49 and 53 → 55.0.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 30f, y = 49f)
                    // Straight left side at x = 30 down to 52.214, within 0.001 of the tab's
                    // 52.213, so both bottoms begin curving at almost the same height.
                    verticalLineTo(y = 52.214f)
                    // Quarter-round from (30, 52.214) to the lowest point (32, 53). The second
                    // control shares y 53, so the curve arrives level at the centre.
                    curveTo(
                        x1 = 30f,
                        y1 = 52.618f,
                        x2 = 30.973f,
                        y2 = 53f,
                        x3 = 32f,
                        y3 = 53f,
                    )
                    // Mirror of the previous curve about x = 32 (30.973 ↔ 33.027), rising to (34,
                    // 52.214).
                    curveTo(
                        x1 = 33.027f,
                        y1 = 53f,
                        x2 = 34f,
                        y2 = 52.618f,
                        x3 = 34f,
                        y3 = 52.214f,
                    )
                    // Right side runs straight up to y 49; the next line then returns along the
                    // top to x = 30, ending on the start point.
                    verticalLineTo(y = 49f)
                    horizontalLineTo(x = 30f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4278275463)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Narrow left-side shape between x 4 and 9, running from y 9.5049 down to 51.8519,
            // with a different fill value from the first path's. The later left gradient panel
            // starts at this shape's first point, (8, 9.5049), and is drawn over it.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 8f, y = 9.5049f)
                    // The first control repeats the start, so the curve leaves (8, 9.5049) heading
                    // towards (6.656, 11.1219) and lands at (4, 12.7739): a short slope out to the
                    // left side.
                    curveTo(
                        x1 = 8f,
                        y1 = 9.5049f,
                        x2 = 6.656f,
                        y2 = 11.1219f,
                        x3 = 4f,
                        y3 = 12.7739f,
                    )
                    curveTo(
                        x1 = 4f,
                        y1 = 12.7739f,
                        x2 = 4f,
                        y2 = 42.3529f,
                        x3 = 4f,
                        y3 = 51.8519f,
                    )
                    // Curves back inward to (9, 47.8709). The last control equals the endpoint, so
                    // the curve's final direction comes from (8, 49.7139).
                    curveTo(
                        x1 = 8f,
                        y1 = 49.7139f,
                        x2 = 9f,
                        y2 = 47.8709f,
                        x3 = 9f,
                        y3 = 47.8709f,
                    )
                    // Straight edge back to the start, leaning 1 unit in x over 38.366 in y.
                    // Because it ends on the start point, close() adds no length.
                    lineTo(x = 8f, y = 9.5049f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4293323759)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // First of three thin lenses inside the left shape's x range. The contour goes down
            // from (6.75, 11.9453) to (6.75, 44.4743) through x 6.875, then comes back up through
            // x 6.625. It is therefore 0.25 wide at y 25.7093 and narrows to a point at each end.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 6.75f, y = 11.9453f)
                    curveTo(
                        x1 = 6.857f,
                        y1 = 18.2003f,
                        x2 = 6.83f,
                        y2 = 19.4553f,
                        x3 = 6.875f,
                        y3 = 25.7093f,
                    )
                    // Lower half of the outgoing side. Where it meets the return side at (6.75,
                    // 44.4743), it forms the bottom tip.
                    curveTo(
                        x1 = 6.83f,
                        y1 = 31.9643f,
                        x2 = 6.857f,
                        y2 = 38.2193f,
                        x3 = 6.75f,
                        y3 = 44.4743f,
                    )
                    // The return side starts here, mirroring the outgoing side about x = 6.75
                    // (6.857 ↔ 6.643, 6.83 ↔ 6.67).
                    curveTo(
                        x1 = 6.643f,
                        y1 = 38.2193f,
                        x2 = 6.67f,
                        y2 = 31.9643f,
                        x3 = 6.625f,
                        y3 = 25.7093f,
                    )
                    curveTo(
                        x1 = 6.67f,
                        y1 = 19.4553f,
                        x2 = 6.643f,
                        y2 = 18.2003f,
                        x3 = 6.75f,
                        y3 = 11.9453f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4291811549)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Second lens, centred on x = 4.5, just 0.375 inside the left shape's x = 4 side. It
            // spans y 13.9453 to 50.4743, which is 36.529 units and exactly 4 longer than the
            // first lens, and is widest at y 29.7093.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 4.5f, y = 13.9453f)
                    curveTo(
                        x1 = 4.607f,
                        y1 = 20.8673f,
                        x2 = 4.58f,
                        y2 = 22.7883f,
                        x3 = 4.625f,
                        y3 = 29.7093f,
                    )
                    curveTo(
                        x1 = 4.58f,
                        y1 = 36.6313f,
                        x2 = 4.607f,
                        y2 = 43.5523f,
                        x3 = 4.5f,
                        y3 = 50.4743f,
                    )
                    curveTo(
                        x1 = 4.393f,
                        y1 = 43.5523f,
                        x2 = 4.42f,
                        y2 = 36.6313f,
                        x3 = 4.375f,
                        y3 = 29.7093f,
                    )
                    curveTo(
                        x1 = 4.42f,
                        y1 = 22.7883f,
                        x2 = 4.393f,
                        y2 = 20.8673f,
                        x3 = 4.5f,
                        y3 = 13.9453f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4291811549)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Third lens, centred on x = 6 and spanning y 10.9453 to 38.4743 (27.529 units), the
            // shortest of the three. All three lenses use one fill value, so they differ only in
            // position and length.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 6f, y = 10.9453f)
                    curveTo(
                        x1 = 6.107f,
                        y1 = 15.8673f,
                        x2 = 6.08f,
                        y2 = 18.7883f,
                        x3 = 6.125f,
                        y3 = 23.7093f,
                    )
                    curveTo(
                        x1 = 6.08f,
                        y1 = 28.6313f,
                        x2 = 6.107f,
                        y2 = 33.5523f,
                        x3 = 6f,
                        y3 = 38.4743f,
                    )
                    curveTo(
                        x1 = 5.893f,
                        y1 = 33.5523f,
                        x2 = 5.918f,
                        y2 = 28.6313f,
                        x3 = 5.875f,
                        y3 = 23.7093f,
                    )
                    curveTo(
                        x1 = 5.92f,
                        y1 = 18.7883f,
                        x2 = 5.893f,
                        y2 = 15.8673f,
                        x3 = 6f,
                        y3 = 10.9453f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4291811549)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Right-side counterpart of the narrow left shape and an exact mirror about x = 32:
            // each x becomes 64 − x (8 → 56, 6.656 → 57.344, 4 → 60, 9 → 55), every y is
            // unchanged, and the fill value is the same.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 56f, y = 9.5049f)
                    curveTo(
                        x1 = 56f,
                        y1 = 9.5049f,
                        x2 = 57.344f,
                        y2 = 11.1219f,
                        x3 = 60f,
                        y3 = 12.7739f,
                    )
                    curveTo(
                        x1 = 60f,
                        y1 = 12.7739f,
                        x2 = 60f,
                        y2 = 42.3529f,
                        x3 = 60f,
                        y3 = 51.8519f,
                    )
                    curveTo(
                        x1 = 56f,
                        y1 = 49.7139f,
                        x2 = 55f,
                        y2 = 47.8709f,
                        x3 = 55f,
                        y3 = 47.8709f,
                    )
                    // Straight edge back to (56, 9.5049), the same point where the right gradient
                    // panel's outer edge ends.
                    lineTo(x = 56f, y = 9.5049f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4293323759)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Right-side lens centred on x = 59.1992, spanning y 12.9453 to 48.4743 (35.529
            // units). Unlike the left lenses, it is traced from the bottom tip upward. For a
            // single contour that does not cross itself, NonZero fills the same area in either
            // direction.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 59.1992f, y = 48.4743f)
                    curveTo(
                        x1 = 59.0922f,
                        y1 = 42.2193f,
                        x2 = 59.1192f,
                        y2 = 35.9643f,
                        x3 = 59.0742f,
                        y3 = 29.7093f,
                    )
                    curveTo(
                        x1 = 59.1192f,
                        y1 = 23.4553f,
                        x2 = 59.0922f,
                        y2 = 19.2003f,
                        x3 = 59.1992f,
                        y3 = 12.9453f,
                    )
                    curveTo(
                        x1 = 59.3062f,
                        y1 = 19.2003f,
                        x2 = 59.2812f,
                        y2 = 23.4553f,
                        x3 = 59.3242f,
                        y3 = 29.7093f,
                    )
                    curveTo(
                        x1 = 59.2792f,
                        y1 = 35.9643f,
                        x2 = 59.3072f,
                        y2 = 42.2193f,
                        x3 = 59.1992f,
                        y3 = 48.4743f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4291811549)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Lens centred on x = 56.5, inside the right shape's 55 to 60 range. It runs from its
            // bottom tip at y 45.4743 up to 11.9453 (33.529 units) and is widest at y 26.2093,
            // where its sides reach 56.375 and 56.625.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 56.5f, y = 45.4743f)
                    curveTo(
                        x1 = 56.393f,
                        y1 = 39.0523f,
                        x2 = 56.42f,
                        y2 = 32.6313f,
                        x3 = 56.375f,
                        y3 = 26.2093f,
                    )
                    curveTo(
                        x1 = 56.42f,
                        y1 = 19.7883f,
                        x2 = 56.393f,
                        y2 = 18.3673f,
                        x3 = 56.5f,
                        y3 = 11.9453f,
                    )
                    curveTo(
                        x1 = 56.607f,
                        y1 = 18.3673f,
                        x2 = 56.58f,
                        y2 = 19.7883f,
                        x3 = 56.625f,
                        y3 = 26.2093f,
                    )
                    curveTo(
                        x1 = 56.58f,
                        y1 = 32.6313f,
                        x2 = 56.607f,
                        y2 = 39.0523f,
                        x3 = 56.5f,
                        y3 = 45.4743f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4291811549)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Lens centred on x = 58.25, spanning y 17.2363 to 46.7643. Its widest point, y
            // 32.0003, lies exactly halfway between its tips: (17.2363 + 46.7643) / 2. Every other
            // lens is widest above its midpoint.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 58.25f, y = 46.7643f)
                    curveTo(
                        x1 = 58.143f,
                        y1 = 41.8433f,
                        x2 = 58.17f,
                        y2 = 36.9213f,
                        x3 = 58.125f,
                        y3 = 32.0003f,
                    )
                    curveTo(
                        x1 = 58.17f,
                        y1 = 27.0793f,
                        x2 = 58.143f,
                        y2 = 22.1573f,
                        x3 = 58.25f,
                        y3 = 17.2363f,
                    )
                    curveTo(
                        x1 = 58.357f,
                        y1 = 22.1573f,
                        x2 = 58.33f,
                        y2 = 27.0793f,
                        x3 = 58.375f,
                        y3 = 32.0003f,
                    )
                    curveTo(
                        x1 = 58.33f,
                        y1 = 36.9213f,
                        x2 = 58.357f,
                        y2 = 41.8433f,
                        x3 = 58.25f,
                        y3 = 46.7643f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4291811549)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Bottom strip across x 4 to 60, lying under the gradient panels drawn later. Its top
            // edge arches between (56, 46.8669) and (8, 46.8669): at t = 0.5, y = 0.25·46.8669 +
            // 0.75·41.0939 ≈ 42.54 at x = 32. The panels reach down to 47.8629 on that line, so
            // only the part below them stays visible.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 56f, y = 46.8669f)
                    curveTo(
                        x1 = 39f,
                        y1 = 41.0939f,
                        x2 = 25f,
                        y2 = 41.0939f,
                        x3 = 8f,
                        y3 = 46.8669f,
                    )
                    // Slants out to (4, 51.8509), 4 units left and 4.984 down. The strip's
                    // right-hand slant comes up from the matching corner (60, 51.8509).
                    lineTo(x = 4f, y = 51.8509f)
                    // Left half of the lower edge, reaching the centre at y 52.1079. The next
                    // strip's lower edge stops higher there, at 51.8509.
                    curveTo(
                        x1 = 12.721f,
                        y1 = 53.2889f,
                        x2 = 24.229f,
                        y2 = 48.3109f,
                        x3 = 32f,
                        y3 = 52.1079f,
                    )
                    curveTo(
                        x1 = 39.767f,
                        y1 = 48.3109f,
                        x2 = 51.279f,
                        y2 = 53.2889f,
                        x3 = 60f,
                        y3 = 51.8509f,
                    )
                    // Slants back up from (60, 51.8509) to the start, so close() adds no length.
                    lineTo(x = 56f, y = 46.8669f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4278268774)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Same top edge and slanted sides as the previous strip, but with a different fill and
            // a lower edge that meets x = 32 at 51.8509 instead of 52.1079. Drawn on top, it
            // leaves the earlier strip showing only as a band below it. That band is 0.257 deep at
            // the centre and shrinks to nothing at x 4 and 60, where both lower edges end at
            // 51.8509.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 56f, y = 46.8669f)
                    curveTo(
                        x1 = 39f,
                        y1 = 41.0939f,
                        x2 = 25f,
                        y2 = 41.0939f,
                        x3 = 8f,
                        y3 = 46.8669f,
                    )
                    lineTo(x = 4f, y = 51.8509f)
                    // Left half of this lower edge. Its controls, (10.768, 52.9659) and (22.657,
                    // 47.2849), differ from the previous strip's, and that difference opens the
                    // gap between the two edges.
                    curveTo(
                        x1 = 10.768f,
                        y1 = 52.9659f,
                        x2 = 22.657f,
                        y2 = 47.2849f,
                        x3 = 32f,
                        y3 = 51.8509f,
                    )
                    curveTo(
                        x1 = 41.341f,
                        y1 = 47.2849f,
                        x2 = 53.232f,
                        y2 = 52.9659f,
                        x3 = 60f,
                        y3 = 51.8509f,
                    )
                    lineTo(x = 56f, y = 46.8669f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4289970886)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Thin curved band from (8, 50.4996) to about (32.001, 50.4446). Four curves run out
            // to the centre and four slightly lower ones run back, so the band has width only
            // between its tips. At x ≈ 20 the outgoing pass is at y 48.5426 and the return at
            // 48.7916, about 0.25 apart.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 8f, y = 50.4996f)
                    curveTo(
                        x1 = 10.021f,
                        y1 = 50.2456f,
                        x2 = 12.018f,
                        y2 = 49.8336f,
                        x3 = 14.024f,
                        y3 = 49.4756f,
                    )
                    curveTo(
                        x1 = 16.026f,
                        y1 = 49.1056f,
                        x2 = 18.038f,
                        y2 = 48.7506f,
                        x3 = 20.071f,
                        y3 = 48.5426f,
                    )
                    curveTo(
                        x1 = 22.104f,
                        y1 = 48.3626f,
                        x2 = 24.163f,
                        y2 = 48.3306f,
                        x3 = 26.192f,
                        y3 = 48.5976f,
                    )
                    curveTo(
                        x1 = 28.221f,
                        y1 = 48.8516f,
                        x2 = 30.215f,
                        y2 = 49.4516f,
                        x3 = 32.001f,
                        y3 = 50.4446f,
                    )
                    // The return pass begins here, running below the outgoing one. Each of its
                    // joins pairs with an outgoing join at almost the same x (26.173 ↔ 26.192,
                    // 20.095 ↔ 20.071, 14.054 ↔ 14.024).
                    curveTo(
                        x1 = 30.171f,
                        y1 = 49.5396f,
                        x2 = 28.185f,
                        y2 = 49.0056f,
                        x3 = 26.173f,
                        y3 = 48.7626f,
                    )
                    curveTo(
                        x1 = 24.155f,
                        y1 = 48.5256f,
                        x2 = 22.114f,
                        y2 = 48.5866f,
                        x3 = 20.095f,
                        y3 = 48.7916f,
                    )
                    curveTo(
                        x1 = 18.072f,
                        y1 = 48.9696f,
                        x2 = 16.06f,
                        y2 = 49.2956f,
                        x3 = 14.054f,
                        y3 = 49.6386f,
                    )
                    curveTo(
                        x1 = 12.045f,
                        y1 = 49.9866f,
                        x2 = 10.033f,
                        y2 = 50.3416f,
                        x3 = 8f,
                        y3 = 50.4996f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Second band, shorter, from x = 14 to the centre at (32, 50). At x ≈ 23.121 its two
            // passes sit at y 47.876 and 48.126, 0.25 apart.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 14f, y = 49.028f)
                    curveTo(
                        x1 = 16.994f,
                        y1 = 48.383f,
                        x2 = 20.043f,
                        y2 = 47.919f,
                        x3 = 23.121f,
                        y3 = 47.876f,
                    )
                    curveTo(
                        x1 = 24.66f,
                        y1 = 47.892f,
                        x2 = 26.201f,
                        y2 = 48.036f,
                        x3 = 27.705f,
                        y3 = 48.371f,
                    )
                    curveTo(
                        x1 = 29.209f,
                        y1 = 48.694f,
                        x2 = 30.668f,
                        y2 = 49.237f,
                        x3 = 32f,
                        y3 = 50f,
                    )
                    curveTo(
                        x1 = 30.623f,
                        y1 = 49.325f,
                        x2 = 29.162f,
                        y2 = 48.845f,
                        x3 = 27.67f,
                        y3 = 48.533f,
                    )
                    curveTo(
                        x1 = 26.174f,
                        y1 = 48.229f,
                        x2 = 24.647f,
                        y2 = 48.115f,
                        x3 = 23.121f,
                        y3 = 48.126f,
                    )
                    curveTo(
                        x1 = 20.063f,
                        y1 = 48.079f,
                        x2 = 17.032f,
                        y2 = 48.595f,
                        x3 = 14f,
                        y3 = 49.028f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Third and shortest band, from x = 18 to (32, 49.0001); at x ≈ 25.15 its passes are
            // 0.249 apart (46.9251 and 47.1741). The three left bands start 24, 18 and 14 units
            // left of centre and end on the centre line at y 50.4446, 50 and 49.0001.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 18f, y = 47.4681f)
                    curveTo(
                        x1 = 20.357f,
                        y1 = 47.0991f,
                        x2 = 22.748f,
                        y2 = 46.7671f,
                        x3 = 25.156f,
                        y3 = 46.9251f,
                    )
                    curveTo(
                        x1 = 26.355f,
                        y1 = 47.0201f,
                        x2 = 27.549f,
                        y2 = 47.2331f,
                        x3 = 28.697f,
                        y3 = 47.5911f,
                    )
                    curveTo(
                        x1 = 29.846f,
                        y1 = 47.9451f,
                        x2 = 30.948f,
                        y2 = 48.4341f,
                        x3 = 32f,
                        y3 = 49.0001f,
                    )
                    curveTo(
                        x1 = 29.814f,
                        y1 = 48.0331f,
                        x2 = 27.516f,
                        y2 = 47.3121f,
                        x3 = 25.139f,
                        y3 = 47.1741f,
                    )
                    curveTo(
                        x1 = 23.955f,
                        y1 = 47.0771f,
                        x2 = 22.764f,
                        y2 = 47.1171f,
                        x3 = 21.575f,
                        y3 = 47.1911f,
                    )
                    curveTo(
                        x1 = 20.383f,
                        y1 = 47.2671f,
                        x2 = 19.192f,
                        y2 = 47.3761f,
                        x3 = 18f,
                        y3 = 47.4681f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Right-hand counterpart of the first band, running from (56, 50.75) inward to (32,
            // 50.686) and back. It is not an exact mirror, since the left band starts at y
            // 50.4996. At x ≈ 43.9 its passes sit at 48.777 and 48.529, about 0.25 apart.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 56f, y = 50.75f)
                    curveTo(
                        x1 = 53.957f,
                        y1 = 50.562f,
                        x2 = 51.943f,
                        y2 = 50.15f,
                        x3 = 49.936f,
                        y3 = 49.751f,
                    )
                    curveTo(
                        x1 = 47.926f,
                        y1 = 49.357f,
                        x2 = 45.913f,
                        y2 = 48.982f,
                        x3 = 43.881f,
                        y3 = 48.777f,
                    )
                    curveTo(
                        x1 = 41.854f,
                        y1 = 48.546f,
                        x2 = 39.799f,
                        y2 = 48.481f,
                        x3 = 37.777f,
                        y3 = 48.761f,
                    )
                    curveTo(
                        x1 = 35.761f,
                        y1 = 49.045f,
                        x2 = 33.785f,
                        y2 = 49.674f,
                        x3 = 32f,
                        y3 = 50.686f,
                    )
                    curveTo(
                        x1 = 33.734f,
                        y1 = 49.589f,
                        x2 = 35.718f,
                        y2 = 48.892f,
                        x3 = 37.753f,
                        y3 = 48.597f,
                    )
                    curveTo(
                        x1 = 39.79f,
                        y1 = 48.285f,
                        x2 = 41.864f,
                        y2 = 48.322f,
                        x3 = 43.905f,
                        y3 = 48.529f,
                    )
                    curveTo(
                        x1 = 45.948f,
                        y1 = 48.763f,
                        x2 = 47.962f,
                        y2 = 49.168f,
                        x3 = 49.968f,
                        y3 = 49.589f,
                    )
                    curveTo(
                        x1 = 51.977f,
                        y1 = 49.998f,
                        x2 = 53.971f,
                        y2 = 50.466f,
                        x3 = 56f,
                        y3 = 50.75f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Right-hand band from (50, 49.0675) to (32.001, 50.1775). Its passes are 0.249 apart
            // at x ≈ 40.84 (48.0185 and 47.7695).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 50f, y = 49.0675f)
                    curveTo(
                        x1 = 46.963f,
                        y1 = 48.5565f,
                        x2 = 43.92f,
                        y2 = 47.9665f,
                        x3 = 40.844f,
                        y3 = 48.0185f,
                    )
                    curveTo(
                        x1 = 39.311f,
                        y1 = 48.0105f,
                        x2 = 37.774f,
                        y2 = 48.1495f,
                        x3 = 36.28f,
                        y3 = 48.5035f,
                    )
                    curveTo(
                        x1 = 34.79f,
                        y1 = 48.8635f,
                        x2 = 33.344f,
                        y2 = 49.4205f,
                        x3 = 32.001f,
                        y3 = 50.1775f,
                    )
                    curveTo(
                        x1 = 33.295f,
                        y1 = 49.3365f,
                        x2 = 34.737f,
                        y2 = 48.7155f,
                        x3 = 36.241f,
                        y3 = 48.3415f,
                    )
                    curveTo(
                        x1 = 37.743f,
                        y1 = 47.9565f,
                        x2 = 39.294f,
                        y2 = 47.7865f,
                        x3 = 40.843f,
                        y3 = 47.7695f,
                    )
                    curveTo(
                        x1 = 43.943f,
                        y1 = 47.8075f,
                        x2 = 47.006f,
                        y2 = 48.3475f,
                        x3 = 50f,
                        y3 = 49.0675f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Shortest right-hand band, from (46, 47.2855) to (32, 49.0365). The right bands start
            // 24, 18 and 14 units from the centre, the same extents as the left ones, and all
            // three are drawn from the outer end inward.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 46f, y = 47.2855f)
                    curveTo(
                        x1 = 44.801f,
                        y1 = 47.1725f,
                        x2 = 43.604f,
                        y2 = 47.0425f,
                        x3 = 42.406f,
                        y3 = 46.9525f,
                    )
                    curveTo(
                        x1 = 41.209f,
                        y1 = 46.8655f,
                        x2 = 40.008f,
                        y2 = 46.8225f,
                        x3 = 38.818f,
                        y3 = 46.9355f,
                    )
                    curveTo(
                        x1 = 36.427f,
                        y1 = 47.1035f,
                        x2 = 34.14f,
                        y2 = 47.9445f,
                        x3 = 32f,
                        y3 = 49.0365f,
                    )
                    curveTo(
                        x1 = 33.027f,
                        y1 = 48.4095f,
                        x2 = 34.109f,
                        y2 = 47.8605f,
                        x3 = 35.251f,
                        y3 = 47.4565f,
                    )
                    curveTo(
                        x1 = 36.392f,
                        y1 = 47.0475f,
                        x2 = 37.589f,
                        y2 = 46.7975f,
                        x3 = 38.798f,
                        y3 = 46.6865f,
                    )
                    curveTo(
                        x1 = 41.227f,
                        y1 = 46.4955f,
                        x2 = 43.633f,
                        y2 = 46.8765f,
                        x3 = 46f,
                        y3 = 47.2855f,
                    )
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left gradient panel, drawn after every shape above, so it covers them wherever its
            // outline overlaps. It spans x 8 to 32. Its top-left corner is the narrow left shape's
            // start, (8, 9.5049), and its bottom-left corner is the strips' top-edge end, (8,
            // 46.8669).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 8f, y = 9.5049f)
                    // Straight outer edge down x = 8, 37.362 units long.
                    verticalLineTo(y = 46.8669f)
                    // Lower edge to the centre line. The first control keeps y 46.8669, so the
                    // edge leaves the corner level, bows up towards the control at y 43.2719, and
                    // ends at (32, 47.8629), about 1 unit below its start.
                    curveTo(
                        x1 = 19.973f,
                        y1 = 46.8669f,
                        x2 = 24.049f,
                        y2 = 43.2719f,
                        x3 = 32f,
                        y3 = 47.8629f,
                    )
                    // Straight inner edge up x = 32 to y 11.5709. This is 0.4295 above the first
                    // path's top-centre point (32, 12.0004), so along the centre line this panel
                    // rises past that path's outline.
                    verticalLineTo(y = 11.5709f)
                    // Upper edge back to the corner. The control at (26.784, 6.4379) lifts the
                    // edge near the centre, and the one at (15.483, 10.8039) brings it down to (8,
                    // 9.5049).
                    curveTo(
                        x1 = 26.784f,
                        y1 = 6.4379f,
                        x2 = 15.483f,
                        y2 = 10.8039f,
                        x3 = 8f,
                        y3 = 9.5049f,
                    )
                    // The fill below is a linear gradient whose start and end share y 28.4315, so
                    // the colour depends only on x between 8 and 32.0005. Stop t falls at x = 8 +
                    // 24.0005·t, so the 0.7 stop lands at x ≈ 24.80, and the last stop sits on the
                    // centre line.
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = arrayOf(
                        0.0f to Color(4291811549),
                        0.2236f to Color(4292995051),
                        0.4658f to Color(4293849844),
                        0.7f to Color(4294112759),
                        0.7621f to Color(4293849588),
                        0.8265f to Color(4292995049),
                        0.8918f to Color(4291679704),
                        0.9575f to Color(4289772737),
                        1.0f to Color(4288260270),
                    ),
                    start = Offset(
                        x = 8f,
                        y = 28.4315f,
                    ),
                    end = Offset(
                        x = 32.0005f,
                        y = 28.4315f,
                    ),
                ),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Right gradient panel, spanning x 32 to 56 as the near mirror of the left one. It is
            // drawn after the left panel, so along the shared line x = 32 its edge lies on top.
            addPath(
                pathData = PathBuilder().apply {
                    // Starts at (32, 11.5709), the left panel's top inner corner. Both panels
                    // therefore share the same inner edge from 11.5709 down to 47.8629, and no gap
                    // opens between them.
                    moveTo(x = 32f, y = 11.5709f)
                    verticalLineTo(y = 47.8629f)
                    // Lower edge out to (56, 46.8669), where the strips' top edge starts. Its
                    // controls, (39.951, 43.2719) and (44.025, 46.8669), mirror the left panel's
                    // 24.049 and 19.973 through 64 − x; the latter is off by 0.002.
                    curveTo(
                        x1 = 39.951f,
                        y1 = 43.2719f,
                        x2 = 44.025f,
                        y2 = 46.8669f,
                        x3 = 56f,
                        y3 = 46.8669f,
                    )
                    // Outer edge straight up x = 56 to (56, 9.5049), the right narrow shape's
                    // start point.
                    verticalLineTo(y = 9.5049f)
                    // Upper edge back to the centre line. Its controls are the left panel's upper
                    // controls mapped through 64 − x, to within 0.001: 15.483 → 48.517 against
                    // 48.518 here, and 26.784 → 37.216 against 37.215.
                    curveTo(
                        x1 = 48.518f,
                        y1 = 10.8039f,
                        x2 = 37.215f,
                        y2 = 6.4379f,
                        x3 = 32f,
                        y3 = 11.5709f,
                    )
                    // The gradient runs from x 32.0005 to 56 with the left panel's stops reversed.
                    // Each stop t here carries the colour the left list has at 1 − t (0.3 ↔ 0.7,
                    // 0.0425 ↔ 0.9575), so both panels show the same colour at the centre line.
                    // The 0.3 stop falls at x = 32.0005 + 23.9995·0.3 ≈ 39.20, the mirror of the
                    // left panel's 24.80.
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = arrayOf(
                        0.0f to Color(4288260270),
                        0.0425f to Color(4289772737),
                        0.1082f to Color(4291679704),
                        0.1735f to Color(4292995049),
                        0.2379f to Color(4293849588),
                        0.3f to Color(4294112759),
                        0.5342f to Color(4293849844),
                        0.7764f to Color(4292995051),
                        1.0f to Color(4291811549),
                    ),
                    start = Offset(
                        x = 32.0005f,
                        y = 28.4315f,
                    ),
                    end = Offset(
                        x = 56f,
                        y = 28.4315f,
                    ),
                ),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // First of 14 right-column bands, each a 0.5-thick strip between x 34 and 54, drawn
            // over the right panel. The outline runs along the upper edge from x 54 to 34, steps
            // down 0.5, and runs back along a lower edge equal to the upper edge shifted down 0.5.
            // The only exception is 12.0634 → 12.5644, one control that is off by a further 0.001.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 11.7094f)
                    // Upper edge, with endpoints (54, 11.7094) and (34, 12.1834), so the strip
                    // ends 0.474 lower at its inner end. The control at y 9.6374 bows the middle
                    // upward.
                    curveTo(
                        x1 = 47.537f,
                        y1 = 12.0634f,
                        x2 = 39.182f,
                        y2 = 9.6374f,
                        x3 = 34f,
                        y3 = 12.1834f,
                    )
                    // Step down at the inner end, x = 34. The same 0.5 step closes the outer end
                    // at x = 54 below, and these two steps set the strip's thickness.
                    verticalLineTo(y = 12.6834f)
                    // Lower edge back out to (54, 12.2094). It is written in the reverse
                    // direction, so its controls appear in swapped order compared with the upper
                    // edge's.
                    curveTo(
                        x1 = 39.182f,
                        y1 = 10.1374f,
                        x2 = 47.537f,
                        y2 = 12.5644f,
                        x3 = 54f,
                        y3 = 12.2094f,
                    )
                    // Back up to the start point, so close() adds nothing.
                    verticalLineTo(y = 11.7094f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 2: every y is band 1's plus 2.502 (11.7094 → 14.2114, 9.6374 → 12.1394) and
            // every x is unchanged, so the strip is band 1 moved straight down.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 14.2114f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 14.5654f,
                        x2 = 39.182f,
                        y2 = 12.1394f,
                        x3 = 34f,
                        y3 = 14.6854f,
                    )
                    verticalLineTo(y = 15.1854f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 12.6394f,
                        x2 = 47.537f,
                        y2 = 15.0664f,
                        x3 = 54f,
                        y3 = 14.7114f,
                    )
                    verticalLineTo(y = 14.2114f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 3, with its top at 16.7133, 2.5019 below band 2. Down the column, consecutive
            // bands step alternately by 2.5020 and 2.5019, with one exception at band 12.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 16.7133f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 17.0673f,
                        x2 = 39.182f,
                        y2 = 14.6413f,
                        x3 = 34f,
                        y3 = 17.1873f,
                    )
                    verticalLineTo(y = 17.6873f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 15.1413f,
                        x2 = 47.537f,
                        y2 = 17.5683f,
                        x3 = 54f,
                        y3 = 17.2133f,
                    )
                    verticalLineTo(y = 16.7133f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 4 at 19.2153, three steps and 7.5059 below band 1's 11.7094.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 19.2153f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 19.5693f,
                        x2 = 39.182f,
                        y2 = 17.1433f,
                        x3 = 34f,
                        y3 = 19.6893f,
                    )
                    verticalLineTo(y = 20.1893f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 17.6433f,
                        x2 = 47.537f,
                        y2 = 20.0703f,
                        x3 = 54f,
                        y3 = 19.7153f,
                    )
                    verticalLineTo(y = 19.2153f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 5 at 21.7172; at the inner end, x = 34, it covers 22.1912 to 22.6912.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 21.7172f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 22.0712f,
                        x2 = 39.182f,
                        y2 = 19.6452f,
                        x3 = 34f,
                        y3 = 22.1912f,
                    )
                    verticalLineTo(y = 22.6912f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 20.1452f,
                        x2 = 47.537f,
                        y2 = 22.5722f,
                        x3 = 54f,
                        y3 = 22.2172f,
                    )
                    verticalLineTo(y = 21.7172f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 6 at 24.2192, five steps and 12.5098 below band 1.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 24.2192f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 24.5732f,
                        x2 = 39.182f,
                        y2 = 22.1472f,
                        x3 = 34f,
                        y3 = 24.6932f,
                    )
                    verticalLineTo(y = 25.1932f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 22.6472f,
                        x2 = 47.537f,
                        y2 = 25.0742f,
                        x3 = 54f,
                        y3 = 24.7192f,
                    )
                    verticalLineTo(y = 24.2192f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 7 at 26.7211; its inner end covers 27.1951 to 27.6951.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 26.7211f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 27.0751f,
                        x2 = 39.182f,
                        y2 = 24.6491f,
                        x3 = 34f,
                        y3 = 27.1951f,
                    )
                    verticalLineTo(y = 27.6951f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 25.1491f,
                        x2 = 47.537f,
                        y2 = 27.5761f,
                        x3 = 54f,
                        y3 = 27.2211f,
                    )
                    verticalLineTo(y = 26.7211f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 8 at 29.2231, seven steps and 17.5137 below band 1.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 29.2231f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 29.5771f,
                        x2 = 39.182f,
                        y2 = 27.1511f,
                        x3 = 34f,
                        y3 = 29.6971f,
                    )
                    verticalLineTo(y = 30.1971f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 27.6511f,
                        x2 = 47.537f,
                        y2 = 30.0781f,
                        x3 = 54f,
                        y3 = 29.7231f,
                    )
                    verticalLineTo(y = 29.2231f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 9 at 31.725. From here the listed values are given to three decimals (32.079,
            // 29.653, 32.58), but they keep the same 2.5019 offset from band 8's values.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 31.725f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 32.079f,
                        x2 = 39.182f,
                        y2 = 29.653f,
                        x3 = 34f,
                        y3 = 32.199f,
                    )
                    verticalLineTo(y = 32.699f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 30.153f,
                        x2 = 47.537f,
                        y2 = 32.58f,
                        x3 = 54f,
                        y3 = 32.225f,
                    )
                    verticalLineTo(y = 31.725f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 10 at 34.227, 2.502 below band 9.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 34.227f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 34.581f,
                        x2 = 39.182f,
                        y2 = 32.155f,
                        x3 = 34f,
                        y3 = 34.701f,
                    )
                    verticalLineTo(y = 35.201f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 32.655f,
                        x2 = 47.537f,
                        y2 = 35.082f,
                        x3 = 54f,
                        y3 = 34.727f,
                    )
                    verticalLineTo(y = 34.227f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 11 at 36.7289, 2.5019 below band 10.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 36.7289f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 37.0829f,
                        x2 = 39.182f,
                        y2 = 34.6569f,
                        x3 = 34f,
                        y3 = 37.2029f,
                    )
                    verticalLineTo(y = 37.7029f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 35.1569f,
                        x2 = 47.537f,
                        y2 = 37.5839f,
                        x3 = 54f,
                        y3 = 37.2289f,
                    )
                    verticalLineTo(y = 36.7289f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 12 at 39.2299, only 2.5010 below band 11, the one step in the column that is
            // neither 2.5019 nor 2.5020. Every control moves by the same 2.501, so the strip's
            // shape is unchanged.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 39.2299f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 39.5839f,
                        x2 = 39.182f,
                        y2 = 37.1579f,
                        x3 = 34f,
                        y3 = 39.7039f,
                    )
                    verticalLineTo(y = 40.2039f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 37.6579f,
                        x2 = 47.537f,
                        y2 = 40.0849f,
                        x3 = 54f,
                        y3 = 39.7299f,
                    )
                    verticalLineTo(y = 39.2299f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 13 at 41.7319, 2.502 below band 12.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 41.7319f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 42.0859f,
                        x2 = 39.182f,
                        y2 = 39.6599f,
                        x3 = 34f,
                        y3 = 42.2059f,
                    )
                    verticalLineTo(y = 42.7059f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 40.1599f,
                        x2 = 47.537f,
                        y2 = 42.5869f,
                        x3 = 54f,
                        y3 = 42.2319f,
                    )
                    verticalLineTo(y = 41.7319f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Band 14, the last, at 44.2338. It lies 32.5244 below band 1 after 13 steps, an
            // average step of 2.5019.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 54f, y = 44.2338f)
                    curveTo(
                        x1 = 47.537f,
                        y1 = 44.5878f,
                        x2 = 39.182f,
                        y2 = 42.1618f,
                        x3 = 34f,
                        y3 = 44.7078f,
                    )
                    verticalLineTo(y = 45.2078f)
                    curveTo(
                        x1 = 39.182f,
                        y1 = 42.6618f,
                        x2 = 47.537f,
                        y2 = 45.0888f,
                        x3 = 54f,
                        y3 = 44.7338f,
                    )
                    verticalLineTo(y = 44.2338f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // First of 14 left-column bands, mirroring the right column. Its x values 10, 16.461,
            // 24.817 and 30 equal 64 minus 54, 47.537, 39.182 and 34 to within 0.002, and each y
            // matches the right band in the same position. Each strip runs from x 10 inward to 30,
            // steps down 0.5 and returns.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 11.7094f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 12.0634f,
                        x2 = 24.817f,
                        y2 = 9.6374f,
                        x3 = 30f,
                        y3 = 12.1834f,
                    )
                    verticalLineTo(y = 12.6834f)
                    // Return edge. Its first control x is 24.816 against 24.817 on the upper edge,
                    // and its y values sit 0.5 lower (0.501 for 12.5644), so the strip stays 0.5
                    // thick along its length.
                    curveTo(
                        x1 = 24.816f,
                        y1 = 10.1374f,
                        x2 = 16.461f,
                        y2 = 12.5644f,
                        x3 = 10f,
                        y3 = 12.2094f,
                    )
                    verticalLineTo(y = 11.7094f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 2 at 14.2114, level with right band 2, so the rows line up across the
            // centre.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 14.2114f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 14.5654f,
                        x2 = 24.817f,
                        y2 = 12.1394f,
                        x3 = 30f,
                        y3 = 14.6854f,
                    )
                    verticalLineTo(y = 15.1854f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 12.6394f,
                        x2 = 16.461f,
                        y2 = 15.0664f,
                        x3 = 10f,
                        y3 = 14.7114f,
                    )
                    verticalLineTo(y = 14.2114f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 3, top 16.7133; its inner end at x = 30 spans 17.1873 to 17.6873.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 16.7133f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 17.0673f,
                        x2 = 24.817f,
                        y2 = 14.6413f,
                        x3 = 30f,
                        y3 = 17.1873f,
                    )
                    verticalLineTo(y = 17.6873f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 15.1413f,
                        x2 = 16.461f,
                        y2 = 17.5683f,
                        x3 = 10f,
                        y3 = 17.2133f,
                    )
                    verticalLineTo(y = 16.7133f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 4 at 19.2153. Its upper control at y 17.1433 sits 2.072 above its outer
            // start point, the same lift band 1 has (11.7094 − 9.6374).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 19.2153f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 19.5693f,
                        x2 = 24.817f,
                        y2 = 17.1433f,
                        x3 = 30f,
                        y3 = 19.6893f,
                    )
                    verticalLineTo(y = 20.1893f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 17.6433f,
                        x2 = 16.461f,
                        y2 = 20.0703f,
                        x3 = 10f,
                        y3 = 19.7153f,
                    )
                    verticalLineTo(y = 19.2153f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 5 at 21.7172, four steps and 10.0078 below the first left band.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 21.7172f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 22.0712f,
                        x2 = 24.817f,
                        y2 = 19.6452f,
                        x3 = 30f,
                        y3 = 22.1912f,
                    )
                    verticalLineTo(y = 22.6912f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 20.1452f,
                        x2 = 16.461f,
                        y2 = 22.5722f,
                        x3 = 10f,
                        y3 = 22.2172f,
                    )
                    verticalLineTo(y = 21.7172f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 6 at 24.2192; its outer end at x = 10 covers 24.2192 to 24.7192.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 24.2192f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 24.5732f,
                        x2 = 24.817f,
                        y2 = 22.1472f,
                        x3 = 30f,
                        y3 = 24.6932f,
                    )
                    verticalLineTo(y = 25.1932f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 22.6472f,
                        x2 = 16.461f,
                        y2 = 25.0742f,
                        x3 = 10f,
                        y3 = 24.7192f,
                    )
                    verticalLineTo(y = 24.2192f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 7 at 26.7211, paired with the right column's seventh band.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 26.7211f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 27.0751f,
                        x2 = 24.817f,
                        y2 = 24.6491f,
                        x3 = 30f,
                        y3 = 27.1951f,
                    )
                    verticalLineTo(y = 27.6951f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 25.1491f,
                        x2 = 16.461f,
                        y2 = 27.5761f,
                        x3 = 10f,
                        y3 = 27.2211f,
                    )
                    verticalLineTo(y = 26.7211f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 8 at 29.2231, 2.502 below left band 7.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 29.2231f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 29.5771f,
                        x2 = 24.817f,
                        y2 = 27.1511f,
                        x3 = 30f,
                        y3 = 29.6971f,
                    )
                    verticalLineTo(y = 30.1971f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 27.6511f,
                        x2 = 16.461f,
                        y2 = 30.0781f,
                        x3 = 10f,
                        y3 = 29.7231f,
                    )
                    verticalLineTo(y = 29.2231f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 9 at 31.725, given to three decimals like the right column's ninth band.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 31.725f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 32.079f,
                        x2 = 24.817f,
                        y2 = 29.653f,
                        x3 = 30f,
                        y3 = 32.199f,
                    )
                    verticalLineTo(y = 32.699f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 30.153f,
                        x2 = 16.461f,
                        y2 = 32.58f,
                        x3 = 10f,
                        y3 = 32.225f,
                    )
                    verticalLineTo(y = 31.725f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 10 at 34.227, 2.502 below left band 9.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 34.227f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 34.581f,
                        x2 = 24.817f,
                        y2 = 32.155f,
                        x3 = 30f,
                        y3 = 34.701f,
                    )
                    verticalLineTo(y = 35.201f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 32.655f,
                        x2 = 16.461f,
                        y2 = 35.082f,
                        x3 = 10f,
                        y3 = 34.727f,
                    )
                    verticalLineTo(y = 34.227f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 11 at 36.7289, 2.5019 below left band 10.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 36.7289f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 37.0829f,
                        x2 = 24.817f,
                        y2 = 34.6569f,
                        x3 = 30f,
                        y3 = 37.2029f,
                    )
                    verticalLineTo(y = 37.7029f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 35.1569f,
                        x2 = 16.461f,
                        y2 = 37.5839f,
                        x3 = 10f,
                        y3 = 37.2289f,
                    )
                    verticalLineTo(y = 36.7289f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 12 at 39.2299. It repeats the right column's smaller 2.5010 step, so the
            // rows stay paired.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 39.2299f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 39.5839f,
                        x2 = 24.817f,
                        y2 = 37.1579f,
                        x3 = 30f,
                        y3 = 39.7039f,
                    )
                    verticalLineTo(y = 40.2039f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 37.6579f,
                        x2 = 16.461f,
                        y2 = 40.0849f,
                        x3 = 10f,
                        y3 = 39.7299f,
                    )
                    verticalLineTo(y = 39.2299f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 13 at 41.7319, 2.502 below left band 12.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 41.7319f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 42.0859f,
                        x2 = 24.817f,
                        y2 = 39.6599f,
                        x3 = 30f,
                        y3 = 42.2059f,
                    )
                    verticalLineTo(y = 42.7059f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 40.1599f,
                        x2 = 16.461f,
                        y2 = 42.5869f,
                        x3 = 10f,
                        y3 = 42.2319f,
                    )
                    verticalLineTo(y = 41.7319f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Left band 14 at 44.2338, the last band; only the final narrow shape is painted after
            // it.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 10f, y = 44.2338f)
                    curveTo(
                        x1 = 16.461f,
                        y1 = 44.5878f,
                        x2 = 24.817f,
                        y2 = 42.1618f,
                        x3 = 30f,
                        y3 = 44.7078f,
                    )
                    verticalLineTo(y = 45.2078f)
                    curveTo(
                        x1 = 24.816f,
                        y1 = 42.6618f,
                        x2 = 16.461f,
                        y2 = 45.0888f,
                        x3 = 10f,
                        y3 = 44.7338f,
                    )
                    verticalLineTo(y = 44.2338f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4288260270)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
            // Last path, painted over every other shape: a narrow curved shape whose outline
            // points lie between x 31.4746 and 34.9586. Its rounded top straddles the centre line
            // at y ≈ 11.00, above both panels' shared corner at 11.5709. Its lower end near y 52.9
            // falls within the rounded tab's x 28 to 36 range.
            addPath(
                pathData = PathBuilder().apply {
                    // Starts at the lower tip. From here the contour climbs the left side, rounds
                    // the top, and comes back down the right side.
                    moveTo(x = 33.9586f, y = 52.8937f)
                    // Long left side up to (31.4746, 12.9427). At t = 0.5 it passes about (31.77,
                    // 41.49), so this side leans left as it rises.
                    curveTo(
                        x1 = 31.8676f,
                        y1 = 49.4097f,
                        x2 = 31.0316f,
                        y2 = 39.2867f,
                        x3 = 31.4746f,
                        y3 = 12.9427f,
                    )
                    // Short curve up to (31.4996, 11.2087), the left end of the rounded top.
                    curveTo(
                        x1 = 31.4906f,
                        y1 = 12.0597f,
                        x2 = 31.4996f,
                        y2 = 11.4587f,
                        x3 = 31.4996f,
                        y3 = 11.2087f,
                    )
                    // Rounded top from x 31.4996 to 32.4996. At t = 0.5, y = 0.25·11.2087 +
                    // 0.75·10.9317 ≈ 11.00 at x ≈ 31.9996, so the cap is about 1 unit wide and
                    // rises about 0.21 above its ends.
                    curveTo(
                        x1 = 31.4996f,
                        y1 = 10.9317f,
                        x2 = 32.4996f,
                        y2 = 10.9317f,
                        x3 = 32.4996f,
                        y3 = 11.2087f,
                    )
                    // Short curve down to (32.4746, 12.9607), bringing the right side to 1 unit
                    // right of the left side's matching point.
                    curveTo(
                        x1 = 32.4996f,
                        y1 = 11.4617f,
                        x2 = 32.4896f,
                        y2 = 12.0677f,
                        x3 = 32.4746f,
                        y3 = 12.9607f,
                    )
                    // Right side back down to (34.8156, 52.3797), which is 0.857 right of the
                    // start point's x; that offset gives the lower end its width.
                    curveTo(
                        x1 = 31.9256f,
                        y1 = 45.5367f,
                        x2 = 33.4446f,
                        y2 = 50.0967f,
                        x3 = 34.8156f,
                        y3 = 52.3797f,
                    )
                    // The first of two small curves that close the lower end. Its control at x
                    // 34.9586 is the furthest right of any point in this shape, and the curve ends
                    // at (34.2416, 52.3237).
                    curveTo(
                        x1 = 34.9586f,
                        y1 = 52.6167f,
                        x2 = 34.2416f,
                        y2 = 52.3237f,
                        x3 = 34.2416f,
                        y3 = 52.3237f,
                    )
                    // Second closing curve, from (34.2416, 52.3237) back to the start point
                    // (33.9586, 52.8937).
                    curveTo(
                        x1 = 34.2416f,
                        y1 = 52.3237f,
                        x2 = 34.0526f,
                        y2 = 53.0497f,
                        x3 = 33.9586f,
                        y3 = 52.8937f,
                    )
                    // The contour already ends on its start point, so close() adds no visible
                    // segment.
                    close()
                }.nodes,
                fill = SolidColor(Color(4293401639)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                strokeLineMiter = 4f,
            )
        }.build().also { pageTurnerCache = it }
    }
