/*
 * Renders a demo page that lists two TextArea variants in a lazy column. The first has only a
 * label and placeholder. The second is prefilled and has a character limit. Both share one
 * KeyboardOptions value. The caller may pass its own modifier and LazyListState. By default the
 * scroll state is remembered, so the scroll position survives recomposition.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galdemex.base.designsystem.components.inputfield.TextArea
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun TextAreaDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // A text keyboard with the default IME action. It is rebuilt on each composition and passed to
    // both text areas, so they take the same input settings.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default,
    )

    // The medium-space horizontal padding is applied after the caller's modifier. Items are
    // separated vertically by the large space.
    LazyColumn(
        modifier = modifier
            .padding(
                horizontal = GaldemexThemeTokens.spaces.medium,
            ),
        state = state,
        verticalArrangement = Arrangement.spacedBy(
            space = GaldemexThemeTokens.spaces.large,
        ),
    ) {
        // No value argument is given here, so TextArea's own default for value is used, unlike the
        // prefilled item below.
        item {
            TextArea(
                label = "Label",
                placeholder = "Placeholder text",
                keyboardOptions = keyboardOptions,
            )
        }
        // A prefilled variant with a limit: "Input text" is 10 characters against maxChars 50.
        item {
            TextArea(
                value = "Input text",
                label = "Label",
                placeholder = "Placeholder text",
                keyboardOptions = keyboardOptions,
                maxChars = 50,
            )
        }
    }
}
