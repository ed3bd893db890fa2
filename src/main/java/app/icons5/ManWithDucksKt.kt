/*
 * Builds one 249 by 200 vector picture and exposes it as an extension property on ImagesGroup,
 * creating it on first access and handing back the stored instance after that. The getter checks a
 * file-private field, calls the builder function only while that field is null, and stores the
 * result. The builder function stacks a long series of solid-color, unstroked paths. An
 * ImageVector paints its paths in the order they were added, so each later path covers earlier
 * ones where they overlap, and reordering the calls changes the picture. All coordinates are
 * viewport units, which map one to one onto dp at the default size.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * The getter never reads its ImagesGroup receiver, so every receiver shares one cached ImageVector,
 * built on the first read.
 */
val ImagesGroup.ManWithDucks: ImageVector
    get() {
        // Copying the mutable top-level field into a local lets Kotlin smart-cast it to a non-null
        // ImageVector for the early return, which it cannot do on the var directly.
        val cached = manWithDucksIcon
        // Once the field has been set, every later read leaves here. The field is private to this
        // file and only this getter writes it, so nothing resets it.
        if (cached != null) return cached
        // Reached only while the field is still null. Building allocates one PathBuilder and its
        // node list per layer, and that is the cost the cache keeps from being repeated.
        val result = buildManWithDucks()
        // Storing the result before returning sends the next read down the early-return path. If
        // the build throws, this line is skipped and the field stays null, so the next read tries
        // the build again.
        manWithDucksIcon = result
        return result
    }

/**
 * Holds the finished vector, where null means not built yet. Only the getter above reads or writes
 * it.
 */
private var manWithDucksIcon: ImageVector? = null

/**
 * Assembles the whole picture in one pass: it creates the builder with size and viewport, appends
 * every filled path in paint order, then calls build(). It takes no input and produces the same
 * picture on every call.
 */
private fun buildManWithDucks(): ImageVector {
    // Default size is 249 by 200 dp with a 249 by 200 viewport, so one path unit equals one dp. If
    // the image is given 124.5 by 100 dp instead, each unit becomes 0.5 dp in both directions.
    val builder = ImageVector.Builder(
        "ManWithDucks", 249.0.dp, 200.0.dp,
        249f, 200f,
    )
    // Cap, join and fill rule are hoisted once and passed to every addPath call below. Each call
    // also passes a null stroke with width 0, so cap, join and the miter limit of 4 have no
    // visible effect; only the fill color and the NonZero rule shape the output.
    val butt = StrokeCap.Butt
    val miter = StrokeJoin.Miter
    val nonZero = PathFillType.NonZero
    // First layer, so everything added later can cover it: a thin horizontal oval made of two
    // mirrored cubics between y 178.1 and 182.0. Its controls reach x -14.2 and 112.4, but a cubic
    // stays inside its control hull. At t = 0.5 the left curve sits at 0.25 × 49.1 + 0.75 ×
    // (-14.2) ≈ 1.6 and the right at 0.25 × 49.1 + 0.75 × 112.4 ≈ 96.6, so the oval spans about x
    // 1.6 to 96.6, inside the viewport.
    builder.addPath(
        PathBuilder().apply {
            moveTo(49.1f, 182.0f)
            curveTo(112.4f, 182.1f, 112.4f, 178.1f, 49.1f, 178.1f)
            curveTo(-14.2f, 178.0f, -14.2f, 182.0f, 49.1f, 182.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Rectangle from x 51.1 to 53.8 and y 79.9 to 174.6, built only from horizontal and vertical
    // lines. Its right edge at x 53.8 is the left edge of the next layer, so the two form one
    // 4.4-unit-wide strip in two shades.
    builder.addPath(
        PathBuilder().apply {
            moveTo(53.8f, 79.9f)
            horizontalLineTo(51.1f)
            verticalLineTo(174.6f)
            horizontalLineTo(53.8f)
            verticalLineTo(79.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFA4ADB4)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Right half of that strip, x 53.8 to 55.5 over the same y range. Moving either rectangle
    // without keeping the shared 53.8 edge opens a gap or an overlap between the two shades.
    builder.addPath(
        PathBuilder().apply {
            moveTo(55.5f, 79.9f)
            horizontalLineTo(53.8f)
            verticalLineTo(174.6f)
            horizontalLineTo(55.5f)
            verticalLineTo(79.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF707A80)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small triangle near the strip's top in the same color as the right half. Its vertex at x
    // 50.8 sticks 0.3 past the strip's left edge at 51.1. The last lineTo already returns to the
    // start, so close() adds no length.
    builder.addPath(
        PathBuilder().apply {
            moveTo(55.1f, 82.4f)
            lineTo(50.8f, 83.3f)
            lineTo(54.5f, 86.8f)
            lineTo(55.1f, 82.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF707A80)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Wide scalloped outline. Thirteen cubics climb from (97.8, 177.2) over a crest near y 154 to
    // 156 and down to (40.3, 179.8), a straight base at y 179.8 runs back to x 97.5, and one more
    // curve closes it. It comes after the strip, and at x 53.8 the outline passes y 160.5, so the
    // strip from 160.5 down to 174.6 is hidden there. Its base at 179.8 also lies inside the first
    // oval's 178.1 to 182.0 band, so it covers the oval's upper part from x 40.3 rightward.
    builder.addPath(
        PathBuilder().apply {
            moveTo(97.8f, 177.2f)
            curveTo(97.5f, 176.0f, 96.6f, 174.9f, 95.5f, 174.5f)
            curveTo(96.8f, 172.3f, 95.3f, 169.1f, 92.7f, 168.8f)
            curveTo(93.5f, 166.3f, 91.3f, 163.6f, 88.7f, 163.9f)
            curveTo(88.9f, 161.3f, 86.2f, 159.2f, 83.7f, 160.0f)
            curveTo(83.3f, 157.4f, 80.2f, 156.0f, 78.0f, 157.3f)
            curveTo(77.1f, 154.9f, 73.7f, 154.1f, 71.8f, 156.0f)
            curveTo(70.3f, 153.8f, 66.9f, 153.9f, 65.5f, 156.1f)
            curveTo(63.6f, 154.3f, 60.2f, 155.2f, 59.4f, 157.6f)
            curveTo(57.1f, 156.3f, 54.0f, 157.9f, 53.8f, 160.5f)
            curveTo(51.3f, 159.7f, 48.6f, 162.0f, 48.9f, 164.6f)
            curveTo(46.3f, 164.4f, 44.2f, 167.2f, 45.1f, 169.6f)
            curveTo(42.5f, 170.0f, 41.1f, 173.2f, 42.5f, 175.4f)
            curveTo(40.8f, 176.1f, 39.9f, 178.0f, 40.3f, 179.8f)
            horizontalLineTo(97.5f)
            curveTo(97.9f, 179.0f, 98.0f, 178.1f, 97.8f, 177.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF0F4030)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Narrow curved band. One curve runs from (32.8, 164.5) up to (17.6, 145.0), a lineTo steps
    // about 0.7 to (17.8, 144.3), and a second curve returns roughly parallel, so the fill is a
    // sliver well under one unit wide.
    builder.addPath(
        PathBuilder().apply {
            moveTo(32.8f, 164.5f)
            curveTo(31.2f, 159.2f, 23.6f, 146.8f, 17.6f, 145.0f)
            lineTo(17.8f, 144.3f)
            curveTo(24.0f, 146.1f, 31.8f, 158.8f, 33.4f, 164.2f)
            lineTo(32.8f, 164.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Pointed shape spanning y 140.5 to 148.8. Each curve repeats its start point as its first
    // control, so it leaves that point heading toward its second control, which gives the sharp
    // tips.
    builder.addPath(
        PathBuilder().apply {
            moveTo(22.4f, 147.7f)
            curveTo(22.4f, 147.7f, 20.1f, 145.0f, 22.6f, 140.5f)
            curveTo(22.6f, 140.5f, 25.9f, 143.3f, 23.4f, 148.8f)
            lineTo(22.4f, 147.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Three closed subpaths in one path, each made of two curves that end at their own start
    // point; each moveTo after close() begins the next one. They lie around x 16.5 to 23.6, 23.5
    // to 30.2 and 13.3 to 20.8, all between y 141.5 and 152.9.
    builder.addPath(
        PathBuilder().apply {
            moveTo(23.6f, 148.5f)
            curveTo(23.6f, 148.5f, 19.9f, 146.5f, 16.6f, 150.1f)
            curveTo(16.5f, 150.1f, 21.1f, 152.9f, 23.6f, 148.5f)
            close()
            moveTo(26.4f, 152.4f)
            curveTo(26.4f, 152.4f, 23.5f, 148.5f, 27.0f, 144.3f)
            curveTo(27.0f, 144.3f, 30.2f, 147.9f, 26.4f, 152.4f)
            close()
            moveTo(20.8f, 146.2f)
            curveTo(20.8f, 146.2f, 19.0f, 141.5f, 13.3f, 142.7f)
            curveTo(13.4f, 142.7f, 16.3f, 147.7f, 20.8f, 146.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Second scalloped outline, built like the earlier one: thirteen curves from (72.9, 176.7) to
    // (2.8, 179.9), a base at y 179.9 back to x 72.5, then a closing curve. It is painted after
    // the darker scalloped shape and the three small layers before it, so between x 40.3 and about
    // 73 its color wins, and it covers whatever part of those small shapes falls inside it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(72.9f, 176.7f)
            curveTo(72.6f, 175.2f, 71.5f, 173.9f, 70.1f, 173.4f)
            curveTo(71.7f, 170.7f, 69.9f, 166.9f, 66.7f, 166.5f)
            curveTo(67.7f, 163.5f, 65.0f, 160.2f, 61.8f, 160.5f)
            curveTo(62.1f, 157.3f, 58.7f, 154.7f, 55.7f, 155.8f)
            curveTo(55.3f, 152.7f, 51.4f, 150.9f, 48.7f, 152.5f)
            curveTo(47.6f, 149.5f, 43.4f, 148.7f, 41.2f, 150.9f)
            curveTo(39.4f, 148.3f, 35.2f, 148.3f, 33.5f, 151.0f)
            curveTo(31.2f, 148.8f, 27.1f, 149.9f, 26.0f, 152.9f)
            curveTo(23.3f, 151.3f, 19.5f, 153.2f, 19.1f, 156.4f)
            curveTo(16.1f, 155.5f, 12.8f, 158.2f, 13.2f, 161.4f)
            curveTo(10.0f, 161.2f, 7.5f, 164.6f, 8.6f, 167.6f)
            curveTo(5.5f, 168.1f, 3.7f, 172.0f, 5.5f, 174.6f)
            curveTo(3.5f, 175.4f, 2.3f, 177.8f, 2.8f, 179.9f)
            horizontalLineTo(72.5f)
            curveTo(73.0f, 178.8f, 73.1f, 177.7f, 72.9f, 176.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Outer outline of a square turned 45 degrees, with corners near (53.0, 31.1), (79.7, 57.7),
    // (53.0, 84.4) and (26.3, 57.7). The sides are curves whose controls lie along the edges, plus
    // one straight lower-right edge. The strip starts at y 79.9 and this bottom corner reaches
    // 84.4, so this later fill covers the strip's top where the two overlap.
    builder.addPath(
        PathBuilder().apply {
            moveTo(53.0f, 84.4f)
            curveTo(52.2f, 84.4f, 51.4f, 84.1f, 51.0f, 83.6f)
            curveTo(50.1f, 82.0f, 25.3f, 59.5f, 26.3f, 57.7f)
            curveTo(24.8f, 56.4f, 50.3f, 33.2f, 50.9f, 31.9f)
            curveTo(51.4f, 31.4f, 52.2f, 31.1f, 53.0f, 31.1f)
            curveTo(53.7f, 29.3f, 78.1f, 55.4f, 78.8f, 55.6f)
            curveTo(79.3f, 56.1f, 79.7f, 56.9f, 79.7f, 57.7f)
            curveTo(79.7f, 58.5f, 79.4f, 59.2f, 78.8f, 59.8f)
            lineTo(55.0f, 83.5f)
            curveTo(54.5f, 84.1f, 53.6f, 84.4f, 53.0f, 84.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Inner square of the same orientation, painted on top. Its corners sit 2.3 inside the outer
    // ones on three sides (28.6 vs 26.3, 77.4 vs 79.7, 33.4 vs 31.1) and 2.1 at the bottom (82.3
    // vs 84.4), leaving a border of the outer color about that wide. The 0.1 horizontal and
    // vertical steps at the corners blunt the points.
    builder.addPath(
        PathBuilder().apply {
            moveTo(77.4f, 57.8f)
            lineTo(53.0f, 33.4f)
            horizontalLineTo(52.9f)
            lineTo(28.6f, 57.8f)
            verticalLineTo(57.9f)
            lineTo(53.0f, 82.3f)
            horizontalLineTo(53.1f)
            lineTo(77.4f, 57.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFFB63F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dark shape within about x 38 to 60 and y 46 to 68, all inside the inner square. It has to
    // come after that square, which would otherwise paint over it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(43.1f, 50.299f)
            horizontalLineTo(39.4f)
            curveTo(38.0f, 49.299f, 41.0f, 48.799f, 41.6f, 48.599f)
            curveTo(42.5f, 45.9f, 47.6f, 46.0f, 46.7f, 50.2f)
            curveTo(46.4f, 51.599f, 45.6f, 55.299f, 45.6f, 55.299f)
            horizontalLineTo(58.2f)
            curveTo(58.2f, 55.299f, 59.7f, 55.2f, 59.3f, 57.099f)
            curveTo(57.2f, 67.899f, 39.3f, 68.299f, 41.6f, 57.0f)
            lineTo(43.5f, 50.5f)
            lineTo(43.1f, 50.299f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF160A0F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Four subpaths in the same dark color. The first two are thin upright pieces between x 44.9
    // and 53.0 and y 64.1 to 70.0; the third and fourth sit to their right near x 54.5 to 59.8.
    // The next path repeats the third and fourth moved exactly 5.5 right (56.0 to 61.5, 54.7 to
    // 60.2), so editing one copy alone makes them differ.
    builder.addPath(
        PathBuilder().apply {
            moveTo(51.6f, 65.1f)
            verticalLineTo(67.2f)
            lineTo(49.5f, 69.3f)
            curveTo(49.2f, 69.3f, 48.9f, 69.7f, 49.0f, 70.0f)
            horizontalLineTo(53.0f)
            lineTo(52.3f, 67.3f)
            verticalLineTo(64.9f)
            lineTo(51.6f, 65.1f)
            close()
            moveTo(48.1f, 64.3f)
            verticalLineTo(68.1f)
            lineTo(48.6f, 69.9f)
            horizontalLineTo(44.9f)
            curveTo(44.9f, 69.6f, 45.2f, 69.3f, 45.5f, 69.3f)
            lineTo(47.3f, 67.9f)
            verticalLineTo(64.1f)
            lineTo(48.1f, 64.3f)
            close()
            moveTo(56.0f, 65.3f)
            horizontalLineTo(54.7f)
            curveTo(54.5f, 64.8f, 55.5f, 65.0f, 55.9f, 64.5f)
            curveTo(56.3f, 63.8f, 57.4f, 64.1f, 57.1f, 65.1f)
            lineTo(56.7f, 66.3f)
            horizontalLineTo(59.8f)
            curveTo(59.8f, 66.3f, 59.6f, 68.8f, 57.4f, 68.8f)
            curveTo(54.5f, 68.8f, 55.5f, 66.6f, 55.5f, 66.6f)
            lineTo(56.0f, 65.3f)
            close()
            moveTo(56.8f, 68.9f)
            curveTo(56.8f, 69.2f, 56.8f, 69.8f, 56.7f, 70.1f)
            horizontalLineTo(55.7f)
            lineTo(56.4f, 69.4f)
            verticalLineTo(68.8f)
            lineTo(56.8f, 68.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF160A0F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Same color again: first a small piece at x 57.8 to 58.7, then copies of the previous path's
    // last two subpaths moved 5.5 right. The next path copies this first piece once more, another
    // 5.5 to the right.
    builder.addPath(
        PathBuilder().apply {
            moveTo(58.4f, 68.7f)
            verticalLineTo(69.5f)
            lineTo(57.8f, 70.2f)
            horizontalLineTo(58.7f)
            verticalLineTo(68.5f)
            lineTo(58.4f, 68.7f)
            close()
            moveTo(61.5f, 65.3f)
            horizontalLineTo(60.2f)
            curveTo(60.0f, 64.8f, 61.0f, 65.0f, 61.4f, 64.5f)
            curveTo(61.8f, 63.8f, 62.9f, 64.1f, 62.6f, 65.1f)
            lineTo(62.2f, 66.3f)
            horizontalLineTo(65.3f)
            curveTo(65.3f, 66.3f, 65.1f, 68.8f, 62.9f, 68.8f)
            curveTo(60.0f, 68.8f, 61.0f, 66.6f, 61.0f, 66.6f)
            lineTo(61.5f, 65.3f)
            close()
            moveTo(62.3f, 68.9f)
            curveTo(62.3f, 69.2f, 62.3f, 69.8f, 62.2f, 70.1f)
            horizontalLineTo(61.2f)
            lineTo(61.9f, 69.4f)
            verticalLineTo(68.8f)
            lineTo(62.3f, 68.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF160A0F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Single piece that matches the first subpath above moved 5.5 right (58.4 to 63.9, 57.8 to
    // 63.3). Its last lineTo returns to the start point.
    builder.addPath(
        PathBuilder().apply {
            moveTo(63.9f, 68.7f)
            verticalLineTo(69.5f)
            lineTo(63.3f, 70.2f)
            horizontalLineTo(64.2f)
            verticalLineTo(68.5f)
            lineTo(63.9f, 68.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF160A0F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Horizontal oval like the first layer, centered at x 214.6 and spanning about y 178.1 to
    // 182.0. Its controls reach x 258.8, past the viewport's right edge, yet at t = 0.5 the curve
    // is at 0.25 × 214.6 + 0.75 × 258.8 ≈ 247.8. On the left it reaches 0.25 × 214.6 + 0.75 ×
    // 170.4 ≈ 181.5.
    builder.addPath(
        PathBuilder().apply {
            moveTo(214.6f, 182.0f)
            curveTo(258.8f, 182.1f, 258.8f, 178.1f, 214.6f, 178.2f)
            curveTo(170.4f, 178.1f, 170.4f, 182.0f, 214.6f, 182.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Scalloped outline on the right, built like the left ones: thirteen curves from (243.8,
    // 177.1) over a crest near y 152 to 155 to (182.5, 179.9), a base at y 179.9 back to x 243.4,
    // and a closing curve. The base lies inside the oval's band, so the part of the oval above y
    // 179.9 between about x 182.5 and 243.4 is covered.
    builder.addPath(
        PathBuilder().apply {
            moveTo(243.8f, 177.1f)
            curveTo(243.5f, 175.8f, 242.6f, 174.7f, 241.3f, 174.2f)
            curveTo(242.7f, 171.8f, 241.1f, 168.5f, 238.3f, 168.1f)
            curveTo(239.2f, 165.5f, 236.8f, 162.6f, 234.1f, 162.9f)
            curveTo(234.3f, 160.1f, 231.4f, 157.9f, 228.8f, 158.8f)
            curveTo(228.4f, 156.1f, 225.0f, 154.5f, 222.7f, 156.0f)
            curveTo(221.7f, 153.4f, 218.1f, 152.6f, 216.1f, 154.6f)
            curveTo(214.5f, 152.3f, 210.8f, 152.4f, 209.4f, 154.7f)
            curveTo(207.4f, 152.8f, 203.8f, 153.7f, 202.9f, 156.3f)
            curveTo(200.5f, 154.9f, 197.2f, 156.6f, 196.9f, 159.4f)
            curveTo(194.3f, 158.6f, 191.4f, 161.0f, 191.7f, 163.7f)
            curveTo(188.9f, 163.5f, 186.7f, 166.5f, 187.6f, 169.1f)
            curveTo(184.9f, 169.5f, 183.4f, 172.9f, 184.9f, 175.3f)
            curveTo(183.1f, 176.0f, 182.1f, 178.1f, 182.5f, 179.9f)
            horizontalLineTo(243.4f)
            curveTo(243.9f, 179.0f, 244.1f, 178.0f, 243.8f, 177.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF0F4030)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Thin curved band from (231.6, 179.8) up to (242.5, 164.9). Two roughly parallel curves are
    // joined by short steps of about 0.5 at each end. It comes after the scalloped shape, so it
    // shows over it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(232.1f, 179.9f)
            lineTo(231.6f, 179.8f)
            curveTo(231.6f, 179.7f, 233.8f, 169.7f, 242.2f, 164.4f)
            lineTo(242.5f, 164.9f)
            curveTo(234.2f, 170.0f, 232.1f, 179.8f, 232.1f, 179.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two pointed subpaths, one near x 240.6 to 247.0 and y 160 to 166, and one spanning y 160.7
    // to 168.1 whose ends both sit on x 238.2. The second's two curves put their controls at 234.7
    // and 241.2, on opposite sides of that vertical, so they bulge both ways.
    builder.addPath(
        PathBuilder().apply {
            moveTo(240.6f, 165.7f)
            curveTo(240.6f, 165.7f, 241.5f, 160.1f, 246.9f, 161.3f)
            curveTo(247.0f, 161.3f, 246.3f, 166.0f, 240.6f, 165.7f)
            close()
            moveTo(238.2f, 160.7f)
            curveTo(238.2f, 160.7f, 234.7f, 164.4f, 238.2f, 168.1f)
            curveTo(238.2f, 168.1f, 241.2f, 164.9f, 238.2f, 160.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two more pointed subpaths in the same color. In each, the curves' first control equals the
    // start point. One lies right of x 237.9, the other spans x 231 to 237.5 between y 164.4 and
    // 172.4.
    builder.addPath(
        PathBuilder().apply {
            moveTo(237.9f, 167.9f)
            curveTo(237.9f, 167.9f, 241.5f, 164.8f, 245.9f, 167.7f)
            curveTo(245.9f, 167.7f, 242.5f, 171.7f, 237.9f, 167.9f)
            close()
            moveTo(235.0f, 172.4f)
            curveTo(235.0f, 172.4f, 231.0f, 169.5f, 234.0f, 164.4f)
            curveTo(234.0f, 164.4f, 237.5f, 167.4f, 235.0f, 172.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Three subpaths. The second and third both begin at (232.6, 177.1); one reaches right to x
    // 239.7 and the other left to x 228.2. Each is closed on its own, so they only touch at that
    // point and keep separate outlines.
    builder.addPath(
        PathBuilder().apply {
            moveTo(234.7f, 172.3f)
            curveTo(234.7f, 172.3f, 238.3f, 168.6f, 242.9f, 171.8f)
            curveTo(242.9f, 171.8f, 239.7f, 175.8f, 234.7f, 172.3f)
            close()
            moveTo(232.6f, 177.1f)
            curveTo(232.6f, 177.1f, 235.6f, 173.6f, 239.7f, 176.1f)
            curveTo(239.7f, 176.1f, 237.2f, 179.9f, 232.6f, 177.1f)
            close()
            moveTo(232.6f, 177.1f)
            curveTo(232.6f, 177.1f, 228.2f, 175.6f, 229.8f, 170.5f)
            curveTo(229.8f, 170.4f, 234.0f, 172.0f, 232.6f, 177.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF245E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Oval centered at x 192.6 between y 197.2 and 199.5. Controls 23.5 to each side give a
    // half-width of 0.75 × 23.5 ≈ 17.6, so it spans about x 175.0 to 210.2.
    builder.addPath(
        PathBuilder().apply {
            moveTo(192.6f, 199.5f)
            curveTo(216.1f, 199.5f, 216.1f, 197.2f, 192.6f, 197.2f)
            curveTo(169.1f, 197.2f, 169.1f, 199.5f, 192.6f, 199.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from (183.7, 190.5) down to a foot at y 198.2 between x 178.5 and 186.7. The foot lies
    // inside the oval's 197.2 to 199.5 band, and since this layer comes later, it covers that part
    // of the oval.
    builder.addPath(
        PathBuilder().apply {
            moveTo(183.7f, 190.5f)
            verticalLineTo(195.3f)
            curveTo(183.7f, 195.9f, 183.5f, 197.0f, 182.0f, 197.0f)
            curveTo(181.1f, 197.1f, 178.1f, 196.6f, 178.5f, 198.2f)
            horizontalLineTo(186.7f)
            curveTo(186.7f, 198.2f, 186.6f, 196.7f, 186.1f, 196.7f)
            curveTo(185.7f, 196.7f, 185.1f, 196.6f, 185.1f, 195.7f)
            verticalLineTo(190.6f)
            lineTo(183.7f, 190.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C2A)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from (200.8, 185.1) down to about y 198.4 with a right tip near x 208. Its color
    // 0xFFFF5C29 is a different literal from the 0xFFFF5C2A above and the 0xFFFF5C28 used later,
    // so a change meant for all three has to touch each one.
    builder.addPath(
        PathBuilder().apply {
            moveTo(200.8f, 185.1f)
            lineTo(203.2f, 190.2f)
            lineTo(203.0f, 195.9f)
            curveTo(202.6f, 196.4f, 201.4f, 196.9f, 201.4f, 197.8f)
            curveTo(201.5f, 198.2f, 201.8f, 198.4f, 202.4f, 198.1f)
            curveTo(202.9f, 197.8f, 207.3f, 195.0f, 207.3f, 195.0f)
            curveTo(207.3f, 195.0f, 208.0f, 194.5f, 207.3f, 193.6f)
            curveTo(206.6f, 192.7f, 204.4f, 189.8f, 204.1f, 189.1f)
            curveTo(203.7f, 188.3f, 202.8f, 184.4f, 202.8f, 184.4f)
            lineTo(200.8f, 185.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C29)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two subpaths in one color. The first runs along x 205.2 to 208.2 between y 190.7 and 196.3
    // and lies over the shape just added. The second sits far away at x 169 to 175.8, y 143.3 to
    // 150.1, and its corner (175.8, 150.1) is a vertex of the large light outline added later,
    // which covers it wherever the two overlap.
    builder.addPath(
        PathBuilder().apply {
            moveTo(207.3f, 193.5f)
            curveTo(206.9f, 193.0f, 205.9f, 191.7f, 205.2f, 190.7f)
            verticalLineTo(196.3f)
            curveTo(206.8f, 195.0f, 208.2f, 195.1f, 207.3f, 193.5f)
            close()
            moveTo(175.8f, 150.1f)
            verticalLineTo(145.0f)
            curveTo(169.0f, 143.3f, 170.4f, 146.2f, 175.8f, 150.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFC84016)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Thin curved sliver from (170.3, 150.7) to (177.5, 140.7). The outline goes up one curve and
    // back down another only a few tenths apart.
    builder.addPath(
        PathBuilder().apply {
            moveTo(170.3f, 150.7f)
            curveTo(169.6f, 150.4f, 172.9f, 144.7f, 177.1f, 140.5f)
            curveTo(177.2f, 140.4f, 177.5f, 140.5f, 177.5f, 140.7f)
            curveTo(173.3f, 144.8f, 170.7f, 150.6f, 170.3f, 150.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF235E49)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two small pointed subpaths, one around x 176.2 to 181.9 and y 135.6 to 141.6 and one around
    // x 173.6 to 176.4 and y 138.2 to 142.6. Each is two curves returning to its start.
    builder.addPath(
        PathBuilder().apply {
            moveTo(176.7f, 141.3f)
            curveTo(176.2f, 139.1f, 179.0f, 135.6f, 181.6f, 136.2f)
            curveTo(181.9f, 138.5f, 179.3f, 141.6f, 176.7f, 141.3f)
            close()
            moveTo(175.5f, 142.6f)
            curveTo(176.4f, 141.2f, 176.2f, 139.1f, 174.7f, 138.2f)
            curveTo(174.0f, 138.5f, 173.6f, 142.3f, 175.5f, 142.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF255F4A)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape between x 170.5 and 177.0 and y 142.9 and 150.2. Its corner (175.8, 150.2) is 0.1 from
    // the vertex (175.8, 150.1) that the next outline passes through, so the two meet at almost
    // the same point.
    builder.addPath(
        PathBuilder().apply {
            moveTo(177.0f, 144.3f)
            curveTo(176.1f, 144.5f, 175.1f, 144.4f, 174.2f, 144.1f)
            curveTo(172.8f, 143.5f, 172.6f, 142.9f, 171.8f, 143.2f)
            curveTo(170.5f, 144.3f, 173.8f, 149.1f, 175.8f, 150.2f)
            lineTo(176.2f, 146.4f)
            lineTo(177.0f, 144.3f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Large light outline through (188.4, 162.5), (204.5, 165.2), (195.5, 186.1), (171.3, 169.6),
    // (178.2, 156.3), (175.8, 150.1) and (183.5, 145.0). Some controls reach y 198.9 and x 216.6,
    // but the curve stays within their hull. It comes after the small shapes around x 169 to 182
    // and y 135 to 151, so it covers whatever of them falls inside.
    builder.addPath(
        PathBuilder().apply {
            moveTo(188.4f, 162.5f)
            curveTo(193.1f, 160.0f, 195.9f, 156.5f, 196.5f, 155.8f)
            curveTo(198.3f, 154.4f, 200.7f, 157.5f, 202.2f, 158.6f)
            curveTo(204.3f, 160.7f, 204.5f, 165.2f, 204.5f, 165.2f)
            curveTo(216.6f, 172.4f, 207.8f, 188.4f, 195.5f, 186.1f)
            curveTo(183.4f, 198.9f, 164.1f, 186.2f, 171.3f, 169.6f)
            curveTo(173.4f, 165.0f, 178.1f, 161.7f, 178.2f, 156.3f)
            curveTo(178.3f, 154.0f, 176.6f, 152.1f, 175.8f, 150.1f)
            curveTo(173.7f, 144.7f, 179.2f, 141.0f, 183.5f, 145.0f)
            curveTo(183.3f, 145.0f, 189.3f, 150.1f, 188.4f, 162.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFDF2DF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shading layer over that outline. It follows nearly the same right-hand curves, with points
    // 0.2 off ((204.3, 165.2) vs (204.5, 165.2), (195.3, 186.2) vs (195.5, 186.1)), then cuts back
    // inside through (190.5, 180.8) and (183.2, 183.6), so only the lower-right part of the light
    // outline changes color.
    builder.addPath(
        PathBuilder().apply {
            moveTo(183.2f, 183.6f)
            curveTo(187.0f, 183.6f, 189.7f, 181.4f, 190.5f, 180.8f)
            curveTo(191.3f, 180.2f, 190.0f, 179.5f, 189.1f, 178.8f)
            curveTo(188.2f, 178.1f, 188.4f, 177.7f, 190.2f, 175.9f)
            curveTo(195.0f, 171.0f, 200.8f, 161.8f, 197.4f, 155.3f)
            curveTo(197.5f, 155.3f, 197.6f, 155.3f, 197.6f, 155.4f)
            curveTo(197.6f, 155.4f, 204.5f, 157.3f, 204.3f, 165.2f)
            curveTo(216.4f, 172.4f, 207.7f, 188.5f, 195.3f, 186.2f)
            curveTo(186.3f, 196.6f, 168.1f, 190.4f, 169.7f, 175.6f)
            curveTo(169.7f, 175.4f, 172.3f, 183.6f, 183.2f, 183.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF3E0BF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small round dot built from two curves between y 146.5 and 147.9. Controls at 178.2 and about
    // 176.4 put its sides near x 178.0 and 176.6, about 1.4 across. It comes after the large
    // outline, so that outline does not hide it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(177.3f, 147.9f)
            curveTo(178.2f, 147.9f, 178.2f, 146.5f, 177.3f, 146.5f)
            curveTo(176.3f, 146.5f, 176.5f, 147.9f, 177.3f, 147.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Oval centered at x 114.9 between y 188.6 and 189.8. Controls about 10 to each side give a
    // half-width near 0.75 × 10 = 7.5.
    builder.addPath(
        PathBuilder().apply {
            moveTo(114.9f, 189.8f)
            curveTo(124.9f, 189.8f, 124.7f, 188.5f, 114.9f, 188.6f)
            curveTo(104.9f, 188.6f, 105.0f, 189.8f, 114.9f, 189.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape near x 107.1 to 110.2 and y 164.4 to 167.4. The larger shape two layers later
    // passes through (108.2, 167.7) and is painted over this one's lower edge.
    builder.addPath(
        PathBuilder().apply {
            moveTo(108.2f, 167.0f)
            curveTo(108.4f, 166.1f, 107.1f, 165.0f, 107.8f, 164.4f)
            lineTo(110.2f, 165.4f)
            curveTo(110.2f, 165.3f, 109.7f, 167.4f, 108.2f, 167.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape whose upper edge runs from (116.7, 174.2) through (110.1, 178.2) and (111.1, 179.7) to
    // (111.5, 180.7). The next path retraces those same curves in reverse, so the two fills share
    // one edge with no gap.
    builder.addPath(
        PathBuilder().apply {
            moveTo(116.7f, 174.2f)
            curveTo(115.1f, 180.3f, 110.1f, 178.2f, 110.1f, 178.2f)
            curveTo(110.1f, 178.2f, 110.3f, 178.9f, 111.1f, 179.7f)
            curveTo(111.9f, 180.5f, 111.5f, 180.7f, 111.5f, 180.7f)
            curveTo(108.5f, 181.4f, 105.8f, 179.8f, 105.8f, 179.8f)
            curveTo(106.4f, 185.3f, 112.8f, 186.3f, 115.1f, 183.0f)
            curveTo(120.9f, 183.8f, 122.7f, 175.3f, 116.7f, 174.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF5981E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Starts at (111.5, 180.7) and walks the previous path's first curves backwards to (116.7,
    // 174.2), then goes on to (122.0, 175.7), (114.5, 171.1) and over (108.2, 167.7). Moving a
    // shared point in only one of the two paths opens a seam.
    builder.addPath(
        PathBuilder().apply {
            moveTo(111.5f, 180.7f)
            curveTo(111.5f, 180.7f, 111.9f, 180.5f, 111.1f, 179.7f)
            curveTo(110.3f, 178.9f, 110.1f, 178.2f, 110.1f, 178.2f)
            curveTo(110.1f, 178.2f, 115.1f, 180.4f, 116.7f, 174.2f)
            curveTo(118.1f, 174.6f, 119.4f, 175.4f, 120.2f, 176.7f)
            curveTo(121.5f, 176.7f, 122.0f, 175.7f, 122.0f, 175.7f)
            lineTo(114.5f, 171.1f)
            curveTo(114.5f, 171.1f, 114.3f, 170.0f, 114.1f, 167.9f)
            curveTo(113.5f, 164.1f, 109.1f, 164.2f, 108.2f, 167.7f)
            curveTo(107.5f, 172.2f, 103.9f, 180.0f, 103.4f, 180.2f)
            curveTo(104.9f, 180.9f, 106.0f, 179.8f, 106.0f, 179.8f)
            curveTo(106.0f, 179.8f, 108.4f, 181.4f, 111.5f, 180.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFFB63F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two small subpaths. One runs from x 109.7 to 112.6 down to y 189.4, which lands inside the
    // oval centered at 114.9 (band 188.6 to 189.8). The other sits near x 118.8 to 122.6 and y
    // 181.3 to 186.8.
    builder.addPath(
        PathBuilder().apply {
            moveTo(110.6f, 184.9f)
            lineTo(110.9f, 187.2f)
            lineTo(109.7f, 189.4f)
            horizontalLineTo(112.6f)
            lineTo(111.6f, 187.1f)
            lineTo(111.7f, 184.8f)
            curveTo(111.6f, 184.9f, 111.2f, 184.2f, 110.6f, 184.9f)
            close()
            moveTo(118.9f, 182.0f)
            lineTo(120.1f, 183.2f)
            lineTo(119.6f, 186.8f)
            lineTo(122.6f, 183.5f)
            lineTo(120.8f, 182.8f)
            lineTo(119.4f, 181.3f)
            curveTo(119.5f, 181.4f, 118.8f, 181.3f, 118.9f, 182.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dot about 0.8 units across, centered at (109.7, 167.2), built from two curves with controls
    // 0.4 to each side. It comes after the shape containing (108.2, 167.7), so it sits on top.
    builder.addPath(
        PathBuilder().apply {
            moveTo(109.7f, 167.5f)
            curveTo(110.1f, 167.5f, 110.1f, 166.9f, 109.7f, 166.9f)
            curveTo(109.3f, 166.9f, 109.3f, 167.5f, 109.7f, 167.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Oval centered at x 94.7, only 0.8 tall (y 183.2 to 184.0). Controls 6.8 to each side give a
    // half-width of about 0.75 × 6.8 ≈ 5.1, so about x 89.6 to 99.8.
    builder.addPath(
        PathBuilder().apply {
            moveTo(94.7f, 184.0f)
            curveTo(101.5f, 184.0f, 101.5f, 183.2f, 94.7f, 183.2f)
            curveTo(87.9f, 183.2f, 87.9f, 184.0f, 94.7f, 184.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two small subpaths, one at x 97.3 to 100.0 and y 177.9 to 182.4, and one near x 93.1 to 95.1
    // and y 162.8 to 166.4.
    builder.addPath(
        PathBuilder().apply {
            moveTo(97.3f, 178.6f)
            verticalLineTo(182.4f)
            lineTo(100.0f, 181.1f)
            lineTo(97.9f, 179.3f)
            lineTo(98.0f, 177.9f)
            lineTo(97.3f, 178.6f)
            close()
            moveTo(93.1f, 165.2f)
            curveTo(93.5f, 164.7f, 93.9f, 164.2f, 94.1f, 163.6f)
            curveTo(95.0f, 162.8f, 95.1f, 165.9f, 95.1f, 165.8f)
            curveTo(95.1f, 165.8f, 93.8f, 166.4f, 93.1f, 165.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape starting at (97.1, 170.2) and reaching right to about x 101.1, in the same color
    // as the layer two places later.
    builder.addPath(
        PathBuilder().apply {
            moveTo(97.1f, 170.2f)
            curveTo(97.1f, 170.2f, 98.2f, 171.0f, 100.6f, 171.2f)
            curveTo(100.6f, 171.2f, 101.1f, 171.5f, 100.8f, 172.1f)
            curveTo(100.5f, 172.7f, 99.8f, 173.4f, 98.3f, 173.5f)
            curveTo(96.8f, 173.6f, 97.1f, 170.2f, 97.1f, 170.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF5981E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape spanning about x 85.9 to 98.8 and y 164.8 to 177.9. Its curve ending at (98.8, 173.5)
    // is retraced backwards by the next path, which returns to 96.2 where this one started at
    // 96.3.
    builder.addPath(
        PathBuilder().apply {
            moveTo(90.0f, 177.6f)
            curveTo(91.2f, 177.7f, 94.4f, 176.8f, 96.3f, 172.0f)
            curveTo(96.3f, 172.0f, 97.9f, 174.6f, 98.8f, 173.5f)
            curveTo(98.3f, 172.8f, 97.1f, 170.7f, 96.7f, 169.0f)
            curveTo(96.2f, 166.9f, 95.6f, 165.1f, 93.3f, 165.0f)
            curveTo(93.3f, 165.0f, 91.5f, 164.8f, 90.7f, 166.9f)
            curveTo(90.4f, 167.3f, 90.3f, 169.9f, 90.1f, 171.4f)
            curveTo(89.9f, 172.2f, 85.9f, 176.8f, 85.9f, 176.8f)
            curveTo(85.9f, 176.8f, 86.2f, 177.9f, 88.3f, 176.8f)
            curveTo(88.3f, 176.7f, 88.7f, 177.6f, 90.0f, 177.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFFB63F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Begins at the shared point (98.8, 173.5), runs to (88.2, 176.7), and swings down to about y
    // 182.7 before returning. It is painted after the shape above, so their overlap shows this
    // color.
    builder.addPath(
        PathBuilder().apply {
            moveTo(98.8f, 173.5f)
            curveTo(97.9f, 174.6f, 96.2f, 172.0f, 96.2f, 172.0f)
            curveTo(93.7f, 177.5f, 90.3f, 178.7f, 88.2f, 176.7f)
            curveTo(87.7f, 179.4f, 90.2f, 182.7f, 95.5f, 179.5f)
            curveTo(95.5f, 179.5f, 100.2f, 179.3f, 98.9f, 173.8f)
            curveTo(99.0f, 173.8f, 99.0f, 173.7f, 98.8f, 173.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF5981E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dot about 0.8 across at (94.9, 166.9), built exactly like the one at (109.7, 167.2): two
    // curves with controls 0.4 to each side.
    builder.addPath(
        PathBuilder().apply {
            moveTo(94.9f, 167.2f)
            curveTo(95.3f, 167.2f, 95.3f, 166.6f, 94.9f, 166.6f)
            curveTo(94.5f, 166.6f, 94.5f, 167.2f, 94.9f, 167.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape at x 90.2 to 92.6 and y 180.5 to 183.4. Its lower edge at 183.4 falls inside the
    // 183.2 to 184.0 band of the oval centered at x 94.7, so it is drawn over that oval.
    builder.addPath(
        PathBuilder().apply {
            moveTo(90.7f, 180.6f)
            curveTo(90.7f, 181.3f, 90.5f, 182.7f, 90.2f, 183.4f)
            horizontalLineTo(92.6f)
            lineTo(91.4f, 181.8f)
            lineTo(91.6f, 180.5f)
            horizontalLineTo(90.7f)
            verticalLineTo(180.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape at x 128.4 to 131.9 and y 21.0 to 25.5. It is the first of the layers around x
    // 120 to 145 and y 17 to 48, so any of them added later can cover it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(128.4f, 25.5f)
            curveTo(128.4f, 25.5f, 128.5f, 21.0f, 129.4f, 21.1f)
            curveTo(130.3f, 21.2f, 131.4f, 22.6f, 131.4f, 22.6f)
            lineTo(131.9f, 25.4f)
            lineTo(128.4f, 25.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFDC3500)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Oval centered at x 150.2 between y 197.1 and 199.8. Controls at 174.1 and 126.4 give a
    // half-width of about 0.75 × 23.9 ≈ 17.9.
    builder.addPath(
        PathBuilder().apply {
            moveTo(150.2f, 199.8f)
            curveTo(174.1f, 199.9f, 174.1f, 197.1f, 150.2f, 197.1f)
            curveTo(126.4f, 197.1f, 126.4f, 199.9f, 150.2f, 199.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from y 185.4 down to 198.2 between x 145.1 and about 157.4. Its base at 198.2 lies
    // inside the oval just added, and later layers in this area cover whatever parts of it they
    // overlap.
    builder.addPath(
        PathBuilder().apply {
            moveTo(154.7f, 185.4f)
            curveTo(154.9f, 187.5f, 157.4f, 194.9f, 157.3f, 198.2f)
            horizontalLineTo(145.1f)
            curveTo(145.1f, 198.2f, 145.5f, 194.4f, 146.9f, 192.3f)
            curveTo(148.3f, 190.2f, 148.7f, 185.4f, 148.7f, 185.4f)
            horizontalLineTo(154.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape between (129.1, 25.4) and (122.1, 31.9). The next outline passes near both
    // points, at (129.2, 25.5) and (122.2, 32.0), so the two sit edge to edge.
    builder.addPath(
        PathBuilder().apply {
            moveTo(129.1f, 25.4f)
            curveTo(127.0f, 26.3f, 122.3f, 28.3f, 122.1f, 31.9f)
            curveTo(124.9f, 31.9f, 128.7f, 29.1f, 129.1f, 25.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF96573A)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Outline from (135.5, 34.3) through (137.9, 25.6), (129.2, 25.5), (122.2, 32.0), (122.8,
    // 38.3) and (124.8, 42.6) to (130.3, 48.2) and back. Its edge between 129.2 and 122.2 runs
    // close to the previous shape's edge and partly covers it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(135.5f, 34.3f)
            curveTo(135.3f, 30.2f, 136.4f, 27.4f, 137.9f, 25.6f)
            curveTo(136.5f, 25.0f, 133.2f, 24.0f, 129.2f, 25.5f)
            curveTo(128.7f, 29.3f, 125.0f, 31.9f, 122.2f, 32.0f)
            curveTo(121.8f, 34.1f, 122.4f, 36.2f, 122.8f, 38.3f)
            curveTo(122.2f, 40.4f, 120.4f, 43.5f, 124.8f, 42.6f)
            curveTo(124.8f, 42.6f, 127.1f, 46.1f, 130.3f, 48.2f)
            curveTo(130.2f, 48.0f, 135.9f, 45.0f, 135.5f, 34.3f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF2A288)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from (143.1, 37.1) with a straight edge at y 48.0 between x 130.2 and 151.9. Its left
    // curve ends at (137.9, 25.5) and its bottom starts at (130.2, 48.0), close to the previous
    // outline's points (137.9, 25.6) and (130.3, 48.2).
    builder.addPath(
        PathBuilder().apply {
            moveTo(143.1f, 37.1f)
            lineTo(138.7f, 25.9f)
            curveTo(138.5f, 25.8f, 138.2f, 25.6f, 137.9f, 25.5f)
            curveTo(132.8f, 32.8f, 138.4f, 42.6f, 130.2f, 48.0f)
            horizontalLineTo(151.9f)
            curveTo(151.9f, 48.0f, 144.8f, 41.3f, 143.1f, 37.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFE68362)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape near x 108.1 to 112.5 and y 51 to 64.7. Its color 0xFFE68363 is a separate literal
    // from the 0xFFE68362 of the shape before.
    builder.addPath(
        PathBuilder().apply {
            moveTo(112.5f, 64.6f)
            curveTo(112.5f, 64.6f, 110.8f, 61.1f, 110.6f, 60.4f)
            curveTo(110.4f, 59.7f, 111.2f, 58.2f, 111.5f, 57.8f)
            curveTo(111.9f, 56.5f, 112.0f, 51.9f, 110.4f, 51.1f)
            curveTo(109.3f, 51.0f, 108.1f, 56.1f, 108.2f, 57.9f)
            curveTo(108.4f, 59.8f, 110.3f, 64.7f, 110.3f, 64.7f)
            lineTo(112.5f, 64.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFE68363)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape at x 109.3 to 111.5 and y 54.4 to 57.0, painted over the previous one.
    builder.addPath(
        PathBuilder().apply {
            moveTo(109.3f, 54.6f)
            curveTo(109.5f, 54.9f, 109.7f, 56.6f, 110.1f, 56.6f)
            curveTo(111.5f, 57.0f, 110.6f, 55.0f, 110.4f, 54.4f)
            lineTo(109.3f, 54.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // White slanted shape with corners near (102.8, 40.9), (107.8, 54.8), (114.9, 54.8) and
    // (110.0, 40.9), joined by curves whose controls lie along the edges. Top and bottom are 7.2
    // and 7.1 long and both sides lean the same way, so it is close to a parallelogram.
    builder.addPath(
        PathBuilder().apply {
            moveTo(102.8f, 40.9f)
            curveTo(102.8f, 40.9f, 102.1f, 40.9f, 102.4f, 41.8f)
            curveTo(102.7f, 42.7f, 106.9f, 54.0f, 106.9f, 54.0f)
            curveTo(106.9f, 54.0f, 107.1f, 54.8f, 107.8f, 54.8f)
            horizontalLineTo(114.9f)
            curveTo(114.9f, 54.8f, 116.2f, 55.0f, 115.8f, 53.9f)
            curveTo(115.4f, 52.8f, 111.1f, 41.6f, 111.1f, 41.6f)
            curveTo(111.1f, 41.6f, 110.9f, 40.9f, 110.0f, 40.9f)
            curveTo(110.0f, 40.9f, 102.8f, 40.9f, 102.8f, 40.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFFFFFF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two dark bands over the white shape: one along its top from y 40.9 to about 43.6, and one
    // along its bottom from y 52.4 to 54.8. The second repeats the white shape's bottom curve from
    // (106.9, 54.0) to (107.8, 54.8), so the band's lower edge matches it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(103.8f, 43.0f)
            lineTo(111.8f, 43.1f)
            curveTo(111.3f, 42.3f, 111.5f, 41.0f, 110.1f, 40.9f)
            horizontalLineTo(102.9f)
            curveTo(101.9f, 41.0f, 102.7f, 42.3f, 103.1f, 43.6f)
            curveTo(103.2f, 43.1f, 103.8f, 43.0f, 103.8f, 43.0f)
            close()
            moveTo(115.9f, 53.9f)
            curveTo(115.8f, 53.7f, 115.6f, 53.1f, 115.3f, 52.4f)
            horizontalLineTo(106.3f)
            curveTo(106.7f, 53.4f, 106.9f, 54.0f, 106.9f, 54.0f)
            curveTo(106.9f, 54.0f, 107.1f, 54.8f, 107.8f, 54.8f)
            horizontalLineTo(114.9f)
            curveTo(115.0f, 54.8f, 116.2f, 54.9f, 115.9f, 53.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Narrow light strip along the white shape's left side, from (103.7, 43.0) down to y 52.3
    // between x 106.3 and 107.4, fitting between the two dark bands.
    builder.addPath(
        PathBuilder().apply {
            moveTo(103.7f, 43.0f)
            curveTo(103.4f, 43.0f, 103.1f, 43.2f, 103.0f, 43.5f)
            curveTo(103.9f, 45.9f, 105.4f, 50.0f, 106.3f, 52.3f)
            horizontalLineTo(107.4f)
            curveTo(106.2f, 49.4f, 104.5f, 45.1f, 103.7f, 43.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF3E0BF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two very small subpaths at the white shape's left corners, one between y 40.5 and 43.5 and
    // one between y 52.3 and 55.0. They touch the ends of the light strip at (103.7, 43.0) and
    // (106.3, 52.3).
    builder.addPath(
        PathBuilder().apply {
            moveTo(103.7f, 43.0f)
            curveTo(103.3f, 42.1f, 103.0f, 41.0f, 103.5f, 40.8f)
            curveTo(101.4f, 40.5f, 102.6f, 42.3f, 103.0f, 43.5f)
            curveTo(103.1f, 43.3f, 103.4f, 43.1f, 103.7f, 43.0f)
            close()
            moveTo(106.3f, 52.3f)
            curveTo(106.5f, 52.8f, 106.9f, 53.5f, 106.9f, 53.9f)
            curveTo(106.9f, 54.3f, 107.5f, 55.0f, 108.3f, 54.8f)
            curveTo(108.1f, 54.3f, 107.8f, 53.4f, 107.4f, 52.4f)
            lineTo(106.3f, 52.3f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF290816)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape around x 107.4 to 111.1 and y 44.9 to 49.0, painted over the white area.
    builder.addPath(
        PathBuilder().apply {
            moveTo(111.1f, 47.1f)
            curveTo(111.1f, 46.3f, 110.5f, 45.7f, 109.7f, 45.4f)
            curveTo(107.4f, 44.9f, 107.7f, 47.7f, 108.5f, 49.0f)
            curveTo(109.4f, 48.3f, 111.1f, 48.5f, 111.1f, 47.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Outline from (116.7, 69.6) to (121.7, 63.0), a curve out to (111.1, 82.8), up to (103.7,
    // 45.4), then short curves through (106.7, 51.0) and (109.2, 48.5). At y 51 the white shape
    // runs from about x 105.8 to 114.7, so those points lie inside it, and this later fill covers
    // that part.
    builder.addPath(
        PathBuilder().apply {
            moveTo(116.7f, 69.6f)
            lineTo(121.7f, 63.0f)
            curveTo(121.7f, 63.0f, 119.7f, 91.5f, 111.1f, 82.8f)
            curveTo(100.9f, 71.0f, 103.0f, 50.0f, 103.7f, 45.4f)
            curveTo(104.0f, 46.3f, 105.7f, 50.8f, 105.7f, 50.8f)
            curveTo(106.1f, 52.0f, 106.7f, 51.0f, 106.7f, 51.0f)
            curveTo(107.6f, 49.9f, 108.2f, 48.0f, 109.2f, 48.5f)
            curveTo(110.2f, 49.0f, 110.0f, 50.4f, 109.8f, 51.1f)
            curveTo(109.6f, 51.8f, 108.2f, 55.3f, 108.9f, 57.4f)
            lineTo(116.7f, 69.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF2A288)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Thin band from (110.1, 56.3) around through (121.6, 65.6) to (134.9, 34.8). The lineTo steps
    // 110.1 to 110.6 and 134.4 to 134.9 set its width at about 0.5 at each end.
    builder.addPath(
        PathBuilder().apply {
            moveTo(119.6f, 66.8f)
            curveTo(115.6f, 66.8f, 112.0f, 60.4f, 110.1f, 56.3f)
            lineTo(110.6f, 56.1f)
            curveTo(110.6f, 56.3f, 116.4f, 69.4f, 121.6f, 65.6f)
            curveTo(127.4f, 61.5f, 136.8f, 46.4f, 134.4f, 34.9f)
            lineTo(134.9f, 34.8f)
            curveTo(137.2f, 44.1f, 129.1f, 63.6f, 119.6f, 66.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Large light outline covering roughly x 109 to 180 and y 42 to 108.6. It runs around the top
    // through (141.1, 42.0) and (130.8, 47.3), down the left through (109.4, 77.8) and (118.7,
    // 102.0), along a bottom from (128.0, 108.6) to (161.8, 105.3), and up the right through
    // (174.8, 86.5). Coming after the thin band and the shape under it, it covers whatever of them
    // lies inside.
    builder.addPath(
        PathBuilder().apply {
            moveTo(152.7f, 45.8f)
            curveTo(152.2f, 45.4f, 151.1f, 41.8f, 149.6f, 42.2f)
            curveTo(149.0f, 42.2f, 141.1f, 42.0f, 141.1f, 42.0f)
            curveTo(140.2f, 41.8f, 137.3f, 44.5f, 136.9f, 44.7f)
            lineTo(130.8f, 47.3f)
            curveTo(127.0f, 47.6f, 119.8f, 49.6f, 117.7f, 55.6f)
            curveTo(115.5f, 61.9f, 109.2f, 71.2f, 109.4f, 77.8f)
            curveTo(109.6f, 85.7f, 118.0f, 87.0f, 122.2f, 82.0f)
            lineTo(124.8f, 77.6f)
            curveTo(125.6f, 79.6f, 119.4f, 99.0f, 118.7f, 102.0f)
            curveTo(118.5f, 102.7f, 118.5f, 103.8f, 119.4f, 104.1f)
            verticalLineTo(106.2f)
            lineTo(128.0f, 108.6f)
            lineTo(161.8f, 105.3f)
            curveTo(161.8f, 105.3f, 165.2f, 87.5f, 165.3f, 87.2f)
            curveTo(168.1f, 88.2f, 170.1f, 88.9f, 174.8f, 86.5f)
            curveTo(183.5f, 79.5f, 170.3f, 61.1f, 167.1f, 54.4f)
            curveTo(166.1f, 51.9f, 153.9f, 46.4f, 152.7f, 45.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFDF2DF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Four shading subpaths over the light outline. Three are small, near its top edge at x 134.7
    // to 152.4 and y 41.8 to 52.0. The fourth follows the outline's left and bottom edges shifted
    // exactly 0.2 left (118.5 vs 118.7, 127.8 vs 128.0, 161.6 vs 161.8), so this fill reaches 0.2
    // past those edges.
    builder.addPath(
        PathBuilder().apply {
            moveTo(140.1f, 52.0f)
            verticalLineTo(46.5f)
            curveTo(140.1f, 45.1f, 141.6f, 44.9f, 141.6f, 44.9f)
            horizontalLineTo(140.3f)
            curveTo(140.3f, 44.4f, 140.1f, 41.8f, 140.9f, 42.0f)
            curveTo(140.0f, 42.1f, 137.4f, 44.4f, 137.0f, 44.7f)
            lineTo(134.7f, 45.7f)
            lineTo(140.1f, 52.0f)
            close()
            moveTo(142.4f, 45.0f)
            horizontalLineTo(144.7f)
            curveTo(144.6f, 45.0f, 143.1f, 45.8f, 142.4f, 45.0f)
            close()
            moveTo(149.5f, 45.4f)
            horizontalLineTo(151.6f)
            curveTo(151.6f, 45.4f, 152.4f, 45.7f, 151.8f, 45.7f)
            curveTo(150.9f, 45.5f, 150.1f, 46.5f, 149.5f, 45.4f)
            close()
            moveTo(177.4f, 76.7f)
            curveTo(175.0f, 69.5f, 172.2f, 63.5f, 169.0f, 58.1f)
            lineTo(129.1f, 60.3f)
            curveTo(129.1f, 60.3f, 128.3f, 66.9f, 129.1f, 68.1f)
            curveTo(131.2f, 70.1f, 134.8f, 82.2f, 135.7f, 83.7f)
            lineTo(130.1f, 89.0f)
            lineTo(124.6f, 79.3f)
            curveTo(125.3f, 79.5f, 118.9f, 100.5f, 118.5f, 102.0f)
            curveTo(118.3f, 102.7f, 118.3f, 103.8f, 119.2f, 104.1f)
            verticalLineTo(106.2f)
            lineTo(127.8f, 108.6f)
            lineTo(161.6f, 105.3f)
            curveTo(161.6f, 105.3f, 165.0f, 87.5f, 165.1f, 87.2f)
            curveTo(172.3f, 90.4f, 179.4f, 84.9f, 177.4f, 76.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF3E0BF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shading piece around x 124.6 to 130.5 and y 70 to 79.9, the same color as the layer
    // before but a separate path.
    builder.addPath(
        PathBuilder().apply {
            moveTo(129.1f, 71.4f)
            curveTo(127.3f, 70.0f, 125.0f, 77.7f, 124.7f, 77.6f)
            lineTo(124.6f, 79.9f)
            curveTo(127.1f, 77.3f, 130.5f, 73.9f, 129.1f, 71.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFF3E0BF)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Large dark shape with a straight top edge from (119.3, 106.2) to (162.5, 97.6), a right side
    // down to (156.3, 186.7), a flat bottom at y 186.7 to x 140.9, and a curved left side. At x
    // 140.9 the top edge is at 106.2 - 8.6 × 21.6 / 43.2 ≈ 101.9, so after this layer the light
    // outline shows there only above about y 101.9.
    builder.addPath(
        PathBuilder().apply {
            moveTo(119.3f, 106.2f)
            lineTo(162.5f, 97.6f)
            curveTo(160.7f, 110.0f, 157.3f, 175.9f, 156.3f, 186.7f)
            horizontalLineTo(140.9f)
            curveTo(138.0f, 187.2f, 125.0f, 156.5f, 122.9f, 152.7f)
            curveTo(116.0f, 141.8f, 118.8f, 114.1f, 119.3f, 106.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Darker part on the right of the shape above, from (142.2, 117.2) through (140.6, 143.4),
    // (152.6, 172.5) and (150.9, 186.8), across to x 156.3, and up to (161.6, 105.4). Its right
    // edge runs close to the previous shape's right side.
    builder.addPath(
        PathBuilder().apply {
            moveTo(142.2f, 117.2f)
            lineTo(140.6f, 143.4f)
            lineTo(152.6f, 172.5f)
            lineTo(150.9f, 186.8f)
            horizontalLineTo(156.3f)
            curveTo(157.0f, 179.3f, 160.6f, 115.5f, 161.6f, 105.4f)
            lineTo(142.2f, 117.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF18040C)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dark piece at the lower left of the same area, from (149.0, 169.6) round to (140.9, 186.9)
    // and across to (150.9, 186.9). It uses the same color as the layer before, so where the two
    // overlap nothing changes.
    builder.addPath(
        PathBuilder().apply {
            moveTo(149.0f, 169.6f)
            curveTo(140.3f, 167.4f, 134.3f, 184.3f, 140.9f, 186.9f)
            horizontalLineTo(150.9f)
            lineTo(152.3f, 174.8f)
            curveTo(152.4f, 174.6f, 152.8f, 170.4f, 149.0f, 169.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF18040C)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Rounded shape from about y 165 to 199.4 and x 139.3 to 156. The lowest curve, from (149.5,
    // 196.2) to (139.6, 194.5), reaches 0.125 × 196.2 + 0.375 × 201.2 + 0.375 × 200.3 + 0.125 ×
    // 194.5 ≈ 199.4 at t = 0.5, inside the 200-unit height.
    builder.addPath(
        PathBuilder().apply {
            moveTo(144.2f, 172.1f)
            curveTo(146.9f, 165.4f, 156.1f, 172.8f, 154.7f, 178.2f)
            curveTo(153.8f, 181.9f, 151.2f, 185.7f, 151.1f, 189.8f)
            curveTo(150.9f, 191.6f, 151.0f, 193.8f, 149.5f, 196.2f)
            curveTo(146.8f, 201.2f, 140.4f, 200.3f, 139.6f, 194.5f)
            curveTo(139.3f, 191.8f, 140.9f, 186.3f, 141.3f, 183.8f)
            curveTo(142.3f, 178.5f, 142.4f, 176.3f, 144.2f, 172.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFB3713F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Second shade over the rounded shape. It reuses the points (149.5, 196.2) and (151.1, 189.8)
    // but swings further in on the left through (145.3, 177.2), so the first shade stays visible
    // only outside this outline.
    builder.addPath(
        PathBuilder().apply {
            moveTo(153.4f, 173.0f)
            curveTo(150.2f, 170.9f, 146.7f, 173.5f, 145.3f, 177.2f)
            curveTo(143.0f, 184.3f, 141.0f, 187.9f, 139.7f, 194.7f)
            curveTo(140.6f, 200.3f, 146.9f, 201.1f, 149.5f, 196.2f)
            curveTo(150.9f, 193.8f, 150.8f, 191.6f, 151.1f, 189.8f)
            curveTo(151.0f, 183.8f, 157.7f, 178.5f, 153.4f, 173.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF985523)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Third, smaller shade on the same shape, again passing (151.1, 189.8). Each shade comes after
    // the one before, so within its own outline it covers it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(152.1f, 174.6f)
            curveTo(147.1f, 174.4f, 146.5f, 181.1f, 144.9f, 184.6f)
            curveTo(144.5f, 188.3f, 139.5f, 195.6f, 143.0f, 199.2f)
            curveTo(148.4f, 201.0f, 151.3f, 193.8f, 151.1f, 189.8f)
            curveTo(150.4f, 185.2f, 158.9f, 176.2f, 152.1f, 174.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Seven thin, nearly horizontal dark subpaths at about y 177.4, 180.3, 183.7, 186.8, 190.2,
    // 193.2 and 196.1. Each is roughly 0.6 thick and 5.2 to 6.6 long. Their x ranges shift left as
    // y grows, from 148.5 to 154.4 at the top to 142.2 to 149.1 at the bottom, tracking the
    // rounded shape's left side.
    builder.addPath(
        PathBuilder().apply {
            moveTo(154.0f, 177.7f)
            horizontalLineTo(148.8f)
            curveTo(148.7f, 177.7f, 148.7f, 177.7f, 148.6f, 177.6f)
            curveTo(148.6f, 177.5f, 148.5f, 177.5f, 148.5f, 177.4f)
            curveTo(148.5f, 177.3f, 148.7f, 177.1f, 148.8f, 177.1f)
            horizontalLineTo(154.0f)
            curveTo(154.4f, 177.1f, 154.4f, 177.6f, 154.0f, 177.7f)
            close()
            moveTo(153.3f, 180.6f)
            curveTo(153.1f, 180.5f, 147.2f, 180.9f, 147.5f, 180.3f)
            curveTo(147.2f, 179.7f, 153.1f, 180.1f, 153.3f, 180.0f)
            curveTo(153.5f, 180.0f, 153.7f, 180.3f, 153.5f, 180.5f)
            curveTo(153.4f, 180.5f, 153.3f, 180.6f, 153.3f, 180.6f)
            close()
            moveTo(151.8f, 184.0f)
            horizontalLineTo(146.2f)
            curveTo(146.0f, 184.0f, 145.8f, 183.7f, 146.0f, 183.5f)
            curveTo(146.1f, 183.4f, 146.1f, 183.4f, 146.2f, 183.4f)
            horizontalLineTo(151.8f)
            curveTo(152.2f, 183.4f, 152.2f, 184.0f, 151.8f, 184.0f)
            close()
            moveTo(150.2f, 190.5f)
            horizontalLineTo(144.0f)
            curveTo(143.8f, 190.5f, 143.6f, 190.2f, 143.8f, 190.0f)
            curveTo(143.9f, 189.9f, 143.9f, 189.9f, 144.0f, 189.9f)
            horizontalLineTo(150.2f)
            curveTo(150.6f, 189.9f, 150.6f, 190.4f, 150.2f, 190.5f)
            close()
            moveTo(149.9f, 193.5f)
            horizontalLineTo(143.3f)
            curveTo(143.1f, 193.5f, 142.9f, 193.2f, 143.1f, 193.0f)
            curveTo(143.2f, 192.9f, 143.2f, 192.9f, 143.3f, 192.9f)
            horizontalLineTo(149.9f)
            curveTo(150.0f, 192.9f, 150.0f, 192.9f, 150.1f, 193.0f)
            curveTo(150.3f, 193.0f, 150.2f, 193.3f, 150.1f, 193.4f)
            curveTo(150.0f, 193.4f, 149.9f, 193.5f, 149.9f, 193.5f)
            close()
            moveTo(148.7f, 196.4f)
            horizontalLineTo(142.6f)
            curveTo(142.4f, 196.4f, 142.2f, 196.1f, 142.4f, 195.9f)
            curveTo(142.5f, 195.9f, 142.5f, 195.8f, 142.6f, 195.8f)
            horizontalLineTo(148.7f)
            curveTo(148.9f, 195.8f, 149.1f, 196.1f, 148.9f, 196.3f)
            curveTo(148.8f, 196.3f, 148.7f, 196.4f, 148.7f, 196.4f)
            close()
            moveTo(150.7f, 187.0f)
            horizontalLineTo(145.3f)
            curveTo(145.1f, 187.0f, 144.9f, 186.7f, 145.1f, 186.5f)
            curveTo(145.1f, 186.3f, 150.9f, 186.3f, 150.9f, 186.5f)
            curveTo(151.2f, 186.6f, 150.9f, 187.0f, 150.7f, 187.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF542814)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Large dark outline over the upper area, about x 124 to 169 and y 44 to 108.7. It goes up the
    // right through (166.7, 71.1) and (162.7, 54.7), across the top through (145.9, 52.8) and
    // (129.3, 47.5), down the left through (133.4, 73.7) and (124.8, 77.5), and along the bottom
    // through (153.3, 107.5). It covers the light outline wherever the two overlap.
    builder.addPath(
        PathBuilder().apply {
            moveTo(168.5f, 80.5f)
            curveTo(168.2f, 79.1f, 165.8f, 78.8f, 165.8f, 78.8f)
            curveTo(165.8f, 74.7f, 164.9f, 71.9f, 164.9f, 71.9f)
            lineTo(166.7f, 71.1f)
            curveTo(169.1f, 65.7f, 168.2f, 57.8f, 162.7f, 54.7f)
            curveTo(163.0f, 53.1f, 164.1f, 51.0f, 162.8f, 49.6f)
            curveTo(161.7f, 48.8f, 158.1f, 45.5f, 156.3f, 47.5f)
            curveTo(158.2f, 48.9f, 156.0f, 52.9f, 154.4f, 54.4f)
            curveTo(151.8f, 54.4f, 148.6f, 52.7f, 145.9f, 52.8f)
            curveTo(142.8f, 48.6f, 138.0f, 44.6f, 137.5f, 44.2f)
            curveTo(137.0f, 43.9f, 135.2f, 44.0f, 133.3f, 44.4f)
            curveTo(130.7f, 45.3f, 128.9f, 45.3f, 129.3f, 47.5f)
            lineTo(130.8f, 47.2f)
            curveTo(132.4f, 47.1f, 137.4f, 53.9f, 137.4f, 53.9f)
            curveTo(136.7f, 57.9f, 134.8f, 69.9f, 133.4f, 73.7f)
            curveTo(133.1f, 74.8f, 131.1f, 75.6f, 130.6f, 75.9f)
            curveTo(129.2f, 76.7f, 129.0f, 82.8f, 128.7f, 83.4f)
            lineTo(124.8f, 77.5f)
            lineTo(124.0f, 79.0f)
            curveTo(124.8f, 83.5f, 127.9f, 88.7f, 127.9f, 88.7f)
            curveTo(127.6f, 89.6f, 126.5f, 93.4f, 128.4f, 94.3f)
            curveTo(128.4f, 96.1f, 127.3f, 99.3f, 128.9f, 101.4f)
            curveTo(135.7f, 108.7f, 142.2f, 108.3f, 153.3f, 107.5f)
            curveTo(163.3f, 106.1f, 162.6f, 105.6f, 165.3f, 97.8f)
            curveTo(167.0f, 96.1f, 166.7f, 93.3f, 167.1f, 91.3f)
            curveTo(167.3f, 88.9f, 168.9f, 83.6f, 168.5f, 80.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF10251E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Sliver along the right edge in a second dark color. Its first curve, from (168.5, 80.5) to
    // (165.8, 78.8), is copied exactly from the outline above; it then runs down to (166.8, 92.1)
    // and back.
    builder.addPath(
        PathBuilder().apply {
            moveTo(168.5f, 80.5f)
            curveTo(168.2f, 79.1f, 165.8f, 78.8f, 165.8f, 78.8f)
            lineTo(166.8f, 92.1f)
            curveTo(167.4f, 89.2f, 168.9f, 84.1f, 168.5f, 80.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Upper part of the same dark outline in the second color. From (165.8, 78.8) it follows the
    // earlier outline point for point through (164.9, 71.9), (162.7, 54.7), (145.9, 52.8) and
    // (129.3, 47.5) to (133.4, 73.7); only one control differs, (158.3, 48.8) instead of (158.2,
    // 48.9). It then closes across y 73.6 to 80.9. Because the shared segments match, the two
    // fills meet along that edge.
    builder.addPath(
        PathBuilder().apply {
            moveTo(137.1f, 80.9f)
            curveTo(139.2f, 79.2f, 136.8f, 73.7f, 141.6f, 73.6f)
            curveTo(142.9f, 73.3f, 158.6f, 73.8f, 162.0f, 74.4f)
            curveTo(165.5f, 75.0f, 165.8f, 78.8f, 165.8f, 78.8f)
            curveTo(165.8f, 74.7f, 164.9f, 71.9f, 164.9f, 71.9f)
            lineTo(166.7f, 71.1f)
            curveTo(169.1f, 65.7f, 168.2f, 57.8f, 162.7f, 54.7f)
            curveTo(163.0f, 53.1f, 164.1f, 51.0f, 162.8f, 49.6f)
            curveTo(161.7f, 48.8f, 158.1f, 45.5f, 156.3f, 47.5f)
            curveTo(158.3f, 48.8f, 155.9f, 53.0f, 154.4f, 54.4f)
            curveTo(151.8f, 54.4f, 148.6f, 52.7f, 145.9f, 52.8f)
            curveTo(142.8f, 48.6f, 138.0f, 44.6f, 137.5f, 44.2f)
            curveTo(137.0f, 43.9f, 135.2f, 44.0f, 133.3f, 44.4f)
            curveTo(130.7f, 45.3f, 128.9f, 45.3f, 129.3f, 47.5f)
            lineTo(130.8f, 47.2f)
            curveTo(132.4f, 47.1f, 137.4f, 53.9f, 137.4f, 53.9f)
            curveTo(137.5f, 54.2f, 134.7f, 68.7f, 134.7f, 69.0f)
            curveTo(134.7f, 69.3f, 133.6f, 72.6f, 133.4f, 73.7f)
            curveTo(133.2f, 74.5f, 132.0f, 75.1f, 131.2f, 75.6f)
            curveTo(132.7f, 76.4f, 137.1f, 80.9f, 137.1f, 80.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two small subpaths near the top of the dark outline, one at x 128.7 to 145.8 and y 43.9 to
    // 54.0, the other at x 154.4 to 164.1 and y 45.5 to 54.8. Each retraces the earlier outline's
    // top curves with offsets of about 0.1.
    builder.addPath(
        PathBuilder().apply {
            moveTo(130.7f, 47.3f)
            curveTo(132.3f, 47.2f, 137.3f, 54.0f, 137.3f, 54.0f)
            curveTo(137.9f, 52.3f, 143.7f, 53.0f, 145.8f, 52.8f)
            curveTo(142.7f, 48.6f, 137.9f, 44.6f, 137.4f, 44.2f)
            curveTo(136.9f, 43.9f, 135.1f, 44.0f, 133.2f, 44.4f)
            curveTo(130.7f, 45.2f, 128.7f, 45.5f, 129.2f, 47.5f)
            lineTo(130.7f, 47.3f)
            close()
            moveTo(156.9f, 54.2f)
            curveTo(158.0f, 53.9f, 160.3f, 53.6f, 160.6f, 53.8f)
            curveTo(161.1f, 54.2f, 162.0f, 54.6f, 162.7f, 54.8f)
            curveTo(163.0f, 53.1f, 164.1f, 51.1f, 162.8f, 49.7f)
            curveTo(161.7f, 48.8f, 157.9f, 45.5f, 156.3f, 47.6f)
            curveTo(158.2f, 49.0f, 156.0f, 53.0f, 154.4f, 54.5f)
            curveTo(155.2f, 54.5f, 156.1f, 54.4f, 156.9f, 54.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF10251E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Narrower piece inside the first subpath above, in the second dark color. It shares that
    // subpath's start (130.7, 47.3) and its first curve.
    builder.addPath(
        PathBuilder().apply {
            moveTo(130.7f, 47.3f)
            curveTo(132.3f, 47.2f, 137.3f, 54.0f, 137.3f, 54.0f)
            curveTo(137.4f, 53.3f, 137.9f, 53.3f, 138.6f, 53.2f)
            curveTo(134.9f, 48.1f, 129.0f, 43.0f, 129.2f, 47.6f)
            lineTo(130.7f, 47.3f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Band from about x 128 to 174.9 and y 52 to 70.2, passing (137.3, 54.2), (130.1, 68.0),
    // (167.1, 70.2) and (174.4, 61.4). It is drawn over the dark outline, and the next layers
    // shade parts of it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(137.3f, 54.2f)
            curveTo(135.6f, 53.6f, 132.1f, 51.8f, 130.1f, 54.7f)
            curveTo(128.1f, 56.9f, 126.6f, 66.5f, 130.1f, 68.0f)
            curveTo(131.2f, 68.4f, 134.6f, 69.4f, 141.2f, 69.7f)
            curveTo(147.8f, 69.9f, 167.1f, 70.2f, 167.1f, 70.2f)
            curveTo(171.2f, 68.9f, 174.9f, 67.9f, 174.4f, 61.4f)
            curveTo(172.7f, 52.2f, 169.0f, 52.8f, 161.2f, 56.0f)
            curveTo(158.6f, 56.7f, 144.0f, 56.3f, 137.3f, 54.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFAAC1C3)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // One closed outline that swings back and forth around x 130.4 to 133.9 between y 53.3 and
    // 67.5, crossing itself. Under NonZero a point is filled when the outline's winding around it
    // is not zero, so the loops' directions decide which inner areas fill. The last curve ends
    // exactly at the start (132.0, 59.5).
    builder.addPath(
        PathBuilder().apply {
            moveTo(132.0f, 59.5f)
            curveTo(131.9f, 60.9f, 131.4f, 62.8f, 132.3f, 63.9f)
            curveTo(134.0f, 64.0f, 134.1f, 55.5f, 132.4f, 55.6f)
            curveTo(130.2f, 56.6f, 128.9f, 67.2f, 132.5f, 67.0f)
            curveTo(136.0f, 65.8f, 136.9f, 52.7f, 132.0f, 53.3f)
            curveTo(138.5f, 51.6f, 137.2f, 71.5f, 130.8f, 67.5f)
            curveTo(128.3f, 64.9f, 129.4f, 60.3f, 130.4f, 57.2f)
            curveTo(130.8f, 56.3f, 131.2f, 55.0f, 132.3f, 55.0f)
            curveTo(134.5f, 55.4f, 134.0f, 59.1f, 133.9f, 60.7f)
            curveTo(133.3f, 67.0f, 130.4f, 63.7f, 132.0f, 59.5f)
            curveTo(131.9f, 59.4f, 132.0f, 59.4f, 132.0f, 59.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF82A0A3)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Lower shade of the band. It runs from (167.3, 65.8) to (163.4, 57.8) and (140.5, 56.8), down
    // to (134.7, 64.7), and along the band's bottom to (167.1, 70.2) and (174.4, 63.6), in the
    // same color as the loop above.
    builder.addPath(
        PathBuilder().apply {
            moveTo(167.3f, 65.8f)
            lineTo(163.4f, 57.8f)
            lineTo(140.5f, 56.8f)
            curveTo(141.0f, 59.9f, 140.8f, 63.1f, 140.1f, 66.1f)
            lineTo(134.7f, 64.7f)
            curveTo(133.5f, 67.5f, 129.5f, 67.6f, 129.5f, 67.6f)
            curveTo(134.1f, 70.9f, 164.9f, 69.8f, 167.1f, 70.2f)
            curveTo(168.9f, 69.8f, 174.7f, 67.9f, 174.4f, 63.6f)
            curveTo(170.0f, 65.6f, 167.3f, 65.8f, 167.3f, 65.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF82A0A3)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dark shape over the band's right part, from (141.2, 69.7) round through (166.7, 71.1),
    // (167.5, 61.1) and (160.6, 53.8) to (137.3, 54.3). (166.7, 71.1) is also a vertex of the
    // earlier dark outlines, and (141.2, 69.7) is one of the band's.
    builder.addPath(
        PathBuilder().apply {
            moveTo(167.5f, 61.1f)
            curveTo(168.5f, 64.6f, 167.8f, 69.0f, 166.7f, 71.1f)
            curveTo(161.6f, 74.3f, 145.9f, 74.8f, 141.2f, 69.7f)
            curveTo(141.9f, 66.9f, 143.5f, 55.8f, 137.3f, 54.3f)
            curveTo(137.3f, 53.0f, 139.2f, 53.2f, 141.6f, 53.0f)
            curveTo(147.3f, 52.0f, 151.7f, 55.3f, 156.9f, 54.2f)
            curveTo(158.1f, 53.9f, 159.3f, 53.8f, 160.6f, 53.8f)
            curveTo(160.6f, 53.7f, 165.9f, 54.7f, 167.5f, 61.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF104030)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two subpaths in another dark color. The first lies inside the previous shape, from (166.7,
    // 59.1) to (141.1, 57.8) and down to (166.7, 71.0); the second is small, near x 148.7 to 154.4
    // and y 53.2 to 55.5.
    builder.addPath(
        PathBuilder().apply {
            moveTo(166.7f, 59.1f)
            lineTo(141.1f, 57.8f)
            curveTo(142.7f, 60.2f, 141.5f, 69.0f, 141.2f, 69.6f)
            curveTo(145.8f, 74.8f, 161.6f, 74.2f, 166.7f, 71.0f)
            curveTo(168.1f, 68.6f, 168.6f, 62.6f, 166.7f, 59.1f)
            close()
            moveTo(153.4f, 54.4f)
            curveTo(152.4f, 54.3f, 150.3f, 53.6f, 148.7f, 53.2f)
            curveTo(144.7f, 56.5f, 153.5f, 55.5f, 154.4f, 54.4f)
            horizontalLineTo(153.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF10251E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small shape at x 144.3 to 147.4 and y 86.2 to 91.1.
    builder.addPath(
        PathBuilder().apply {
            moveTo(145.6f, 86.899f)
            curveTo(145.4f, 86.2f, 144.3f, 86.299f, 144.3f, 86.999f)
            verticalLineTo(87.299f)
            lineTo(145.2f, 91.1f)
            lineTo(147.4f, 90.499f)
            lineTo(145.6f, 86.899f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two dark subpaths. One is small, near x 154.4 to 159.2 and y 46.7 to 54.5. The other runs
    // along the left from (136.4, 82.5) through (124.0, 78.9) and (128.3, 94.3) to (132.0, 104.3),
    // darkening that edge of the large outline.
    builder.addPath(
        PathBuilder().apply {
            moveTo(156.9f, 54.2f)
            curveTo(158.5f, 51.3f, 159.2f, 49.5f, 158.3f, 46.8f)
            curveTo(157.3f, 46.7f, 156.3f, 47.5f, 156.3f, 47.5f)
            curveTo(158.2f, 48.9f, 156.0f, 52.9f, 154.4f, 54.4f)
            curveTo(155.2f, 54.5f, 156.1f, 54.4f, 156.9f, 54.2f)
            close()
            moveTo(136.4f, 82.5f)
            curveTo(136.5f, 81.7f, 136.2f, 81.3f, 135.8f, 80.9f)
            curveTo(135.2f, 80.5f, 132.1f, 76.7f, 130.4f, 76.1f)
            curveTo(129.3f, 77.0f, 129.0f, 82.9f, 128.7f, 83.5f)
            lineTo(125.1f, 76.9f)
            lineTo(124.0f, 78.9f)
            curveTo(124.7f, 82.3f, 127.7f, 89.3f, 127.7f, 89.3f)
            curveTo(127.1f, 90.9f, 127.0f, 93.7f, 128.3f, 94.3f)
            curveTo(127.9f, 99.2f, 126.9f, 100.7f, 132.0f, 104.3f)
            curveTo(133.0f, 99.3f, 135.3f, 88.1f, 136.4f, 82.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from (135.8, 98.8) to (128.3, 94.3) and (134.4, 106.8). Its edge from (134.4, 106.8)
    // up to (136.2, 98.9) is traced in reverse by the next path, with one control differing by
    // 0.1, so the two fills share that edge.
    builder.addPath(
        PathBuilder().apply {
            moveTo(135.8f, 98.8f)
            curveTo(131.7f, 97.4f, 128.3f, 94.3f, 128.3f, 94.3f)
            curveTo(127.2f, 102.3f, 126.9f, 102.6f, 134.4f, 106.8f)
            curveTo(135.2f, 104.8f, 135.8f, 102.0f, 136.2f, 98.9f)
            curveTo(136.1f, 98.9f, 135.9f, 98.8f, 135.8f, 98.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFB3713F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Band from (149.1, 100.3) to (136.2, 98.9), down to (134.4, 106.8), across to (161.6, 105.4),
    // and up to (165.2, 97.8). It fills the area between the shape just before and the right side
    // near x 165.
    builder.addPath(
        PathBuilder().apply {
            moveTo(149.1f, 100.3f)
            curveTo(144.1f, 100.4f, 140.2f, 100.2f, 136.2f, 98.9f)
            curveTo(135.8f, 101.9f, 135.2f, 104.8f, 134.4f, 106.8f)
            curveTo(141.0f, 110.0f, 156.7f, 108.3f, 161.6f, 105.4f)
            curveTo(162.8f, 104.6f, 164.6f, 100.4f, 165.2f, 97.8f)
            curveTo(158.5f, 99.8f, 154.0f, 100.2f, 149.1f, 100.3f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF985523)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Two dark subpaths. One is a narrow slanted piece from (140.4, 82.4) down to about (137.8,
    // 97.0) and (141.1, 98.9); the other is small, at x 143.7 to 147.5 and y 72.9 to 80.9.
    builder.addPath(
        PathBuilder().apply {
            moveTo(141.1f, 98.9f)
            curveTo(140.9f, 100.6f, 137.2f, 98.6f, 137.8f, 97.0f)
            curveTo(138.1f, 95.5f, 140.4f, 82.4f, 140.4f, 82.4f)
            curveTo(141.2f, 79.6f, 144.1f, 82.8f, 144.0f, 84.6f)
            curveTo(143.8f, 85.8f, 141.1f, 98.9f, 141.1f, 98.9f)
            close()
            moveTo(145.4f, 72.9f)
            lineTo(144.9f, 76.0f)
            curveTo(144.9f, 76.0f, 143.7f, 79.4f, 144.7f, 80.9f)
            lineTo(147.5f, 80.8f)
            lineTo(145.4f, 72.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape with a straight bottom edge from (143.5, 87.3) to (166.2, 85.9) and a top edge near y
    // 79.9 to 81.1. Its left end curves round (140.3, 82.5), where the slanted piece just drawn
    // begins.
    builder.addPath(
        PathBuilder().apply {
            moveTo(166.2f, 85.9f)
            curveTo(166.7f, 81.1f, 165.0f, 80.0f, 162.6f, 79.9f)
            curveTo(161.9f, 79.9f, 142.7f, 81.1f, 141.6f, 81.1f)
            curveTo(140.5f, 81.1f, 140.3f, 82.5f, 140.3f, 82.5f)
            curveTo(140.6f, 80.9f, 144.2f, 81.0f, 143.5f, 87.3f)
            lineTo(166.2f, 85.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF104030)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Tiny dark piece at x 160.7 to 164.2 and y 79.8 to 81.9, at the top-right corner of the shape
    // above.
    builder.addPath(
        PathBuilder().apply {
            moveTo(160.7f, 79.9f)
            lineTo(162.6f, 79.8f)
            lineTo(164.2f, 81.1f)
            curveTo(164.2f, 81.1f, 161.7f, 81.9f, 160.7f, 79.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dark piece from (161.0, 73.4) down to the line from (160.2, 79.9) to (163.5, 79.8), just
    // above the tiny piece before it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(161.0f, 73.4f)
            curveTo(161.0f, 73.4f, 159.1f, 77.3f, 160.2f, 79.9f)
            lineTo(163.5f, 79.8f)
            curveTo(163.5f, 79.8f, 164.8f, 72.9f, 161.0f, 73.4f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape between x 160.7 and 165.3 and y 73.8 and 81.5. The next path starts from the same two
    // points moved 0.3 right (163.9 to 164.2, 161.0 to 161.3), so about 0.3 of this color stays
    // visible along its left.
    builder.addPath(
        PathBuilder().apply {
            moveTo(163.9f, 73.9f)
            lineTo(161.0f, 73.8f)
            curveTo(161.0f, 74.9f, 160.7f, 80.7f, 163.3f, 81.3f)
            curveTo(164.6f, 81.5f, 165.3f, 80.3f, 164.8f, 79.5f)
            curveTo(163.7f, 78.4f, 163.8f, 74.5f, 163.9f, 73.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Second shade over the previous shape, shifted about 0.3 right at its top corners, with its
    // own lower curve through (164.5, 81.0).
    builder.addPath(
        PathBuilder().apply {
            moveTo(164.2f, 73.9f)
            lineTo(161.3f, 73.8f)
            curveTo(161.2f, 75.9f, 161.2f, 82.1f, 164.5f, 81.0f)
            curveTo(165.4f, 80.6f, 165.1f, 79.7f, 165.0f, 79.4f)
            curveTo(164.1f, 78.3f, 164.2f, 74.5f, 164.2f, 73.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF985523)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Thin band about 0.5 tall across the pair, from (161.0, 75.7) to (164.8, 76.1), with short
    // tips reaching y 77.5 to 78.1 at both ends. It is painted over both shades.
    builder.addPath(
        PathBuilder().apply {
            moveTo(161.0f, 75.7f)
            curveTo(160.3f, 75.7f, 160.8f, 77.2f, 160.8f, 77.5f)
            curveTo(160.8f, 77.9f, 161.5f, 77.8f, 161.4f, 77.4f)
            curveTo(161.4f, 77.2f, 161.3f, 76.4f, 161.3f, 76.4f)
            lineTo(164.2f, 76.3f)
            curveTo(164.2f, 76.4f, 164.3f, 77.4f, 164.3f, 77.5f)
            curveTo(165.2f, 78.1f, 164.8f, 76.3f, 164.8f, 76.1f)
            curveTo(164.9f, 75.1f, 161.1f, 75.9f, 161.0f, 75.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Tiny dark piece at x 145.3 to 148.6 and y 80.1 to 82.3. It comes first, so the two shapes
    // after it can cover parts of it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(145.3f, 80.6f)
            lineTo(148.6f, 80.1f)
            lineTo(148.3f, 81.1f)
            curveTo(148.3f, 81.1f, 146.4f, 82.3f, 145.3f, 80.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF080F0D)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from (145.6, 72.9) to (148.4, 73.6), down to about y 81.4. The next path is this same
    // outline moved by exactly (0.5, 0.2), so what stays visible of this color is the part the
    // copy leaves uncovered: about 0.5 on the left and 0.2 at the top.
    builder.addPath(
        PathBuilder().apply {
            moveTo(145.6f, 72.9f)
            lineTo(148.4f, 73.6f)
            curveTo(148.3f, 74.2f, 148.1f, 77.6f, 148.4f, 78.8f)
            curveTo(148.4f, 78.8f, 149.0f, 80.9f, 147.3f, 81.1f)
            curveTo(144.1f, 81.4f, 145.5f, 74.5f, 145.6f, 72.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // The shifted copy: every coordinate of the previous outline plus 0.5 in x and 0.2 in y, e.g.
    // (145.6, 72.9) becomes (146.1, 73.1) and (144.1, 81.4) becomes (144.6, 81.6). Editing one of
    // the two without the other breaks that offset.
    builder.addPath(
        PathBuilder().apply {
            moveTo(146.1f, 73.1f)
            lineTo(148.9f, 73.8f)
            curveTo(148.8f, 74.4f, 148.6f, 77.8f, 148.9f, 79.0f)
            curveTo(148.9f, 79.0f, 149.5f, 81.1f, 147.8f, 81.3f)
            curveTo(144.6f, 81.6f, 146.0f, 74.7f, 146.1f, 73.1f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF985523)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Thin band across the pair, from (145.4, 74.7) to (149.3, 75.6), with tips down to y 77.7 to
    // 78.0 at each end, built like the band at x 161 to 165.
    builder.addPath(
        PathBuilder().apply {
            moveTo(145.4f, 74.7f)
            curveTo(144.5f, 74.5f, 144.8f, 76.6f, 144.7f, 77.1f)
            curveTo(144.7f, 77.6f, 145.4f, 77.7f, 145.4f, 77.1f)
            curveTo(145.4f, 76.8f, 145.5f, 75.7f, 145.5f, 75.7f)
            lineTo(148.7f, 76.2f)
            curveTo(148.8f, 76.6f, 148.4f, 77.8f, 149.0f, 77.9f)
            curveTo(149.7f, 78.0f, 149.4f, 75.9f, 149.3f, 75.6f)
            curveTo(148.8f, 75.1f, 145.6f, 74.8f, 145.4f, 74.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF753E19)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Tiny sliver from (125.6, 43.6) up to (128.0, 39.3). It is placed after the large outlines,
    // so they do not cover it.
    builder.addPath(
        PathBuilder().apply {
            moveTo(125.7f, 43.9f)
            curveTo(126.7f, 42.7f, 128.4f, 40.7f, 128.0f, 39.3f)
            curveTo(127.4f, 40.8f, 126.8f, 42.4f, 125.6f, 43.6f)
            curveTo(125.5f, 43.7f, 125.6f, 43.8f, 125.7f, 43.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFE68362)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Dark outline from (122.2, 27.0) up over a rounded top, out to (143.5, 31.3) and (144.6,
    // 32.8), down to (143.5, 37.9), and back through (133.7, 35.4). The top curve has a control at
    // y 15.2 but reaches only about y 20.0 near t = 0.7, since a cubic never gets as far as its
    // interior controls.
    builder.addPath(
        PathBuilder().apply {
            moveTo(143.5f, 37.9f)
            lineTo(144.6f, 32.8f)
            curveTo(144.6f, 32.8f, 144.6f, 31.9f, 143.5f, 31.3f)
            curveTo(143.2f, 23.2f, 137.7f, 15.2f, 126.4f, 23.7f)
            curveTo(124.8f, 23.0f, 123.1f, 26.2f, 122.2f, 27.0f)
            curveTo(121.5f, 27.8f, 121.7f, 29.2f, 122.7f, 29.6f)
            curveTo(122.7f, 29.6f, 126.2f, 29.8f, 133.7f, 35.4f)
            curveTo(141.1f, 41.0f, 143.5f, 37.9f, 143.5f, 37.9f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF48001E)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Eight thin dark subpaths, each a narrow sliver a few units long, spread over the outline
    // just drawn between x 124.5 and 143.7 and y 20.3 and 37.6.
    builder.addPath(
        PathBuilder().apply {
            moveTo(137.9f, 30.6f)
            curveTo(137.8f, 30.6f, 137.8f, 30.6f, 137.9f, 30.6f)
            curveTo(137.7f, 30.6f, 137.7f, 30.4f, 137.7f, 30.3f)
            curveTo(138.9f, 25.6f, 138.6f, 22.3f, 138.6f, 22.3f)
            curveTo(139.3f, 21.1f, 139.2f, 25.7f, 138.1f, 30.5f)
            curveTo(138.1f, 30.5f, 138.0f, 30.6f, 137.9f, 30.6f)
            close()
            moveTo(141.0f, 31.3f)
            curveTo(140.9f, 31.3f, 140.8f, 31.2f, 140.8f, 31.1f)
            curveTo(141.3f, 27.2f, 140.0f, 24.5f, 140.8f, 24.8f)
            curveTo(141.0f, 25.0f, 141.4f, 27.4f, 141.2f, 31.2f)
            curveTo(141.3f, 31.2f, 141.2f, 31.3f, 141.0f, 31.3f)
            close()
            moveTo(133.4f, 27.8f)
            curveTo(133.3f, 27.8f, 133.2f, 27.7f, 133.2f, 27.6f)
            curveTo(134.5f, 24.7f, 137.7f, 20.3f, 137.5f, 21.8f)
            curveTo(137.4f, 21.7f, 135.0f, 25.2f, 133.4f, 27.8f)
            close()
            moveTo(129.1f, 24.6f)
            curveTo(129.0f, 24.6f, 128.9f, 24.5f, 128.9f, 24.5f)
            curveTo(128.9f, 24.4f, 128.9f, 24.3f, 129.0f, 24.3f)
            curveTo(129.1f, 24.3f, 131.4f, 22.2f, 134.9f, 21.3f)
            curveTo(135.1f, 21.3f, 135.0f, 21.5f, 135.0f, 21.6f)
            lineTo(134.9f, 21.7f)
            curveTo(131.3f, 22.6f, 129.2f, 24.7f, 129.1f, 24.6f)
            close()
            moveTo(124.7f, 28.6f)
            curveTo(124.5f, 28.5f, 124.5f, 28.4f, 124.5f, 28.3f)
            curveTo(124.6f, 28.2f, 126.0f, 26.2f, 127.1f, 25.1f)
            curveTo(127.3f, 24.9f, 127.6f, 25.2f, 127.4f, 25.4f)
            curveTo(126.3f, 26.5f, 124.9f, 28.5f, 124.9f, 28.6f)
            horizontalLineTo(124.7f)
            close()
            moveTo(128.0f, 30.1f)
            curveTo(127.8f, 30.0f, 127.8f, 29.9f, 127.8f, 29.8f)
            curveTo(127.8f, 29.8f, 128.9f, 28.0f, 130.0f, 26.4f)
            curveTo(130.2f, 26.2f, 130.5f, 26.4f, 130.4f, 26.7f)
            curveTo(129.0f, 28.5f, 128.4f, 30.0f, 128.0f, 30.1f)
            close()
            moveTo(139.5f, 37.5f)
            curveTo(139.5f, 37.5f, 139.4f, 37.5f, 139.5f, 37.5f)
            curveTo(139.4f, 37.5f, 139.3f, 37.4f, 139.3f, 37.4f)
            curveTo(139.8f, 35.2f, 140.4f, 32.8f, 140.4f, 32.9f)
            curveTo(140.4f, 32.6f, 140.9f, 32.7f, 140.8f, 33.0f)
            curveTo(140.8f, 33.0f, 140.4f, 35.0f, 139.7f, 37.4f)
            curveTo(139.7f, 37.4f, 139.6f, 37.5f, 139.5f, 37.5f)
            close()
            moveTo(142.1f, 37.6f)
            curveTo(142.0f, 37.6f, 141.8f, 37.5f, 141.9f, 37.3f)
            curveTo(142.3f, 35.9f, 142.6f, 34.5f, 142.8f, 33.1f)
            curveTo(143.7f, 31.9f, 142.5f, 37.6f, 142.1f, 37.6f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFF6B2E48)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Round shape centered near (134.0, 33.8), from y 28.4 to 39.2. Controls at 141.1 and about
    // 127 give a half-width of about 0.75 × 7.1 ≈ 5.3.
    builder.addPath(
        PathBuilder().apply {
            moveTo(134.0f, 39.2f)
            curveTo(141.1f, 39.2f, 141.1f, 28.4f, 134.0f, 28.4f)
            curveTo(126.9f, 28.4f, 127.1f, 39.1f, 134.0f, 39.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape from (129.3, 21.2) to (135.7, 28.7), coming down to the top of the round shape at
    // about y 28.3 to 28.8.
    builder.addPath(
        PathBuilder().apply {
            moveTo(135.7f, 28.7f)
            curveTo(135.1f, 25.5f, 134.5f, 21.8f, 132.8f, 20.5f)
            curveTo(132.3f, 20.5f, 129.8f, 21.1f, 129.3f, 21.2f)
            curveTo(129.4f, 21.2f, 130.6f, 21.0f, 132.2f, 28.8f)
            curveTo(133.3f, 28.3f, 134.6f, 28.3f, 135.7f, 28.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Narrow sliver along the previous shape's left edge, from (129.0, 21.3) to (132.4, 29.1). The
    // 0.4 step from 132.4 to 132.0 at the bottom sets its width there.
    builder.addPath(
        PathBuilder().apply {
            moveTo(129.6f, 21.0f)
            curveTo(130.2f, 21.3f, 131.3f, 22.8f, 132.4f, 29.1f)
            lineTo(132.0f, 29.2f)
            curveTo(130.5f, 21.2f, 129.4f, 21.3f, 129.0f, 21.3f)
            curveTo(129.1f, 21.1f, 129.4f, 21.1f, 129.6f, 21.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF7D53)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Crescent on the right of the round shape. It runs from (137.7, 29.8) inward around (136.7,
    // 34.4) and (133.3, 36.3), along a short line to (130.5, 37.8), then back out through (135.8,
    // 42.5). The next path fills the matching left part, and the two meet near (130.4, 37.9) and
    // (137.6, 30.0).
    builder.addPath(
        PathBuilder().apply {
            moveTo(137.7f, 29.8f)
            curveTo(137.6f, 29.9f, 135.9f, 31.7f, 135.9f, 31.7f)
            curveTo(136.7f, 32.3f, 137.0f, 33.5f, 136.7f, 34.4f)
            curveTo(136.6f, 35.0f, 136.1f, 35.6f, 135.6f, 36.0f)
            curveTo(135.3f, 36.2f, 135.4f, 36.0f, 135.1f, 36.2f)
            curveTo(135.0f, 36.2f, 134.8f, 36.3f, 134.8f, 36.3f)
            curveTo(134.7f, 36.3f, 134.7f, 36.3f, 134.6f, 36.4f)
            curveTo(134.5f, 36.3f, 133.3f, 36.5f, 133.3f, 36.3f)
            curveTo(133.2f, 36.3f, 133.1f, 36.3f, 133.1f, 36.2f)
            curveTo(132.9f, 36.2f, 132.6f, 36.0f, 132.4f, 35.9f)
            lineTo(132.3f, 35.8f)
            lineTo(130.5f, 37.8f)
            curveTo(135.8f, 42.5f, 143.1f, 34.6f, 137.7f, 29.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFE43523)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Left crescent. It runs from (135.7, 28.7) round the left to (130.4, 37.9), then inward along
    // the ring through (133.5, 31.3) to (137.6, 30.0). Together with the previous crescent's inner
    // edge, this leaves an inner round area of about x 131.2 to 136.8 and y 31.2 to 36.5.
    builder.addPath(
        PathBuilder().apply {
            moveTo(135.7f, 28.7f)
            curveTo(130.3f, 26.7f, 126.1f, 34.3f, 130.4f, 37.9f)
            lineTo(132.2f, 35.9f)
            curveTo(130.5f, 34.5f, 131.3f, 31.8f, 133.3f, 31.4f)
            curveTo(133.4f, 31.4f, 133.4f, 31.4f, 133.5f, 31.3f)
            curveTo(133.6f, 31.4f, 134.9f, 31.2f, 134.9f, 31.4f)
            curveTo(135.0f, 31.4f, 135.1f, 31.4f, 135.1f, 31.5f)
            curveTo(135.3f, 31.6f, 135.5f, 31.7f, 135.7f, 31.8f)
            lineTo(135.8f, 31.9f)
            lineTo(136.0f, 31.7f)
            lineTo(137.6f, 30.0f)
            curveTo(137.1f, 29.3f, 136.5f, 28.9f, 135.7f, 28.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Three tiny subpaths at the ring's left edge near x 131.2 to 132.4, each only a few tenths of
    // a unit long, in the same color as the left crescent.
    builder.addPath(
        PathBuilder().apply {
            moveTo(131.2f, 33.6f)
            curveTo(131.2f, 33.4f, 131.2f, 33.2f, 131.3f, 33.1f)
            curveTo(131.2f, 33.3f, 131.2f, 33.4f, 131.2f, 33.6f)
            close()
            moveTo(132.4f, 31.5f)
            curveTo(131.9f, 31.9f, 131.5f, 32.4f, 131.3f, 33.0f)
            curveTo(131.5f, 32.5f, 131.9f, 31.9f, 132.4f, 31.5f)
            close()
            moveTo(131.3f, 34.7f)
            curveTo(131.2f, 34.5f, 131.2f, 34.3f, 131.2f, 34.2f)
            curveTo(131.2f, 34.3f, 131.3f, 34.5f, 131.3f, 34.7f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // A series of tiny subpaths in the lighter color, each a few tenths of a unit long, placed
    // around the inner edge of the ring between x 131.6 and 136.8 and y 31.0 and 36.7.
    builder.addPath(
        PathBuilder().apply {
            moveTo(133.5f, 36.6f)
            curveTo(133.4f, 36.6f, 133.4f, 36.6f, 133.3f, 36.5f)
            curveTo(133.3f, 36.6f, 133.4f, 36.6f, 133.5f, 36.6f)
            close()
            moveTo(136.8f, 34.1f)
            curveTo(136.8f, 34.3f, 136.8f, 34.5f, 136.7f, 34.6f)
            curveTo(136.8f, 34.5f, 136.8f, 34.3f, 136.8f, 34.1f)
            close()
            moveTo(133.8f, 36.7f)
            horizontalLineTo(133.6f)
            curveTo(133.6f, 36.6f, 133.7f, 36.6f, 133.8f, 36.7f)
            close()
            moveTo(136.7f, 33.0f)
            curveTo(136.8f, 33.2f, 136.8f, 33.4f, 136.8f, 33.5f)
            curveTo(136.8f, 33.4f, 136.8f, 33.2f, 136.7f, 33.0f)
            close()
            moveTo(133.2f, 36.6f)
            curveTo(133.1f, 36.6f, 133.0f, 36.6f, 133.0f, 36.5f)
            curveTo(133.1f, 36.5f, 133.2f, 36.5f, 133.2f, 36.6f)
            close()
            moveTo(133.0f, 36.5f)
            curveTo(132.9f, 36.5f, 132.9f, 36.4f, 132.8f, 36.4f)
            curveTo(132.8f, 36.4f, 132.9f, 36.4f, 133.0f, 36.5f)
            close()
            moveTo(136.3f, 32.3f)
            curveTo(136.3f, 32.2f, 136.2f, 32.2f, 136.1f, 32.1f)
            curveTo(136.2f, 32.1f, 136.3f, 32.2f, 136.3f, 32.3f)
            close()
            moveTo(135.1f, 36.5f)
            curveTo(135.0f, 36.5f, 134.9f, 36.6f, 134.9f, 36.6f)
            curveTo(134.9f, 36.5f, 135.0f, 36.5f, 135.1f, 36.5f)
            close()
            moveTo(135.3f, 36.3f)
            curveTo(135.2f, 36.3f, 135.2f, 36.4f, 135.1f, 36.4f)
            curveTo(135.2f, 36.4f, 135.3f, 36.4f, 135.3f, 36.3f)
            close()
            moveTo(134.8f, 36.6f)
            curveTo(134.7f, 36.6f, 134.7f, 36.6f, 134.6f, 36.7f)
            curveTo(134.7f, 36.6f, 134.7f, 36.6f, 134.8f, 36.6f)
            close()
            moveTo(132.1f, 35.9f)
            lineTo(132.2f, 36.0f)
            curveTo(132.2f, 36.0f, 132.1f, 36.0f, 132.1f, 35.9f)
            close()
            moveTo(135.6f, 36.2f)
            curveTo(135.5f, 36.2f, 135.5f, 36.3f, 135.4f, 36.3f)
            curveTo(135.5f, 36.3f, 135.5f, 36.2f, 135.6f, 36.2f)
            close()
            moveTo(136.6f, 34.9f)
            curveTo(136.5f, 35.2f, 136.3f, 35.6f, 136.0f, 35.8f)
            curveTo(136.3f, 35.5f, 136.5f, 35.2f, 136.6f, 34.9f)
            close()
            moveTo(134.0f, 36.7f)
            horizontalLineTo(133.8f)
            horizontalLineTo(134.0f)
            close()
            moveTo(134.5f, 36.6f)
            horizontalLineTo(134.3f)
            horizontalLineTo(134.5f)
            close()
            moveTo(134.1f, 36.7f)
            horizontalLineTo(134.3f)
            horizontalLineTo(134.1f)
            close()
            moveTo(132.5f, 36.2f)
            curveTo(132.4f, 36.2f, 132.4f, 36.1f, 132.3f, 36.1f)
            curveTo(132.3f, 36.1f, 132.4f, 36.2f, 132.5f, 36.2f)
            close()
            moveTo(132.7f, 36.4f)
            curveTo(132.6f, 36.4f, 132.6f, 36.3f, 132.5f, 36.3f)
            curveTo(132.6f, 36.3f, 132.6f, 36.3f, 132.7f, 36.4f)
            close()
            moveTo(136.0f, 31.8f)
            lineTo(136.2f, 32.0f)
            curveTo(136.1f, 31.9f, 136.0f, 31.9f, 136.0f, 31.8f)
            close()
            moveTo(132.4f, 31.5f)
            curveTo(132.5f, 31.4f, 132.5f, 31.4f, 132.6f, 31.4f)
            curveTo(132.5f, 31.4f, 132.5f, 31.5f, 132.4f, 31.5f)
            close()
            moveTo(131.8f, 35.7f)
            lineTo(131.6f, 35.5f)
            curveTo(131.7f, 35.5f, 131.8f, 35.6f, 131.8f, 35.7f)
            close()
            moveTo(132.0f, 35.9f)
            lineTo(131.8f, 35.7f)
            curveTo(131.9f, 35.8f, 132.0f, 35.8f, 132.0f, 35.9f)
            close()
            moveTo(134.5f, 31.1f)
            curveTo(134.6f, 31.1f, 134.7f, 31.1f, 134.7f, 31.2f)
            curveTo(134.7f, 31.1f, 134.6f, 31.1f, 134.5f, 31.1f)
            close()
            moveTo(135.3f, 31.4f)
            curveTo(135.4f, 31.4f, 135.4f, 31.5f, 135.5f, 31.5f)
            curveTo(135.4f, 31.4f, 135.4f, 31.4f, 135.3f, 31.4f)
            close()
            moveTo(134.0f, 31.0f)
            horizontalLineTo(134.2f)
            horizontalLineTo(134.0f)
            close()
            moveTo(134.3f, 31.0f)
            horizontalLineTo(134.5f)
            curveTo(134.4f, 31.1f, 134.3f, 31.1f, 134.3f, 31.0f)
            close()
            moveTo(134.8f, 31.1f)
            curveTo(134.9f, 31.1f, 135.0f, 31.1f, 135.0f, 31.2f)
            curveTo(134.9f, 31.2f, 134.9f, 31.2f, 134.8f, 31.1f)
            close()
            moveTo(135.1f, 31.2f)
            curveTo(135.2f, 31.2f, 135.2f, 31.3f, 135.3f, 31.3f)
            curveTo(135.2f, 31.3f, 135.1f, 31.3f, 135.1f, 31.2f)
            close()
            moveTo(135.5f, 31.5f)
            curveTo(135.6f, 31.5f, 135.6f, 31.6f, 135.7f, 31.6f)
            curveTo(135.7f, 31.6f, 135.6f, 31.5f, 135.5f, 31.5f)
            close()
            moveTo(132.9f, 31.3f)
            curveTo(133.0f, 31.3f, 133.1f, 31.2f, 133.1f, 31.2f)
            curveTo(133.1f, 31.2f, 133.0f, 31.2f, 132.9f, 31.3f)
            close()
            moveTo(132.9f, 31.3f)
            curveTo(132.8f, 31.3f, 132.8f, 31.4f, 132.7f, 31.4f)
            curveTo(132.7f, 31.3f, 132.8f, 31.3f, 132.9f, 31.3f)
            close()
            moveTo(133.2f, 31.2f)
            curveTo(133.3f, 31.2f, 133.3f, 31.2f, 133.4f, 31.1f)
            curveTo(133.3f, 31.1f, 133.3f, 31.1f, 133.2f, 31.2f)
            close()
            moveTo(135.9f, 31.8f)
            lineTo(135.8f, 31.7f)
            curveTo(135.8f, 31.7f, 135.9f, 31.7f, 135.9f, 31.8f)
            close()
            moveTo(133.5f, 31.1f)
            horizontalLineTo(133.7f)
            horizontalLineTo(133.5f)
            close()
            moveTo(133.9f, 31.0f)
            horizontalLineTo(133.7f)
            curveTo(133.8f, 31.1f, 133.9f, 31.0f, 133.9f, 31.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF7D53)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Round shape centered near (134.0, 33.8), from y 31.0 to 36.6. Controls at 137.6 and 130.4
    // give x about 131.3 to 136.7, filling the inner area the two crescents leave.
    builder.addPath(
        PathBuilder().apply {
            moveTo(134.0f, 31.0f)
            curveTo(137.6f, 30.9f, 137.6f, 36.7f, 134.0f, 36.6f)
            curveTo(130.4f, 36.7f, 130.4f, 30.9f, 134.0f, 31.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF7D53)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Smaller round shape with the same center: y 31.5 to 36.1 and x about 131.75 to 136.25 (0.75
    // × 3.0 = 2.25 each side). Painted on top, it leaves a ring of the previous color about 0.45
    // to 0.5 wide.
    builder.addPath(
        PathBuilder().apply {
            moveTo(134.0f, 31.5f)
            curveTo(137.0f, 31.5f, 137.0f, 36.1f, 134.0f, 36.1f)
            curveTo(131.0f, 36.1f, 131.0f, 31.5f, 134.0f, 31.5f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape at the very top of the viewport, from (154.8, 8.2) over (150.0, 0.5) to (139.9, 9.6).
    // The curve with a control at y -1.3 dips only to about y 0.15 near t = 0.12, so it stays
    // inside the viewport.
    builder.addPath(
        PathBuilder().apply {
            moveTo(154.8f, 8.2f)
            curveTo(155.4f, 4.7f, 153.3f, 1.6f, 150.0f, 0.5f)
            curveTo(144.1f, -1.3f, 139.9f, 4.1f, 139.9f, 9.6f)
            curveTo(139.9f, 14.0f, 140.9f, 17.0f, 140.9f, 17.0f)
            curveTo(142.4f, 15.7f, 144.7f, 15.3f, 146.6f, 14.8f)
            curveTo(150.1f, 14.0f, 154.1f, 12.2f, 154.8f, 8.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFF5C28)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Shape around x 129.1 to 137.4 and y 7.1 to 15.4, to the left of the one above.
    builder.addPath(
        PathBuilder().apply {
            moveTo(134.9f, 7.8f)
            curveTo(133.3f, 7.1f, 131.6f, 7.7f, 130.7f, 9.2f)
            curveTo(129.1f, 11.8f, 131.2f, 14.4f, 133.8f, 15.0f)
            curveTo(135.0f, 15.3f, 136.2f, 15.4f, 137.4f, 15.4f)
            curveTo(137.0f, 14.5f, 137.0f, 13.4f, 137.1f, 12.4f)
            curveTo(137.1f, 10.7f, 136.7f, 8.6f, 134.9f, 7.8f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFEB9896)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Small round shape centered at (147.7, 19.0), from y 17.0 to 21.0 and about 3.9 wide (0.75 ×
    // 2.6 to each side), just below the shape at the top.
    builder.addPath(
        PathBuilder().apply {
            moveTo(147.7f, 21.0f)
            curveTo(150.3f, 21.0f, 150.3f, 17.0f, 147.7f, 17.0f)
            curveTo(145.1f, 17.0f, 145.1f, 21.0f, 147.7f, 21.0f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFEFBFA)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // Last layer, painted over everything: six copies of one small seven-curve outline, each about
    // 5 units across, starting at (32.0, 171.8), (19.3, 168.0), (46.7, 160.4), (56.4, 168.0),
    // (76.0, 163.7) and (224.8, 164.2). Each copy's first curve puts its controls at +0.6 and -0.2
    // in x from its start, but a few later controls differ by 0.1 between copies. The five at x up
    // to 76 sit over the left scalloped shapes and the last over the right one.
    builder.addPath(
        PathBuilder().apply {
            moveTo(32.0f, 171.8f)
            curveTo(32.6f, 171.2f, 31.8f, 170.3f, 31.1f, 170.7f)
            curveTo(31.0f, 169.9f, 29.8f, 169.9f, 29.6f, 170.7f)
            curveTo(28.9f, 170.3f, 28.1f, 171.2f, 28.7f, 171.8f)
            curveTo(27.9f, 172.1f, 28.2f, 173.3f, 29.0f, 173.3f)
            curveTo(28.8f, 174.1f, 29.9f, 174.6f, 30.3f, 174.0f)
            curveTo(30.7f, 174.7f, 31.8f, 174.1f, 31.6f, 173.4f)
            curveTo(32.5f, 173.3f, 32.8f, 172.1f, 32.0f, 171.8f)
            close()
            moveTo(19.3f, 168.0f)
            curveTo(19.9f, 167.4f, 19.1f, 166.5f, 18.4f, 166.9f)
            curveTo(18.3f, 166.1f, 17.1f, 166.1f, 16.9f, 166.9f)
            curveTo(16.2f, 166.5f, 15.4f, 167.4f, 16.0f, 168.0f)
            curveTo(15.2f, 168.3f, 15.5f, 169.5f, 16.3f, 169.5f)
            curveTo(16.1f, 170.3f, 17.2f, 170.8f, 17.6f, 170.2f)
            curveTo(18.0f, 170.9f, 19.1f, 170.3f, 18.9f, 169.6f)
            curveTo(19.8f, 169.5f, 20.1f, 168.3f, 19.3f, 168.0f)
            close()
            moveTo(46.7f, 160.4f)
            curveTo(47.3f, 159.8f, 46.5f, 158.9f, 45.8f, 159.3f)
            curveTo(45.7f, 158.5f, 44.5f, 158.5f, 44.3f, 159.3f)
            curveTo(43.6f, 158.9f, 42.8f, 159.8f, 43.4f, 160.4f)
            curveTo(42.6f, 160.7f, 42.9f, 161.9f, 43.7f, 161.9f)
            curveTo(43.5f, 162.7f, 44.6f, 163.2f, 45.0f, 162.6f)
            curveTo(45.4f, 163.3f, 46.5f, 162.7f, 46.3f, 162.0f)
            curveTo(47.1f, 161.9f, 47.4f, 160.7f, 46.7f, 160.4f)
            close()
            moveTo(56.4f, 168.0f)
            curveTo(57.0f, 167.4f, 56.2f, 166.5f, 55.5f, 166.9f)
            curveTo(55.4f, 166.1f, 54.2f, 166.1f, 54.0f, 166.9f)
            curveTo(53.3f, 166.5f, 52.5f, 167.4f, 53.1f, 168.0f)
            curveTo(52.3f, 168.3f, 52.6f, 169.5f, 53.4f, 169.5f)
            curveTo(53.2f, 170.3f, 54.3f, 170.8f, 54.7f, 170.2f)
            curveTo(55.1f, 170.9f, 56.2f, 170.3f, 56.0f, 169.6f)
            curveTo(56.8f, 169.5f, 57.1f, 168.3f, 56.4f, 168.0f)
            close()
            moveTo(76.0f, 163.7f)
            curveTo(76.6f, 163.1f, 75.8f, 162.2f, 75.1f, 162.6f)
            curveTo(75.0f, 161.8f, 73.8f, 161.8f, 73.6f, 162.6f)
            curveTo(72.9f, 162.2f, 72.1f, 163.1f, 72.7f, 163.7f)
            curveTo(71.9f, 164.0f, 72.2f, 165.2f, 73.0f, 165.2f)
            curveTo(72.8f, 166.0f, 73.9f, 166.5f, 74.3f, 165.9f)
            curveTo(74.7f, 166.6f, 75.8f, 166.0f, 75.6f, 165.3f)
            curveTo(76.4f, 165.2f, 76.7f, 164.0f, 76.0f, 163.7f)
            close()
            moveTo(224.8f, 164.2f)
            curveTo(225.4f, 163.6f, 224.6f, 162.7f, 223.9f, 163.1f)
            curveTo(223.8f, 162.3f, 222.6f, 162.3f, 222.4f, 163.1f)
            curveTo(221.7f, 162.7f, 220.9f, 163.6f, 221.5f, 164.2f)
            curveTo(220.7f, 164.5f, 221.0f, 165.7f, 221.8f, 165.7f)
            curveTo(221.6f, 166.5f, 222.7f, 167.0f, 223.1f, 166.4f)
            curveTo(223.5f, 167.1f, 224.6f, 166.5f, 224.4f, 165.8f)
            curveTo(225.3f, 165.7f, 225.6f, 164.5f, 224.8f, 164.2f)
            close()
        }.nodes,
        nonZero,
        "",
        SolidColor(Color(0xFFFFB63F)),
        1f, null, 1f, 0f, butt, miter, 4f,
    )
    // build() finishes the builder into the ImageVector the getter stores. The builder is local,
    // so each call of this function starts from an empty one.
    return builder.build()
}
