/*
 * Data holder usable as a StartDetail; render maps its fields onto an Avatar call and takes the
 * image from the optional URI provider.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.lists.StartDetail
import imageprovider.ImageUriProvider

data class AvatarHolder(
    val imageUriProvider: ImageUriProvider? = null,
    val contentDescription: String?,
    val name: String? = null,
    val preferredSize: Dp,
    val enabled: Boolean = true,
    val style: AvatarVariant = AvatarVariant.Default,
) : StartDetail {
    @Composable
    override fun render(modifier: Modifier) {
        // Without a provider, imageUri is null; name and contentDescription are passed
        // positionally as Avatar's first two arguments.
        Avatar(
            name,
            contentDescription,
            preferredSize,
            modifier = modifier,
            variant = style,
            imageUri = imageUriProvider?.uri,
            enabled = enabled
        )
    }
}
