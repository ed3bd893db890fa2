/*
 * Shows a scrolling demo with an Enabled toggle above two sliders, the second of which is given
 * steps = 4. All three items read and write state held in this composable, so the toggle enables
 * or disables both sliders together.
 */
package com.galdemex.designsystemdemo

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.spacing.inset
import app.ui.toggle.ToggleListItem
import com.galdemex.base.designsystem.components.slider.Slider
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun SliderDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Plain remember keeps these values across recompositions but not across configuration
    // changes, and both sliders start at 0f.
    var enabled by remember { mutableStateOf(true) }
    var firstValue by remember { mutableStateOf(0f) }
    var secondValue by remember { mutableStateOf(0f) }
    LazyColumn(modifier = modifier, state = state) {
        item {
            ToggleListItem(
                title = "Enabled",
                checked = enabled,
                onCheckedChange = { enabled = it },
            )
        }
        item {
            // The slider is controlled: its callback writes the new value back into the state, and
            // without that the slider would keep showing the old value.
            Slider(
                value = firstValue,
                onValueChange = { firstValue = it },
                modifier = Modifier.inset(GaldemexThemeTokens.spaces.M),
                enabled = enabled,
            )
        }
        item {
            // This slider matches the one above except for steps = 4, and it has its own value
            // state, so moving one slider never moves the other.
            Slider(
                value = secondValue,
                onValueChange = { secondValue = it },
                modifier = Modifier.inset(GaldemexThemeTokens.spaces.M),
                enabled = enabled,
                steps = 4,
            )
        }
    }
}
