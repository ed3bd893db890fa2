/*
 * Immutable holder that draws a DSIconButton from its vector, description, size and click
 * callback, so it can be used wherever a ContentComposable or EndDetail is expected.
 */
package com.galdemex.base.designsystem.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.lists.EndDetail
import com.galdemex.base.designsystem.components.util.ContentComposable

data class IconButtonHolder(
    val imageVector: ImageVector,
    val description: String,
    val size: Dp,
    val onClick: () -> Unit,
) : ContentComposable, EndDetail {
    /**
     * The style is always TextSecondary; the holder has no field that changes it.
     */
    @Composable
    override fun render(modifier: Modifier) {
        DSIconButton(
            size = size,
            imageVector = imageVector,
            description = description,
            style = ButtonTextColor.TextSecondary,
            onClick = onClick
        )
    }
}
