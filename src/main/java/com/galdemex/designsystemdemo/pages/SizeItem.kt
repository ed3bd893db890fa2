package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dimens.Dimens
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.designsystemdemo.pages.util.SizeSlider

/**
 * Writes cover size changes from the slider into the shared Dimens state.
 */
class SizeItem(private val state: MutableState<Dimens>) {

    @Composable
    fun LazyItemScope.SizeItemContent() {
        // initialWidth only seeds the slider from the coverSize token; later values reach state
        // through the listener.
        SizeSlider(
            label = "Cover size",
            initialWidth = GaldemexThemeTokens.spaces.coverSize,
            onSizeChanged = remember(state) { SizeChangeListener(state)::onSizeChange },
        )
    }

    class SizeChangeListener(private val state: MutableState<Dimens>) {
        fun onSizeChange(newValue: Dimens) {
            setCoverHeight(state, newValue)
        }
    }
}
