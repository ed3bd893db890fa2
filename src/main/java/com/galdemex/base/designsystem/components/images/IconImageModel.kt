/*
 * Wraps another SizedImage in a circular box whose fill, tint and enabled fade are set after
 * construction and kept in Compose state, so changing them redraws the icon. render sizes the box
 * from this model's preferred size, paints the fill only once one is set, and passes the tint to
 * the inner image through LocalContentColor.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Applied to the whole box, fill included, whenever enabled is false.
 */
private const val DISABLED_ALPHA = 0.38f

/**
 * Draws [image] centred on a round background. [iconSize] is the size of the image inside; the
 * background and tint stay unspecified (no fill, the ambient content colour) until they are set,
 * and a disabled model is faded.
 */
class IconImageModel(
    val image: SizedImage,
    preferredSize: Dp = Dp.Unspecified,
) : SizedImage(preferredSize) {
    var enabled by mutableStateOf(true)

    private var backgroundFill by mutableStateOf(Color.Unspecified)

    private var tintColor by mutableStateOf(Color.Unspecified)

    /**
     * The inner image's size, not this model's, so the box can be larger than this value.
     */
    val iconSize: Dp
        get() = image.currentSize

    fun setBackgroundColor(color: Color) {
        backgroundFill = color
    }

    fun setTint(color: Color) {
        tintColor = color
    }

    @Composable
    override fun render(modifier: Modifier) {
        val background = if (backgroundFill == Color.Unspecified) Modifier else Modifier.background(backgroundFill, CircleShape)
        // With no preferred size only the caller's modifier applies and the box wraps the inner
        // image.
        val sized = if (currentSize == Dp.Unspecified) modifier else modifier.size(currentSize)
        Box(
            modifier = sized.then(background).alpha(if (enabled) 1f else DISABLED_ALPHA),
            contentAlignment = Alignment.Center,
        ) {
            // An unset tint keeps the ambient colour, so the model follows its parent's content
            // colour until setTint is called.
            val contentColor = if (tintColor == Color.Unspecified) LocalContentColor.current else tintColor
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                image.render(Modifier)
            }
        }
    }
}
