package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import selectioncontrol.provideSelectableLocals
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.components.slider.Slider
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * enabled is fixed when the item is built, so changing it needs a new SliderItem.
 */
class SliderItem(private val state: MutableState<Float>, private val enabled: Boolean) {
    @Composable
    fun LazyItemScope.SliderItemContent() {
        provideSelectableLocals(isSelfSized = false) {
            SliderContent(state = state, enabled = enabled).SliderContent()
        }
    }

    /**
     * Draws the slider from state and writes every change back, so the slider shows the stored
     * value.
     */
    class SliderContent(private val state: MutableState<Float>, private val enabled: Boolean) {
        @Composable
        fun SliderContent() {
            val sliderValue = getSliderValue(state)
            // The callback is remembered per state object, so recomposing on each drag step does
            // not build a new listener.
            Slider(
                value = sliderValue,
                onSliderValueChange = remember(state) { SliderChangeListener(state)::onSliderChange },
                modifier =
                    Modifier.insetHorizontal(
                        GaldemexThemeTokens.spaces.xs,
                    ),
                enabled = enabled,
            )
        }

        /**
         * Every drag step goes into state through setSliderValue.
         */
        class SliderChangeListener(private val state: MutableState<Float>) {
            fun onSliderChange(newValue: Float) {
                setSliderValue(state, newValue)
            }
        }
    }
}
