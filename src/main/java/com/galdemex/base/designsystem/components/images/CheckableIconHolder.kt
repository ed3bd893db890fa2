/*
 * Holds two vectors and a checked flag kept in Compose state, and draws whichever vector matches
 * the flag at currentSize. Flipping checked redraws the icon without building a new holder.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * A start-detail icon that shows [checkedIcon] while checked and [icon] otherwise; the list item
 * sets [checked] from its own checked state.
 */
class CheckableIconHolder(
    private val icon: ImageVector,
    private val checkedIcon: ImageVector,
    checked: Boolean = false,
    preferredSize: Dp = Dp.Unspecified,
) : SizedImage(preferredSize) {
    /**
     * Backed by mutableStateOf, so any render that read it recomposes when the list item changes
     * it.
     */
    var checked by mutableStateOf(checked)

    @Composable
    override fun render(modifier: Modifier) {
        // The tint is read from LocalContentColor, so the caller's provided colour decides it;
        // with a null content description, any spoken label must come from the surrounding item.
        Icon(
            imageVector = if (checked) checkedIcon else icon,
            contentDescription = null,
            modifier = modifier.size(currentSize),
            tint = LocalContentColor.current,
        )
    }
}
