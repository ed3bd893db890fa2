/*
 * Frame layout that passes the smaller of the two incoming measure spec values as both its width
 * and height spec, so it is measured as a square.
 */
package com.galdemex.evroren.storytelui.player.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(
  context,
  attrs,
  defStyleAttr,
) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val dimen = Math.min(widthMeasureSpec, heightMeasureSpec)
    super.onMeasure(dimen, dimen)
  }
}
