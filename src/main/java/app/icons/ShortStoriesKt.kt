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
import androidx.compose.ui.unit.Dp
import icons2.IconScope

// Built on first access and reused afterwards.
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var cachedImageVector: ImageVector? = null

/**
 * The vector is built on the first read only. Paths are painted in the order they are added, so
 * each later path covers any earlier one where they overlap. Reordering the addPath calls changes
 * what shows.
 */
public val IconScope.ShortStories: ImageVector get() {
    // The property is a mutable top-level var, so Kotlin cannot smart-cast it to non-null; copying
    // it into a local lets one read serve both the null check and the return.
    val __vectorCache = cachedImageVector
    if (__vectorCache != null) {
        return __vectorCache
    }
    // A 64 dp default size over a 64 by 64 viewport gives one viewport unit per dp at default
    // size. All coordinates below are in viewport units.
    val iconSize = Dp(64.0F)
    val builder = ImageVector.Builder("ShortStories", defaultWidth = iconSize, defaultHeight = iconSize,
        viewportWidth = 64.0F, viewportHeight = 64.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(34.459f, 7.2012f)
      f(29.542f)
      j(14.3332f)
      f(34.459f)
      j(7.2012f)
      // Every path passes stroke = null with a line width of 0, so the stroke cap, join and miter
      // arguments have no visible effect. Only the fill is drawn.
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(35.6885f, 8.24f)
      g(28.3135f, 8.241f)
      j(2.501f)
      d(28.3135f, 1.833f, 35.6885f, 1.833f, 35.6885f, 2.501f)
      j(8.24f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4293323759)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(28.8805f, 2.4824f)
      f(28.3135f)
      j(8.2414f)
      f(28.8805f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(30.0143f, 2.4824f)
      f(29.4473f)
      j(8.2414f)
      f(30.0143f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(31.149f, 2.4824f)
      f(30.582f)
      j(8.2414f)
      f(31.149f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.2828f, 2.4824f)
      f(31.7158f)
      j(8.2414f)
      f(32.2828f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(33.4176f, 2.4824f)
      f(32.8506f)
      j(8.2414f)
      f(33.4176f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(34.5524f, 2.4824f)
      f(33.9844f)
      j(8.2414f)
      f(34.5524f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(35.6871f, 2.4824f)
      f(35.1211f)
      j(8.2414f)
      f(35.6871f)
      j(2.4824f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(15.5034f, 17.7482f)
      d(15.7574f, 18.0012f, 12.2214f, 21.5372f, 11.9684f, 21.2842f)
      d(11.8014f, 21.1172f, 8.9814f, 18.2972f, 8.9814f, 18.2972f)
      d(8.6774f, 17.9952f, 12.2104f, 14.4622f, 12.5174f, 14.7622f)
      d(12.5184f, 14.7612f, 15.3724f, 17.6172f, 15.5034f, 17.7482f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(13.1094f, 14.6463f)
      d(13.3624f, 14.9003f, 9.1204f, 19.1423f, 8.8664f, 18.8883f)
      d(8.7004f, 18.7223f, 6.7304f, 16.7523f, 6.7304f, 16.7523f)
      d(6.4264f, 16.4503f, 10.6674f, 12.2103f, 10.9734f, 12.5103f)
      d(10.9744f, 12.5113f, 12.9784f, 14.5153f, 13.1094f, 14.6463f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4291811549)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(6.0136f, 16.7618f)
      d(6.0136f, 16.7618f, 6.2806f, 17.0278f, 6.4466f, 17.1948f)
      d(6.6996f, 17.4478f, 11.6496f, 12.4988f, 11.3966f, 12.2448f)
      d(11.2656f, 12.1128f, 10.9636f, 11.8108f, 10.9636f, 11.8108f)
      d(10.6556f, 11.5128f, 5.7076f, 16.4598f, 6.0136f, 16.7618f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(52.051f, 21.2935f)
      d(51.797f, 21.5475f, 48.262f, 18.0115f, 48.516f, 17.7585f)
      d(48.682f, 17.5915f, 51.502f, 14.7715f, 51.502f, 14.7715f)
      d(51.805f, 14.4675f, 55.338f, 18.0005f, 55.037f, 18.3075f)
      d(55.037f, 18.3075f, 52.182f, 21.1625f, 52.051f, 21.2935f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(55.1524f, 18.8995f)
      d(54.8984f, 19.1525f, 50.6564f, 14.9105f, 50.9104f, 14.6565f)
      d(51.0764f, 14.4895f, 53.0474f, 12.5205f, 53.0474f, 12.5205f)
      d(53.3484f, 12.2165f, 57.5884f, 16.4575f, 57.2874f, 16.7635f)
      d(57.2874f, 16.7635f, 55.2834f, 18.7675f, 55.1524f, 18.8995f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4291811549)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(53.0372f, 11.8026f)
      d(53.0372f, 11.8026f, 52.7692f, 12.0696f, 52.6032f, 12.2356f)
      d(52.3492f, 12.4886f, 57.2982f, 17.4386f, 57.5522f, 17.1856f)
      d(57.6852f, 17.0546f, 57.9862f, 16.7526f, 57.9862f, 16.7526f)
      d(58.2852f, 16.4456f, 53.3382f, 11.4976f, 53.0372f, 11.8026f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4290890447)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0F, 62.0F)
      d(46.3594f, 62.0F, 58.0F, 50.3594f, 58.0F, 36.0F)
      d(58.0F, 21.6406f, 46.3594f, 10.0F, 32.0F, 10.0F)
      d(17.6406f, 10.0F, 6.0F, 21.6406f, 6.0F, 36.0F)
      d(6.0F, 50.3594f, 17.6406f, 62.0F, 32.0F, 62.0F)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4291811549)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(9.0F, 36.0F)
      d(9.0F, 48.705f, 19.297f, 59.0F, 32.0F, 59.0F)
      d(44.699f, 59.0F, 55.0F, 48.705f, 55.0F, 36.0F)
      d(55.0F, 23.299f, 44.699f, 13.0F, 32.0F, 13.0F)
      d(19.297f, 13.0F, 9.0F, 23.299f, 9.0F, 36.0F)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4288260270)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    // This path spans x 10 to 54 and y 14 to 58, so it is 44 wide and centered on (32, 36). The
    // gradient below uses that same center and a radius of 22, so its last stop lands on this
    // shape's edge. If the shape moves or resizes, the center and radius must change with it.
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0F, 58.0F)
      d(44.1503f, 58.0F, 54.0F, 48.1503f, 54.0F, 36.0F)
      d(54.0F, 23.8497f, 44.1503f, 14.0F, 32.0F, 14.0F)
      d(19.8497f, 14.0F, 10.0F, 23.8497f, 10.0F, 36.0F)
      d(10.0F, 48.1503f, 19.8497f, 58.0F, 32.0F, 58.0F)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = Brush.radialGradient(
        0.0F to Color(4294967295),
        0.3958f to Color(4294704124),
        0.8234f to Color(4293849588),
        1.0F to Color(4293323759),
        center = Offset(32.0F, 36.0F), radius = 22.0F), fillAlpha = 1.0F, stroke = null, strokeAlpha
        = 1.0F, strokeLineWidth = 0.0F, strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(),
        strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(20.9319f, 54.6278f)
      g(21.4004f, 54.8984f)
      g(23.5678f, 51.1465f)
      g(23.0993f, 50.8759f)
      g(20.9319f, 54.6278f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(40.4326f, 20.8579f)
      g(40.9014f, 21.1279f)
      g(43.0645f, 17.3725f)
      g(42.5957f, 17.1025f)
      g(40.4326f, 20.8579f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(13.1001f, 46.5996f)
      g(13.3701f, 47.0684f)
      g(17.1255f, 44.9053f)
      g(16.8555f, 44.4365f)
      g(13.1001f, 46.5996f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(46.8739f, 27.0945f)
      g(47.1436f, 27.5635f)
      g(50.8998f, 25.4035f)
      g(50.6301f, 24.9345f)
      g(46.8739f, 27.0945f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(14.667f, 35.7285f)
      f(10.334f)
      j(36.2695f)
      f(14.667f)
      j(35.7285f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(53.666f, 35.7285f)
      f(49.334f)
      j(36.2695f)
      f(53.666f)
      j(35.7285f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(13.37f, 24.9328f)
      g(13.0996f, 25.4014f)
      g(16.8524f, 27.567f)
      g(17.1228f, 27.0984f)
      g(13.37f, 24.9328f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(47.1437f, 44.4373f)
      g(46.874f, 44.9062f)
      g(50.632f, 47.0672f)
      g(50.9017f, 46.5983f)
      g(47.1437f, 44.4373f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(21.4002f, 17.1017f)
      g(20.9316f, 17.3721f)
      g(23.0973f, 21.1249f)
      g(23.5658f, 20.8545f)
      g(21.4002f, 17.1017f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(40.8982f, 50.8761f)
      g(40.4297f, 51.1465f)
      g(42.5958f, 54.9002f)
      g(43.0644f, 54.6298f)
      g(40.8982f, 50.8761f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.2705f, 14.333f)
      f(31.7285f)
      j(18.666f)
      f(32.2705f)
      j(14.333f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.2705f, 53.334f)
      f(31.7285f)
      j(57.666f)
      f(32.2705f)
      j(53.334f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0F, 30.583f)
      d(34.9912f, 30.583f, 37.416f, 28.1582f, 37.416f, 25.167f)
      d(37.416f, 22.1758f, 34.9912f, 19.751f, 32.0F, 19.751f)
      d(29.0088f, 19.751f, 26.584f, 22.1758f, 26.584f, 25.167f)
      d(26.584f, 28.1582f, 29.0088f, 30.583f, 32.0F, 30.583f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(31.9998f, 30.4477f)
      d(34.9164f, 30.4477f, 37.2807f, 28.0834f, 37.2807f, 25.1667f)
      d(37.2807f, 22.2501f, 34.9164f, 19.8857f, 31.9998f, 19.8857f)
      d(29.0831f, 19.8857f, 26.7188f, 22.2501f, 26.7188f, 25.1667f)
      d(26.7188f, 28.0834f, 29.0831f, 30.4477f, 31.9998f, 30.4477f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4294112759)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(29.2338f, 29.8239f)
      g(29.3506f, 29.8916f)
      g(29.8934f, 28.9545f)
      g(29.7766f, 28.8868f)
      g(29.2338f, 29.8239f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(34.1042f, 21.3768f)
      g(34.2217f, 21.4453f)
      g(34.7674f, 20.5098f)
      g(34.6499f, 20.4413f)
      g(34.1042f, 21.3768f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(27.2729f, 27.8177f)
      g(27.3408f, 27.9355f)
      g(28.2789f, 27.3945f)
      g(28.211f, 27.2767f)
      g(27.2729f, 27.8177f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(35.7188f, 22.942f)
      g(35.7871f, 23.0596f)
      g(36.7244f, 22.5151f)
      g(36.6561f, 22.3975f)
      g(35.7188f, 22.942f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(27.666f, 25.0986f)
      f(26.583f)
      j(25.2336f)
      f(27.666f)
      j(25.0986f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(37.416f, 25.0986f)
      f(36.332f)
      j(25.2336f)
      f(37.416f)
      j(25.0986f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(27.3431f, 22.4017f)
      g(27.2754f, 22.5186f)
      g(28.2125f, 23.0614f)
      g(28.2802f, 22.9445f)
      g(27.3431f, 22.4017f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(35.7902f, 27.2722f)
      g(35.7217f, 27.3896f)
      g(36.6572f, 27.9354f)
      g(36.7257f, 27.8179f)
      g(35.7902f, 27.2722f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(29.3473f, 20.4411f)
      g(29.2305f, 20.5088f)
      g(29.7733f, 21.4459f)
      g(29.8901f, 21.3782f)
      g(29.3473f, 20.4411f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(34.2223f, 28.8845f)
      g(34.1055f, 28.9521f)
      g(34.6483f, 29.8893f)
      g(34.7651f, 29.8216f)
      g(34.2223f, 28.8845f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0666f, 19.75f)
      f(31.9316f)
      j(20.833f)
      f(32.0666f)
      j(19.75f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0666f, 29.5F)
      f(31.9316f)
      j(30.583f)
      f(32.0666f)
      j(29.5F)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    // This piece runs from y 19.75, the top of the smaller shape, down to y 36, the center of the
    // large one. Its base is 1.625 wide (31.1885 to 32.8135).
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0005f, 19.75f)
      g(31.1885f, 36.0F)
      f(32.8135f)
      g(32.0005f, 19.75f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.541f, 36.0F)
      f(31.458f)
      j(40.334f)
      f(32.541f)
      j(36.0F)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4289970886)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(47.3204f, 20.6787f)
      g(31.2344f, 35.2327f)
      g(32.7664f, 36.7657f)
      g(47.3204f, 20.6787f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.3827f, 36.3827f)
      g(31.6162f, 35.6162f)
      g(28.5523f, 38.6801f)
      g(29.3188f, 39.4466f)
      g(32.3827f, 36.3827f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    // This is a dot of half-width 2 centered on (32, 35.999). It is added last so that it sits
    // above every piece meeting at the center.
    builder.addPath(pathData = PathBuilder().apply { 
      h(32.0F, 37.999f)
      d(33.1046f, 37.999f, 34.0F, 37.1036f, 34.0F, 35.999f)
      d(34.0F, 34.8945f, 33.1046f, 33.999f, 32.0F, 33.999f)
      d(30.8954f, 33.999f, 30.0F, 34.8945f, 30.0F, 35.999f)
      d(30.0F, 37.1036f, 30.8954f, 37.999f, 32.0F, 37.999f)
      c()
    }.e(), pathFillType = PathFillType.b(), name = "", fill = SolidColor(Color(4281347131)),
        fillAlpha = 1.0F, stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(), strokeLineJoin = StrokeJoin.b(), strokeLineMiter = 4.0F)
    // Storing the result before returning it means every later read takes the early return above
    // and gets this same instance, not a rebuilt one.
    return builder.f().also { cachedImageVector = it }
}
