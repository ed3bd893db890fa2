package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.designsystemdemo.pages.util.SizeSlider

/**
 * Writes cover size changes from the slider into the shared Dp state.
 */
class SizeItem(private val state: MutableState<Dp>) {

    @Composable
    fun LazyItemScope.SizeItemContent() {
        // componentSize only seeds the slider from the coverSize token; later values reach state
        // through the listener.
        SizeSlider(
            title = "Cover size",
            componentSize = GaldemexThemeTokens.spaces.coverSize,
            onSizeSelected = remember(state) { SizeChangeListener(state)::onSizeChange },
        )
    }

    class SizeChangeListener(private val state: MutableState<Dp>) {
        fun onSizeChange(newValue: Dp) {
            state.value = newValue
        }
    }
}
