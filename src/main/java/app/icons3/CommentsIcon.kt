/*
 * Supplies IconSet2.Comments as two speech bubbles drawn in one filled path, built once and then
 * served from a file-private cache. The first read runs ImageVector.Builder on a 24 by 24 viewport
 * at a default size of 24 dp, so one viewport unit equals one dp. The result is stored in
 * cachedIcon, and later reads go straight to it.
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

private var cachedIcon: ImageVector? = null

public val IconSet2.Comments: ImageVector
	get() {
		if (cachedIcon != null) {
			return cachedIcon!!
		}
		cachedIcon = ImageVector.Builder(
				name = "Comments",
				defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp,
				viewportWidth = 24.0F,
				viewportHeight = 24.0F,
		).apply {
			addPath(
				pathData = PathBuilder().apply {
					// The first bubble is an oval about 13 wide and 11 tall around (8.5, 9.5). Its
					// outline pulls out to a tail tip near (2.24, 15) at the lower left, then
					// returns along the bottom.
					moveTo(15.0F, 9.5F)
					curveTo(15.0F, 6.4625F, 12.0907F, 4.0F, 8.5F, 4.0F)
					curveTo(4.9094F, 4.0F, 2.0001F, 6.4625F, 2.0001F, 9.5F)
					curveTo(2.0001F, 10.7365F, 2.4882F, 11.8737F, 3.3022F, 12.7937F)
					curveTo(2.7901F, 13.8175F, 2.0763F, 14.585F, 2.0651F, 14.5962F)
					curveTo(1.9994F, 14.6651F, 1.9816F, 14.7673F, 2.02F, 14.8573F)
					curveTo(2.0594F, 14.9468F, 2.1439F, 15.0F, 2.2394F, 15.0F)
					curveTo(3.4379F, 15.0F, 4.4507F, 14.6525F, 5.2313F, 14.2487F)
					curveTo(6.1938F, 14.7218F, 7.3063F, 15.0F, 8.5F, 15.0F)
					curveTo(12.0907F, 15.0F, 15.0F, 12.5375F, 15.0F, 9.5F)
					close()
					// The second bubble is centred near (16, 14.5), with its tail tip near (21.76,
					// 20), mirroring the first. From (16, 9) its outline swings out to (10.18,
					// 15.83) around the first bubble rather than across it, so the two shapes stay
					// apart.
					moveTo(20.7375F, 17.8656F)
					curveTo(21.525F, 16.9343F, 22.0F, 15.7687F, 22.0F, 14.5F)
					curveTo(22.0F, 11.4625F, 19.3125F, 9.0F, 16.0F, 9.0F)
					curveTo(15.9902F,9.0F,15.9807F,9.0013F,15.9708F,9.0013F)
					curveTo(15.9844F,9.1656F,16.0F,9.3312F,16.0F,9.5F)
					curveTo(16.0F, 12.5819F, 13.51F, 15.1625F, 10.1844F, 15.8281F)
					curveTo(10.8344F,18.2218F,13.1594F,20.0F,16.0F,20.0F)
					curveTo(17.0528F, 20.0F, 18.0413F, 19.7497F, 18.9016F, 19.3131F)
					curveTo(19.6625F,19.6875F,20.6281F, 20.0F, 21.7594F, 20.0F)
					curveTo(21.855F, 20.0F, 21.9394F, 19.946F, 21.9788F, 19.856F)
					curveTo(22.0172F, 19.7661F, 21.9993F, 19.6639F, 21.9337F, 19.595F)
					curveTo(21.925F, 19.5843F,21.2469F, 18.8531F,20.7375F, 17.8656F)
					close()
				}.nodes,
				name = "",
				fill = SolidColor(Color(4278190080)),
				stroke = null,
				strokeLineWidth = 0.0F,
				fillAlpha = 1.0F,
				strokeAlpha = 1.0F,
				pathFillType = PathFillType.NonZero,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0F,
			)
		}.build()
		return cachedIcon!!
	}
