/*
 * Draws a horizontally inset Slider bound to a shared Float state, with selectable locals turned
 * off around it. SliderItem passes its state and enabled flag to a nested SliderContent.
 * SliderContent draws the Slider from state.value, and a SliderChangeListener remembered per state
 * writes each new value back, so the slider recomposes at the new position.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.selectioncontrol.holder.provideSelectableLocals
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.components.slider.Slider
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

class SliderItem(private val state: MutableState<Float>, private val enabled: Boolean) {
    @Composable
    fun LazyItemScope.SliderItemContent() {
        provideSelectableLocals(selectable = false) {
            // A fresh SliderContent is built on each composition; it keeps nothing beyond the
            // state and flag it is given, so rebuilding it loses nothing.
            SliderContent(state = state, enabled = enabled).SliderContent()
        }
    }

    class SliderContent(private val state: MutableState<Float>, private val enabled: Boolean) {
        @Composable
        fun SliderContent() {
            val sliderValue = state.value
            Slider(
                value = sliderValue,
                onValueChange = remember(state) { SliderChangeListener(state)::onSliderChange },
                modifier =
                    Modifier.insetHorizontal(
                        GaldemexThemeTokens.spaces.XS,
                    ),
                enabled = enabled,
            )
        }

        /**
         * Every drag step goes into state.
         */
        class SliderChangeListener(private val state: MutableState<Float>) {
            fun onSliderChange(newValue: Float) {
                state.value = newValue
            }
        }
    }
}
