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
import toggle.toggleListItem
import com.galdemex.base.designsystem.components.images.Avatar
import com.galdemex.base.designsystem.components.images.AvatarStyle
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.util.SampleCovers
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.designsystemdemo.pages.util.MetadataFrame
import com.galdemex.designsystemdemo.pages.util.SizeSlider

@Composable
fun AvatarDemoPage(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val avatarSizes = GaldemexThemeTokens.spaces.avatarSizes
    val avatarSize = remember {
        // Starts at the first key of the avatar size table; first() throws if that table is empty.
        mutableStateOf(avatarSizes.values().entries.first().key)
    }
    var inputText by remember { mutableStateOf("Alex Sample, first of his name") }
    val isPhotoShown = remember { mutableStateOf(false) }
    val isMetaDataFrameShown = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val isKidsStyle = remember { mutableStateOf(false) }
    // Picked once and remembered, so recomposition keeps the same photo until the toggle picks a
    // new one.
    val imageUri = remember { mutableStateOf(SampleCovers.randomAuthorPhotoUrl()) }
    LazyColumn(modifier = modifier, state = listState) {
        item {
            SizeSlider(
                name = "Avatar size",
                possibleSizes = GaldemexThemeTokens.spaces.avatarSizes,
                onSizeChanged = { avatarSize.value = it },
            )
        }
        item {
            toggleListItem(
                label = "Use kid style avatar",
                checkedState = isKidsStyle.value,
                onCheckedChange = { isKidsStyle.value = it },
            )
        }
        item {
            toggleListItem(
                label = "Enabled",
                checkedState = isEnabled.value,
                onCheckedChange = { isEnabled.value = it },
            )
        }
        item {
            toggleListItem(
                label = "Profile image",
                checkedState = isPhotoShown.value,
                onCheckedChange = {
                    isPhotoShown.value = it
                    if (it) {
                        // A new random photo is picked each time the toggle turns on, so toggling
                        // off and on shows a different image. Turning it off keeps the old URL but
                        // stops passing it.
                        imageUri.value = SampleCovers.randomAuthorPhotoUrl()
                    }
                },
            )
        }

        item {
            toggleListItem(
                label = "Show metadata frame",
                checkedState = isMetaDataFrameShown.value,
                onCheckedChange = { isMetaDataFrameShown.value = it },
            )
        }
        item {
            TextField(
                value = inputText,
                onValueChange = { inputText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .insetHorizontal(GaldemexThemeTokens.spaces.horizontalInset),
            )
        }
        item {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .inset(GaldemexThemeTokens.spaces.contentInset),
                contentAlignment = Alignment.Center,
            ) {
                Avatar(
                    contentDescription = inputText,
                    sizeDp = avatarSize.value,
                    style = if (isKidsStyle.value) AvatarStyle.Kids else AvatarStyle.Default,
                    uri = if (isPhotoShown.value) Uri.parse(imageUri.value) else null,
                    enabled = isEnabled.value,
                )
                // Drawn in the same centered box and sized to the avatar size, so the frame
                // outlines the avatar bounds.
                if (isMetaDataFrameShown.value) {
                    MetadataFrame(
                        containerDimension = avatarSize.value,
                        labels = listOf(GaldemexThemeTokens.spaces.avatarSizes.describe(avatarSize.value)),
                    )
                }
            }
        }
    }
}
