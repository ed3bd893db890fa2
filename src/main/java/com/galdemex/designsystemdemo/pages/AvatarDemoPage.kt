/*
 * Builds a scrollable demo page where a size slider, toggle rows and a text field each write into
 * remembered Compose state, and a centered Avatar at the bottom of the list reads all of that
 * state. Any control change therefore recomposes the preview with the new size, variant, photo,
 * enabled flag or name. An optional metadata frame can be drawn over the avatar to show its
 * current size.
 */
package com.galdemex.designsystemdemo.pages

import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.spacing.inset
import app.spacing.insetHorizontal
import app.ui.toggle.ToggleListItem
import com.galdemex.base.designsystem.components.images.Avatar
import com.galdemex.base.designsystem.components.images.AvatarVariant
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.util.randomAuthorPhotoUrl
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.designsystemdemo.pages.util.MetadataFrame
import com.galdemex.designsystemdemo.pages.util.SizeSlider

@Composable
fun AvatarDemoPage(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val avatarSizes = GaldemexThemeTokens.spaces.avatarSize
    // The starting size is the key of the first entry in the map from avatarSizes.values(), so the
    // slider and the preview agree before any selection is made.
    val avatarSize = remember {
        mutableStateOf(avatarSizes.values().entries.first().key)
    }
    var inputText by remember { mutableStateOf("Alex Sample, first of his name") }
    val isPhotoShown = remember { mutableStateOf(false) }
    val isMetaDataFrameShown = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val isKidsStyle = remember { mutableStateOf(false) }
    // A random photo URL is chosen once, on first composition, and kept even while the photo
    // toggle is off.
    val imageUri = remember { mutableStateOf(randomAuthorPhotoUrl()) }
    LazyColumn(modifier = modifier, state = listState) {
        item {
            // The slider gets the same avatarSize token set that the initial size came from, so
            // each value it reports can be used directly as the Avatar size.
            SizeSlider(
                title = "Avatar size",
                componentSize = GaldemexThemeTokens.spaces.avatarSize,
                onSizeSelected = { avatarSize.value = it },
            )
        }
        item {
            ToggleListItem(
                title = "Use kid style avatar",
                checked = isKidsStyle.value,
                onCheckedChange = { isKidsStyle.value = it },
            )
        }
        item {
            ToggleListItem(
                title = "Enabled",
                checked = isEnabled.value,
                onCheckedChange = { isEnabled.value = it },
            )
        }
        item {
            ToggleListItem(
                title = "Profile image",
                checked = isPhotoShown.value,
                onCheckedChange = {
                    isPhotoShown.value = it
                    if (it) {
                        // A new URL is drawn only when the toggle turns on, so each time the photo
                        // is shown it can be a different image. Turning it off leaves the old URL
                        // stored, but the Avatar then gets a null imageUri.
                        imageUri.value = randomAuthorPhotoUrl()
                    }
                },
            )
        }

        item {
            ToggleListItem(
                title = "Show metadata frame",
                checked = isMetaDataFrameShown.value,
                onCheckedChange = { isMetaDataFrameShown.value = it },
            )
        }
        item {
            // The text feeds both the avatar's name and its content description.
            TextField(
                value = inputText,
                onValueChange = { inputText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .insetHorizontal(GaldemexThemeTokens.spaces.M),
            )
        }
        item {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .inset(GaldemexThemeTokens.spaces.contentInset),
                contentAlignment = Alignment.Center,
            ) {
                // Avatar and MetadataFrame share the Box and its center alignment, so the frame is
                // laid over the avatar rather than beside it.
                Avatar(
                    name = inputText,
                    contentDescription = inputText,
                    size = avatarSize.value,
                    variant = if (isKidsStyle.value) AvatarVariant.Kids else AvatarVariant.Default,
                    imageUri = if (isPhotoShown.value) Uri.parse(imageUri.value) else null,
                    enabled = isEnabled.value,
                )
                if (isMetaDataFrameShown.value) {
                    // The frame's width is set to the selected avatar size, and its label comes
                    // from describe on that same size.
                    MetadataFrame(
                        width = avatarSize.value,
                        texts = listOf(GaldemexThemeTokens.spaces.avatarSize.describe(avatarSize.value)),
                    )
                }
            }
        }
    }
}
