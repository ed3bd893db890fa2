/*
 * Keeps an image's preferred size and a current size backed by Compose state, so composables that
 * read currentSize recompose when setCurrentSize changes it. The current size starts equal to
 * preferredSize.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.lists.EndDetail
import com.galdemex.base.designsystem.components.lists.StartDetail

sealed class SizedImage(
    open val preferredSize: Dp,
) : StartDetail,
    EndDetail {
    private val currentSizeState: MutableState<Dp> = mutableStateOf(preferredSize)
    val currentSize: Dp
        get() = currentSizeState.value

    fun setCurrentSize(currentSize: Dp) {
        this.currentSizeState.value = currentSize
    }
}
