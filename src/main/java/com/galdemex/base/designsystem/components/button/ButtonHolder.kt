/*
 * Keeps a design-system button's label, variant, enabled flag and size in Compose state, so
 * changing any of them after construction makes a render that read it draw again. render places
 * the Button inside a Box that carries the caller's modifier, while the click handler and icon
 * stay fixed from construction.
 */
package com.galdemex.base.designsystem.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.lists.EndDetail
import com.galdemex.base.designsystem.components.util.ContentComposable

class ButtonHolder(
    text: String?,
    private val onClick: () -> Unit,
    preferredStyle: ButtonVariant = ButtonVariant.Primary,
    private val iconHolder: SizedImage? = null,
    enabled: Boolean = true,
    small: Boolean = false
) : ContentComposable, EndDetail {

    /**
     * Constructor arguments only seed these state holders; later assignments take effect on the
     * next recomposition.
     */
    var preferredStyle by mutableStateOf(preferredStyle)

    var text by mutableStateOf(text)

    var enabled by mutableStateOf(enabled)

    var small by mutableStateOf(small)

    @Composable
    override fun render(modifier: Modifier) {
        Box(modifier = modifier) {
            Button(
                onClick = onClick,
                variant = preferredStyle,
                text = text,
                iconHolder = iconHolder,
                enabled = enabled,
                small = small
            )
        }
    }
}
