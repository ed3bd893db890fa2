/*
 * Supplies the vertical linear gradient that darkens the player's solid background layer.
 */
package com.galdemex.evroren.storytelui.player.playerbackground

import android.graphics.drawable.GradientDrawable

internal object ScrimGradientFactory : () -> GradientDrawable {

    private const val Transparent = 0x00000000
    private const val WhiteScrim = 0x30000000
    private const val BlackScrim = 0xFF000000.toInt()

    override fun invoke(): GradientDrawable = GradientDrawable().apply {
        // With no positions given, the seven colors are spaced evenly, so the gradient is opaque
        // black at the top edge and over the bottom sixth, and clear between one third and one
        // half of the height.
        colors = intArrayOf(
            BlackScrim,
            WhiteScrim,
            Transparent,
            Transparent,
            WhiteScrim,
            BlackScrim,
            BlackScrim,
        )
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    }
}
