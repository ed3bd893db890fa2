/*
 * Builds the player background as two stacked layers: a solid rectangle in the chosen color
 * beneath the scrim gradient. The builder defaults the color to white.
 */
package com.galdemex.evroren.storytelui.player.playerbackground

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

class PlayerBackgroundDrawable private constructor(
    var backgroundColor: Int,
) {
    /**
     * Reads backgroundColor only on first access, so later changes to the var do not recolor this
     * layer.
     */
    private val solidDrawable by lazy {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(this@PlayerBackgroundDrawable.backgroundColor)
        }
    }

    private val scrimDrawable by lazy(ScrimGradientFactory)

    /**
     * Each call wraps the same two layer instances in a new LayerDrawable, with the scrim drawn on
     * top.
     */
    fun createLayerDrawable(): LayerDrawable = LayerDrawable(
        arrayOf(
            solidDrawable,
            scrimDrawable,
        )
    )

    data class Builder(private var backgroundColor: Int = Color.WHITE) {

        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun build() = PlayerBackgroundDrawable(
            backgroundColor = backgroundColor,
        )
    }
}
