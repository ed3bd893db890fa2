/*
 * Builds a 64 by 64 unit vector image from 50 filled paths and keeps it in a file-level variable,
 * so only the first read of the property pays for building it. The getter creates one
 * ImageVector.Builder, appends each path with addPath in a fixed order, calls build, stores the
 * result and returns it. Every later read returns that stored instance. All the builderN names
 * refer to that single builder, so the order of the addPath calls, not the numbers in the names,
 * decides the stacking: each path paints over the paths added before it. Most shapes come in near
 * mirror pairs about x = 32: edge strips, gradient panels, crescents and fourteen thin rows on
 * each side, with one narrow upright shape added last over the centre.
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

/**
 * Holds the built vector once fictionIcon has been read; null means it has not been built yet.
 * Only the getter below assigns it, always with a freshly built non-null vector, and nothing sets
 * it back to null, so once it is filled every read returns that same instance.
 */
private var cachedFictionIcon: ImageVector? = null

/**
 * Extension property whose getter never reads its IconScope receiver. The receiver only limits
 * where the property can be called, and every receiver gets the same cached vector.
 */
public val IconScope.fictionIcon: ImageVector
    get() {
        // Copies the cache into a local so the null check and the return see one value. Kotlin
        // cannot smart-cast the mutable top-level var itself, so checking it directly would not
        // let it be returned as non-null.
        val local = cachedFictionIcon
        // On a cache hit the getter returns before any builder, brush or path is created, so after
        // the first build a read costs one field load and one null check.
        if (local != null) {
            return local
        }
        // The viewport is 64 by 64 units and the default size is 64 by 64 dp, so at default size
        // one path unit equals one dp. Every coordinate below lies inside 0..64, and the widest
        // shape, the outer silhouette, spans x 2..62. The name "Fiction" is stored on the
        // resulting vector.
        val builder = ImageVector.Builder(
            name = "Fiction",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64.0f,
            viewportHeight = 64.0f,
        )
        // Each builderN is another reference to the same Builder object, not a copy, because
        // assigning a class instance to a val shares the reference. The addPath calls below go
        // through builder51 down to builder2, and all of them append to the one vector that
        // builder.build() finishes.
        val builder1 = builder
        val builder2 = builder1
        val builder3 = builder2
        val builder4 = builder3
        val builder5 = builder4
        val builder6 = builder5
        val builder7 = builder6
        val builder8 = builder7
        val builder9 = builder8
        val builder10 = builder9
        val builder11 = builder10
        val builder12 = builder11
        val builder13 = builder12
        val builder14 = builder13
        val builder15 = builder14
        val builder16 = builder15
        val builder17 = builder16
        val builder18 = builder17
        val builder19 = builder18
        val builder20 = builder19
        val builder21 = builder20
        val builder22 = builder21
        val builder23 = builder22
        val builder24 = builder23
        val builder25 = builder24
        val builder26 = builder25
        val builder27 = builder26
        val builder28 = builder27
        val builder29 = builder28
        val builder30 = builder29
        val builder31 = builder30
        val builder32 = builder31
        val builder33 = builder32
        val builder34 = builder33
        val builder35 = builder34
        val builder36 = builder35
        val builder37 = builder36
        val builder38 = builder37
        val builder39 = builder38
        val builder40 = builder39
        val builder41 = builder40
        val builder42 = builder41
        val builder43 = builder42
        val builder44 = builder43
        val builder45 = builder44
        val builder46 = builder45
        val builder47 = builder46
        val builder48 = builder47
        val builder49 = builder48
        val builder50 = builder49
        val builder51 = builder50
        val builder52 = builder51
        // First path: the outer silhouette. It is added first, so every later shape is painted on
        // top of it. Color(Long) reads each literal as a packed ARGB value. The tab in the next
        // block reuses this same fill value.
        val path = SolidColor(Color(4278218158))
        // Every block passes a butt cap, a miter join and the non-zero fill rule to addPath.
        // Because stroke is null and the line width is 0, the cap, join and miter limit never show
        // in the drawing; only the fill type affects it.
        val capButt = StrokeCap.Butt
        val mitre = StrokeJoin.Miter
        val nonZero = PathFillType.NonZero
        // PathBuilder records its commands as a list of path nodes, and addPath receives that list
        // through path1.nodes. pathBuilder is just a second name for the same builder.
        val path1 = PathBuilder()
        val pathBuilder = path1
        // Trace: the outline starts at the top centre (32, 12.0004) and curves left to (2.939,
        // 11.5154). It rounds a small corner to (2, 12.5114), runs down the left edge to y
        // 53.1844, rounds to (2.863, 54.1774) and curves to the bottom centre (32, 55.0004). The
        // right half repeats this about x = 32: 32 - 2.939 = 29.061 and 61.059 - 32 = 29.059, so
        // the two top corners sit within 0.002 units of mirror positions.
        pathBuilder.moveTo(32.0f, 12.0004f)
        pathBuilder.curveTo(27.27f, 6.0904f, 11.24f, 11.1264f, 2.939f, 11.5154f)
        pathBuilder.curveTo(2.41f, 11.5394f, 2.0f, 11.9804f, 2.0f, 12.5114f)
        pathBuilder.verticalLineTo(53.1844f)
        pathBuilder.curveTo(2.0f, 53.6844f, 2.369f, 54.0964f, 2.863f, 54.1774f)
        pathBuilder.curveTo(11.141f, 55.5204f, 27.254f, 49.0734f, 32.0f, 55.0004f)
        pathBuilder.curveTo(36.742f, 49.0784f, 52.83f, 55.5214f, 61.136f, 54.1764f)
        pathBuilder.curveTo(61.631f, 54.0964f, 62.0f, 53.6834f, 62.0f, 53.1834f)
        pathBuilder.verticalLineTo(12.5114f)
        pathBuilder.curveTo(62.0f, 11.9814f, 61.59f, 11.5394f, 61.059f, 11.5154f)
        pathBuilder.curveTo(52.73f, 11.1284f, 36.727f, 6.0954f, 32.0f, 12.0004f)
        // close() joins the last point back to the start. Here the last curve already ends on (32,
        // 12.0004), so the closing segment has no length.
        pathBuilder.close()
        // The name is empty and fillAlpha is 1, so the path is opaque and unnamed. All 50 addPath
        // calls repeat this same argument set; only pathData and fill change from one call to the
        // next.
        builder51.addPath(
            pathData = path1.nodes,
            pathFillType = nonZero,
            name = "",
            fill = path,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt,
            strokeLineJoin = mitre,
            strokeLineMiter = 4.0f,
        )
        // Second path: a U-shaped tab 8 units wide that hangs from y 47 down to the silhouette's
        // bottom edge. It uses the silhouette's fill value, so the two merge where they overlap.
        val path2 = SolidColor(Color(4278218158))
        val capButt2 = StrokeCap.Butt
        val mitre2 = StrokeJoin.Miter
        val nonZero2 = PathFillType.NonZero
        val path3 = PathBuilder()
        val pathBuilder2 = path3
        // The first curve has its first control point on the start point and its second control
        // point on x 28, so it is a straight drop from (28, 47) to (28, 52.213). The bottom curve
        // runs from (28, 52.213) to (36, 52.213) with both controls at y 55.929. At t = 0.5 a
        // cubic gives 0.25 × 52.213 + 0.75 × 55.929 = 55.0, which meets the silhouette's bottom
        // centre at y 55.0004.
        pathBuilder2.moveTo(28.0f, 47.0f)
        pathBuilder2.curveTo(28.0f, 47.0f, 28.0f, 51.444f, 28.0f, 52.213f)
        pathBuilder2.curveTo(28.0f, 55.929f, 36.0f, 55.929f, 36.0f, 52.213f)
        pathBuilder2.curveTo(36.0f, 51.488f, 36.0f, 47.0f, 36.0f, 47.0f)
        // horizontalLineTo(28) draws the top edge at y 47 back to the start, so the following
        // close() adds nothing visible.
        pathBuilder2.horizontalLineTo(28.0f)
        pathBuilder2.close()
        builder50.addPath(
            pathData = path3.nodes,
            pathFillType = nonZero2,
            name = "",
            fill = path2,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt2,
            strokeLineJoin = mitre2,
            strokeLineMiter = 4.0f,
        )
        // Third path: a smaller U inside the tab, with a different fill. It leaves an even rim of
        // tab colour: 30 - 28 = 2 units at each side, 49 - 47 = 2 at the top and 55.0 - 53 = 2 at
        // the bottom.
        val path4 = SolidColor(Color(4278275463))
        val capButt3 = StrokeCap.Butt
        val mitre3 = StrokeJoin.Miter
        val nonZero3 = PathFillType.NonZero
        val path5 = PathBuilder()
        val pathBuilder3 = path5
        // The two bottom curves meet at (32, 53), the lowest point of this shape. They are mirror
        // images about x = 32: the controls 30.973 and 33.027 each lie 1.027 from the centre.
        pathBuilder3.moveTo(30.0f, 49.0f)
        pathBuilder3.verticalLineTo(52.214f)
        pathBuilder3.curveTo(30.0f, 52.618f, 30.973f, 53.0f, 32.0f, 53.0f)
        pathBuilder3.curveTo(33.027f, 53.0f, 34.0f, 52.618f, 34.0f, 52.214f)
        pathBuilder3.verticalLineTo(49.0f)
        pathBuilder3.horizontalLineTo(30.0f)
        pathBuilder3.close()
        // This shape is added after the tab, so its fill paints over the tab's centre. Swapping
        // the two addPath calls would hide this inner shape under the tab.
        builder49.addPath(
            pathData = path5.nodes,
            pathFillType = nonZero3,
            name = "",
            fill = path4,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt3,
            strokeLineJoin = mitre3,
            strokeLineMiter = 4.0f,
        )
        // Fourth path: a strip along the left edge between x 4 and 9, reaching from y 9.5049 at
        // the top to 51.8519 at the bottom. The right-edge strip further down uses the same fill
        // value with mirrored x values: 64 - 8 = 56, 64 - 4 = 60 and 64 - 9 = 55.
        val path6 = SolidColor(Color(4293323759))
        val capButt4 = StrokeCap.Butt
        val mitre4 = StrokeJoin.Miter
        val nonZero4 = PathFillType.NonZero
        val path7 = PathBuilder()
        val pathBuilder4 = path7
        // Trace: from (8, 9.5049) a curve goes to (4, 12.7739), then a curve with both controls on
        // x 4 runs straight down to y 51.8519. A curve rises to (9, 47.8709), and a line returns
        // to the start. The outer edge at x 4 lies 2 units inside the silhouette's left edge at x
        // 2.
        pathBuilder4.moveTo(8.0f, 9.5049f)
        pathBuilder4.curveTo(8.0f, 9.5049f, 6.656f, 11.1219f, 4.0f, 12.7739f)
        pathBuilder4.curveTo(4.0f, 12.7739f, 4.0f, 42.3529f, 4.0f, 51.8519f)
        pathBuilder4.curveTo(8.0f, 49.7139f, 9.0f, 47.8709f, 9.0f, 47.8709f)
        pathBuilder4.lineTo(8.0f, 9.5049f)
        pathBuilder4.close()
        // The strip is added after the silhouette, so it covers that part of it. The lenses in the
        // next three blocks are added later still, so they stay visible on top of the strip.
        builder48.addPath(
            pathData = path7.nodes,
            pathFillType = nonZero4,
            name = "",
            fill = path6,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt4,
            strokeLineJoin = mitre4,
            strokeLineMiter = 4.0f,
        )
        // This block and the next two draw slender lens shapes on the left strip, all with one
        // shared fill. Each lens goes down one side and back up the other. Here x swings between
        // 6.875 and 6.625 around 6.75, so the lens is at most 0.25 units wide and 44.4743 -
        // 11.9453 = 32.529 units tall.
        val path8 = SolidColor(Color(4291811549))
        val capButt5 = StrokeCap.Butt
        val mitre5 = StrokeJoin.Miter
        val nonZero5 = PathFillType.NonZero
        val path9 = PathBuilder()
        val pathBuilder5 = path9
        // The outward curve reaches x 6.875 at y 25.7093 and the return curve reaches x 6.625 at
        // the same y, so the widest point lies 13.764 units below the top tip.
        pathBuilder5.moveTo(6.75f, 11.9453f)
        pathBuilder5.curveTo(6.857f, 18.2003f, 6.83f, 19.4553f, 6.875f, 25.7093f)
        pathBuilder5.curveTo(6.83f, 31.9643f, 6.857f, 38.2193f, 6.75f, 44.4743f)
        pathBuilder5.curveTo(6.643f, 38.2193f, 6.67f, 31.9643f, 6.625f, 25.7093f)
        pathBuilder5.curveTo(6.67f, 19.4553f, 6.643f, 18.2003f, 6.75f, 11.9453f)
        pathBuilder5.close()
        builder47.addPath(
            pathData = path9.nodes,
            pathFillType = nonZero5,
            name = "",
            fill = path8,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt5,
            strokeLineJoin = mitre5,
            strokeLineMiter = 4.0f,
        )
        // The same lens pattern, nearer the outer edge: centred on x 4.5 with a half-width of
        // 0.125, running from y 13.9453 to 50.4743. At 36.529 units it is the longest of the three
        // left lenses.
        val path10 = SolidColor(Color(4291811549))
        val capButt6 = StrokeCap.Butt
        val mitre6 = StrokeJoin.Miter
        val nonZero6 = PathFillType.NonZero
        val path11 = PathBuilder()
        val pathBuilder6 = path11
        pathBuilder6.moveTo(4.5f, 13.9453f)
        pathBuilder6.curveTo(4.607f, 20.8673f, 4.58f, 22.7883f, 4.625f, 29.7093f)
        pathBuilder6.curveTo(4.58f, 36.6313f, 4.607f, 43.5523f, 4.5f, 50.4743f)
        pathBuilder6.curveTo(4.393f, 43.5523f, 4.42f, 36.6313f, 4.375f, 29.7093f)
        pathBuilder6.curveTo(4.42f, 22.7883f, 4.393f, 20.8673f, 4.5f, 13.9453f)
        pathBuilder6.close()
        builder46.addPath(
            pathData = path11.nodes,
            pathFillType = nonZero6,
            name = "",
            fill = path10,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt6,
            strokeLineJoin = mitre6,
            strokeLineMiter = 4.0f,
        )
        // Third left lens, centred on x 6.0 and running from y 10.9453 to 38.4743, which is 27.529
        // units, the shortest of the three.
        val path12 = SolidColor(Color(4291811549))
        val capButt7 = StrokeCap.Butt
        val mitre7 = StrokeJoin.Miter
        val nonZero7 = PathFillType.NonZero
        val path13 = PathBuilder()
        val pathBuilder7 = path13
        pathBuilder7.moveTo(6.0f, 10.9453f)
        pathBuilder7.curveTo(6.107f, 15.8673f, 6.08f, 18.7883f, 6.125f, 23.7093f)
        pathBuilder7.curveTo(6.08f, 28.6313f, 6.107f, 33.5523f, 6.0f, 38.4743f)
        pathBuilder7.curveTo(5.893f, 33.5523f, 5.918f, 28.6313f, 5.875f, 23.7093f)
        pathBuilder7.curveTo(5.92f, 18.7883f, 5.893f, 15.8673f, 6.0f, 10.9453f)
        pathBuilder7.close()
        builder45.addPath(
            pathData = path13.nodes,
            pathFillType = nonZero7,
            name = "",
            fill = path12,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt7,
            strokeLineJoin = mitre7,
            strokeLineMiter = 4.0f,
        )
        // Right-edge strip: the left strip's mirror, with each x replaced by 64 - x and every y
        // kept, so it spans x 55..60. For example, the left control 6.656 becomes 64 - 6.656 =
        // 57.344.
        val path14 = SolidColor(Color(4293323759))
        val capButt8 = StrokeCap.Butt
        val mitre8 = StrokeJoin.Miter
        val nonZero8 = PathFillType.NonZero
        val path15 = PathBuilder()
        val pathBuilder8 = path15
        // Because these coordinates mirror the left strip's, an edit to one strip needs the
        // matching 64 - x edit here to keep both sides even.
        pathBuilder8.moveTo(56.0f, 9.5049f)
        pathBuilder8.curveTo(56.0f, 9.5049f, 57.344f, 11.1219f, 60.0f, 12.7739f)
        pathBuilder8.curveTo(60.0f, 12.7739f, 60.0f, 42.3529f, 60.0f, 51.8519f)
        pathBuilder8.curveTo(56.0f, 49.7139f, 55.0f, 47.8709f, 55.0f, 47.8709f)
        pathBuilder8.lineTo(56.0f, 9.5049f)
        pathBuilder8.close()
        builder44.addPath(
            pathData = path15.nodes,
            pathFillType = nonZero8,
            name = "",
            fill = path14,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt8,
            strokeLineJoin = mitre8,
            strokeLineMiter = 4.0f,
        )
        // The right lenses are built the same way as the left three but traced bottom-up; this one
        // rises from y 48.4743 to 12.9453. They sit at x 59.1992, 56.5 and 58.25, which are not 64
        // - x mirrors of the left lenses at 6.75, 4.5 and 6.0. For a single outline whose sides do
        // not cross, the tracing direction has no effect under the non-zero rule.
        val path16 = SolidColor(Color(4291811549))
        val capButt9 = StrokeCap.Butt
        val mitre9 = StrokeJoin.Miter
        val nonZero9 = PathFillType.NonZero
        val path17 = PathBuilder()
        val pathBuilder9 = path17
        pathBuilder9.moveTo(59.1992f, 48.4743f)
        pathBuilder9.curveTo(59.0922f, 42.2193f, 59.1192f, 35.9643f, 59.0742f, 29.7093f)
        pathBuilder9.curveTo(59.1192f, 23.4553f, 59.0922f, 19.2003f, 59.1992f, 12.9453f)
        pathBuilder9.curveTo(59.3062f, 19.2003f, 59.2812f, 23.4553f, 59.3242f, 29.7093f)
        pathBuilder9.curveTo(59.2792f, 35.9643f, 59.3072f, 42.2193f, 59.1992f, 48.4743f)
        pathBuilder9.close()
        builder43.addPath(
            pathData = path17.nodes,
            pathFillType = nonZero9,
            name = "",
            fill = path16,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt9,
            strokeLineJoin = mitre9,
            strokeLineMiter = 4.0f,
        )
        // Second right lens, centred on x 56.5 from y 45.4743 up to 11.9453 (33.529 units). It is
        // 0.25 units wide at y 26.2093.
        val path18 = SolidColor(Color(4291811549))
        val capButt10 = StrokeCap.Butt
        val mitre10 = StrokeJoin.Miter
        val nonZero10 = PathFillType.NonZero
        val path19 = PathBuilder()
        val pathBuilder10 = path19
        pathBuilder10.moveTo(56.5f, 45.4743f)
        pathBuilder10.curveTo(56.393f, 39.0523f, 56.42f, 32.6313f, 56.375f, 26.2093f)
        pathBuilder10.curveTo(56.42f, 19.7883f, 56.393f, 18.3673f, 56.5f, 11.9453f)
        pathBuilder10.curveTo(56.607f, 18.3673f, 56.58f, 19.7883f, 56.625f, 26.2093f)
        pathBuilder10.curveTo(56.58f, 32.6313f, 56.607f, 39.0523f, 56.5f, 45.4743f)
        pathBuilder10.close()
        builder42.addPath(
            pathData = path19.nodes,
            pathFillType = nonZero10,
            name = "",
            fill = path18,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt10,
            strokeLineJoin = mitre10,
            strokeLineMiter = 4.0f,
        )
        // Third right lens, centred on x 58.25 between y 17.2363 and 46.7643. Its widest point at
        // y 32.0003 lies exactly halfway, since (17.2363 + 46.7643) / 2 = 32.0003.
        val path20 = SolidColor(Color(4291811549))
        val capButt11 = StrokeCap.Butt
        val mitre11 = StrokeJoin.Miter
        val nonZero11 = PathFillType.NonZero
        val path21 = PathBuilder()
        val pathBuilder11 = path21
        pathBuilder11.moveTo(58.25f, 46.7643f)
        pathBuilder11.curveTo(58.143f, 41.8433f, 58.17f, 36.9213f, 58.125f, 32.0003f)
        pathBuilder11.curveTo(58.17f, 27.0793f, 58.143f, 22.1573f, 58.25f, 17.2363f)
        pathBuilder11.curveTo(58.357f, 22.1573f, 58.33f, 27.0793f, 58.375f, 32.0003f)
        pathBuilder11.curveTo(58.33f, 36.9213f, 58.357f, 41.8433f, 58.25f, 46.7643f)
        pathBuilder11.close()
        builder41.addPath(
            pathData = path21.nodes,
            pathFillType = nonZero11,
            name = "",
            fill = path20,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt11,
            strokeLineJoin = mitre11,
            strokeLineMiter = 4.0f,
        )
        // Bottom band. Its top edge runs from (56, 46.8669) to (8, 46.8669), with controls pulled
        // up to y 41.0939. Straight lines then drop to (4, 51.8509) and from (60, 51.8509), close
        // to the strips' lowest points at 51.8519. The lower edge dips through (32, 52.1079).
        val path22 = SolidColor(Color(4278268774))
        val capButt12 = StrokeCap.Butt
        val mitre12 = StrokeJoin.Miter
        val nonZero12 = PathFillType.NonZero
        val path23 = PathBuilder()
        val pathBuilder12 = path23
        pathBuilder12.moveTo(56.0f, 46.8669f)
        pathBuilder12.curveTo(39.0f, 41.0939f, 25.0f, 41.0939f, 8.0f, 46.8669f)
        pathBuilder12.lineTo(4.0f, 51.8509f)
        pathBuilder12.curveTo(12.721f, 53.2889f, 24.229f, 48.3109f, 32.0f, 52.1079f)
        pathBuilder12.curveTo(39.767f, 48.3109f, 51.279f, 53.2889f, 60.0f, 51.8509f)
        pathBuilder12.lineTo(56.0f, 46.8669f)
        pathBuilder12.close()
        // The bands are added after both strips, so their ends overlap the strips' lower corners.
        builder40.addPath(
            pathData = path23.nodes,
            pathFillType = nonZero12,
            name = "",
            fill = path22,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt12,
            strokeLineJoin = mitre12,
            strokeLineMiter = 4.0f,
        )
        // A second band with the same outline except that its lower edge passes through (32,
        // 51.8509) instead of 52.1079. It is added after the first band, so it covers most of it.
        // The first band shows only where its lower edge runs below this one; at x = 32 that strip
        // is 52.1079 - 51.8509 = 0.257 units deep.
        val path24 = SolidColor(Color(4289970886))
        val capButt13 = StrokeCap.Butt
        val mitre13 = StrokeJoin.Miter
        val nonZero13 = PathFillType.NonZero
        val path25 = PathBuilder()
        val pathBuilder13 = path25
        pathBuilder13.moveTo(56.0f, 46.8669f)
        pathBuilder13.curveTo(39.0f, 41.0939f, 25.0f, 41.0939f, 8.0f, 46.8669f)
        pathBuilder13.lineTo(4.0f, 51.8509f)
        pathBuilder13.curveTo(10.768f, 52.9659f, 22.657f, 47.2849f, 32.0f, 51.8509f)
        pathBuilder13.curveTo(41.341f, 47.2849f, 53.232f, 52.9659f, 60.0f, 51.8509f)
        pathBuilder13.lineTo(56.0f, 46.8669f)
        pathBuilder13.close()
        builder39.addPath(
            pathData = path25.nodes,
            pathFillType = nonZero13,
            name = "",
            fill = path24,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt13,
            strokeLineJoin = mitre13,
            strokeLineMiter = 4.0f,
        )
        // This block and the next two draw thin crescents on the left half. Each curves out to a
        // tip near x 32 and returns on a slightly different curve to its start, so the fill is the
        // narrow sliver between the two curves. This one starts at x 8 and reaches its tip at
        // (32.001, 50.4446).
        val path26 = SolidColor(Color(4288260270))
        val capButt14 = StrokeCap.Butt
        val mitre14 = StrokeJoin.Miter
        val nonZero14 = PathFillType.NonZero
        val path27 = PathBuilder()
        val pathBuilder14 = path27
        pathBuilder14.moveTo(8.0f, 50.4996f)
        pathBuilder14.curveTo(10.021f, 50.2456f, 12.018f, 49.8336f, 14.024f, 49.4756f)
        pathBuilder14.curveTo(16.026f, 49.1056f, 18.038f, 48.7506f, 20.071f, 48.5426f)
        pathBuilder14.curveTo(22.104f, 48.3626f, 24.163f, 48.3306f, 26.192f, 48.5976f)
        pathBuilder14.curveTo(28.221f, 48.8516f, 30.215f, 49.4516f, 32.001f, 50.4446f)
        pathBuilder14.curveTo(30.171f, 49.5396f, 28.185f, 49.0056f, 26.173f, 48.7626f)
        pathBuilder14.curveTo(24.155f, 48.5256f, 22.114f, 48.5866f, 20.095f, 48.7916f)
        pathBuilder14.curveTo(18.072f, 48.9696f, 16.06f, 49.2956f, 14.054f, 49.6386f)
        pathBuilder14.curveTo(12.045f, 49.9866f, 10.033f, 50.3416f, 8.0f, 50.4996f)
        pathBuilder14.close()
        builder38.addPath(
            pathData = path27.nodes,
            pathFillType = nonZero14,
            name = "",
            fill = path26,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt14,
            strokeLineJoin = mitre14,
            strokeLineMiter = 4.0f,
        )
        // A shorter crescent, running from x 14 to its tip at (32, 50). At x 23.121 the outward
        // and return curves are 48.126 - 47.876 = 0.25 units apart.
        val path28 = SolidColor(Color(4288260270))
        val capButt15 = StrokeCap.Butt
        val mitre15 = StrokeJoin.Miter
        val nonZero15 = PathFillType.NonZero
        val path29 = PathBuilder()
        val pathBuilder15 = path29
        pathBuilder15.moveTo(14.0f, 49.028f)
        pathBuilder15.curveTo(16.994f, 48.383f, 20.043f, 47.919f, 23.121f, 47.876f)
        pathBuilder15.curveTo(24.66f, 47.892f, 26.201f, 48.036f, 27.705f, 48.371f)
        pathBuilder15.curveTo(29.209f, 48.694f, 30.668f, 49.237f, 32.0f, 50.0f)
        pathBuilder15.curveTo(30.623f, 49.325f, 29.162f, 48.845f, 27.67f, 48.533f)
        pathBuilder15.curveTo(26.174f, 48.229f, 24.647f, 48.115f, 23.121f, 48.126f)
        pathBuilder15.curveTo(20.063f, 48.079f, 17.032f, 48.595f, 14.0f, 49.028f)
        pathBuilder15.close()
        builder37.addPath(
            pathData = path29.nodes,
            pathFillType = nonZero15,
            name = "",
            fill = path28,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt15,
            strokeLineJoin = mitre15,
            strokeLineMiter = 4.0f,
        )
        // The shortest left crescent, running from x 18 to its tip at (32, 49.0001). The outward
        // curve passes y 46.9251 near x 25.156 and the return curve passes 47.1741 near x 25.139,
        // a gap of about 0.25.
        val path30 = SolidColor(Color(4288260270))
        val capButt16 = StrokeCap.Butt
        val mitre16 = StrokeJoin.Miter
        val nonZero16 = PathFillType.NonZero
        val path31 = PathBuilder()
        val pathBuilder16 = path31
        pathBuilder16.moveTo(18.0f, 47.4681f)
        pathBuilder16.curveTo(20.357f, 47.0991f, 22.748f, 46.7671f, 25.156f, 46.9251f)
        pathBuilder16.curveTo(26.355f, 47.0201f, 27.549f, 47.2331f, 28.697f, 47.5911f)
        pathBuilder16.curveTo(29.846f, 47.9451f, 30.948f, 48.4341f, 32.0f, 49.0001f)
        pathBuilder16.curveTo(29.814f, 48.0331f, 27.516f, 47.3121f, 25.139f, 47.1741f)
        pathBuilder16.curveTo(23.955f, 47.0771f, 22.764f, 47.1171f, 21.575f, 47.1911f)
        pathBuilder16.curveTo(20.383f, 47.2671f, 19.192f, 47.3761f, 18.0f, 47.4681f)
        pathBuilder16.close()
        builder36.addPath(
            pathData = path31.nodes,
            pathFillType = nonZero16,
            name = "",
            fill = path30,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt16,
            strokeLineJoin = mitre16,
            strokeLineMiter = 4.0f,
        )
        // This block and the next two draw the right-hand crescents, which start at x 56, 50 and
        // 46 and meet near x 32. This one runs from (56, 50.75) to its tip at (32, 50.686).
        val path32 = SolidColor(Color(4288260270))
        val capButt17 = StrokeCap.Butt
        val mitre17 = StrokeJoin.Miter
        val nonZero17 = PathFillType.NonZero
        val path33 = PathBuilder()
        val pathBuilder17 = path33
        pathBuilder17.moveTo(56.0f, 50.75f)
        pathBuilder17.curveTo(53.957f, 50.562f, 51.943f, 50.15f, 49.936f, 49.751f)
        pathBuilder17.curveTo(47.926f, 49.357f, 45.913f, 48.982f, 43.881f, 48.777f)
        pathBuilder17.curveTo(41.854f, 48.546f, 39.799f, 48.481f, 37.777f, 48.761f)
        pathBuilder17.curveTo(35.761f, 49.045f, 33.785f, 49.674f, 32.0f, 50.686f)
        pathBuilder17.curveTo(33.734f, 49.589f, 35.718f, 48.892f, 37.753f, 48.597f)
        pathBuilder17.curveTo(39.79f, 48.285f, 41.864f, 48.322f, 43.905f, 48.529f)
        pathBuilder17.curveTo(45.948f, 48.763f, 47.962f, 49.168f, 49.968f, 49.589f)
        pathBuilder17.curveTo(51.977f, 49.998f, 53.971f, 50.466f, 56.0f, 50.75f)
        pathBuilder17.close()
        builder35.addPath(
            pathData = path33.nodes,
            pathFillType = nonZero17,
            name = "",
            fill = path32,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt17,
            strokeLineJoin = mitre17,
            strokeLineMiter = 4.0f,
        )
        // Runs from x 50 to its tip at (32.001, 50.1775). Since 64 - 14 = 50, its start mirrors
        // the second left crescent's start in x, though its y differs: 49.0675 here against 49.028
        // on the left.
        val path34 = SolidColor(Color(4288260270))
        val capButt18 = StrokeCap.Butt
        val mitre18 = StrokeJoin.Miter
        val nonZero18 = PathFillType.NonZero
        val path35 = PathBuilder()
        val pathBuilder18 = path35
        pathBuilder18.moveTo(50.0f, 49.0675f)
        pathBuilder18.curveTo(46.963f, 48.5565f, 43.92f, 47.9665f, 40.844f, 48.0185f)
        pathBuilder18.curveTo(39.311f, 48.0105f, 37.774f, 48.1495f, 36.28f, 48.5035f)
        pathBuilder18.curveTo(34.79f, 48.8635f, 33.344f, 49.4205f, 32.001f, 50.1775f)
        pathBuilder18.curveTo(33.295f, 49.3365f, 34.737f, 48.7155f, 36.241f, 48.3415f)
        pathBuilder18.curveTo(37.743f, 47.9565f, 39.294f, 47.7865f, 40.843f, 47.7695f)
        pathBuilder18.curveTo(43.943f, 47.8075f, 47.006f, 48.3475f, 50.0f, 49.0675f)
        pathBuilder18.close()
        builder34.addPath(
            pathData = path35.nodes,
            pathFillType = nonZero18,
            name = "",
            fill = path34,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt18,
            strokeLineJoin = mitre18,
            strokeLineMiter = 4.0f,
        )
        // Runs from x 46 to its tip at (32, 49.0365). Since 64 - 18 = 46, its start mirrors the
        // third left crescent's start.
        val path36 = SolidColor(Color(4288260270))
        val capButt19 = StrokeCap.Butt
        val mitre19 = StrokeJoin.Miter
        val nonZero19 = PathFillType.NonZero
        val path37 = PathBuilder()
        val pathBuilder19 = path37
        pathBuilder19.moveTo(46.0f, 47.2855f)
        pathBuilder19.curveTo(44.801f, 47.1725f, 43.604f, 47.0425f, 42.406f, 46.9525f)
        pathBuilder19.curveTo(41.209f, 46.8655f, 40.008f, 46.8225f, 38.818f, 46.9355f)
        pathBuilder19.curveTo(36.427f, 47.1035f, 34.14f, 47.9445f, 32.0f, 49.0365f)
        pathBuilder19.curveTo(33.027f, 48.4095f, 34.109f, 47.8605f, 35.251f, 47.4565f)
        pathBuilder19.curveTo(36.392f, 47.0475f, 37.589f, 46.7975f, 38.798f, 46.6865f)
        pathBuilder19.curveTo(41.227f, 46.4955f, 43.633f, 46.8765f, 46.0f, 47.2855f)
        pathBuilder19.close()
        builder33.addPath(
            pathData = path37.nodes,
            pathFillType = nonZero19,
            name = "",
            fill = path36,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt19,
            strokeLineJoin = mitre19,
            strokeLineMiter = 4.0f,
        )
        // Gradient for the left panel. start and end share y 28.4315, so the colour changes only
        // with x, between x 8 and 32.0005. A stop fraction f lands at x = 8 + f × 24.0005, so the
        // 0.7 stop falls near x 24.80. The panel below spans x 8..32, so it uses the whole
        // gradient range.
        val brush = Brush.linearGradient(
            colorStops = *arrayOf(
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
            start = Offset(8.0f, 28.4315f),
            end = Offset(32.0005f, 28.4315f),
        )
        // This block has no SolidColor: its fill is the brush above, passed as fill in addPath.
        val capButt20 = StrokeCap.Butt
        val mitre20 = StrokeJoin.Miter
        val nonZero20 = PathFillType.NonZero
        val path38 = PathBuilder()
        val pathBuilder20 = path38
        // Left panel outline: up the line x = 8 between 9.5049 and 46.8669, along a bottom curve
        // to (32, 47.8629), up x = 32 to 11.5709, then along a top curve back to (8, 9.5049). Its
        // left corners share y values with the left strip's top, 9.5049, and with the bands' top
        // edge, 46.8669.
        pathBuilder20.moveTo(8.0f, 9.5049f)
        pathBuilder20.verticalLineTo(46.8669f)
        pathBuilder20.curveTo(19.973f, 46.8669f, 24.049f, 43.2719f, 32.0f, 47.8629f)
        pathBuilder20.verticalLineTo(11.5709f)
        pathBuilder20.curveTo(26.784f, 6.4379f, 15.483f, 10.8039f, 8.0f, 9.5049f)
        pathBuilder20.close()
        // The panel is added after the strips, lenses and bands, so it paints over any of them
        // where they overlap. The rows added later sit on top of the panel.
        builder32.addPath(
            pathData = path38.nodes,
            pathFillType = nonZero20,
            name = "",
            fill = brush,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt20,
            strokeLineJoin = mitre20,
            strokeLineMiter = 4.0f,
        )
        // Gradient for the right panel, the mirror of the left one. Its stops are 1 - f of the
        // left stops in reverse order (1 - 0.9575 = 0.0425, 1 - 0.7 = 0.3), with the colours
        // reversed, over x 32.0005..56. Check: the 0.3 stop falls at 32.0005 + 0.3 × 23.9995 ≈
        // 39.20, and 64 - 24.80 = 39.20 matches the left panel's 0.7 stop.
        val brush2 = Brush.linearGradient(
            colorStops = *arrayOf(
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
            start = Offset(32.0005f, 28.4315f),
            end = Offset(56.0f, 28.4315f),
        )
        val capButt21 = StrokeCap.Butt
        val mitre21 = StrokeJoin.Miter
        val nonZero21 = PathFillType.NonZero
        val path39 = PathBuilder()
        val pathBuilder21 = path39
        // Right panel outline, mirrored about x = 32: 39.951 = 64 - 24.049 and 48.518 ≈ 64 -
        // 15.483. It shares the edge x = 32 from 11.5709 to 47.8629 with the left panel, so the
        // two panels meet without a gap.
        pathBuilder21.moveTo(32.0f, 11.5709f)
        pathBuilder21.verticalLineTo(47.8629f)
        pathBuilder21.curveTo(39.951f, 43.2719f, 44.025f, 46.8669f, 56.0f, 46.8669f)
        pathBuilder21.verticalLineTo(9.5049f)
        pathBuilder21.curveTo(48.518f, 10.8039f, 37.215f, 6.4379f, 32.0f, 11.5709f)
        pathBuilder21.close()
        // The two panels share the edge x = 32. This one is added second, so it is painted last
        // along that seam.
        builder31.addPath(
            pathData = path39.nodes,
            pathFillType = nonZero21,
            name = "",
            fill = brush2,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt21,
            strokeLineJoin = mitre21,
            strokeLineMiter = 4.0f,
        )
        // Rows on the right panel: this block and the next thirteen each draw one band about 0.5
        // units thick between x 34 and 54, using the crescents' fill value. Each row curves from
        // (54, y) to (34, y + 0.474), drops 0.5, curves back to (54, y + 0.5) and rises 0.5 to its
        // start.
        val path40 = SolidColor(Color(4288260270))
        val capButt22 = StrokeCap.Butt
        val mitre22 = StrokeJoin.Miter
        val nonZero22 = PathFillType.NonZero
        val path41 = PathBuilder()
        val pathBuilder22 = path41
        // Worked for this row: (54, 11.7094) → (34, 12.1834) → (34, 12.6834) → (54, 12.2094) →
        // (54, 11.7094). Read backwards, the lower edge has controls (47.537, 12.5644) and
        // (39.182, 10.1374). The upper edge plus 0.5 would give 12.5634 and 10.1374, so the two
        // edges bow alike and stay almost exactly 0.5 apart.
        pathBuilder22.moveTo(54.0f, 11.7094f)
        pathBuilder22.curveTo(47.537f, 12.0634f, 39.182f, 9.6374f, 34.0f, 12.1834f)
        pathBuilder22.verticalLineTo(12.6834f)
        pathBuilder22.curveTo(39.182f, 10.1374f, 47.537f, 12.5644f, 54.0f, 12.2094f)
        pathBuilder22.verticalLineTo(11.7094f)
        pathBuilder22.close()
        // Every row is added after the right panel, so it shows on top of the gradient. Moving a
        // row's addPath above the panel's would hide that row.
        builder30.addPath(
            pathData = path41.nodes,
            pathFillType = nonZero22,
            name = "",
            fill = path40,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt22,
            strokeLineJoin = mitre22,
            strokeLineMiter = 4.0f,
        )
        // Second right row. Its y values are the first row's plus about 2.502 (14.2114 - 11.7094 =
        // 2.502), and the x values repeat unchanged.
        val path42 = SolidColor(Color(4288260270))
        val capButt23 = StrokeCap.Butt
        val mitre23 = StrokeJoin.Miter
        val nonZero23 = PathFillType.NonZero
        val path43 = PathBuilder()
        val pathBuilder23 = path43
        pathBuilder23.moveTo(54.0f, 14.2114f)
        pathBuilder23.curveTo(47.537f, 14.5654f, 39.182f, 12.1394f, 34.0f, 14.6854f)
        pathBuilder23.verticalLineTo(15.1854f)
        pathBuilder23.curveTo(39.182f, 12.6394f, 47.537f, 15.0664f, 54.0f, 14.7114f)
        pathBuilder23.verticalLineTo(14.2114f)
        pathBuilder23.close()
        builder29.addPath(
            pathData = path43.nodes,
            pathFillType = nonZero23,
            name = "",
            fill = path42,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt23,
            strokeLineJoin = mitre23,
            strokeLineMiter = 4.0f,
        )
        // Third right row. The band is 0.5 units tall at both ends: it covers 16.7133..17.2133 at
        // x 54 and 17.1873..17.6873 at x 34.
        val path44 = SolidColor(Color(4288260270))
        val capButt24 = StrokeCap.Butt
        val mitre24 = StrokeJoin.Miter
        val nonZero24 = PathFillType.NonZero
        val path45 = PathBuilder()
        val pathBuilder24 = path45
        pathBuilder24.moveTo(54.0f, 16.7133f)
        pathBuilder24.curveTo(47.537f, 17.0673f, 39.182f, 14.6413f, 34.0f, 17.1873f)
        pathBuilder24.verticalLineTo(17.6873f)
        pathBuilder24.curveTo(39.182f, 15.1413f, 47.537f, 17.5683f, 54.0f, 17.2133f)
        pathBuilder24.verticalLineTo(16.7133f)
        pathBuilder24.close()
        builder28.addPath(
            pathData = path45.nodes,
            pathFillType = nonZero24,
            name = "",
            fill = path44,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt24,
            strokeLineJoin = mitre24,
            strokeLineMiter = 4.0f,
        )
        // Fourth right row. Start y follows roughly 11.7094 + 2.502 × k for row index k counted
        // from 0; for k = 3 that gives 19.2154, against 19.2153 here.
        val path46 = SolidColor(Color(4288260270))
        val capButt25 = StrokeCap.Butt
        val mitre25 = StrokeJoin.Miter
        val nonZero25 = PathFillType.NonZero
        val path47 = PathBuilder()
        val pathBuilder25 = path47
        pathBuilder25.moveTo(54.0f, 19.2153f)
        pathBuilder25.curveTo(47.537f, 19.5693f, 39.182f, 17.1433f, 34.0f, 19.6893f)
        pathBuilder25.verticalLineTo(20.1893f)
        pathBuilder25.curveTo(39.182f, 17.6433f, 47.537f, 20.0703f, 54.0f, 19.7153f)
        pathBuilder25.verticalLineTo(19.2153f)
        pathBuilder25.close()
        builder27.addPath(
            pathData = path47.nodes,
            pathFillType = nonZero25,
            name = "",
            fill = path46,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt25,
            strokeLineJoin = mitre25,
            strokeLineMiter = 4.0f,
        )
        // Fifth right row. Each row drops 0.474 from its x 54 end to its x 34 end (22.1912 -
        // 21.7172 = 0.474), so every row tilts the same way.
        val path48 = SolidColor(Color(4288260270))
        val capButt26 = StrokeCap.Butt
        val mitre26 = StrokeJoin.Miter
        val nonZero26 = PathFillType.NonZero
        val path49 = PathBuilder()
        val pathBuilder26 = path49
        pathBuilder26.moveTo(54.0f, 21.7172f)
        pathBuilder26.curveTo(47.537f, 22.0712f, 39.182f, 19.6452f, 34.0f, 22.1912f)
        pathBuilder26.verticalLineTo(22.6912f)
        pathBuilder26.curveTo(39.182f, 20.1452f, 47.537f, 22.5722f, 54.0f, 22.2172f)
        pathBuilder26.verticalLineTo(21.7172f)
        pathBuilder26.close()
        builder26.addPath(
            pathData = path49.nodes,
            pathFillType = nonZero26,
            name = "",
            fill = path48,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt26,
            strokeLineJoin = mitre26,
            strokeLineMiter = 4.0f,
        )
        // Sixth right row, starting 24.2192 - 21.7172 = 2.502 below the fifth.
        val path50 = SolidColor(Color(4288260270))
        val capButt27 = StrokeCap.Butt
        val mitre27 = StrokeJoin.Miter
        val nonZero27 = PathFillType.NonZero
        val path51 = PathBuilder()
        val pathBuilder27 = path51
        pathBuilder27.moveTo(54.0f, 24.2192f)
        pathBuilder27.curveTo(47.537f, 24.5732f, 39.182f, 22.1472f, 34.0f, 24.6932f)
        pathBuilder27.verticalLineTo(25.1932f)
        pathBuilder27.curveTo(39.182f, 22.6472f, 47.537f, 25.0742f, 54.0f, 24.7192f)
        pathBuilder27.verticalLineTo(24.2192f)
        pathBuilder27.close()
        builder25.addPath(
            pathData = path51.nodes,
            pathFillType = nonZero27,
            name = "",
            fill = path50,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt27,
            strokeLineJoin = mitre27,
            strokeLineMiter = 4.0f,
        )
        // Seventh right row. Together with the eighth below it, it forms the middle pair of the
        // fourteen.
        val path52 = SolidColor(Color(4288260270))
        val capButt28 = StrokeCap.Butt
        val mitre28 = StrokeJoin.Miter
        val nonZero28 = PathFillType.NonZero
        val path53 = PathBuilder()
        val pathBuilder28 = path53
        pathBuilder28.moveTo(54.0f, 26.7211f)
        pathBuilder28.curveTo(47.537f, 27.0751f, 39.182f, 24.6491f, 34.0f, 27.1951f)
        pathBuilder28.verticalLineTo(27.6951f)
        pathBuilder28.curveTo(39.182f, 25.1491f, 47.537f, 27.5761f, 54.0f, 27.2211f)
        pathBuilder28.verticalLineTo(26.7211f)
        pathBuilder28.close()
        builder24.addPath(
            pathData = path53.nodes,
            pathFillType = nonZero28,
            name = "",
            fill = path52,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt28,
            strokeLineJoin = mitre28,
            strokeLineMiter = 4.0f,
        )
        val path54 = SolidColor(Color(4288260270))
        val capButt29 = StrokeCap.Butt
        val mitre29 = StrokeJoin.Miter
        val nonZero29 = PathFillType.NonZero
        val path55 = PathBuilder()
        val pathBuilder29 = path55
        pathBuilder29.moveTo(54.0f, 29.2231f)
        pathBuilder29.curveTo(47.537f, 29.5771f, 39.182f, 27.1511f, 34.0f, 29.6971f)
        pathBuilder29.verticalLineTo(30.1971f)
        pathBuilder29.curveTo(39.182f, 27.6511f, 47.537f, 30.0781f, 54.0f, 29.7231f)
        pathBuilder29.verticalLineTo(29.2231f)
        pathBuilder29.close()
        builder23.addPath(
            pathData = path55.nodes,
            pathFillType = nonZero29,
            name = "",
            fill = path54,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt29,
            strokeLineJoin = mitre29,
            strokeLineMiter = 4.0f,
        )
        // Ninth right row. From here the literals carry three decimals instead of four, which
        // still fits the spacing: 29.2231 + 2.5019 = 31.725.
        val path56 = SolidColor(Color(4288260270))
        val capButt30 = StrokeCap.Butt
        val mitre30 = StrokeJoin.Miter
        val nonZero30 = PathFillType.NonZero
        val path57 = PathBuilder()
        val pathBuilder30 = path57
        pathBuilder30.moveTo(54.0f, 31.725f)
        pathBuilder30.curveTo(47.537f, 32.079f, 39.182f, 29.653f, 34.0f, 32.199f)
        pathBuilder30.verticalLineTo(32.699f)
        pathBuilder30.curveTo(39.182f, 30.153f, 47.537f, 32.58f, 54.0f, 32.225f)
        pathBuilder30.verticalLineTo(31.725f)
        pathBuilder30.close()
        builder22.addPath(
            pathData = path57.nodes,
            pathFillType = nonZero30,
            name = "",
            fill = path56,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt30,
            strokeLineJoin = mitre30,
            strokeLineMiter = 4.0f,
        )
        // Tenth right row: 31.725 + 2.502 = 34.227, so the spacing holds with the shorter
        // literals.
        val path58 = SolidColor(Color(4288260270))
        val capButt31 = StrokeCap.Butt
        val mitre31 = StrokeJoin.Miter
        val nonZero31 = PathFillType.NonZero
        val path59 = PathBuilder()
        val pathBuilder31 = path59
        pathBuilder31.moveTo(54.0f, 34.227f)
        pathBuilder31.curveTo(47.537f, 34.581f, 39.182f, 32.155f, 34.0f, 34.701f)
        pathBuilder31.verticalLineTo(35.201f)
        pathBuilder31.curveTo(39.182f, 32.655f, 47.537f, 35.082f, 54.0f, 34.727f)
        pathBuilder31.verticalLineTo(34.227f)
        pathBuilder31.close()
        builder21.addPath(
            pathData = path59.nodes,
            pathFillType = nonZero31,
            name = "",
            fill = path58,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt31,
            strokeLineJoin = mitre31,
            strokeLineMiter = 4.0f,
        )
        // Eleventh right row. Its literals return to four decimals, starting at 36.7289.
        val path60 = SolidColor(Color(4288260270))
        val capButt32 = StrokeCap.Butt
        val mitre32 = StrokeJoin.Miter
        val nonZero32 = PathFillType.NonZero
        val path61 = PathBuilder()
        val pathBuilder32 = path61
        pathBuilder32.moveTo(54.0f, 36.7289f)
        pathBuilder32.curveTo(47.537f, 37.0829f, 39.182f, 34.6569f, 34.0f, 37.2029f)
        pathBuilder32.verticalLineTo(37.7029f)
        pathBuilder32.curveTo(39.182f, 35.1569f, 47.537f, 37.5839f, 54.0f, 37.2289f)
        pathBuilder32.verticalLineTo(36.7289f)
        pathBuilder32.close()
        builder20.addPath(
            pathData = path61.nodes,
            pathFillType = nonZero32,
            name = "",
            fill = path60,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt32,
            strokeLineJoin = mitre32,
            strokeLineMiter = 4.0f,
        )
        // Twelfth right row. Against a strict 2.502 grid, 11.7094 + 11 × 2.502 = 39.2314, so this
        // row starts about 0.0015 higher, at 39.2299. The later rows keep about that offset.
        val path62 = SolidColor(Color(4288260270))
        val capButt33 = StrokeCap.Butt
        val mitre33 = StrokeJoin.Miter
        val nonZero33 = PathFillType.NonZero
        val path63 = PathBuilder()
        val pathBuilder33 = path63
        pathBuilder33.moveTo(54.0f, 39.2299f)
        pathBuilder33.curveTo(47.537f, 39.5839f, 39.182f, 37.1579f, 34.0f, 39.7039f)
        pathBuilder33.verticalLineTo(40.2039f)
        pathBuilder33.curveTo(39.182f, 37.6579f, 47.537f, 40.0849f, 54.0f, 39.7299f)
        pathBuilder33.verticalLineTo(39.2299f)
        pathBuilder33.close()
        builder19.addPath(
            pathData = path63.nodes,
            pathFillType = nonZero33,
            name = "",
            fill = path62,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt33,
            strokeLineJoin = mitre33,
            strokeLineMiter = 4.0f,
        )
        // Thirteenth right row, starting at y 41.7319.
        val path64 = SolidColor(Color(4288260270))
        val capButt34 = StrokeCap.Butt
        val mitre34 = StrokeJoin.Miter
        val nonZero34 = PathFillType.NonZero
        val path65 = PathBuilder()
        val pathBuilder34 = path65
        pathBuilder34.moveTo(54.0f, 41.7319f)
        pathBuilder34.curveTo(47.537f, 42.0859f, 39.182f, 39.6599f, 34.0f, 42.2059f)
        pathBuilder34.verticalLineTo(42.7059f)
        pathBuilder34.curveTo(39.182f, 40.1599f, 47.537f, 42.5869f, 54.0f, 42.2319f)
        pathBuilder34.verticalLineTo(41.7319f)
        pathBuilder34.close()
        builder18.addPath(
            pathData = path65.nodes,
            pathFillType = nonZero34,
            name = "",
            fill = path64,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt34,
            strokeLineJoin = mitre34,
            strokeLineMiter = 4.0f,
        )
        // Fourteenth and last right row. Its start y 44.2338 lies 13 steps of about 2.502 below
        // the first row's 11.7094.
        val path66 = SolidColor(Color(4288260270))
        val capButt35 = StrokeCap.Butt
        val mitre35 = StrokeJoin.Miter
        val nonZero35 = PathFillType.NonZero
        val path67 = PathBuilder()
        val pathBuilder35 = path67
        pathBuilder35.moveTo(54.0f, 44.2338f)
        pathBuilder35.curveTo(47.537f, 44.5878f, 39.182f, 42.1618f, 34.0f, 44.7078f)
        pathBuilder35.verticalLineTo(45.2078f)
        pathBuilder35.curveTo(39.182f, 42.6618f, 47.537f, 45.0888f, 54.0f, 44.7338f)
        pathBuilder35.verticalLineTo(44.2338f)
        pathBuilder35.close()
        builder17.addPath(
            pathData = path67.nodes,
            pathFillType = nonZero35,
            name = "",
            fill = path66,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt35,
            strokeLineJoin = mitre35,
            strokeLineMiter = 4.0f,
        )
        // Rows on the left panel: fourteen bands at the same y values as the right rows, running
        // from x 10 to 30. Since 64 - 54 = 10 and 64 - 34 = 30, each is a near mirror of the right
        // row with the same start y; for example, 16.461 here against 64 - 47.537 = 16.463.
        val path68 = SolidColor(Color(4288260270))
        val capButt36 = StrokeCap.Butt
        val mitre36 = StrokeJoin.Miter
        val nonZero36 = PathFillType.NonZero
        val path69 = PathBuilder()
        val pathBuilder36 = path69
        // Trace: (10, 11.7094) → (30, 12.1834) → (30, 12.6834) → (10, 12.2094) → back to the
        // start. The left rows end at x 30 and the right rows start at x 34, leaving a 4-unit gap
        // around x = 32 where the panels meet and the last shape is drawn.
        pathBuilder36.moveTo(10.0f, 11.7094f)
        pathBuilder36.curveTo(16.461f, 12.0634f, 24.817f, 9.6374f, 30.0f, 12.1834f)
        pathBuilder36.verticalLineTo(12.6834f)
        pathBuilder36.curveTo(24.816f, 10.1374f, 16.461f, 12.5644f, 10.0f, 12.2094f)
        pathBuilder36.verticalLineTo(11.7094f)
        pathBuilder36.close()
        // Like the right rows, each left row is added after its panel, so it stays visible on the
        // gradient.
        builder16.addPath(
            pathData = path69.nodes,
            pathFillType = nonZero36,
            name = "",
            fill = path68,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt36,
            strokeLineJoin = mitre36,
            strokeLineMiter = 4.0f,
        )
        // Second left row. It starts at y 14.2114, the same y as the second right row.
        val path70 = SolidColor(Color(4288260270))
        val capButt37 = StrokeCap.Butt
        val mitre37 = StrokeJoin.Miter
        val nonZero37 = PathFillType.NonZero
        val path71 = PathBuilder()
        val pathBuilder37 = path71
        pathBuilder37.moveTo(10.0f, 14.2114f)
        pathBuilder37.curveTo(16.461f, 14.5654f, 24.817f, 12.1394f, 30.0f, 14.6854f)
        pathBuilder37.verticalLineTo(15.1854f)
        pathBuilder37.curveTo(24.816f, 12.6394f, 16.461f, 15.0664f, 10.0f, 14.7114f)
        pathBuilder37.verticalLineTo(14.2114f)
        pathBuilder37.close()
        builder15.addPath(
            pathData = path71.nodes,
            pathFillType = nonZero37,
            name = "",
            fill = path70,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt37,
            strokeLineJoin = mitre37,
            strokeLineMiter = 4.0f,
        )
        // The left rows follow the right rows one for one: this third left row and the third right
        // row both start at y 16.7133. A change to one side's spacing has to be copied to the
        // other to keep the rows level.
        val path72 = SolidColor(Color(4288260270))
        val capButt38 = StrokeCap.Butt
        val mitre38 = StrokeJoin.Miter
        val nonZero38 = PathFillType.NonZero
        val path73 = PathBuilder()
        val pathBuilder38 = path73
        pathBuilder38.moveTo(10.0f, 16.7133f)
        pathBuilder38.curveTo(16.461f, 17.0673f, 24.817f, 14.6413f, 30.0f, 17.1873f)
        pathBuilder38.verticalLineTo(17.6873f)
        pathBuilder38.curveTo(24.816f, 15.1413f, 16.461f, 17.5683f, 10.0f, 17.2133f)
        pathBuilder38.verticalLineTo(16.7133f)
        pathBuilder38.close()
        builder14.addPath(
            pathData = path73.nodes,
            pathFillType = nonZero38,
            name = "",
            fill = path72,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt38,
            strokeLineJoin = mitre38,
            strokeLineMiter = 4.0f,
        )
        // Fourth left row, starting at y 19.2153.
        val path74 = SolidColor(Color(4288260270))
        val capButt39 = StrokeCap.Butt
        val mitre39 = StrokeJoin.Miter
        val nonZero39 = PathFillType.NonZero
        val path75 = PathBuilder()
        val pathBuilder39 = path75
        pathBuilder39.moveTo(10.0f, 19.2153f)
        pathBuilder39.curveTo(16.461f, 19.5693f, 24.817f, 17.1433f, 30.0f, 19.6893f)
        pathBuilder39.verticalLineTo(20.1893f)
        pathBuilder39.curveTo(24.816f, 17.6433f, 16.461f, 20.0703f, 10.0f, 19.7153f)
        pathBuilder39.verticalLineTo(19.2153f)
        pathBuilder39.close()
        builder13.addPath(
            pathData = path75.nodes,
            pathFillType = nonZero39,
            name = "",
            fill = path74,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt39,
            strokeLineJoin = mitre39,
            strokeLineMiter = 4.0f,
        )
        val path76 = SolidColor(Color(4288260270))
        val capButt40 = StrokeCap.Butt
        val mitre40 = StrokeJoin.Miter
        val nonZero40 = PathFillType.NonZero
        val path77 = PathBuilder()
        val pathBuilder40 = path77
        pathBuilder40.moveTo(10.0f, 21.7172f)
        pathBuilder40.curveTo(16.461f, 22.0712f, 24.817f, 19.6452f, 30.0f, 22.1912f)
        pathBuilder40.verticalLineTo(22.6912f)
        pathBuilder40.curveTo(24.816f, 20.1452f, 16.461f, 22.5722f, 10.0f, 22.2172f)
        pathBuilder40.verticalLineTo(21.7172f)
        pathBuilder40.close()
        builder12.addPath(
            pathData = path77.nodes,
            pathFillType = nonZero40,
            name = "",
            fill = path76,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt40,
            strokeLineJoin = mitre40,
            strokeLineMiter = 4.0f,
        )
        val path78 = SolidColor(Color(4288260270))
        val capButt41 = StrokeCap.Butt
        val mitre41 = StrokeJoin.Miter
        val nonZero41 = PathFillType.NonZero
        val path79 = PathBuilder()
        val pathBuilder41 = path79
        pathBuilder41.moveTo(10.0f, 24.2192f)
        pathBuilder41.curveTo(16.461f, 24.5732f, 24.817f, 22.1472f, 30.0f, 24.6932f)
        pathBuilder41.verticalLineTo(25.1932f)
        pathBuilder41.curveTo(24.816f, 22.6472f, 16.461f, 25.0742f, 10.0f, 24.7192f)
        pathBuilder41.verticalLineTo(24.2192f)
        pathBuilder41.close()
        builder11.addPath(
            pathData = path79.nodes,
            pathFillType = nonZero41,
            name = "",
            fill = path78,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt41,
            strokeLineJoin = mitre41,
            strokeLineMiter = 4.0f,
        )
        // Seventh left row. Like every left row it ends at x 30, while its right twin ends at x
        // 34, which keeps both 2 units from x = 32.
        val path80 = SolidColor(Color(4288260270))
        val capButt42 = StrokeCap.Butt
        val mitre42 = StrokeJoin.Miter
        val nonZero42 = PathFillType.NonZero
        val path81 = PathBuilder()
        val pathBuilder42 = path81
        pathBuilder42.moveTo(10.0f, 26.7211f)
        pathBuilder42.curveTo(16.461f, 27.0751f, 24.817f, 24.6491f, 30.0f, 27.1951f)
        pathBuilder42.verticalLineTo(27.6951f)
        pathBuilder42.curveTo(24.816f, 25.1491f, 16.461f, 27.5761f, 10.0f, 27.2211f)
        pathBuilder42.verticalLineTo(26.7211f)
        pathBuilder42.close()
        builder10.addPath(
            pathData = path81.nodes,
            pathFillType = nonZero42,
            name = "",
            fill = path80,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt42,
            strokeLineJoin = mitre42,
            strokeLineMiter = 4.0f,
        )
        val path82 = SolidColor(Color(4288260270))
        val capButt43 = StrokeCap.Butt
        val mitre43 = StrokeJoin.Miter
        val nonZero43 = PathFillType.NonZero
        val path83 = PathBuilder()
        val pathBuilder43 = path83
        pathBuilder43.moveTo(10.0f, 29.2231f)
        pathBuilder43.curveTo(16.461f, 29.5771f, 24.817f, 27.1511f, 30.0f, 29.6971f)
        pathBuilder43.verticalLineTo(30.1971f)
        pathBuilder43.curveTo(24.816f, 27.6511f, 16.461f, 30.0781f, 10.0f, 29.7231f)
        pathBuilder43.verticalLineTo(29.2231f)
        pathBuilder43.close()
        builder9.addPath(
            pathData = path83.nodes,
            pathFillType = nonZero43,
            name = "",
            fill = path82,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt43,
            strokeLineJoin = mitre43,
            strokeLineMiter = 4.0f,
        )
        // Ninth left row, the first on this side with three-decimal literals, matching the ninth
        // right row.
        val path84 = SolidColor(Color(4288260270))
        val capButt44 = StrokeCap.Butt
        val mitre44 = StrokeJoin.Miter
        val nonZero44 = PathFillType.NonZero
        val path85 = PathBuilder()
        val pathBuilder44 = path85
        pathBuilder44.moveTo(10.0f, 31.725f)
        pathBuilder44.curveTo(16.461f, 32.079f, 24.817f, 29.653f, 30.0f, 32.199f)
        pathBuilder44.verticalLineTo(32.699f)
        pathBuilder44.curveTo(24.816f, 30.153f, 16.461f, 32.58f, 10.0f, 32.225f)
        pathBuilder44.verticalLineTo(31.725f)
        pathBuilder44.close()
        builder8.addPath(
            pathData = path85.nodes,
            pathFillType = nonZero44,
            name = "",
            fill = path84,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt44,
            strokeLineJoin = mitre44,
            strokeLineMiter = 4.0f,
        )
        val path86 = SolidColor(Color(4288260270))
        val capButt45 = StrokeCap.Butt
        val mitre45 = StrokeJoin.Miter
        val nonZero45 = PathFillType.NonZero
        val path87 = PathBuilder()
        val pathBuilder45 = path87
        pathBuilder45.moveTo(10.0f, 34.227f)
        pathBuilder45.curveTo(16.461f, 34.581f, 24.817f, 32.155f, 30.0f, 34.701f)
        pathBuilder45.verticalLineTo(35.201f)
        pathBuilder45.curveTo(24.816f, 32.655f, 16.461f, 35.082f, 10.0f, 34.727f)
        pathBuilder45.verticalLineTo(34.227f)
        pathBuilder45.close()
        builder7.addPath(
            pathData = path87.nodes,
            pathFillType = nonZero45,
            name = "",
            fill = path86,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt45,
            strokeLineJoin = mitre45,
            strokeLineMiter = 4.0f,
        )
        val path88 = SolidColor(Color(4288260270))
        val capButt46 = StrokeCap.Butt
        val mitre46 = StrokeJoin.Miter
        val nonZero46 = PathFillType.NonZero
        val path89 = PathBuilder()
        val pathBuilder46 = path89
        pathBuilder46.moveTo(10.0f, 36.7289f)
        pathBuilder46.curveTo(16.461f, 37.0829f, 24.817f, 34.6569f, 30.0f, 37.2029f)
        pathBuilder46.verticalLineTo(37.7029f)
        pathBuilder46.curveTo(24.816f, 35.1569f, 16.461f, 37.5839f, 10.0f, 37.2289f)
        pathBuilder46.verticalLineTo(36.7289f)
        pathBuilder46.close()
        builder6.addPath(
            pathData = path89.nodes,
            pathFillType = nonZero46,
            name = "",
            fill = path88,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt46,
            strokeLineJoin = mitre46,
            strokeLineMiter = 4.0f,
        )
        // Twelfth left row, starting at y 39.2299, about 0.0015 above the strict grid like its
        // right twin.
        val path90 = SolidColor(Color(4288260270))
        val capButt47 = StrokeCap.Butt
        val mitre47 = StrokeJoin.Miter
        val nonZero47 = PathFillType.NonZero
        val path91 = PathBuilder()
        val pathBuilder47 = path91
        pathBuilder47.moveTo(10.0f, 39.2299f)
        pathBuilder47.curveTo(16.461f, 39.5839f, 24.817f, 37.1579f, 30.0f, 39.7039f)
        pathBuilder47.verticalLineTo(40.2039f)
        pathBuilder47.curveTo(24.816f, 37.6579f, 16.461f, 40.0849f, 10.0f, 39.7299f)
        pathBuilder47.verticalLineTo(39.2299f)
        pathBuilder47.close()
        builder5.addPath(
            pathData = path91.nodes,
            pathFillType = nonZero47,
            name = "",
            fill = path90,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt47,
            strokeLineJoin = mitre47,
            strokeLineMiter = 4.0f,
        )
        val path92 = SolidColor(Color(4288260270))
        val capButt48 = StrokeCap.Butt
        val mitre48 = StrokeJoin.Miter
        val nonZero48 = PathFillType.NonZero
        val path93 = PathBuilder()
        val pathBuilder48 = path93
        pathBuilder48.moveTo(10.0f, 41.7319f)
        pathBuilder48.curveTo(16.461f, 42.0859f, 24.817f, 39.6599f, 30.0f, 42.2059f)
        pathBuilder48.verticalLineTo(42.7059f)
        pathBuilder48.curveTo(24.816f, 40.1599f, 16.461f, 42.5869f, 10.0f, 42.2319f)
        pathBuilder48.verticalLineTo(41.7319f)
        pathBuilder48.close()
        builder4.addPath(
            pathData = path93.nodes,
            pathFillType = nonZero48,
            name = "",
            fill = path92,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt48,
            strokeLineJoin = mitre48,
            strokeLineMiter = 4.0f,
        )
        // Fourteenth and last left row, starting at y 44.2338 to match the last right row.
        val path94 = SolidColor(Color(4288260270))
        val capButt49 = StrokeCap.Butt
        val mitre49 = StrokeJoin.Miter
        val nonZero49 = PathFillType.NonZero
        val path95 = PathBuilder()
        val pathBuilder49 = path95
        pathBuilder49.moveTo(10.0f, 44.2338f)
        pathBuilder49.curveTo(16.461f, 44.5878f, 24.817f, 42.1618f, 30.0f, 44.7078f)
        pathBuilder49.verticalLineTo(45.2078f)
        pathBuilder49.curveTo(24.816f, 42.6618f, 16.461f, 45.0888f, 10.0f, 44.7338f)
        pathBuilder49.verticalLineTo(44.2338f)
        pathBuilder49.close()
        builder3.addPath(
            pathData = path95.nodes,
            pathFillType = nonZero49,
            name = "",
            fill = path94,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt49,
            strokeLineJoin = mitre49,
            strokeLineMiter = 4.0f,
        )
        // Final path: a narrow upright shape over the centre line. It is added last, so it covers
        // the seam where the panels meet at x = 32 and anything else beneath it. Its fill value is
        // used nowhere else in the icon.
        val path96 = SolidColor(Color(4293401639))
        val capButt50 = StrokeCap.Butt
        val mitre50 = StrokeJoin.Miter
        val nonZero50 = PathFillType.NonZero
        val path97 = PathBuilder()
        val pathBuilder50 = path97
        // Trace: from (33.9586, 52.8937) a long curve rises to (31.4746, 12.9427), left of x = 32,
        // and a short rise follows to (31.4996, 11.2087). A rounded cap with controls at y 10.9317
        // crosses to (32.4996, 11.2087). After a short drop, a long curve descends to (34.8156,
        // 52.3797), and two small curves through (34.2416, 52.3237) close the foot. The shape is 1
        // unit wide at the top and drifts right as it descends.
        pathBuilder50.moveTo(33.9586f, 52.8937f)
        pathBuilder50.curveTo(31.8676f, 49.4097f, 31.0316f, 39.2867f, 31.4746f, 12.9427f)
        pathBuilder50.curveTo(31.4906f, 12.0597f, 31.4996f, 11.4587f, 31.4996f, 11.2087f)
        pathBuilder50.curveTo(31.4996f, 10.9317f, 32.4996f, 10.9317f, 32.4996f, 11.2087f)
        pathBuilder50.curveTo(32.4996f, 11.4617f, 32.4896f, 12.0677f, 32.4746f, 12.9607f)
        pathBuilder50.curveTo(31.9256f, 45.5367f, 33.4446f, 50.0967f, 34.8156f, 52.3797f)
        pathBuilder50.curveTo(34.9586f, 52.6167f, 34.2416f, 52.3237f, 34.2416f, 52.3237f)
        pathBuilder50.curveTo(34.2416f, 52.3237f, 34.0526f, 53.0497f, 33.9586f, 52.8937f)
        pathBuilder50.close()
        // This is the last addPath, so no other shape in the icon covers this one.
        builder2.addPath(
            pathData = path97.nodes,
            pathFillType = nonZero50,
            name = "",
            fill = path96,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = capButt50,
            strokeLineJoin = mitre50,
            strokeLineMiter = 4.0f,
        )
        // build() turns the builder and all 50 appended paths into the ImageVector. It runs once
        // per build, after the last addPath, so every path is included.
        val icon = builder.build()
        // Storing the result before returning makes every later read take the early return at the
        // top of the getter.
        cachedFictionIcon = icon
        // The !! is applied to a variable that has only ever been assigned non-null vectors, the
        // last of them on the line above.
        return cachedFictionIcon!!
    }
